/*
 * Drives the publish-management list for one category and sends shelf-toggle requests. setType
 * maps a string resource id to one of four injected ListPresenter subclasses, which becomes
 * currentList, and loadCurrent and loadMore forward to it. attachView gives the same view to the
 * outer presenter and to all four nested ones, so whichever list is current can push its results.
 * Each nested class fetches its pages through NetReq and sends them to the view's replace or
 * append method for its item type. updateShelf builds a category and an action from type and the
 * flag, then reports the outcome through the view.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import com.app.lib.core.NetDate;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

public class MyPublishPresenter extends GeneralPresenter<MyPublishMvpView> {
    /**
     * Kept alongside currentList because updateShelf switches on it separately.
     */
    private int type;
    @Inject Sales sales;
    @Inject Buys buys;
    @Inject Services services;
    @Inject Circles circles;
    /**
     * Null until setType matches one of the four categories; loadCurrent and loadMore do nothing
     * while it is null.
     */
    private ListPresenter currentList;

    @Inject
    public MyPublishPresenter(NetReq netReq) {
        super(netReq);
    }

    /**
     * Reads the injected list presenters, so it must run after injection. Example:
     * R.string.service sets currentList to services.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case R.string.demand:
                currentList = buys;
                break;
            case R.string.moments:
                currentList = circles;
                break;
            case R.string.rent_or_sale:
                currentList = sales;
                break;
            case R.string.service:
                currentList = services;
                break;
        }
    }

    @Override
    public void attachView(MyPublishMvpView mvpView) {
        super.attachView(mvpView);
        // Attaching all four gives every nested presenter a view for getMvpView, whichever one
        // setType chose.
        sales.attachView(mvpView);
        buys.attachView(mvpView);
        services.attachView(mvpView);
        circles.attachView(mvpView);
    }

    /**
     * reload goes straight to ListPresenter.refresh; the fragment passes true on pull-to-refresh
     * and false after a shelf change or event 109.
     */
    public void loadCurrent(boolean reload) {
        if (currentList != null) {
            currentList.refresh(reload);
        }
    }

    public void loadMore() {
        if (currentList != null) {
            currentList.loadNextPage();
        }
    }

    /**
     * Example: type R.string.rent_or_sale with up true gives category trade and action up. Moments
     * has no category, so for that type the method returns before sending any request.
     */
    public void updateShelf(int id, final boolean up) {
        String action = up ? "up" : "down";
        String category = null;
        switch (type) {
            case R.string.demand:
                category = "buy";
                break;
            case R.string.rent_or_sale:
                category = "trade";
                break;
            case R.string.service:
                category = "service";
                break;
        }
        if (Tools.isBlank(category)) {
            return;
        }
        Observable<String> o = netReq.updateByPath(category, action, id);
        // The view must already be attached. The request is bound to its lifecycle, and up is
        // final so both callbacks can report the state that was requested.
        NetDate.request(getMvpView().bindToLifecycle(o), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String s) {
                getMvpView().showShelfSuccess(up);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showShelfFailure(up);
            }
        });
    }

    public static class Circles extends ListPresenter<MyPublishMvpView, CircleMessage> {
        @Inject Usr user;
        private CircleCondition condition;

        @Inject
        public Circles(NetReq netReq) {
            super(netReq);
        }

        @Override
        protected void replaceItems(ArrayList<CircleMessage> items) {
            getMvpView().setCircles(items, false);
        }

        @Override
        protected void appendItems(ArrayList<CircleMessage> items) {
            getMvpView().setCircles(items, true);
        }

        @Override
        protected Observable<ArrayList<CircleMessage>> fetchPage(int offset, int pageSize, int timeout) {
            // The condition is built once, on the first fetch, and filters by the injected user's
            // id. Later pages reuse it, and only the offset changes from call to call.
            if (condition == null) {
                condition = new CircleCondition();
                condition.setUserId(user.getId());
            }
            return netReq.searchCircles(condition, offset);
        }
    }

    public static class Services extends ListPresenter<MyPublishMvpView, Service> {
        @Inject
        public Services(NetReq netReq) {
            super(netReq);
        }

        @Override
        protected void replaceItems(ArrayList<Service> items) {
            getMvpView().setServices(items);
        }

        @Override
        protected void appendItems(ArrayList<Service> items) {
            getMvpView().addServices(items);
        }

        @Override
        protected Observable<ArrayList<Service>> fetchPage(int offset, int pageSize, int timeout) {
            // Only offset and timeout reach the request; pageSize is not used.
            return netReq.publishService(offset, timeout);
        }
    }

    public static class Buys extends ListPresenter<MyPublishMvpView, TradeBuy> {
        @Inject
        public Buys(NetReq netReq) {
            super(netReq);
        }

        @Override
        protected void replaceItems(ArrayList<TradeBuy> items) {
            getMvpView().setTradeBuys(items);
        }

        @Override
        protected void appendItems(ArrayList<TradeBuy> items) {
            getMvpView().addTradeBuys(items);
        }

        @Override
        protected Observable<ArrayList<TradeBuy>> fetchPage(int offset, int pageSize, int timeout) {
            // As with services, pageSize is ignored and only offset and timeout are sent.
            return netReq.publishBuy(offset, timeout);
        }
    }

    public static class Sales extends ListPresenter<MyPublishMvpView, Trade> {
        @Inject
        public Sales(NetReq netReq) {
            super(netReq);
        }

        @Override
        protected void replaceItems(ArrayList<Trade> items) {
            getMvpView().setTrades(items);
        }

        @Override
        protected void appendItems(ArrayList<Trade> items) {
            getMvpView().addTrades(items);
        }

        @Override
        protected Observable<ArrayList<Trade>> fetchPage(int offset, int pageSize, int timeout) {
            return netReq.publishSell(offset, timeout);
        }
    }

}
