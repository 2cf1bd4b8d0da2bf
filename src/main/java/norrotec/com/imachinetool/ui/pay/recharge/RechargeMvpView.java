/*
 * Callbacks the recharge presenter uses to hand results back to its screen.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import com.app.lib.core.MvpView;

import norrotec.com.libpay.wechart.WXPreOrder;

public interface RechargeMvpView extends MvpView {

    void showPreOrder(WXPreOrder preOrder);

    void showOrderNo(String t);

    void showNetworkError();
}
