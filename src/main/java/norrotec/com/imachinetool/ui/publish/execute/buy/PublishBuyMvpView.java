package norrotec.com.imachinetool.ui.publish.execute.buy;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.TradeBuy;

/**
 * What the buy request form shows for the presenter: the request being edited and the outcome of
 * publishing.
 */
public interface PublishBuyMvpView extends MvpView {

    /**
     * Fills the form with a loaded request so it can be edited.
     */
    void showBuy(TradeBuy buy);

    void onPublishSuccess();

    /**
     * Receives both the label of a missing field and the text of a failed request.
     */
    void showError(String msg);
}
