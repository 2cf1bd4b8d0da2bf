/*
 * Numeric keypad that collects tapped digits in a StringBuilder and reports each key to an
 * optional listener. The keypad layout is inflated into this view, and ButterKnife then binds its
 * eleven key images. Each tap reaches onClick, which either removes the last digit or appends the
 * digit stored as the tapped view's tag. A non-zero limitCount caps the length and fires
 * onInputComplete once the cap is reached; zero means no cap. The builder itself is exposed, so a
 * caller can read or clear the same buffer.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import java.util.List;

public class Keyboard extends LinearLayout {

    @BindViews({
            R.id.num_1_image, R.id.num_2_image, R.id.num_3_image,
            R.id.num_4_image, R.id.num_5_image, R.id.num_6_image,
            R.id.num_7_image, R.id.num_8_image, R.id.num_9_image,
            R.id.num_0_image, R.id.delete_image
    })
    List<ImageView> keyImageViews;
    /**
     * Zero, the default, means unlimited input.
     */
    private int limitCount;
    private StringBuilder numBuilder = new StringBuilder();
    private OnKeyDownListener keyDownListener;
    protected View rootView;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Because attachToRoot is true, inflate returns this Keyboard, so rootView is the view
        // itself. Inflation must happen before bind, or the key ids would not be found.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_keyboard, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({
            R.id.num_1_image, R.id.num_2_image, R.id.num_3_image,
            R.id.num_4_image, R.id.num_5_image, R.id.num_6_image,
            R.id.num_7_image, R.id.num_8_image, R.id.num_9_image,
            R.id.num_0_image, R.id.delete_image
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_image:
                // Delete on an empty buffer does nothing and sends no callback. The listener is
                // told before the character is removed, so with "12" it still sees a length of 2.
                if (numBuilder.length() > 0) {
                    if (keyDownListener != null) {
                        keyDownListener.onDelete();
                    }
                    numBuilder.deleteCharAt(numBuilder.length() - 1);
                }
                break;
            default:
                // The digit comes from the view's tag, not from its id. A key without a tag fails
                // here, and a tag that is not a number fails in Integer.valueOf below.
                String num = view.getTag().toString();
                if (limitCount != 0) {
                    // When the buffer is full, more digits are ignored silently. With a limit of
                    // 6, the sixth digit is appended and reported, the length then equals 6, and
                    // onInputComplete receives for example "123456".
                    if (numBuilder.length() < limitCount) {
                        numBuilder.append(num);
                        if (keyDownListener != null) {
                            // Reported after the append, so the builder's length already counts
                            // the new digit.
                            keyDownListener.onNumberInput(Integer.valueOf(num));
                        }
                        if (numBuilder.length() == limitCount) {
                            if (keyDownListener != null) {
                                keyDownListener.onInputComplete(getValue());
                            }
                        }
                    }
                } else {
                    // Without a limit, onInputComplete never fires; the caller reads getValue
                    // instead.
                    numBuilder.append(num);
                    if (keyDownListener != null) {
                        keyDownListener.onNumberInput(Integer.valueOf(num));
                    }
                }
                break;
        }
    }

    public String getValue() {
        return numBuilder.toString();
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setOnKeyDownListener(OnKeyDownListener keyDownListener) {
        this.keyDownListener = keyDownListener;
    }

    /**
     * Returns the live buffer, not a copy, so changes the caller makes also change this keyboard's
     * input.
     */
    public StringBuilder getNumBuilder() {
        return numBuilder;
    }

    public interface OnKeyDownListener {
        void onDelete();

        void onNumberInput(int number);

        void onInputComplete(String result);
    }

}
