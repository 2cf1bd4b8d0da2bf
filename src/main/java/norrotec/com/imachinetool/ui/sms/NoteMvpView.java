/*
 * View contract for the SMS-code screen: countdown display and error text.
 */
package norrotec.com.imachinetool.ui.sms;

import com.app.lib.core.MvpView;

public interface NoteMvpView extends MvpView{
	void showCountdown(int countdown);
	void showErrorMessage(String errorMessage);
}
