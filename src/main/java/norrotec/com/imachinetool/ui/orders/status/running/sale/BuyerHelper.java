/*
 * Buyer view of a running sale: each step shows buyer-facing text from resources plus the payment
 * or receipt action the buyer can take next.
 */
package norrotec.com.imachinetool.ui.orders.status.running.sale;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;

public class BuyerHelper extends BaseSaleHelper {
    public BuyerHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus getReservePendingStatus(OrderBean order) {
        return createStatus().setSubState(context.getString(R.string.wait_for_pay_reserve))
                .setButton1Text(R.string.pay_advance_payment);
    }

    @Override
    protected OrderStatus getReservePaidStatus(OrderBean order) {
        OrderStatus status = createStatus().setSubState(context.getString(R.string.wait_for_seller_deliver));
        // The continue-payment button appears only while the amount paid is below the real total;
        // for example, paid 3000 of 10000 shows it, while 10000 of 10000 leaves button one unset.
        if (order.getPaid() < order.getRealTotalAmount()) {
            status.setButton1Text(R.string.pay_go_on);
        }
        return status;
    }

    @Override
    protected OrderStatus getDeliveredStatus() {
        // At code 303 the continue-payment button is shown unconditionally, since no order is
        // available to compare amounts.
        return createStatus().setSubState(context.getString(R.string.seller_delivered))
                .setButton1Text(R.string.pay_go_on);
    }

    @Override
    protected OrderStatus getReceivePendingStatus(OrderBean order) {
        // Same sub-state text as code 303; only the button differs, offering receipt instead of
        // payment.
        return createStatus().setSubState(context.getString(R.string.seller_delivered))
                .setButton1Text(R.string.receive);
    }
}
