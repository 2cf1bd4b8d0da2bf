/*
 * Maps an order's type and lifecycle phase to a status builder, and gives the builders shared
 * party labels. Callers typically derive the type with getOrderType from an order bean and the
 * current user, then pass it with the phase to createHelper. They may call setOrderHandler, then
 * call buildStatus, which each subclass implements by picking a status from the bean's numeric
 * status code. Subclasses start every status from createStatus, so the handler must be set before
 * buildStatus for it to reach the built status.
 */
package norrotec.com.imachinetool.ui.orders.status;

import android.content.Context;
import android.view.View;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.orders.status.draft.DraftHelper;
import norrotec.com.imachinetool.ui.orders.status.over.rent.BaseRentOverHelper;
import norrotec.com.imachinetool.ui.orders.status.over.rent.LeaserOverHelper;
import norrotec.com.imachinetool.ui.orders.status.over.rent.RenterOverHelper;
import norrotec.com.imachinetool.ui.orders.status.over.sale.SaleOverStatusHelper;
import norrotec.com.imachinetool.ui.orders.status.running.rent.RentingHelper;
import norrotec.com.imachinetool.ui.orders.status.running.rent.RentingInHelper;
import norrotec.com.imachinetool.ui.orders.status.running.rent.RentingOutHelper;
import norrotec.com.imachinetool.ui.orders.status.running.sale.BuyerHelper;
import norrotec.com.imachinetool.ui.orders.status.running.sale.SellerHelper;
import norrotec.com.imachinetool.ui.orders.status.sign.SignHelper;

/**
 * 订单 状态 帮助类
 */

public abstract class OrderHelper {
    protected Context context;
    /**
     * 订单类别
     */
    protected String orderType;
    /**
     * 订单状态类别
     */
    protected String orderStatus;
    protected String buyPartName;
    protected String salePartName;
    protected boolean hasThirdParty;
    protected String thirdPartName;

    /**
     * Read each time createStatus runs, so statuses built before setOrderHandler keep whatever
     * handler was current then, possibly null.
     */
    private OrderStatus.OrderHandler orderHandler;

    protected OrderHelper(Context context, String orderType, String orderStatus) {
        this.context = context;
        this.orderType = orderType;
        this.orderStatus = orderStatus;

        // Only the listed types set labels; any other type leaves the three names null and
        // hasThirdParty false. Rental and guarantee orders store parties A and B in the buy and
        // sale fields and add party C, so subclasses can word sale and rent messages through the
        // same fields.
        switch (this.orderType) {
            case "bought":
            case "sale":
                //买方
                buyPartName = context.getString(R.string.buy_part);
                //卖方
                salePartName = context.getString(R.string.sale_part);
                break;
            case "rentIn":
            case "rentOut":
            case "guarantee":
                hasThirdParty = true;
                buyPartName = context.getString(R.string.rent_part_a);
                salePartName = context.getString(R.string.rent_part_b);
                thirdPartName = context.getString(R.string.rent_part_c);
                break;
        }
    }

    /**
     * Draft and sign helpers take any type, while inTrade and finished choose a class per type. A
     * phase outside these four, or an unlisted type in the last two, returns null. A null phase,
     * or a null type in those two phases, throws NullPointerException from the string switch.
     * Example: finished with bought or sale both yield SaleOverStatusHelper, while inTrade gives
     * each of the five types its own helper.
     */
    public static OrderHelper createHelper(Context context, String orderType, String orderStatus) {
        switch (orderStatus) {
            case "inDraft":
                return new DraftHelper(context, orderType, orderStatus);
            case "inSign":
                return new SignHelper(context, orderType, orderStatus);
            case "inTrade":
                // The type is first reduced to an index from 0 to 4. An unknown type keeps -1,
                // matches no case, reaches the break and ends in null.
                int index = -1;
                switch (orderType) {
                    case "bought":
                        index = 0;
                        break;
                    case "sale":
                        index = 1;
                        break;
                    case "rentIn":
                        index = 2;
                        break;
                    case "rentOut":
                        index = 3;
                        break;
                    case "guarantee":
                        index = 4;
                        break;
                }
                switch (index) {
                    case 0:
                        return new BuyerHelper(context, orderType, orderStatus);
                    case 1:
                        return new SellerHelper(context, orderType, orderStatus);
                    case 2:
                        return new RentingInHelper(context, orderType, orderStatus);
                    case 3:
                        return new RentingOutHelper(context, orderType, orderStatus);
                    case 4:
                        return new RentingHelper(context, orderType, orderStatus);
                }
                break;
            case "finished":
                int index2 = -1;
                switch (orderType) {
                    case "bought":
                        index2 = 0;
                        break;
                    case "sale":
                        index2 = 1;
                        break;
                    case "rentIn":
                        index2 = 2;
                        break;
                    case "rentOut":
                        index2 = 3;
                        break;
                    case "guarantee":
                        index2 = 4;
                        break;
                }
                switch (index2) {
                    case 0:
                    case 1:
                        return new SaleOverStatusHelper(context, orderType, orderStatus);
                    case 2:
                        return new RenterOverHelper(context, orderType, orderStatus);
                    case 3:
                        return new LeaserOverHelper(context, orderType, orderStatus);
                    case 4:
                        return new BaseRentOverHelper(context, orderType, orderStatus);
                }
                break;
        }
        return null;
    }

    /**
     * Returns the bean stored as the view's tag, or null when no tag is set or the tag holds
     * another type.
     */
    public static OrderBean getOrderBean(View view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof OrderBean) {
            return ((OrderBean) tag);
        } else return null;
    }

    /**
     * Bean type 2 is treated as a two-party sale, and anything else as a rental with three
     * parties. Example: type 2 with the user as party B gives sale, and any other user gives
     * bought. For other types, party A gives rentIn, party B gives rentOut and anyone else gives
     * guarantee. Party A is checked first, so an id matching both A and B yields rentIn.
     */
    public static String getOrderType(OrderBean orderBean, Usr usr) {
        String orderType;
        if (orderBean.getType() == 2) {
            orderType = usr.getId() == orderBean.getPartBUserId()
                    ? "sale" : "bought";
        } else orderType = usr.getId() == orderBean.getPartAUserId()
                ? "rentIn" : usr.getId() == orderBean.getPartBUserId()
                ? "rentOut" : "guarantee";

        return orderType;
    }

    public abstract OrderStatus buildStatus(OrderBean orderBean);

    public void setOrderHandler(OrderStatus.OrderHandler orderHandler) {
        this.orderHandler = orderHandler;
    }

    /**
     * Each call makes a new status for this context carrying the current handler, and subclasses
     * chain their own setters onto it.
     */
    protected OrderStatus createStatus() {
        return new OrderStatus(context).setOrderHandler(orderHandler);
    }

    public String getBuyPartName() {
        return buyPartName;
    }

    public String getSalePartName() {
        return salePartName;
    }
}
