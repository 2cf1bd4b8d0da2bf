/*
 * Runs the recharge screen's two network requests and routes each result back to the attached
 * view. Both requests go through NetDate.request, wrapped by the view's bindToLifecycle. The view
 * must therefore be attached with attachView before either method is called.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;
import norrotec.com.libpay.wechart.WXPreOrder;

public class RechargePresenter extends GeneralPresenter<RechargeMvpView>{

    @Inject
    public RechargePresenter(NetReq mDataManager) {
        super(mDataManager);
    }

    public void loadOrderNo(){
        // A successful reply is the order number string, passed straight to showOrderNo. A failure
        // shows the view's network error message.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getRechargeInfo()), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String t) {
                getMvpView().showOrderNo(t);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showNetworkError();
            }
        });
    }

    public void requestPreOrder(String body, double amount){
        // body is the order description and amount is the top-up value. On success, the returned
        // pre-order goes to showPreOrder, which starts the WeChat payment.
        NetDate.request(getMvpView().bindToLifecycle(netReq.createWechatRecharge(body, amount)),
                new NetDate.Callback<WXPreOrder>() {
                    @Override
                    public void onSuccess(WXPreOrder wxPreOrder) {
                        getMvpView().showPreOrder(wxPreOrder);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
