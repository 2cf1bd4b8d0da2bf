/*
 * Declares the callbacks the publish presenters use to push list pages and shelf-toggle results
 * into the view. Each category has a replace method and an append method. The exception is
 * circles, which use a single setCircles method with an isAppend flag. Shelf results carry the
 * state that was requested.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.ui.list.PageMvpView;

public interface MyPublishMvpView extends PageMvpView {
    void setTrades(ArrayList<Trade> items);

    void setCircles(ArrayList<CircleMessage> items, boolean isAppend);

    void setTradeBuys(ArrayList<TradeBuy> items);

    void setServices(ArrayList<Service> items);

    void addServices(ArrayList<Service> items);

    void addTradeBuys(ArrayList<TradeBuy> items);

    void showShelfSuccess(boolean shelf);

    void addTrades(ArrayList<Trade> items);

    void showShelfFailure(boolean shelf);
}
