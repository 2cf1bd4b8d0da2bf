/*
 * View callbacks reporting whether the current user's details were refreshed.
 */
package norrotec.com.imachinetool.ui.user;

import com.app.lib.core.MvpView;

public interface UserMvpView extends MvpView{
	void onUserInfoLoaded();
	void onUserInfoFailed();
}
