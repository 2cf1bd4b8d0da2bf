/*
 * Callbacks LoginPresenter makes into the login screen to report phone validation, verify-code
 * sending and login results.
 */
package norrotec.com.imachinetool.ui.login;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.BaseBean;

/**
 * 登录页面接口
 */
public interface LoginMvpView extends MvpView {

    void showPhoneError();
    void sendVerifyCode(String phoneNumber);
    void onVerifyCodeSent();
    void onLoginSuccess(BaseBean token);
    void showLoginError();
    void showVerifyCodeError(String error);
}
