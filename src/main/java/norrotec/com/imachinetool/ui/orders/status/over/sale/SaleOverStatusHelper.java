/*
 * Builds the display status for finished sale orders, seen either by the buyer (order type
 * "bought") or by the seller. buildStatus handles code 400 itself and hands every other code to
 * BaseOverHelper. The breach overrides use the "you have breached" wording only when the breaching
 * party is the viewer, and otherwise keep the parent's wording.
 */
package norrotec.com.imachinetool.ui.orders.status.over.sale;

import android.content.Context;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.over.BaseOverHelper;

public class SaleOverStatusHelper extends BaseOverHelper {
    private boolean bought;

    public SaleOverStatusHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
        // Only the exact string "bought" marks the buyer view; any other order type, null
        // included, is treated as the seller view.
        bought = "bought".equals(orderType);
    }

    @Override
    public OrderStatus buildStatus(OrderBean order) {
        OrderStatus status;

        switch (order.getStatus()) {
            case 400:
                status = otherReasonStatus(order);
                break;
            default:
                status = super.buildStatus(order);
        }

        return status;
    }

    protected OrderStatus otherReasonStatus(OrderBean order) {
        return finishedStatus()
                .setSubState(String.format("%s已收货，等待平台核算", bought ? "" : "买方"));

    }

    @Override
    protected OrderStatus buyerBreachStatus(OrderBean order) {
        return bought ? abnormalStatus().setSubState("您已违约") : super.buyerBreachStatus(order);
    }

    @Override
    protected OrderStatus sellerBreachStatus(OrderBean order) {
        return !bought ? abnormalStatus().setSubState("您已违约") : super.sellerBreachStatus(order);
    }
}
