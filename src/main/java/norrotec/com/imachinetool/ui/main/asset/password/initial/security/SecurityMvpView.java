/*
 * Callbacks that SecurityPresenter makes on the security-question view: the answers JSON is ready,
 * the password was set, or an error message.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import com.app.lib.core.MvpView;

public interface SecurityMvpView extends MvpView {

	void onAnswersReady(String answers);

	void onSuccess();

	void showError(String error);
}
