/*
 * Seller view of a running sale, with fixed wording that describes the buyer's progress. The only
 * action button is deliver, at code 302 once the advance payment is in.
 */
package norrotec.com.imachinetool.ui.orders.status.running.sale;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;

public class SellerHelper extends BaseSaleHelper {
    public SellerHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus getReservePendingStatus(OrderBean order) {
        return createStatus().setSubState("等待买方支付预付款");
    }

    @Override
    protected OrderStatus getReservePaidStatus(OrderBean order) {
        return createStatus().setSubState("买方已支付预付款").setButton1Text(R.string.deliver);
    }

    @Override
    protected OrderStatus getDeliveredStatus() {
        // No button after delivery; the seller waits for the buyer to pay and receive.
        return createStatus().setSubState("已发货");
    }

    @Override
    protected OrderStatus getReceivePendingStatus(OrderBean order) {
        return createStatus().setSubState("买方已支付全款,待签收");
    }
}
