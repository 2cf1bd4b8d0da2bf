/*
 * Lessor view of a running rental: only delivery (322) and returned (327) differ from
 * RentingHelper, adding the deliver and receive-back buttons; all other codes keep the base
 * wording.
 */
package norrotec.com.imachinetool.ui.orders.status.running.rent;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;

public class RentingOutHelper extends RentingHelper {
    public RentingOutHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus getDeliveryPendingStatus(OrderBean order) {
        return createStatus().setSubState("待发货").setButton1Text(R.string.deliver);
    }

    @Override
    protected OrderStatus getReturnedStatus(OrderBean order) {
        // Keeps the base returned wording and lets the lessor confirm the return.
        return super.getReturnedStatus(order).setButton1Text(R.string.receive_back);
    }
}
