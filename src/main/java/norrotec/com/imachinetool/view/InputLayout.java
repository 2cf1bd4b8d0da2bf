package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class InputLayout extends LinearLayout {
    protected TextView titleView;

    protected EditText editText;

    protected TextView requiredIcon;

    protected SimpleDraweeView imageView;

    protected View line;

    protected int textColor;

    protected boolean required;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * process the attributes of the custom view
     *
     * @param context Context instance
     * @param attrs   AttributeSet instance
     */
    private void initView(Context context, AttributeSet attrs) {
        // inflate layout in this custom view
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view lookups below assume layout_input contains all five ids.
        View rootView = inflater.inflate(R.layout.layout_input, this, true);

        titleView = (TextView) rootView.findViewById(R.id.title_text);
        editText = (EditText) rootView.findViewById(R.id.input_text);
        requiredIcon = (TextView) rootView.findViewById(R.id.required_icon);
        line = rootView.findViewById(R.id.input_line);
        imageView = (SimpleDraweeView) rootView.findViewById(R.id.input_image);

        // acquire all populated styled attributes in the theme of app
        TypedArray inf = context.obtainStyledAttributes(attrs, norrotec.com.imachinetool.R.styleable.InputLayout);
        // Indices 0 to 5 follow the attribute order declared in R.styleable.InputLayout.
        String title = inf.getString(0);
        required = inf.getBoolean(1, false);
        boolean touchForward = inf.getBoolean(2, true);
        boolean showLine = inf.getBoolean(3, true);
        boolean hideInput = inf.getBoolean(4, false);
        // A null or blank value keeps the EditText's default input type.
        String inputType = inf.getString(5);
        // The TypedArray must be recycled only after all reads are done.
        inf.recycle(); // recycle the attributes

        // config view according the settings
        setInputType(inputType);
        titleView.setText(title);
        textColor = titleView.getCurrentTextColor();

        setRequired(required);

        if (hideInput) {
            editText.setVisibility(INVISIBLE);
        } else if (touchForward == false) {
            forwardTouch(editText, this);
        } else {
            forwardTouch(titleView, editText);
        }

        if (showLine == false) {
            line.setVisibility(INVISIBLE);
        }
    }

    /**
     * set up input type of input text for diff type, depends on input type value
     *
     * @param inputType input type string
     */
    private void setInputType(String inputType) {
        if (!Tools.isBlank(inputType)) {
            switch (inputType) {
                case "phone": {
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                }

                case "number": {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                }

                case "date": {
                    // The variation flag is combined with its class to form the full
                    // TYPE_CLASS_DATETIME date type.
                    editText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                    break;
                }

                default: {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                }
            }
        }
    }

    /**
     * forward touch events received by one view to another view, which handles them
     *
     * @param rootView <code>View</code> instance receiving the touch events
     * @param source   View that handles the forwarded events
     */
    private void forwardTouch(View rootView, final View source) {
        rootView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener's return value decides whether rootView still handles the event.
                return source.onTouchEvent(event);
            }
        });
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setError(String error) {
        editText.setError(error);
    }


    /**
     * show the image view and load the given uri, if any
     *
     * @param uri image uri
     */
    public void setImageURI(Uri uri) {
        // The image view becomes visible even when uri is null.
        imageView.setVisibility(VISIBLE);
        if (uri != null) {
            imageView.setImageURI(uri);
        }
    }

    public SimpleDraweeView getDraweeView() {
        return imageView;
    }

    public boolean isEditable() {
        return editText.isEnabled();
    }

    /**
     * 输入框是否是必须填写字段
     *
     * @return 是否是必须填写
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * 设置 输入框是必须填写条目 还是 非必须填写条目
     *
     * @param required 是否是必须填写项目
     */
    public void setRequired(boolean required) {
        this.required = required;

        if (this.required) {
            requiredIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space so the titles stay aligned.
            requiredIcon.setVisibility(INVISIBLE);
        }
    }
}
