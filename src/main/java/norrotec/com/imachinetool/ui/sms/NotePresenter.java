/*
 * Asks the server, through the injected NetReq, to send a verification code to a phone number for
 * a given account type, and reports the result to the attached view.
 */
package norrotec.com.imachinetool.ui.sms;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class NotePresenter extends GeneralPresenter<NoteMvpView>{

	@Inject
	public NotePresenter(NetReq netReq){
		super(netReq);
	}

	public void requestSmsCode(String phone,int accountType){
		// getMvpView() is called right away to wrap the request, so a view must be attached before
		// this method runs.
		NetDate.request(getMvpView().bindToLifecycle(netReq.sendValidCode(phone, accountType)),new NetDate.Callback<String>(){
			@Override
			public void onSuccess(String data) {
				// Every successful send starts the view's countdown at 60.
				getMvpView().showCountdown(60);
			}
			@Override
			public void onError(final Throwable e) {
				NotePresenter.this.handleError(e, new OnErrorListener() {
					@Override
					public void onError(String errMsg) {
						getMvpView().showErrorMessage(errMsg);
					}
				});

			}
		});
	}
}
