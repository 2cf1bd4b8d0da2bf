/*
 * Refreshes the shared Usr from the server's current-user data and tells the attached view whether
 * that worked.
 */
package norrotec.com.imachinetool.ui.user;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

public class UserPresenter extends BasePresenter<UserMvpView>{

	NetReq netReq;
	Usr usr;

	@Inject
	public UserPresenter(NetReq netReq,Usr usr) {
		this.netReq = netReq;
		this.usr = usr;
	}

	public void loadUserInfo(){
		// When not logged in, no request is made and the view is told of failure at once.
		if(usr.isLogin()){
			NetDate.request(getMvpView().bindToLifecycle(netReq.getCurrentUser()), new NetDate.Callback<Usr>(false,false) {
				@Override
				public void onSuccess(Usr data) {
					// The returned data is merged into the injected Usr before the view is
					// notified, so the view reads the new values.
					usr.updateUsr(data);
					getMvpView().onUserInfoLoaded();
				}

				@Override
				public void onError(Throwable e) {
					getMvpView().onUserInfoFailed();
				}
			});
		}else{
			getMvpView().onUserInfoFailed();
		}
	}
}
