/*
 * Shows one user's published listings of one of three kinds (buy requests, sale trades or
 * services) in a paged RefreshLayout list. onCreate reads userId and publishType, and setupAdapter
 * picks the matching adapter and presenter, attaches this view and starts a search filtered by
 * userId. The presenter then calls the show or append method for its kind. Refresh and load-more
 * callbacks are routed to the same presenter by switching on publishType again, so all switches
 * must agree.
 */
package norrotec.com.imachinetool.ui.publish.more;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.search.BuyCondition;
import norrotec.com.imachinetool.data.bean.search.SaleCondition;
import norrotec.com.imachinetool.data.bean.search.ServiceCondition;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.buy.list.BuyPageMvpView;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.TradeBuyAdapter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.search.SaleAdapter;
import norrotec.com.imachinetool.ui.search.sale.SalePageMvpView;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.service.list.ServicePageMvpView;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;

/**
 * Implements all three page view interfaces so that one activity can serve whichever presenter
 * publishType selects.
 */
public class PubMoreActivity extends PageListActivity
    implements BuyPageMvpView, RefreshLayout.OnRefreshListener, SalePageMvpView, ServicePageMvpView {

  @Inject AppTools appTools;
  @Inject BuyPagePresenter buyPagePresenter;
  @Inject SalePagePresenter salePagePresenter;
  @Inject ServicePagePresenter servicePagePresenter;

  @BindView(R.id.m_refresh_layout) RefreshLayout mRefreshLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  private TradeBuyAdapter tradeBuyAdapter;
  private SaleAdapter saleAdapter;
  private ServiceAdapter serviceAdapter;

  private int userId;
  /**
   * Holds a string resource id (R.string.demand, rent_or_sale or service) that is used as a mode
   * switch, not as text. The default of 0, or any other value, matches no case, so no adapter or
   * search is set up.
   */
  private int publishType;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes precedence over the intent, so a recreated activity keeps the same user
    // and type. With no extra, userId falls back to -1.
    if (savedInstanceState != null){
      userId = savedInstanceState.getInt("userId");
      publishType = savedInstanceState.getInt("publishType");
    }else {
      userId = getIntent().getIntExtra("userId", -1);
      publishType = getIntent().getIntExtra("publishType", 0);
    }
    // Injection and ButterKnife binding must both happen before setupToolbar and setupAdapter,
    // which use the presenters, appTools, toolbar and mRefreshLayout.
    setContentView(R.layout.activity_pub_more);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);
    setupToolbar(toolbar);
    setupAdapter();
  }

  @Override public boolean setupToolbar(Toolbar toolbar) {
    // Sets a fixed title for each of the three known types; for any other value the title is left
    // unchanged.
    switch (publishType) {
      case R.string.demand:
        toolbar.setTitle("求购信息");
        break;
      case R.string.rent_or_sale:
        toolbar.setTitle("出售信息");
        break;
      case R.string.service:
        toolbar.setTitle("服务信息");
        break;
    }

    return super.setupToolbar(toolbar);
  }

  /**
   * Stores the two values that onCreate reads back after recreation.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putInt("userId", userId);
    outState.putInt("publishType", publishType);
    super.onSaveInstanceState(outState);
  }

  @Override public RefreshLayout getRefreshLayout() {
    return mRefreshLayout;
  }

  /**
   * Each branch creates only its own adapter and attaches only its own presenter, so the other two
   * adapter fields stay null. For example, R.string.service sends a ServiceCondition carrying
   * userId to servicePagePresenter.
   */
  private void setupAdapter() {
    switch (publishType) {
      case R.string.demand:
        tradeBuyAdapter = new TradeBuyAdapter(this, appTools, new ArrayList<>(), 0);
        mRefreshLayout.setAdapter(tradeBuyAdapter);
        buyPagePresenter.attachView(this);
        BuyCondition buyCondition = new BuyCondition();
        buyCondition.setUserId(userId);
        buyPagePresenter.setConditionAndSearch(buyCondition);
        break;
      case R.string.rent_or_sale:
        saleAdapter = new SaleAdapter(this, appTools);
        mRefreshLayout.setAdapter(saleAdapter);
        salePagePresenter.attachView(this);
        SaleCondition saleCondition = new SaleCondition();
        saleCondition.setUserId(userId);
        salePagePresenter.setConditionAndSearch(saleCondition);
        break;
      case R.string.service:
        serviceAdapter = new ServiceAdapter(this, appTools, false);
        mRefreshLayout.setAdapter(serviceAdapter);
        servicePagePresenter.attachView(this);
        ServiceCondition serCondition = new ServiceCondition();
        serCondition.setUserId(userId);
        servicePagePresenter.setConditionAndSearch(serCondition);
        break;
    }
    // Registered for every publishType, including one that matches no case.
    mRefreshLayout.setOnRefreshListener(this);
  }

  /**
   * replaceAll swaps in a first page or a refresh, while appendTrades adds the pages that follow.
   */
  @Override public void showTrades(ArrayList<Trade> trades) {
    saleAdapter.replaceAll(trades);
  }

  @Override public void appendTrades(ArrayList<Trade> trades) {
    saleAdapter.addAll(trades);
  }

  @Override public void showTradeBuys(ArrayList<TradeBuy> trades) {
    tradeBuyAdapter.replaceItems(trades);
  }

  @Override public void appendTradeBuys(ArrayList<TradeBuy> trades) {
    tradeBuyAdapter.addItems(trades);
  }

  @Override public void showServices(ArrayList<Service> services) {
    serviceAdapter.replaceServices(services);
  }

  @Override public void showMoreServices(ArrayList<Service> services) {
    serviceAdapter.appendServices(services);
  }

  /**
   * goToBottom is ignored; the current type's presenter is refreshed with false.
   */
  @Override public void onDataRequested(boolean goToBottom) {
    switch (publishType) {
      case R.string.demand:
        buyPagePresenter.refresh(false);
        break;
      case R.string.rent_or_sale:
        salePagePresenter.refresh(false);
        break;
      case R.string.service:
        servicePagePresenter.refresh(false);
        break;
    }
  }

  /**
   * The next page comes back through the matching append method.
   */
  @Override public void onLoadMoreRequested() {
    switch (publishType) {
      case R.string.demand:
        buyPagePresenter.loadNextPage();
        break;
      case R.string.rent_or_sale:
        salePagePresenter.loadNextPage();
        break;
      case R.string.service:
        servicePagePresenter.loadNextPage();
        break;
    }
  }
}
