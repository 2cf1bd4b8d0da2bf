package norrotec.com.imachinetool.ui.orders.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.ui.list.PageMvpView;

/**
 * View side of one order list; loadMore false replaces the shown orders, true appends to them.
 */
public interface OrderListMvpView extends PageMvpView {
    /**
     * Called once for each fetched page: the first page or a refresh with loadMore false, and
     * later pages with true.
     */
    void showOrders(ArrayList<OrderBean> orders, boolean loadMore);
}
