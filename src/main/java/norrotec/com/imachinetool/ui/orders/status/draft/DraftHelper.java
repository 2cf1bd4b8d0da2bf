/*
 * Builds statuses for orders whose contract is still being drafted, choosing the wording by the
 * viewer's side of the order and naming the other party. The constructor fixes the side and the
 * counterpart label once. buildStatus then switches on the bean's status code and calls one of
 * four private builders, each extending the shared createStatus result.
 */
package norrotec.com.imachinetool.ui.orders.status.draft;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;

/**
 * {@link OrderStatus} 合同拟定过程中的各种状态
 */

public class DraftHelper extends OrderHelper {
    private String counterpartName;
    private boolean isBuyerSide;

    public DraftHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
        // Buyers and renters-in face the sale-side label, and sellers and renters-out face the
        // buy-side label. guarantee, or any other type, sets neither, leaving isBuyerSide false
        // and counterpartName null.
        switch (orderType) {
            case "bought":
            case "rentIn":
                isBuyerSide = true;
                counterpartName = salePartName;
                break;
            case "sale":
            case "rentOut":
                isBuyerSide = false;
                counterpartName = buyPartName;
        }
    }

    @Override
    public OrderStatus buildStatus(OrderBean orderBean) {
        OrderStatus orderStatus = null;
        // Codes 105 and 106 are mirrored between the sides: for the buyer side, 105 builds the
        // awaiting-confirmation status, and for the other side it builds the modified status; 106
        // swaps the two. Codes 110 and 111 mirror cancellation the same way, and any other code
        // returns null. Example: type sale with code 105 gives a sub-state formatted with the
        // buy-side name and the to_contract button.
        switch (orderBean.getStatus()) {
            case 110:
                orderStatus = isBuyerSide ? cancelledStatus() : cancelledByPartyStatus(counterpartName);
                break;
            case 105:
                orderStatus = isBuyerSide ? awaitingConfirmStatus(counterpartName) : modifiedStatus(counterpartName);
                break;
            case 106:
                orderStatus = isBuyerSide ? modifiedStatus(counterpartName) : awaitingConfirmStatus(counterpartName);
                break;
            case 111:
                orderStatus = isBuyerSide ? cancelledByPartyStatus(counterpartName) : cancelledStatus();
        }
        return orderStatus;
    }

    private OrderStatus modifiedStatus(String who) {
        return createStatus()
                .setSuperState("合同拟定中")
                .setSubState(String.format("%s已修改", who))
                .setButton1Text(R.string.to_contract);
    }

    private OrderStatus awaitingConfirmStatus(String who) {
        return createStatus()
                .setSuperState("合同拟定中")
                .setSubState(String.format("等待%s确认", who))
                .setButton1Text(R.string.see_contract);
    }

    private OrderStatus cancelledByPartyStatus(String who) {
        return createStatus()
                .setSuperState("合同已取消")
                .setSubState(String.format("%s已取消", who))
                .setButton1Text(R.string.see_contract);
    }

    private OrderStatus cancelledStatus() {
        return createStatus()
                .setSuperState("合同已取消")
                .setButton1Text(R.string.see_contract);
    }
}
