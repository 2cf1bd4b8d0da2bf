/*
 * Callbacks PayPresenter calls on the pay screen when a request ends.
 */
package norrotec.com.imachinetool.ui.pay;

import com.app.lib.core.MvpView;

public interface PayMvpView extends MvpView {

	void onPaySuccess();

	void onPasswordError();

	void onMembershipPaid();

	void onMembershipPayFailed();
}
