/*
 * Callbacks MainActivityPresenter uses to hand its screen the loading state, hot messages, hot
 * trades and a locally saved ad picture.
 */
package norrotec.com.imachinetool.ui.main;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.dao.PicBean;

public interface MainActivityMvpView extends MvpView {
    void setLoading(boolean loading);
    void showMessages(ArrayList<Msg> messages);
    void showTrades(ArrayList<Trade> trades);
    void showAd(PicBean bean);
}
