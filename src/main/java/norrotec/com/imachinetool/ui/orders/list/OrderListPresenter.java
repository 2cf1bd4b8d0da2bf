package norrotec.com.imachinetool.ui.orders.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

/**
 * Pages through my orders of one role (orderType: bought, rentIn, sale, rentOut, guarantee) in one
 * stage (inDraft, inSign, inTrade, finished); both are set through setOrderType before the first
 * fetch.
 */
public class OrderListPresenter extends ListPresenter<OrderListMvpView, OrderBean> {
    private String orderType;
    private String stage;

    /**
     * The NetReq is handed to ListPresenter, and fetchPage reaches it through the netReq field.
     */
    public OrderListPresenter(NetReq req) {
        super(req);
    }

    /**
     * This must run before refresh or loadNextPage; if it has not run, fetchPage sends null for
     * both role and stage.
     */
    public void setOrderType(String orderType, String stage) {
        this.orderType = orderType;
        this.stage = stage;
    }

    @Override
    protected Observable<ArrayList<OrderBean>> fetchPage(int pageIndex, int lastItemId, int pageSize) {
        // The role goes as the flag; paging uses the page index and size only.
        return netReq.listOrdersByFlagStage(orderType, stage, pageIndex, pageSize);
    }

    @Override
    protected void replaceItems(ArrayList<OrderBean> orders) {
        getMvpView().showOrders(orders, false);
    }

    @Override
    protected void appendItems(ArrayList<OrderBean> orders) {
        getMvpView().showOrders(orders, true);
    }
}
