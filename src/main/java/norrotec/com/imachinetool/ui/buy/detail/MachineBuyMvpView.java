/*
 * Callbacks the buy-detail presenter uses to deliver a loaded request or a load failure.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.TradeBuy;

public interface MachineBuyMvpView extends MvpView {
    void showBuy(TradeBuy minRecycle);
    void showError(Throwable throwable);
}
