/*
 * Declares what the collections presenter can push to its view: one show method per item type,
 * each taking a page of items and an isAppend flag. It also inherits the paging contract of
 * PageMvpView.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.ui.list.PageMvpView;

public interface CollectionsMvpView extends PageMvpView {
  /**
   * isAppend false means the page replaces what is shown and true means it is added after it, as
   * the delegates' replaceItems and appendItems calls show.
   */
  void showTrades(ArrayList<Trade> trades, boolean isAppend);

  void showTradeBuys(ArrayList<TradeBuy> tradeBuys, boolean isAppend);

  void showAgencies(ArrayList<Agency> agencies, boolean isAppend);

  void showCompanies(ArrayList<Company> companies, boolean isAppend);

  void showMessages(ArrayList<Msg> messages, boolean isAppend);

  void showServices(ArrayList<Service> services, boolean isAppend);

  void showCircleMessages(ArrayList<CircleMessage> CircleMessages, boolean isAppend);
}
