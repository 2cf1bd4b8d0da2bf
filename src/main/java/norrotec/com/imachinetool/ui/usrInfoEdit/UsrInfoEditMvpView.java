/*
 * View callbacks for the outcome of saving edited user details.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import com.app.lib.core.MvpView;

public interface UsrInfoEditMvpView extends MvpView {
	void onSaveSuccess();
	void onSaveFailed();
	void onNoChanges();
}
