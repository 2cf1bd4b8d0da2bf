/*
 * Builds statuses for orders in their closing phase, either finished or abnormal. buildStatus maps
 * codes 500, 413, 414 and 419 to a builder and returns null for any other code. Every builder
 * starts from finishedStatus or abnormalStatus, which set the super state and a see_contract third
 * button, and then adds a sub-state. The breach builders are protected, so role-specific
 * subclasses can reword them while keeping this dispatch.
 */
package norrotec.com.imachinetool.ui.orders.status.over;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;

/**
 * {@link OrderStatus} 合同归档或者异常状态
 */

public abstract class BaseOverHelper extends OrderHelper {

    public BaseOverHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    public OrderStatus buildStatus(OrderBean orderBean) {
        OrderStatus orderStatus = null;
        int status = orderBean.getStatus();
        // Code 413 names the sale-side party in breach and 414 the buy-side party; for rental
        // types these labels hold parties B and A.
        switch (status) {
            case 500: {
                orderStatus = platformInspectedStatus();
                break;
            }
            case 413: {
                orderStatus = sellerBreachStatus(orderBean);
                break;
            }
            case 414: {
                orderStatus = buyerBreachStatus(orderBean);
                break;
            }
            case 419: {
                orderStatus = otherReasonStatus(orderBean);
                break;
            }
        }
        return orderStatus;
    }

    private OrderStatus platformInspectedStatus() {
        return finishedStatus()
                .setSubState(context.getString(R.string.platform_inspected));
    }

    private OrderStatus otherReasonStatus(OrderBean orderBean) {
        return abnormalStatus()
                .setSubState("其他原因");
    }

    protected OrderStatus buyerBreachStatus(OrderBean orderBean) {
        return abnormalStatus()
                .setSubState(String.format("%s已违约", buyPartName));
    }

    protected OrderStatus sellerBreachStatus(OrderBean orderBean) {
        return abnormalStatus()
                .setSubState(String.format("%s已违约", salePartName));
    }

    //首个展示的部分
    protected OrderStatus finishedStatus() {
        return super.createStatus()
                .setSuperState(context.getString(R.string.trade_finished))
                .setButton3Text(R.string.see_contract);
    }

    //首个展示的部分
    protected OrderStatus abnormalStatus() {
        return super.createStatus()
                .setSuperState(context.getString(R.string.order_abnormal))
                .setButton3Text(R.string.see_contract);
    }
}
