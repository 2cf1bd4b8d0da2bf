/*
 * Rewords rental closing statuses for the party B viewer, whom createHelper serves for finished
 * rentOut orders. It overrides the 402 and 410 messages. Since party B carries the sale-side
 * label, it also overrides the 413 breach message to address the viewer directly.
 */
package norrotec.com.imachinetool.ui.orders.status.over.rent;

import android.content.Context;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;

public class LeaserOverHelper extends BaseRentOverHelper {

    public LeaserOverHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus leaserSignedStatus(OrderBean orderBean) {
        return finishedStatus().setSubState("已收货，等待平台核算");
    }

    @Override
    protected OrderStatus sellerBreachStatus(OrderBean orderBean) {
        return abnormalStatus().setSubState(String.format("您已违约"));
    }

    @Override
    protected OrderStatus leaserPickedUpStatus(OrderBean orderBean) {
        return finishedStatus().setSubState("已提货，等待平台核算");
    }
}
