/*
 * Full-screen popup that collects a password through a PasswordBox fed by an in-window Keyboard
 * and reports each completed entry to an OnPasswordInputListener. The constructor inflates the
 * layout, binds the views, wires the box's forgot, finish and cancel callbacks back to this
 * window, and then configures the popup. A completed entry is forwarded and the box is cleared, so
 * the window stays open for another attempt. A background tap, cancel or forgot closes the window
 * through dismissWindow(true), which also fires OnNegativeDismissListener; a plain dismiss()
 * closes it without that callback.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ForgotActivity;

public class PasswordInputWindow extends PopupWindow implements PasswordBox.OnCancelClickListener, PasswordBox.OnFinishListener, PasswordBox.OnForgotClickListener {

    @BindView(R.id.passwordBox) PasswordBox passwordBox;
    @BindView(R.id.m_keyboard) Keyboard mKeyboard;

    private OnPasswordInputListener passwordInputListener;
    private OnNegativeDismissListener negativeDismissListener;

    public PasswordInputWindow(BaseActivity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_input_password, null);
        // Binding must come before initPasswordBox, which dereferences passwordBox and mKeyboard.
        ButterKnife.bind(this, view);

        initPasswordBox();
        RelayoutUtil.relayout(view);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // Touches outside the popup do not close it, so closing by tap goes through the
        // background_layout click handler.
        setOutsideTouchable(false);
        setBackgroundDrawable(null);
    }

    /**
     * Returns this so both listener setters can be chained after construction.
     */
    public PasswordInputWindow setOnPasswordInputListener(OnPasswordInputListener passwordInputListener) {
        this.passwordInputListener = passwordInputListener;
        return this;
    }

    public PasswordInputWindow setOnNegativeDismissListener(OnNegativeDismissListener negativeDismissListener) {
        this.negativeDismissListener = negativeDismissListener;
        return this;
    }

    @OnClick({R.id.background_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.background_layout:
               dismissWindow(true);
                break;
            default:
                break;
        }
    }

    private void initPasswordBox() {
        passwordBox.setOnForgotClickListener(this);
        passwordBox.setOnFinishListener(this);
        passwordBox.setOnCancelClickListener(this);

        passwordBox.setLimitCount(6);
        passwordBox.setKeyboard(mKeyboard);
    }

    @Override
    public void onForgotClick(Context context) {
        // Starts the activity from the context the box supplies, then closes the window as a
        // negative dismissal.
        context.startActivity(new Intent(context, ForgotActivity.class));
        dismissWindow(true);
    }

    @Override
    public void onFinish(String password) {
        if (passwordInputListener != null) {
            passwordInputListener.onPasswordInput(password);
        }
        // Cleared only after the listener returns, so the listener gets the full string and the
        // box is empty for a retry while the window stays shown.
        passwordBox.clearInput();

    }

    @Override
    public void onCancel() {
        dismissWindow(true);
    }

    public void showAtBottom(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Any caller of dismiss() closes the window without notifying the negative-dismiss listener;
     * only dismissWindow(true) notifies it.
     */
    @Override
    public void dismiss() {
        dismissWindow(false);
    }

    /**
     * passively true marks a close from background tap, cancel or forgot, and it is the only case
     * that notifies negativeDismissListener. Input is cleared in both cases, so a reopened window
     * starts empty.
     */
    public void dismissWindow(boolean passively) {
        // Calls PopupWindow.dismiss directly, since this.dismiss() would re-enter dismissWindow.
        super.dismiss();
        passwordBox.clearInput();
        if (passively && negativeDismissListener != null) {
            negativeDismissListener.onNegativeDismiss();
        }
    }

    public interface OnPasswordInputListener {
        void onPasswordInput(String password);
    }

    public interface OnNegativeDismissListener {
        void onNegativeDismiss();
    }

}
