/*
 * View contract for sale search results, with separate replace and append calls.
 */
package norrotec.com.imachinetool.ui.search.sale;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

public interface SalePageMvpView extends BaseSearchMvpView {

    void showTrades(ArrayList<Trade> trades);

    void appendTrades(ArrayList<Trade> trades);
}
