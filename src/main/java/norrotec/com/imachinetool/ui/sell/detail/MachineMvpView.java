/*
 * Lets the machine presenter hand a loaded trade to the screen for display.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Trade;

public interface MachineMvpView extends MvpView {

  void showTrade(Trade trade);
}
