/*
 * Presenter for the phone-code check. sendCode asks the server to send a code to the given number,
 * and verifyCode checks the code the user entered. Both requests are tied to the view's lifecycle
 * through bindToLifecycle.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class VerifyPresenter extends GeneralPresenter<VerifyMvpView> {

  @Inject public VerifyPresenter(NetReq netReq) {
    super(netReq);
  }

  public void sendCode(final String phoneNumber) {
    NetDate.request(getMvpView().bindToLifecycle(netReq.sendValidCode(phoneNumber, 2)), new NetDate.Callback<String>() {
      @Override
      public void onError(Throwable t) {
        // Sending errors go through GeneralPresenter.handleError. The text it produces is passed
        // on, and the view replaces blank text with a default.
        handleError(t, new OnErrorListener() {
          @Override
          public void onError(String errorInfo) {
            getMvpView().showError(errorInfo);
          }
        });
      }

      @Override
      public void onSuccess(String result) {
        // Success only triggers onCodeSent. The response body is not used.
        getMvpView().onCodeSent();
      }
    });
  }

  public void verifyCode(String verifyCode) {
    NetDate.request(getMvpView().bindToLifecycle(netReq.verifyValidCode(verifyCode)), new NetDate.Callback<String>() {
      @Override
      public void onError(Throwable throwable) {
        // Any failure, including network errors, is reported as a wrong code.
        getMvpView().showError("验证码不正确，请重新输入");
      }

      @Override
      public void onSuccess(String result) {
        getMvpView().navigateToSetPassword();
      }
    });
  }
}
