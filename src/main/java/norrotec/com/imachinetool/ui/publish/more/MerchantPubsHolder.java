/*
 * Shows a merchant's published sales, buy requests and services as three sections of one screen
 * region, acting as the view for three presenters at once. The constructor binds views, injects
 * and attaches the presenters, and wires an adapter to each list. loadPubs() then asks each
 * presenter to search by the merchant's user id. Results come back through the MVP view callbacks:
 * show methods feed the matching adapter, while empty or failed results hide that section. The
 * stored user id is also forwarded when a for-more link opens PubMoreActivity.
 */
package norrotec.com.imachinetool.ui.publish.more;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.buy.list.BuyPageMvpView;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter;
import norrotec.com.imachinetool.ui.main.home.BuyPagerAdapter;
import norrotec.com.imachinetool.ui.search.sale.SalePageMvpView;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.sell.list.TradeAdapter;
import norrotec.com.imachinetool.ui.service.list.ServicePageMvpView;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;
import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.RecyclerDecoration;

import rx.Observable;

public class MerchantPubsHolder implements BuyPageMvpView, SalePageMvpView, ServicePageMvpView {

    @BindView(R.id.m_pub_sales_recycler_view) RecyclerView mPubSalesRecyclerView;
    @BindView(R.id.m_pub_sales_layout) LinearLayout mPubSalesLayout;
    @BindView(R.id.m_pub_services_recycler_view) RecyclerView mPubServicesRecyclerView;
    @BindView(R.id.m_pub_services_layout) LinearLayout mPubServicesLayout;
    @BindView(R.id.merchant_pubs_layout) LinearLayout mPubsLayout;
    @BindView(R.id.m_pub_buys_layout) LinearLayout mPubBuysLayout;
    @BindView(R.id.m_buy_pager_layout) CubePagerLayout mBuyPagerLayout;
    @BindView(R.id.more_sale_layout) LinearLayout moreSaleLayout;

    @Inject SalePagePresenter salePagePresenter;
    @Inject BuyPagePresenter buyPagePresenter;
    @Inject ServicePagePresenter servicePagePresenter;

    private int userId;
    private BaseActivity activity;
    private TradeAdapter tradeAdapter;
    private BuyPagerAdapter buyPagerAdapter;
    private ServiceAdapter serviceAdapter;

    /**
     * Order matters here: ButterKnife.bind must fill the view fields before adapters are attached
     * to them, and inject must set the presenter fields before attachView is called on them, or
     * those calls would hit null.
     */
    public MerchantPubsHolder(final BaseActivity activity, View merchantPubs, final AppTools app) {
        this.activity=activity;
        ButterKnife.bind(this, merchantPubs);
        activity.getActivityComponent().inject(this);
        salePagePresenter.attachView(this);
        buyPagePresenter.attachView(this);
        servicePagePresenter.attachView(this);

        // One decoration instance is shared by the sales and services lists.
        RecyclerDecoration recyclerDecoration=new RecyclerDecoration(activity, 1, 30, 30);

        // Nested scrolling is disabled on both lists, so their scroll events are not shared with a
        // nested-scrolling parent.
        mPubSalesRecyclerView.setNestedScrollingEnabled(false);
        tradeAdapter =new TradeAdapter(activity, app, new ArrayList<Trade>(), 0);
        mPubSalesRecyclerView.setAdapter(tradeAdapter);
        mPubSalesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mPubSalesRecyclerView.addItemDecoration(recyclerDecoration);

        buyPagerAdapter =new BuyPagerAdapter(activity, app);
        mBuyPagerLayout.setAdapter(buyPagerAdapter,false);

        serviceAdapter =new ServiceAdapter(activity, app, false);
        mPubServicesRecyclerView.setNestedScrollingEnabled(false);
        mPubServicesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mPubServicesRecyclerView.addItemDecoration(recyclerDecoration);
        mPubServicesRecyclerView.setAdapter(serviceAdapter);
    }

    /**
     * A userId of 0 hides the whole publications block, starts no search and leaves any earlier
     * userId in place. Any other value is saved for onClick and sent, wrapped in a sale, a buy and
     * a service condition, to the three presenters with the same second argument of 3.
     */
    public void loadPubs(int userId) {
        if (userId!=0) {
            this.userId=userId;
            SaleCondition saleCondition=new SaleCondition();
                saleCondition.setUserId(userId);
            salePagePresenter.searchByCondition(saleCondition, 3);

            BuyCondition buyCondition=new BuyCondition();
                buyCondition.setUserId(userId);
            buyPagePresenter.searchByCondition(buyCondition, 3);

            ServiceCondition serviceCondition=new ServiceCondition();
                serviceCondition.setUserId(userId);
            servicePagePresenter.searchByCondition(serviceCondition, 3);

        } else ViewUtil.hide(mPubsLayout);
    }

    @OnClick({ R.id.for_more_buys, R.id.for_more_sales, R.id.for_more_services })
    public void onClick(View view) {
        switch (view.getId()){
            // publishType carries the int id of a string resource rather than its text; for
            // example, a tap on for_more_sales sends the id of R.string.rent_or_sale together with
            // the userId saved by loadPubs, which is 0 if loadPubs has stored none.
            case R.id.for_more_buys: activity.startActivity(new Intent(activity, PubMoreActivity.class)
                    .putExtra("userId", userId).putExtra("publishType", R.string.demand)); break;
            case R.id.for_more_sales: activity.startActivity(new Intent(activity, PubMoreActivity.class)
                    .putExtra("userId", userId).putExtra("publishType", R.string.rent_or_sale)); break;
            case R.id.for_more_services: activity.startActivity(new Intent(activity, PubMoreActivity.class)
                    .putExtra("userId", userId).putExtra("publishType",R.string.service)); break;
        }
    }

    @Override
    public void showLoading() {}

    /**
     * Empty and failed loads are handled alike: the section for the result type is hidden and
     * nothing else is shown.
     */
    @Override
    public void showEmpty(Class objClass) { showOnlyFor(objClass);}

    @Override
    public void showNetError(Class objClass) { showOnlyFor(objClass);}

    // hides the section whose list came back empty or failed to load
    private void showOnlyFor(Class objClass) {
        // The result type picks the section: Trade hides sales, TradeBuy hides buys, and any other
        // class, Service included, hides services.
        if (objClass== Trade.class) ViewUtil.hide(mPubSalesLayout);
        else if (objClass==TradeBuy.class) ViewUtil.hide(mPubBuysLayout);
        else ViewUtil.hide(mPubServicesLayout);
    }

    @Override
    public void showTrades(ArrayList<Trade> trades) {
        // Sales results go to the adapter that the constructor created with an empty list.
        tradeAdapter.setTrades(trades);
    }

    @Override
    public void appendTrades(ArrayList<Trade> trades) { }

    @Override
    public void showTradeBuys(ArrayList<TradeBuy> trades) {
        // Buy requests are shown through the cube pager's adapter rather than through a
        // RecyclerView.
        buyPagerAdapter.addItems(trades);
    }

    @Override
    public void appendTradeBuys(ArrayList<TradeBuy> trades) { }

    @Override
    public void setRefreshing(boolean active) { }

    @Override
    public void setLoadMoreEnabled(boolean enabled) { }

    @Override
    public void showServices(ArrayList<Service> services) {
        serviceAdapter.replaceServices(services);
    }

    @Override
    public void showMoreServices(ArrayList<Service> services) { }

    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // Delegates to the hosting activity's bindToLifecycle, since the holder has no lifecycle
        // of its own.
        return activity.bindToLifecycle(observable);
    }

}
