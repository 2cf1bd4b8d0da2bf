/*
 * Maps sale order codes 301 to 304 to running statuses. Each code goes to an abstract builder that
 * the buyer and seller subclasses implement, so one dispatch serves both views. Any other code
 * returns null.
 */
package norrotec.com.imachinetool.ui.orders.status.running.sale;

import android.content.Context;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.running.RunningHelper;

public abstract class BaseSaleHelper extends RunningHelper {
    public BaseSaleHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    public OrderStatus buildStatus(OrderBean order) {
        OrderStatus status;
        switch (order.getStatus()) {
            case 301:
                status = getReservePendingStatus(order);
                break;
            case 302:
                status = getReservePaidStatus(order);
                break;
            case 303:
                // The delivered builder gets no order, so implementations cannot look at payment
                // amounts for code 303.
                status = getDeliveredStatus();
                break;
            case 304:
                status = getReceivePendingStatus(order);
                break;
            default:
                status = null;
        }
        return status;
    }

    protected abstract OrderStatus getReservePendingStatus(OrderBean order);

    protected abstract OrderStatus getReservePaidStatus(OrderBean order);


    /**
     * Unlike the other builders it takes no order argument, so its result cannot depend on the
     * order.
     */
    protected abstract OrderStatus getDeliveredStatus();

    protected abstract OrderStatus getReceivePendingStatus(OrderBean order);
}
