package norrotec.com.imachinetool.ui.buy.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

/**
 * Callbacks for buy listings: showTradeBuys replaces the shown list, for a new search;
 * appendTradeBuys adds a further page.
 */
public interface BuyPageMvpView extends BaseSearchMvpView {
    void showTradeBuys(ArrayList<TradeBuy> tradeBuys);

    void appendTradeBuys(ArrayList<TradeBuy> tradeBuys);
}
