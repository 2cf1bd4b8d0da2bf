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
    public void confirmDelivery(String orderNo) {
        // The request is wrapped by the view's bindToLifecycle before it is sent, so the view decides
        // how the call is tied to its own lifecycle; getMvpView() must be non-null when this runs.
        NetDate.request(getMvpView().bindToLifecycle(netReq.confirmDelivery(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onDeliveryConfirmed();
            }

            @Override
            public void onError(Throwable e) {
                // Only the delivery and receipt confirmations have their own failure callbacks;
                // returning and confirming the return both report through onReturnFailed.
                getMvpView().onDeliveryFailed();
            }
        });
    }

    /*
    确认收货，签收
     */
    public void confirmReceipt(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.signContract(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onReceiveConfirmed();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onReceiptFailed();
            }
        });
    }

    /*
    归还租赁的机床
     */
    public void returnRental(String orderNo) {
        // Success goes to onReturned, but failure goes to the shared
        // onReturnFailed, so the view cannot tell which action failed.
        NetDate.request(getMvpView().bindToLifecycle(netReq.backRent(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onReturned();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onReturnFailed();
            }
        });
    }

    /*
    确认收到归还的机床
     */
    public void confirmReturn(String orderNo) {
        // Same pattern as returnRental: a specific success callback and the shared failure
        // callback.
        NetDate.request(getMvpView().bindToLifecycle(netReq.signRent(orderNo)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String date) {
                getMvpView().onReturnConfirmed();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onReturnFailed();
            }
        });
    }
}
