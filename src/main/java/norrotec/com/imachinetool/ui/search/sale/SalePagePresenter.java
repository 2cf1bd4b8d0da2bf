/*
 * Sale search presenter. It starts from an empty SaleCondition and queries sales through NetReq.
 * First-page results go to showTrades and later pages go to appendTrades.
 */
package norrotec.com.imachinetool.ui.search.sale;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.search.SaleCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;

import rx.Observable;

public class SalePagePresenter extends BaseSearchPresenter<SalePageMvpView, Trade, SaleCondition> {

    @Inject
    public SalePagePresenter(NetReq req) {
        super(req);
    }

    @Override
    protected SaleCondition createCondition() {
        return new SaleCondition();
    }

    @Override
    protected Observable<ArrayList<Trade>>
    requestPage(SaleCondition condition, int page, int pageSize, int lastId) {
        // Passes lastId along with the page number as a paging position; pageSize is not sent.
        return netReq.searchSales(condition, page, lastId);
    }

    @Override
    protected void replaceItems(ArrayList<Trade> items) {
        // Replaces the whole list, unlike appendItems below.
        getMvpView().showTrades(items);
    }

    @Override
    protected void appendItems(ArrayList<Trade> items) {
        getMvpView().appendTrades(items);
    }
}
