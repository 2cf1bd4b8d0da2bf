/*
 * Shows the home screen: an ad pager, a hot-sale list, a buy pager and a news pager, filled by
 * HomePresenter through the HomeMvpView callbacks. It also has tiles that open list screens and an
 * add button that opens a publish popup. initView must bind views, inject dependencies and attach
 * both presenters before initAdapters runs, because each adapter setup starts a presenter load
 * that calls back into this view. The injected Usr is passed to the PermissionChecker, which gates
 * the sell and buy actions in the popup. A successful registration through YunqianPresenter
 * updates that user and opens the sell screen.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.AdBean;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.ui.agency.list.AgencyListActivity;
import norrotec.com.imachinetool.ui.buy.list.BuyPageListActivity;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseListActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.base.MainFragment;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity;
import norrotec.com.imachinetool.ui.search.SaleAdapter;
import norrotec.com.imachinetool.ui.sell.list.SalePageListActivity;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;
import norrotec.com.imachinetool.ui.service.list.ServicePageListActivity;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity;
import norrotec.com.imachinetool.ui.yunqian.YunqianMvpView;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;
import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.RecyclerDecoration;

import timber.log.Timber;

public class HomeFragment extends MainFragment implements HomeMvpView, YunqianMvpView {

  @BindView(R.id.hot_sale_recycler_view)
  RecyclerView mSaleRecyclerView;
  @BindView(R.id.m_buy_pager_layout)
  CubePagerLayout mBuyPagerLayout;
  @BindView(R.id.m_ad_pager_layout)
  CubePagerLayout mAdPagerLayout;
  @BindView(R.id.m_news_pager_layout)
  CubePagerLayout mNewsPagerLayout;
  @BindView(R.id.home_nested)
  NestedScrollView homeNested;
  @Inject
  HomePresenter homePresenter;
  @Inject
  AppTools appTools;
  @Inject
  CustomApplication application;
  @Inject
  YunqianPresenter yunqianPresenter;
  @Inject
  Usr usr;
  /**
   * Kept so the publish popup can be anchored to the fragment's window.
   */
  protected View rootView;
  protected AdAdapter adAdapter;
  protected SaleAdapter saleAdapter;
  protected BuyPagerAdapter buyPagerAdapter;
  protected NewsPagerAdapter newsPagerAdapter;
  /**
   * Created on the first tap of the add button and reused after that.
   */
  protected PublishPopWindow publishPopWindow;
  protected PermissionChecker permissionChecker;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflateView(inflater, container, R.layout.fragment_home, false);
    return rootView;
  }

  /**
   * Each pager or list gets its adapter before its load starts, so the show callbacks find an
   * adapter to fill. The ad pager is the only one set with true as the second setAdapter argument.
   */
  private void initAdapters() {
    adAdapter = new AdAdapter(activity);
    mAdPagerLayout.setAdapter(adAdapter, true);
    homePresenter.loadAds();
    saleAdapter = new SaleAdapter(activity, appTools);
    mSaleRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and the
    // outer view does the scrolling.
    mSaleRecyclerView.setNestedScrollingEnabled(false);
    RecyclerDecoration recyclerDecoration = new RecyclerDecoration(activity, 1);
    mSaleRecyclerView.addItemDecoration(recyclerDecoration);
    mSaleRecyclerView.setAdapter(saleAdapter);
    homePresenter.loadTrades();
    buyPagerAdapter = new BuyPagerAdapter(activity, appTools);
    mBuyPagerLayout.setAdapter(buyPagerAdapter, false);
    homePresenter.loadTradeBuys();
    newsPagerAdapter = new NewsPagerAdapter(activity);
    mNewsPagerLayout.setAdapter(newsPagerAdapter, false);
    homePresenter.loadMsgs();
  }

  /**
   * Order matters here. Bound views and injected presenters must exist before the presenters
   * attach this view, and the view must be attached before initAdapters triggers the loads.
   */
  @Override
  public boolean initView(View view) {
    Timber.d("HomeFragment, initFragment...");
    ButterKnife.bind(this, view);
    getComponent().inject(this);
    homePresenter.attachView(this);
    yunqianPresenter.attachView(this);
    // The checker receives the same Usr reference that onYunqianRegistered later changes.
    permissionChecker = PermissionChecker.create(activity, usr, yunqianPresenter);
    initAdapters();
    return super.initView(view);
  }

  /**
   * Tiles and their more links share targets: sale_layout and more_sale both open the sale list,
   * and buy_layout and more_buy both open the buy list.
   */
  @OnClick({R.id.sale_layout, R.id.buy_layout, R.id.enterprise_layout, R.id.service_layout,
          R.id.agency_layout, R.id.more_sale, R.id.more_buy, R.id.more_news, R.id.add_layout})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.sale_layout:
        startActivity(new Intent(activity, SalePageListActivity.class));
        break;
      case R.id.buy_layout:
        startActivity(new Intent(activity, BuyPageListActivity.class));
        break;
      case R.id.enterprise_layout:
        startActivity(new Intent(activity, EnterpriseListActivity.class));
        break;
      case R.id.service_layout:
        startActivity(new Intent(activity, ServicePageListActivity.class)
                .putExtra("from", "service_fix"));
        break;
      case R.id.agency_layout:
        startActivity(new Intent(activity, AgencyListActivity.class));
        break;
      case R.id.add_layout:
        if (publishPopWindow == null) {
          publishPopWindow = new PublishPopWindow(activity);
        }
        // The popup is shown at the bottom centre of the fragment's window with no offset.
        publishPopWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
      case R.id.more_sale:
        startActivity(new Intent(activity, SalePageListActivity.class));
        break;
      case R.id.more_buy:
        startActivity(new Intent(activity, BuyPageListActivity.class));
        break;
      case R.id.more_news:
        ((MainActivity) activity).setCurrentTab(1);
        break;
    }
  }

  @Override
  public void onLoadError() {

  }

  @Override
  public void showTrades(ArrayList<Trade> trades) {
    // Trades replace the list contents, while the three pager callbacks below add to their
    // adapters.
    saleAdapter.replaceAll(trades);
  }

  @Override
  public void showTradeBuys(ArrayList<TradeBuy> tradeBuys) {
    buyPagerAdapter.addItems(tradeBuys);
  }

  @Override
  public void showMsgs(ArrayList<Msg> msgs) {
    newsPagerAdapter.addItems(msgs);
  }

  @Override
  public void showAds(ArrayList<AdBean> ads) {
    adAdapter.addItems(ads);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * It is an inner rather than static class so its clicks can use the fragment's
   * permissionChecker, activity and startActivity.
   */
  public class PublishPopWindow extends PopupWindow {

    public PublishPopWindow(Context context) {
      super(context);
      View root = LayoutInflater.from(context).inflate(R.layout.pop_publish, null);
      ButterKnife.bind(this, root);
      RelayoutUtil.relayout(root);

      setContentView(root);
      setBackgroundDrawable(null);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // Focusable and outside-touchable, so the popup takes input while shown and reacts to
      // touches beyond its bounds.
      setFocusable(true);
      setTouchable(true);
      setOutsideTouchable(true);

      // The root must be focusable in touch mode to receive key events; otherwise the back key
      // listener below never fires.
      root.setFocusable(true);
      root.setFocusableInTouchMode(true);
      root.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          boolean flag = false;
          // Back dismisses the popup and consumes the key. Any other key returns false and passes
          // on.
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            PublishPopWindow.this.dismiss();
            flag = true;
          }
          return flag;
        }
      });
    }

    @OnClick({R.id.publish_for_sell, R.id.publish_for_buy, R.id.publish_for_service,
            R.id.cancel_action, R.id.outside_layout})
    public void onClick(View view) {
      // Cancel and outside_layout have no case. They reach the dismiss below, which closes the
      // popup after every click.
      switch (view.getId()) {
        case R.id.publish_for_sell:
          // Sell and buy open their screens only when the permission checker allows it. When it
          // refuses, the popup still closes.
          if (permissionChecker.checkPublishPermission())
            startActivity(new Intent(HomeFragment.this.activity, PublicSellActivity.class));
          break;
        case R.id.publish_for_buy:
          if (permissionChecker.checkBuyPermission())
            startActivity(new Intent(HomeFragment.this.activity, PublishBuyActivity.class));
          break;
        case R.id.publish_for_service:
          startActivity(new Intent(HomeFragment.this.activity, PublishServiceActivity.class));
          break;
      }
      PublishPopWindow.this.dismiss();
    }

  }

  /**
   * Sets the sign flag on the shared Usr object before opening the sell screen.
   */
  @Override
  public void onYunqianRegistered() {
    ToastUtil.showCenteredToast(activity, getString(R.string.yunqian_register_success));
    usr.setYunSign(true);
    startActivity(new Intent(activity, PublicSellActivity.class));
  }

  @Override
  public void showError(String message) {
    // A message that Tools.isBlank reports as blank is replaced by the generic server error text.
    ToastUtil.showCenteredToast(activity, Tools.isBlank(message) ? getString(R.string.server_error) : message);
  }
}
