/*
 * Builds statuses for orders in contract signing (code 200) or cancelled during it (212 for
 * timeout, 213 for other reasons). The constructor maps the order type to the viewer's party name,
 * using names held by OrderHelper. getSigningStatus lists every party that has not signed. It
 * offers the sign and cancel buttons only when the viewer's party name appears in that list, and
 * otherwise offers only viewing the contract.
 */
package norrotec.com.imachinetool.ui.orders.status.sign;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;

public class SignHelper extends OrderHelper {
    private String signerRole;

    public SignHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
        // rentIn counts as the buying side, rentOut as the selling side and guarantee as the third
        // party; any other type leaves signerRole unset.
        switch (orderType) {
            case "bought":
            case "rentIn":
                signerRole = buyPartName;
                break;
            case "sale":
            case "rentOut":
                signerRole = salePartName;
                break;
            case "guarantee":
                signerRole = thirdPartName;
                break;
        }
    }

    @Override
    public OrderStatus buildStatus(OrderBean order) {
        OrderStatus status;

        switch (order.getStatus()) {
            case 200:
                status = getSigningStatus(order);
                break;
            case 212:
                status = getCanceledOverTimeStatus(order);
                break;
            case 213:
                status = getCanceledOtherStatus(order);
                break;
            default:
                // Codes other than 200, 212 and 213 return null.
                status = null;
        }
        return status;
    }

    private OrderStatus getCanceledOtherStatus(OrderBean order) {
        // Both cancel builders share the cancelled headline and the see-contract button; they
        // differ only in the reason text.
        return createStatus().setSuperState(context.getString(R.string.order_canceled))
                .setSubState(context.getString(R.string.other_reasons))
                .setButton1Text(R.string.see_contract);
    }

    private OrderStatus getCanceledOverTimeStatus(OrderBean order) {
        return createStatus().setSuperState(context.getString(R.string.order_canceled))
                .setSubState(context.getString(R.string.order_over_time))
                .setButton1Text(R.string.see_contract);
    }

    private OrderStatus getSigningStatus(OrderBean order) {
        OrderStatus status = createStatus().setSuperState(context.getString(R.string.contract_in_sign));

        // list every party that has not signed yet
        StringBuilder builder = new StringBuilder();
        // A signed status of 0 counts as not signed; the first signer is named as the buying party
        // and the second as the selling party.
        if (order.getFirstSignedStatus() == 0) {
            builder.append(buyPartName);
        }
        if (order.getSecondSignedStatus() == 0) {
            // The separator is added only when a name already precedes, so with buyer and seller
            // both unsigned the text reads buyer、seller followed by the not-signed text.
            if (builder.length() > 0) builder.append("、");
            builder.append(salePartName);
        }
        // The third party is listed only when the order has one, whatever its signature field
        // holds.
        if (hasThirdParty && order.getPartCSignatureStatus() == 0) {
            if (builder.length() > 0) builder.append("、");
            builder.append(thirdPartName);
        }
        // If everyone has signed, the builder is empty and the sub-state is just the not-signed
        // text.
        String subState = builder.append(context.getString(R.string.not_signed)).toString();
        status.setSubState(subState);

        // A plain substring test on the combined text: if the buyer is unsigned and the viewer is
        // the buyer, the text holds buyPartName, so sign and cancel are shown.
        if (subState.contains(signerRole)) {
            status.setButton1Text(R.string.sign)
                    .setButton2Text(R.string.cancel_contract);
        } else {
            status.setButton1Text(R.string.see_contract);
        }

        return status;
    }

}
