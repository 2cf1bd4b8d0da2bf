package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import norrotec.com.imachinetool.R;

/**
 * A LinearLayout with an icon and a title that toggles its checked state on click. Selection is
 * shown through the icon's selected state.
 */
public class CheckButton extends LinearLayout implements View.OnClickListener {
    protected ImageView iconView;
    protected TextView titleView;

    private boolean checked;
    private OnCheckedChangeListener checkedListener;

    public CheckButton(Context context) {
        this(context, null);
    }

    public CheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * process the attributes of the custom view
     *
     * @param context Context interface
     * @param attrs   AttributeSet instance
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckButton);
        // Indices 0 and 1 follow the attribute order declared in R.styleable.CheckButton.
        String title = a.getString(0);
        checked = a.getBoolean(1, false);
        a.recycle();

        // inflate layout in this custom view
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(com.norsalin.imachine.R.layout.check_option, this, true);

        iconView = (ImageView) rootView.findViewById(com.norsalin.imachine.R.id.check_icon);
        titleView = (TextView) rootView.findViewById(com.norsalin.imachine.R.id.check_title);

        // bind the view interaction logic to this custom view
        titleView.setText(title);
        setCheckState(checked);
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // when the text in multiline, decrease the text size
        float textSize = titleView.getTextSize();

        // Shrinks the text by 1px and measures again until the title fits on one line, stopping at
        // 1px if it cannot fit at any size.
        while (titleView.getLineCount() > 1 && textSize > 1) {
            textSize--;
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    public void onClick(View v) {
        // A click always notifies the listener, unlike setCheckState.
        checked = !checked;
        iconView.setSelected(checked);
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, checked);
        }
    }

    public boolean isChecked() {
        return this.checked;
    }

    /**
     * Notifies the listener only on a real change.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            setCheckState(checked);

            if (checkedListener != null) {
                checkedListener.onCheckedChanged(this, checked);
            }
        }
    }

    /**
     * Updates the state without notifying the listener.
     */
    public void setCheckState(boolean checked) {
        this.checked = checked;
        iconView.setSelected(this.checked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckButton view, boolean checked);
    }
}
