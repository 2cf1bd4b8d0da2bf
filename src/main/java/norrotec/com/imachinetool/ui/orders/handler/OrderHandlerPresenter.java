package norrotec.com.imachinetool.ui.orders.handler;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

/**
 * Presenter for order actions; each method sends one request by order number and reports the
 * outcome to the view through a success or failure callback.
 */
public class OrderHandlerPresenter extends GeneralPresenter<OrderHandlerMvpView> {

    @Inject
    public OrderHandlerPresenter(NetReq req) {
        super(req);
    }

    /*
    确认发货（订单详情的发货按钮）
    */
    public void cancelOrder(String orderNo) {
        // The request is wrapped by the view's bindToLifecycle before it is sent, so the view decides
        // how the call is tied to its own lifecycle; getMvpView() must be non-null when this runs.
        NetDate.request(getMvpView().bindToLifecycle(netReq.confirmDelivery(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onStatusChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Only cancel and confirm have their own failure callbacks; deliver and return
                // both report through onProblemReported.
                getMvpView().onSystemFault();
            }
        });
    }

    /*
    确认收货，签收
     */
    public void confirmOrder(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.signContract(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onReceiveConfirmed();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onSystemFailure();
            }
        });
    }

    /*
    归还租赁的机床
     */
    public void deliverOrder(String orderNo) {
        // Success goes to onReturned, but failure goes to the shared
        // onProblemReported, so the view cannot tell which action failed.
        NetDate.request(getMvpView().bindToLifecycle(netReq.backRent(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onReturned();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onProblemReported();
            }
        });
    }

    /*
    确认收到归还的机床
     */
    public void returnOrder(String orderNo) {
        // Same pattern as deliverOrder: a specific success callback and the shared failure
        // callback.
        NetDate.request(getMvpView().bindToLifecycle(netReq.signRent(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onSigned();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onProblemReported();
            }
        });
    }
}
