/*
 * Fills in the buy-specific hooks of BaseSearchPresenter: which condition type to create, how to
 * fetch one page from NetReq, and which view callback receives a fresh list or an added page.
 */
package norrotec.com.imachinetool.ui.buy.list;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.search.BaseCondition;
import norrotec.com.imachinetool.data.bean.search.BuyCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;

import rx.Observable;

public class BuyPagePresenter extends BaseSearchPresenter<BuyPageMvpView, TradeBuy, BaseCondition> {
    @Inject
    public BuyPagePresenter(NetReq netReq) {
        super(netReq);
    }

    @Override
    protected BaseCondition createCondition() {
        return newCondition();
    }

    /**
     * Returns the concrete type, so callers and overrides can work with BuyCondition directly.
     */
    protected BuyCondition newCondition() {
        return new BuyCondition();
    }

    @Override
    protected Observable requestPage(BaseCondition condition, int page, int lastId, int pageSize) {
        // Throws ClassCastException if given a BaseCondition that is not a BuyCondition;
        // createCondition in this class always yields one.
        BuyCondition buyCondition = (BuyCondition) condition;
        return fetchBuyPage(buyCondition, page, lastId, pageSize);
    }

    protected Observable<ArrayList<TradeBuy>> fetchBuyPage(BuyCondition buyCondition, int page, int lastId, int pageSize) {
        return netReq.searchBuys(buyCondition, page, pageSize);
    }

    @Override
    protected void replaceItems(ArrayList list) {
        getMvpView().showTradeBuys(list);
    }

    @Override
    protected void appendItems(ArrayList list) {
        getMvpView().appendTradeBuys(list);
    }
}
