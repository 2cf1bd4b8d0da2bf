/*
 * Runs the phone-and-code login form and forwards user actions to LoginPresenter, which answers
 * through the LoginMvpView methods. A verify-code tap captures the phone number and asks the
 * presenter to validate it; a valid number comes back through sendVerifyCode, and onVerifyCodeSent
 * caches the number, records the send time in the application and starts a countdown. The login
 * button is enabled only while the code field holds six characters. Because the send time is kept
 * in the application, other instances restore the remaining countdown when event 114 arrives.
 */
package norrotec.com.imachinetool.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.CountDownHelper;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.web.WebActivity;

public class LoginFragment extends BaseFragment
        implements TextWatcher, LoginMvpView {

    @Inject LoginPresenter presenter;
    @Inject CustomApplication application;
    @Inject Usr user;

    @BindView(R.id.phone_number_text) EditText phoneNumberText;
    @BindView(R.id.verify_code_text) EditText verifyCodeText;
    @BindView(R.id.verify_code_button) TextView getVerifyCodeButton;
    @BindView(R.id.next_button) TextView loginButton;
    @BindView(R.id.m_toolbar) Toolbar mToolbar;//标题栏

    private Unbinder unbinder;
    private CountDownHelper countDownHelper;
    private String userPhone;
    protected long lastVerifyTime;//最后一次请求验证码的时间
    /**
     * True when the arguments carry 1 under "args"; it hides the fragment's toolbar and makes a
     * successful login close the page.
     */
    private boolean hideToolbar;

    /**
     * 根据传来的参数生成对象（参数为1时隐藏标题栏）
     *
     * @param args 页面参数
     * @return 登录页面
     */
    public static LoginFragment newInstance(int args) {
        Bundle bundle = new Bundle();
        bundle.putInt("args", args);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "args" key counts as 1, so hiding is the default; with no arguments bundle
            // at all the flag stays false.
            hideToolbar = bundle.getInt("args", 1) == 1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_login2, false);
    }

    @Override
    public boolean initView(View view) {
        // Injection must come first because presenter and application are used below, and
        // countDownHelper must exist before refreshVerifyCountdown, which skips the countdown
        // while it is null.
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Starts from the number cached by onVerifyCodeSent, shown in the phone field when not
        // blank.
        userPhone = PreferenceUtil.getString("userPhone");
        countDownHelper = CountDownHelper.create(this, getVerifyCodeButton);
        refreshVerifyCountdown();
        if (!Tools.isBlank(userPhone)) {
            phoneNumberText.setText(userPhone);
        }
        if (hideToolbar) mToolbar.setVisibility(View.GONE);//LoginActivity调用时隐藏标题
        else  mToolbar.setTitle(R.string.login);
        presenter.attachView(this);
        verifyCodeText.addTextChangedListener(this);
        return super.initView(view);
    }

    /**
     * 根据上次发送验证码的时间恢复倒计时
     */
    public void refreshVerifyCountdown() {
        lastVerifyTime = application.getLastVerifyTime();
        // Whole seconds since the last send: a send 25 s ago gives 25 and a countdown of 35 s,
        // while 60 s or more starts nothing.
        long now = (System.currentTimeMillis() - lastVerifyTime) / 1000;
        if (now < 60 && countDownHelper != null) {
            countDownHelper.startCountDown((int) (60 - now));
        }
    }

    //用于绑定布局中手机号码文本输入框、获取验证码按钮、登录按钮、用户须知
    @OnClick({R.id.phone_number_text, R.id.verify_code_button, R.id.next_button, R.id.read_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_code_button://单击获取验证码
                // userPhone is what login sends, so the login uses the number as it was at this
                // tap, or the cached one, rather than the field's current text.
                userPhone = phoneNumberText.getText().toString();
                presenter.validatePhone(phoneNumberText.getText().toString());
                break;
            case R.id.next_button://单击登录按钮
                presenter.login(userPhone, verifyCodeText.getText().toString());
                break;
            case R.id.read_notice://单击用户须知
                startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("toolbarTitle", getString(R.string.demand_statements))
                        .putExtra("webUrlParams", "respons"));
                break;
            default:break;
        }
    }

    /**
     * 将录入的手机号码发送到后台
     *
     * @param phoneNumber 手机号码
     */
    @Override
    public void sendVerifyCode(String phoneNumber) {
        // Reached from presenter.validatePhone only after the number passed its length check.
        presenter.requestVerifyCode(phoneNumber);
    }

    @Override
    public void showPhoneError() {
        ToastUtil.showCenteredToast(activity,
                getString(R.string.phone_num_error));
    }

    @Override
    public void onVerifyCodeSent() {
        // Posts event 114 with this fragment's hashCode; onEvent refreshes the countdown only for
        // a 114 whose senderId differs from its own hashCode.
        EventUtil.postEvent114(hashCode());//发布倒计时消息
        ToastUtil.showCenteredToast(activity,
                getString(R.string.code_sent));//提示验证码已经发送了
        PreferenceUtil.putString("userPhone", userPhone);//缓存手机号码
        // Kept on the application rather than the fragment so refreshVerifyCountdown in another or
        // recreated fragment can resume the remaining time.
        application.setLastVerifyTime(System.currentTimeMillis());//记录发送验证码的时间
        verifyCodeText.requestFocus();
        countDownHelper.startCountDown();
    }

    @Override
    public void onLoginSuccess(BaseBean token) {
        KeyboardHandler.hideKeyboard(activity);//隐藏键盘
        ToastUtil.showCenteredToast(activity,
                getString(R.string.login_success));//登录成功提示
        // The presenter calls this only when getCode is 0 and getMsg is non-empty, so the stored
        // token is never empty.
        application.putToken(token.getMsg());
        EventUtil.postEvent101();
        EventUtil.postEvent103();
        if (hideToolbar) {
            // Only a fragment created with argument 1 closes its page; otherwise the form stays on
            // screen.
            activity.onBackPressed();//以参数1创建时关闭当前页面
        }
    }

    @Override
    public void showLoginError() {
        ToastUtil.showCenteredToast(activity,
                getString(R.string.login_failure));
    }

    @Override
    public void showVerifyCodeError(String error) {
        if (Tools.isBlank(error)) {
            // Fallback text (sending failed, try again later) used when the presenter passes a
            // blank message.
            error = "验证码发送失败，请稍后再试。";
        }
        ToastUtil.showCenteredToast(activity, error);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Exactly six non-blank characters enable and select the button; "12345" or "1234567"
        // disable it, and the else acts only if the button is currently enabled.
        if (!Tools.isBlank(str) && str.length() == 6) {
            loginButton.setSelected(true);
            loginButton.setEnabled(true);
        } else if (loginButton.isEnabled()) {
            loginButton.setEnabled(false);
            loginButton.setSelected(false);
        }
    }

    @Override
    public void onEvent(EventTag event) {
        super.onEvent(event);
        switch (event.code) {
            case 114:
                // Skips the event this fragment posted, since its countdown is already running
                // from onVerifyCodeSent.
                if (event.senderId != hashCode()) {
                    refreshVerifyCountdown();
                }
                break;
            default:break;
        }
    }
}
