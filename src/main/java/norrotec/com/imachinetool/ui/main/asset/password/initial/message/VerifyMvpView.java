/*
 * Callbacks that VerifyPresenter uses to report code sending, code checking and errors to the
 * phone-verification screen.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import com.app.lib.core.MvpView;

public interface VerifyMvpView extends MvpView {
  void showError(String message);

  void onCodeSent();
  void navigateToSetPassword();
}
