/*
 * Rewords rental closing statuses for the party A viewer, served for finished rentIn orders.
 * Because party A carries the buy-side label, it addresses that viewer directly for code 401 and
 * for the 414 breach.
 */
package norrotec.com.imachinetool.ui.orders.status.over.rent;

import android.content.Context;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;

/**
 * 租赁成功，承租方在平台确认阶段的各种异常或成功状态
 */

public class RenterOverHelper extends BaseRentOverHelper {

    public RenterOverHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus renterPurchasedStatus(OrderBean orderBean) {
        return finishedStatus().setSubState("已完成购买，等待平台核算");
    }

    @Override
    protected OrderStatus buyerBreachStatus(OrderBean orderBean) {
        return abnormalStatus().setSubState(String.format("您已违约"));
    }
}
