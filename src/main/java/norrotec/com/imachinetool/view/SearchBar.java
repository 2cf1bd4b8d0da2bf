/*
 * Toolbar that holds a search row inflated from layout_search_bar, with back, clear and search
 * actions and a text input. Clicks on the actions all arrive at one onClick, which dispatches by
 * view id to the OnActionClickListener. When the SearchBar styleable flag at index 0 is false, the
 * editable input is swapped for a plain text view whose clicks go to OnInputClickLisenter instead.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsalin.imachine.R;

public class SearchBar extends Toolbar implements View.OnClickListener {

    protected ImageView backAction;
    private ImageView clearAction;
    private TextView searchAction;
    protected EditText inputText;
    protected TextView fakeInputText;

    private OnActionClickListener actionClickListener;
    private OnInputClickLisenter inputClickListener;

    public SearchBar(Context context) {
        this(context, null);

    }

    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Clears the toolbar title and its relative content insets, so the inflated row starts at
        // the toolbar's edge without a title beside it.
        super.setTitle("");
        super.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setContentInsetsRelative(0, 0);
        // Inflated into the toolbar itself (attachToRoot true), so the ids below are looked up
        // among its children.
        LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this, true);
        setContentInsetsRelative(0, 0);

        backAction = (ImageView) findViewById(R.id.back_action);
        clearAction = (ImageView) findViewById(R.id.clear_action);
        searchAction = (TextView) findViewById(R.id.search_action);
        inputText = (EditText) findViewById(R.id.input_text);
        fakeInputText = (TextView) findViewById(R.id.fake_input_text);
        // The fake input gets a click listener only when it is shown below; the editable input
        // gets none here and takes focus and typing directly.
        backAction.setOnClickListener(this);
        clearAction.setOnClickListener(this);
        searchAction.setOnClickListener(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, norrotec.com.imachinetool.R.styleable.SearchBar);
        // Attribute 0 defaults to true, which keeps the editable input; false hides it and shows
        // the fake text view in its place.
        if (!ta.getBoolean(0, true)) {
            inputText.setVisibility(GONE);
            fakeInputText.setVisibility(VISIBLE);
            fakeInputText.setOnClickListener(this);
        }
        ta.recycle();
    }

    public void setOnInputClickLisenter(OnInputClickLisenter inputClickListener) {
        this.inputClickListener = inputClickListener;
    }

    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    /**
     * Both listeners are optional; a click whose listener is null does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_action:
                if (actionClickListener != null) {
                    actionClickListener.onBack();
                }
                break;
            case R.id.search_action:
                if (actionClickListener != null) {
                    // Reads the editable input even while the fake input is shown, so in that mode
                    // the keyword is whatever setInputString last wrote, or empty.
                    actionClickListener.onSearch(inputText.getText().toString());
                }
                break;
            case R.id.clear_action:
                if (actionClickListener != null) {
                    // Passing null leaves the EditText showing empty text.
                    inputText.setText(null);
                }
                break;
            case R.id.fake_input_text:
                if (inputClickListener != null) {
                    inputClickListener.onInputClick();
                }
                break;
        }
    }

    /**
     * Writes the editable input even when it is hidden, and that text is the keyword later passed
     * to onSearch.
     */
    public void setInputString(String string) {
        inputText.setText(string);
    }

    public void setSearchActionText(String text) {
        searchAction.setText(text);
    }


    public interface OnActionClickListener {
        void onBack();

        void onSearch(String keyword);
    }

    public interface OnInputClickLisenter {
        void onInputClick();
    }
}
