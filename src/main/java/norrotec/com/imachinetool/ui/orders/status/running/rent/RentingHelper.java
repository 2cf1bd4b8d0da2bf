/*
 * Maps rental order codes 320 to 328 to the status shown while a rental is running. buildStatus
 * sends each code to one builder. Each builder starts from createStatus and sets wording that
 * names the lessee or lessor rather than the viewer. RentingInHelper and RentingOutHelper override
 * single builders to add viewer-facing text and action buttons. Any other code yields null, so
 * callers must handle a missing status.
 */
package norrotec.com.imachinetool.ui.orders.status.running.rent;

import android.content.Context;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.running.RunningHelper;

public class RentingHelper extends RunningHelper {
    public RentingHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    public OrderStatus buildStatus(OrderBean order) {
        OrderStatus status;
        switch (order.getStatus()) {
            case 328:
                status = getSettlingStatus(order);
                break;
            case 320:
                status = getPledgePendingStatus(order);
                break;
            case 321:
                status = getRentPendingStatus(order);
                break;
            case 322:
                status = getDeliveryPendingStatus(order);
                break;
            case 323:
                status = getSignPendingStatus(order);
                break;
            case 324:
                status = getSignedStatus(order);
                break;
            case 325:
                status = getExpiredStatus(order);
                break;
            case 326:
                status = getExpiredReturnOrBuyStatus(order);
                break;
            case 327:
                status = getReturnedStatus(order);
                break;
            default:
                // Codes outside 320 to 328 get no fallback to a parent mapping.
                status = null;
        }
        return status;
    }

    /**
     * This builder is private, so subclasses cannot override it and both sides see the same
     * settlement text.
     */
    private OrderStatus getSettlingStatus(OrderBean order) {
        return createStatus().setSubState("租金结算中");
    }

    /**
     * The protected builders are the override points; the base versions ignore the order, but it
     * is passed so subclasses can inspect it.
     */
    protected OrderStatus getPledgePendingStatus(OrderBean order) {
        return createStatus().setSubState("等待承租方支付押金");
    }

    protected OrderStatus getRentPendingStatus(OrderBean order) {
        return createStatus().setSubState("等待承租方支付租金");
    }

    protected OrderStatus getDeliveryPendingStatus(OrderBean order) {
        return createStatus().setSubState("等待出租方发货");
    }

    protected OrderStatus getSignPendingStatus(OrderBean order) {
        return createStatus().setSubState("等待承租方签收");
    }

    protected OrderStatus getSignedStatus(OrderBean order) {
        return createStatus().setSubState("承租方已签收");
    }

    protected OrderStatus getExpiredStatus(OrderBean order) {
        return createStatus().setSubState("租赁期满，等待承租方返还");
    }

    protected OrderStatus getExpiredReturnOrBuyStatus(OrderBean order) {
        return createStatus().setSubState("租赁期满，等待承租方返还或购买");

    }

    protected OrderStatus getReturnedStatus(OrderBean order) {
        return createStatus().setSubState("承租方已返还");
    }
}
