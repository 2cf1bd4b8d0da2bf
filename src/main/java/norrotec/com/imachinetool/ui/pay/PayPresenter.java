/*
 * Sends the two payment requests and maps each result to one PayMvpView callback. Both calls tie
 * the network request to the view's lifecycle through bindToLifecycle, then hand it to
 * NetDate.request with a success and an error callback. requestPay sends an MD5 hash of the
 * password together with the order, amount and renter flag. payMembership calls getVipInfo and
 * reports through the membership callbacks.
 */
package norrotec.com.imachinetool.ui.pay;

import com.app.lib.core.NetDate;
import com.app.lib.util.MD5;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class PayPresenter extends GeneralPresenter<PayMvpView> {

	@Inject
	public PayPresenter(NetReq reqService) {
		super(reqService);
	}

	public void requestPay(String orderNO, String payPassword, double amount,boolean buyFromRenter) {
		// Only the MD5 digest of the password is passed to payContract. Any error, whatever its
		// cause, is reported as a password error.
		NetDate.request(getMvpView().bindToLifecycle(netReq.payContract(orderNO, MD5.md5(payPassword),amount,buyFromRenter)), new NetDate.Callback<String>() {
			@Override
			public void onSuccess(String s) {
				getMvpView().onPaySuccess();
			}

			@Override
			public void onError(Throwable e) {
				getMvpView().onPasswordError();
			}
		});
	}

	public void payMembership() {
		NetDate.request(getMvpView().bindToLifecycle(netReq.getVipInfo()), new NetDate.Callback<String>() {
			@Override
			public void onSuccess(String s) {
				getMvpView().onMembershipPaid();
			}

			@Override
			public void onError(Throwable e) {
				getMvpView().onMembershipPayFailed();
			}
		});
	}
}
