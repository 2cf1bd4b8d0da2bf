/*
 * Builds closing-phase statuses for rental orders, adding pickup, purchase, signing and accounting
 * codes and falling back to BaseOverHelper for the rest. createHelper uses it directly for
 * finished guarantee orders. Subclasses reword the viewer's own outcomes by overriding the
 * protected builders that buildStatus calls.
 */
package norrotec.com.imachinetool.ui.orders.status.over.rent;

import android.content.Context;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.over.BaseOverHelper;

/**
 * 租赁成功的合同在平台核算阶段的状态
 */

public class BaseRentOverHelper extends BaseOverHelper {

    public BaseRentOverHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    public OrderStatus buildStatus(OrderBean orderBean) {
        OrderStatus orderStatus = null;
        int status = orderBean.getStatus();
        // Codes 410, 401 and 402 go through overridable builders, while 501 and 502 share one
        // fixed message. Anything else, such as 500 or 413, goes to the parent, which returns null
        // for codes it does not handle either.
        switch (status) {
            case 410: {
                orderStatus = leaserPickedUpStatus(orderBean);
                break;
            }
            case 401: {
                orderStatus = renterPurchasedStatus(orderBean);
                break;
            }
            case 402: {
                orderStatus = leaserSignedStatus(orderBean);
                break;
            }
            case 501:
            case 502:
                orderStatus = accountingCompletedStatus();
                break;
            default:
                orderStatus = super.buildStatus(orderBean);
                break;
        }
        return orderStatus;
    }

    /**
     * Like the other protected builders, this starts from finishedStatus, so the super state and
     * third button stay the same and only the sub-state differs.
     */
    protected OrderStatus leaserPickedUpStatus(OrderBean orderBean) {
        return finishedStatus()
                .setSubState("出租方已提货，等待平台核算");
    }

    protected OrderStatus leaserSignedStatus(OrderBean orderBean) {
        return finishedStatus()
                .setSubState("出租方已签收，等待平台核算");
    }

    protected OrderStatus renterPurchasedStatus(OrderBean orderBean) {
        return finishedStatus()
                .setSubState("承租方已购买，等待平台核算");
    }

    private OrderStatus accountingCompletedStatus() {
        return finishedStatus().setSubState("平台核算完成");
    }
}
