/*
 * Loads the user's collected items of one collect type, page by page, and pushes them to a
 * CollectionsMvpView. CollectionsPresenter holds one injected list presenter per type. attachView
 * picks the one matching the type from setCollectType, attaches the same view to it and keeps it
 * as listPresenter. refresh, loadMore and detachView are then passed on to that delegate. Each
 * nested presenter gets its pages from a NetReq call and routes replaced or appended pages to its
 * own show method on the view.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

public class CollectionsPresenter extends GeneralPresenter<CollectionsMvpView> {
  @Inject SaleCollectPresenter saleCollectPresenter;
  @Inject BuyCollectPresenter buyCollectPresenter;
  @Inject AgencyCollectPresenter agencyCollectPresenter;
  @Inject EnterpriseCollectPresenter enterpriseCollectPresenter;
  @Inject NewsCollectPresenter newsCollectPresenter;
  @Inject ServiceCollectPresenter serviceCollectPresenter;
  @Inject CircleCollectPresenter circleCollectPresenter;

  private ListPresenter listPresenter;
  /**
   * Defaults to 0, which matches no case in attachView and so leaves listPresenter null.
   */
  private int collectType;

  @Inject public CollectionsPresenter(NetReq netReq) {
    super(netReq);
  }

  public void setCollectType(int collectType) {
    this.collectType = collectType;
  }

  @Override public void attachView(CollectionsMvpView mvpView) {
    super.attachView(mvpView);
    // Only the chosen delegate is attached; the other six injected presenters are never attached
    // by this class. Example: type 4 attaches enterpriseCollectPresenter, whose pages reach
    // showCompanies.
    switch (collectType) {
      case 1:
        saleCollectPresenter.attachView(mvpView);
        listPresenter = saleCollectPresenter;
        break;
      case 2:
        buyCollectPresenter.attachView(mvpView);
        listPresenter = buyCollectPresenter;
        break;
      case 6:
        serviceCollectPresenter.attachView(mvpView);
        listPresenter = serviceCollectPresenter;
        break;
      case 3:
        agencyCollectPresenter.attachView(mvpView);
        listPresenter = agencyCollectPresenter;
        break;
      case 4:
        enterpriseCollectPresenter.attachView(mvpView);
        listPresenter = enterpriseCollectPresenter;
        break;
      case 5:
        newsCollectPresenter.attachView(mvpView);
        listPresenter = newsCollectPresenter;
        break;
      case 7:
        circleCollectPresenter.attachView(mvpView);
        listPresenter = circleCollectPresenter;
        break;
    }
  }

  @Override public void detachView() {
    // The delegate is detached and cleared first. A repeated detachView then skips it, and refresh
    // or loadMore after detaching do nothing.
    if (listPresenter != null) {
      listPresenter.detachView();
      listPresenter = null;
    }
    super.detachView();
  }

  public void refresh() {
    // Passes false to the delegate's refresh. With no delegate, because the type is outside 1 to 7
    // or detachView has run, the call does nothing.
    if (listPresenter != null) listPresenter.refresh(false);
  }

  public void loadMore() {
    // Forwards to the delegate's loadNextPage, guarded by the same null check as refresh.
    if (listPresenter != null) listPresenter.loadNextPage();
  }

  /**
   * Serves type 1; its pages go to showTrades, which needs the trade adapter CollectionsFragment
   * creates for that type.
   */
  public static class SaleCollectPresenter extends ListPresenter<CollectionsMvpView, Trade> {
    @Inject public SaleCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    @Override protected void replaceItems(ArrayList<Trade> trades) {
      getMvpView().showTrades(trades, false);
    }

    @Override protected void appendItems(ArrayList<Trade> trades) {
      getMvpView().showTrades(trades, true);
    }

    @Override
    protected Observable<ArrayList<Trade>> fetchPage(int page, int filter, int sortBy) {
      return netReq.listCollectedTrades(page, sortBy);
    }
  }

  public static class BuyCollectPresenter extends ListPresenter<CollectionsMvpView, TradeBuy> {
    @Inject public BuyCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    @Override protected void replaceItems(ArrayList<TradeBuy> tradeBuys) {
      getMvpView().showTradeBuys(tradeBuys, false);
    }

    @Override protected void appendItems(ArrayList<TradeBuy> tradeBuys) {
      getMvpView().showTradeBuys(tradeBuys, true);
    }

    @Override
    protected Observable<ArrayList<TradeBuy>> fetchPage(int page, int filter, int sortBy) {
      return netReq.listCollectedBuys(page, sortBy);
    }
  }

  public static class AgencyCollectPresenter extends ListPresenter<CollectionsMvpView, Agency> {
    @Inject public AgencyCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    @Override protected void replaceItems(ArrayList<Agency> agencies) {
      getMvpView().showAgencies(agencies, false);
    }

    @Override protected void appendItems(ArrayList<Agency> agencies) {
      getMvpView().showAgencies(agencies, true);
    }

    @Override
    protected Observable<ArrayList<Agency>> fetchPage(int page, int filter, int order) {
      return netReq.listCollectedAgencies(page, order);
    }
  }

  public static class EnterpriseCollectPresenter
      extends ListPresenter<CollectionsMvpView, Company> {
    @Inject public EnterpriseCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    @Override protected void replaceItems(ArrayList<Company> companies) {
      getMvpView().showCompanies(companies, false);
    }

    @Override protected void appendItems(ArrayList<Company> companies) {
      getMvpView().showCompanies(companies, true);
    }

    @Override
    protected Observable<ArrayList<Company>> fetchPage(int page, int filter, int sortBy) {
      return netReq.listCollectedCompanies(page, sortBy);
    }
  }

  public static class NewsCollectPresenter extends ListPresenter<CollectionsMvpView, Msg> {
    @Inject public NewsCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    @Override protected void replaceItems(ArrayList<Msg> msgs) {
      getMvpView().showMessages(msgs, false);
    }

    @Override protected void appendItems(ArrayList<Msg> msgs) {
      getMvpView().showMessages(msgs, true);
    }

    /**
     * As with the other delegates, filter is dropped and page and sortBy go to the request.
     */
    @Override protected Observable<ArrayList<Msg>> fetchPage(int page, int filter, int sortBy) {
      return netReq.listCollectedMessages(page, sortBy);
    }
  }

  public static class ServiceCollectPresenter extends ListPresenter<CollectionsMvpView, Service> {
    @Inject public ServiceCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    @Override protected void replaceItems(ArrayList<Service> services) {
      getMvpView().showServices(services, false);
    }

    @Override protected void appendItems(ArrayList<Service> services) {
      getMvpView().showServices(services, true);
    }

    @Override
    protected Observable<ArrayList<Service>> fetchPage(int page, int filter, int sortBy) {
      return netReq.listCollectedServices(page, sortBy);
    }
  }

  public static class CircleCollectPresenter
      extends ListPresenter<CollectionsMvpView, CircleMessage> {
    @Inject public CircleCollectPresenter(NetReq netReq) {
      super(netReq);
    }

    /**
     * Nothing injects or sets this field; it stays null until the first fetchPage creates it.
     */
    protected CircleCondition condition;

    @Override protected void replaceItems(ArrayList<CircleMessage> CircleMessages) {
      getMvpView().showCircleMessages(CircleMessages, false);
    }

    @Override protected void appendItems(ArrayList<CircleMessage> CircleMessages) {
      getMvpView().showCircleMessages(CircleMessages, true);
    }

    @Override
    protected Observable<ArrayList<CircleMessage>> fetchPage(int page, int filter, int sortBy) {
      // Created on the first fetch and then reused for every later page. Unlike the other
      // delegates, both filter and sortBy are ignored; only the condition and the page reach the
      // request.
      if (condition == null) condition = new CircleCondition(true);
      return netReq.searchCircles(condition, page);
    }
  }
}
