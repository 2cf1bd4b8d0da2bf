/*
 * Validates the phone number and makes the verify-code and login requests through NetReq,
 * reporting each outcome to the attached LoginMvpView. Every method reads getMvpView, so
 * attachView must have been called first.
 */
package norrotec.com.imachinetool.ui.login;

import android.text.TextUtils;

import com.app.lib.core.NetDate;
import com.app.lib.util.MD5;
import com.app.lib.util.Tools;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class LoginPresenter extends GeneralPresenter<LoginMvpView> {

    @Inject
    public LoginPresenter(NetReq reqs) {
        super(reqs);
    }

    /**
     * 验证手机号码格式
     */
    public void validatePhone(String phoneNumber) {
        // Only length is checked: an 11-character input passes even if it holds non-digits, while
        // a 10-character one shows the phone error.
        if (Tools.isBlank(phoneNumber) || phoneNumber.length() != 11) {
            getMvpView().showPhoneError();
        } else {
            // A valid number goes back to the view, which then calls requestVerifyCode, instead of
            // being requested here.
            getMvpView().sendVerifyCode(phoneNumber);
        }
    }

    /**
     * 请求验证码
     *
     * @param phone 手机号码
     */
    public void requestVerifyCode(String phone) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.sendValidCode(phone, 1)),
                new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String s) {
                getMvpView().onVerifyCodeSent();
            }

            @Override
            public void onError(Throwable throwable) {
                // handleError turns the throwable into a message string; a blank one is replaced
                // by the view's fallback text.
                handleError(throwable, new OnErrorListener() {
                    @Override
                    public void onError(String error) {
                        getMvpView().showVerifyCodeError(error);
                    }
                });
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 登录操作
     *
     * @param phoneNumber 手机号码
     * @param verifyCode 验证码
     */
    public void login(String phoneNumber, String verifyCode) {
        // The verification code goes through MD5.md5 before sending, so the server receives that
        // result, not the typed code.
        NetDate.request(getMvpView().bindToLifecycle(netReq.login(phoneNumber, MD5.md5(verifyCode))),
                new NetDate.Callback<BaseBean>(true, true) {
            @Override
            public void onSuccess(BaseBean token) {
                // Success needs code 0 and a non-empty msg, which the view stores as the token;
                // any other code or an empty msg counts as a login failure.
                if (token.getCode() == 0 && !TextUtils.isEmpty(token.getMsg())) {
                    getMvpView().onLoginSuccess(token);
                } else {
                    getMvpView().showLoginError();
                }
            }

            @Override
            public void onError(Throwable throwable) {//登录失败提示消息
                getMvpView().showLoginError();
            }
        });
    }
}
