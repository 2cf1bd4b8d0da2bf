/*
 * Lessee view of a running rental: the overrides use lessee-facing text from resources and add
 * buttons for the lessee's next action, such as paying, receiving, buying or returning. Codes 322
 * and 328 are not overridden and keep RentingHelper's wording with no button.
 */
package norrotec.com.imachinetool.ui.orders.status.running.rent;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;

public class RentingInHelper extends RentingHelper {
    public RentingInHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus getPledgePendingStatus(OrderBean order) {
        return createStatus().setSubState(context.getString(R.string.request_pay_pledge))
                .setButton1Text(R.string.pay_pledge);
    }

    @Override
    protected OrderStatus getRentPendingStatus(OrderBean order) {
        return createStatus().setSubState(context.getString(R.string.request_pay_rent))
                .setButton1Text(R.string.pay_rent);
    }

    @Override
    protected OrderStatus getSignPendingStatus(OrderBean order) {
        // Keeps the base wording and only adds the receive button.
        return super.getSignPendingStatus(order)
                .setButton1Text(R.string.receive);
    }

    @Override
    protected OrderStatus getSignedStatus(OrderBean order) {
        return createStatus().setSubState("已签收")
                .setButton1Text(order.getType() == 32 ? R.string.buy : 0)
                .setButton2Text(R.string.pay_rent);
    }

    @Override
    protected OrderStatus getExpiredStatus(OrderBean order) {
        return createStatus().setSubState(context.getString(R.string.rent_expire))
                .setButton1Text(R.string.return_back);
    }

    @Override
    protected OrderStatus getExpiredReturnOrBuyStatus(OrderBean order) {
        // Code 326 offers both buy and return with the same sub-state text that code 325 uses;
        // code 325 offers only return.
        return createStatus().setSubState(context.getString(R.string.rent_expire))
                .setButton1Text(R.string.buy)
                .setButton2Text(R.string.return_back);
    }

    @Override
    protected OrderStatus getReturnedStatus(OrderBean order) {
        // For the lessee, code 327 shows a shipped text instead of the base's returned wording,
        // and offers no button.
        return createStatus().setSubState("已发货");
    }
}
