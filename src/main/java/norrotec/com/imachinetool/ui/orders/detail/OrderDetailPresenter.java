/*
 * Loads one order by number through NetReq and passes the result to the attached view's showOrder,
 * or calls onOrderLoadFailed on any error.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class OrderDetailPresenter extends GeneralPresenter<OrderDetailMvpView> {

    @Inject
    public OrderDetailPresenter(NetReq req) {
        super(req);
    }

    /**
     * The request goes through the view's bindToLifecycle, so the view must be attached when this
     * runs.
     */
    public void loadOrder(String orderNo) {
        // Wrapping the request in bindToLifecycle ties it to the view's lifecycle; both callbacks
        // call getMvpView again when the response arrives.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getOrder(orderNo)), new NetDate.Callback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean order) {
                getMvpView().showOrder(order);
            }

            @Override
            public void onError(Throwable t) {
                getMvpView().onOrderLoadFailed();
            }
        });
    }
}
