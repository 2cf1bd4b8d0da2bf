package norrotec.com.imachinetool.ui.buy.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

/**
 * Callbacks for buy listings: showTrades2 replaces the shown list, for a new search; appendTrades2
 * adds a further page.
 */
public interface BuyPageMvpView extends BaseSearchMvpView {
    void showTrades2(ArrayList<TradeBuy> tradeBuys);

    void appendTrades2(ArrayList<TradeBuy> tradeBuys);
}
