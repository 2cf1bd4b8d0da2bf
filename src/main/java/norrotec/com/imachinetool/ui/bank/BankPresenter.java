/*
 * Fetches the platform bank list and sends either the result or the failure to the attached view.
 */
package norrotec.com.imachinetool.ui.bank;

import com.app.lib.core.NetDate;

import java.util.List;

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

/**
 * Loads the platform's bank accounts, the ones a user transfers to offline.
 */
public class BankPresenter extends GeneralPresenter<BankMvpView> {

    public BankPresenter(NetReq netReq) {
        super(netReq);
    }

    public void loadBanks() {
        // The view is read before the request starts, so loadBanks needs an attached view. The
        // request is bound to that view's lifecycle.
        NetDate.request(getMvpView().bindToLifecycle(netReq.listPlatformBanks()), new NetDate.Callback<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> banks) {
                getMvpView().showBanks(banks);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure is shown as a network error, and the throwable is not passed on.
                getMvpView().showNetworkError();
            }
        });
    }
}
