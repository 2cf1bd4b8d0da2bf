/*
 * Loads one buy request through NetReq and hands the result or error to the attached view. Network
 * calls go through NetDate with the view's lifecycle binding. The attach and detach overrides only
 * pass through to the base class.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.remote.NetReq;

public class MachineBuyPresenter extends BasePresenter<MachineBuyMvpView> {

    private NetReq netReq;

    @Inject public MachineBuyPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    @Override
    public void attachView(MachineBuyMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadBuy(final int itemId) {
        // getMvpView() is called when the request is built, so a view must already be attached,
        // and the request is tied to that view's lifecycle through bindToLifecycle.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getBuyDetail(itemId)), new NetDate.Callback<TradeBuy>() {
            @Override
            public void onSuccess(TradeBuy minRecycle) {
                getMvpView().showBuy(minRecycle);
            }

            @Override
            public void onError(Throwable throwable) {
                // The error is passed on only if a view is still attached.
                if (getMvpView() != null) getMvpView().showError(throwable);
            }
        });
    }
}
