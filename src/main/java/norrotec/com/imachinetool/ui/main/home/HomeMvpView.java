/*
 * Callbacks HomePresenter uses to hand the home screen its loaded lists, one per content kind,
 * plus onLoadError for failed loads.
 */
package norrotec.com.imachinetool.ui.main.home;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.AdBean;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;

public interface HomeMvpView extends MvpView {

    void onLoadError();

    void showTrades(ArrayList<Trade> trades);

    void showTradeBuys(ArrayList<TradeBuy> tradeBuys);

    void showMsgs(ArrayList<Msg> msgs);

    void showAds(ArrayList<AdBean> ads);

}
