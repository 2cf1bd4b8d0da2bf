package norrotec.com.imachinetool.ui.orders.handler;

import com.app.lib.core.MvpView;

/**
 * Outcomes of the order actions sent by OrderHandlerPresenter, one success callback per action and
 * the failure callbacks.
 */
public interface OrderHandlerMvpView extends MvpView {
    /**
     * The delivery was confirmed.
     */
    void onDeliveryConfirmed();

    /**
     * Confirming the delivery failed.
     */
    void onDeliveryFailed();

    /**
     * The receipt was confirmed.
     */
    void onReceiveConfirmed();

    /**
     * Confirming the receipt failed.
     */
    void onReceiptFailed();

    /**
     * The rented machine was returned.
     */
    void onReturned();

    /**
     * Returning the machine, or confirming its return, failed.
     */
    void onReturnFailed();

    /**
     * The return of the machine was confirmed.
     */
    void onReturnConfirmed();
}
