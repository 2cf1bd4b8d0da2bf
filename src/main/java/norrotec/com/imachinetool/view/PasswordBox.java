/*
 * Password entry with six indicator slots, driven by a separate Keyboard. setKeyboard shares the
 * keyboard's digit buffer, passes it the limit and registers this view as its listener. Each digit
 * shows the indicator at the new last position, and each delete hides the indicator at the current
 * last position. A complete entry goes to the finish listener, then the buffer and indicators are
 * reset; cancel and forgot also notify their listeners and clear. setKeyboard must come before any
 * input or clearInput, because numBuilder is null until then.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.tools.ViewUtil;

public class PasswordBox extends LinearLayout implements Keyboard.OnKeyDownListener {

    @BindView(R.id.cancel_button)
    ImageView cancelButton;

    @BindViews({
            R.id.psw_1, R.id.psw_2, R.id.psw_3,
            R.id.psw_4, R.id.psw_5, R.id.psw_6
    })
    List<ImageView> imageViews;
    private StringBuilder numBuilder;
    private int limitCount = 6;
    private Context context;
    private OnForgotClickListener forgotListener;
    private OnCancelClickListener cancelListener;
    private OnFinishListener finishListener;
    private Keyboard keyboard;
    private View rootView;

    public PasswordBox(Context context) {
        this(context, null);
    }

    public PasswordBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_password_box, this, true);
        // Binds with rootView as the source; since the layout is attached, rootView is this view.
        ButterKnife.bind(this, rootView);
    }

    /**
     * limitCount is read here, so setLimitCount must be called first for a new limit to reach the
     * keyboard. Indicators exist for six digits only, so the index stays in range only while the
     * limit is at most six.
     */
    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
        this.numBuilder = this.keyboard.getNumBuilder();
        this.keyboard.setLimitCount(limitCount);
        this.keyboard.setOnKeyDownListener(this);
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    @Override
    public void onNumberInput(int number) {
        // Keyboard calls this after appending, so length minus 1 is the new digit's index: the
        // third digit shows imageViews.get(2).
        ViewUtil.show(imageViews.get(numBuilder.length() - 1));
    }

    @Override
    public void onDelete() {
        // Keyboard calls this before removing the digit, so length minus 1 is the index of the
        // digit being deleted.
        ViewUtil.hide(imageViews.get(numBuilder.length() - 1));
    }

    @Override
    public void onInputComplete(String result) {
        if (finishListener != null) {
            finishListener.onFinish(result);
        }
        // onFinish received a String from getValue, so clearing the shared buffer afterwards
        // leaves it intact and readies the keyboard for a new entry.
        clearInput();
    }

    @OnClick({R.id.forgot_psw, R.id.cancel_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_psw:
                if (forgotListener != null) {
                    // Passes the Context stored during construction.
                    forgotListener.onForgotClick(context);
                }
                clearInput();
                break;
            case R.id.cancel_button:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                clearInput();
                break;
        }
    }

    public void setOnForgotClickListener(OnForgotClickListener forgotListener) {
        this.forgotListener = forgotListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener cancelListener) {
        // The cancel button is made visible only here, when a listener is set; otherwise its
        // visibility stays as the layout defines it.
        cancelButton.setVisibility(VISIBLE);
        this.cancelListener = cancelListener;
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void clearInput() {
        for (ImageView imageView : imageViews) {
            ViewUtil.hide(imageView);
        }
        // Empties the buffer shared with the Keyboard, so the keyboard's getValue is also empty
        // afterwards.
        numBuilder.delete(0, numBuilder.length());
    }

    public interface OnForgotClickListener {
        void onForgotClick(Context context);
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    public interface OnFinishListener {
        void onFinish(String psw);
    }
}
