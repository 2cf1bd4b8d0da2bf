/*
 * Shows one category of the user's own published items in a paged, pull-to-refresh list and lets
 * the user toggle items on or off the shelf. The type argument is a string resource id. It picks
 * which of four adapters is shown and, through the presenter's setType, which list presenter loads
 * the pages. Refresh and paging requests go to the presenter. The presenter's results come back
 * through the MyPublishMvpView setters and adders, which write to the matching adapter. Shelf
 * toggles from item views go to presenter.updateShelf, and a success shows a toast and reloads the
 * current list.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.TradeBuyAdapter;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.main.circle.list.CircleAdapter;
import norrotec.com.imachinetool.ui.sell.list.TradeAdapter;

public class MyPublishFragment extends PageListFragment implements MyPublishMvpView {
    @BindView(R.id.m_refresh_layout) RefreshLayout mRefreshLayout;
    /**
     * String resource id of the category, read from the arguments in onCreateView.
     */
    private int type;
    protected ServiceAdapter serviceAdapter;
    protected TradeAdapter tradeAdapter;
    protected TradeBuyAdapter tradeBuyAdapter;
    private CircleAdapter circleAdapter;
    @Inject MyPublishPresenter presenter;
    @Inject AppTools appTools;
    /**
     * The only adapter given to the refresh layout; the other three are still built and receive
     * view callbacks but are not displayed.
     */
    private RecyclerView.Adapter currentAdapter;

    /**
     * The type is kept in the arguments bundle so it is still there when the framework recreates
     * the fragment.
     */
    public static MyPublishFragment newInstance(int type) {
        MyPublishFragment fragment = new MyPublishFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to 0, which is not a resource id, so none of initView's cases match and
        // currentAdapter stays null.
        type = getArguments().getInt("type", 0);
        return inflateView(inflater, container, R.layout.fragment_message, false);
    }

    @Override
    public boolean initView(View fragmentView) {
        // Order matters here. Views are bound and dependencies injected before the presenter is
        // touched, and setType picks the presenter's current list before any load can be
        // requested.
        ButterKnife.bind(this, fragmentView);
        getComponent().inject(this);
        presenter.setType(type);
        presenter.attachView(this);
        // All four adapters are created, not just the one shown, because each view callback such
        // as setTrades or addServices dereferences its own adapter field.
        createTradeBuyAdapter();
        createTradeAdapter();
        createServiceAdapter();
        createCircleAdapter();
        // Example: type R.string.demand selects tradeBuyAdapter, which matches the presenter's
        // buys list; any other value leaves currentAdapter null.
        switch (type) {
            case R.string.demand:
                currentAdapter = tradeBuyAdapter;
                break;
            case R.string.moments:
                currentAdapter = circleAdapter;
                break;
            case R.string.rent_or_sale:
                currentAdapter = tradeAdapter;
                break;
            case R.string.service:
                currentAdapter = serviceAdapter;
                break;
        }
        mRefreshLayout.setAdapter(currentAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        return false;
    }

    private void createCircleAdapter() {
        circleAdapter = new CircleAdapter(activity, true);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    private void createTradeBuyAdapter() {
        tradeBuyAdapter = new TradeBuyAdapter(activity, appTools, new ArrayList<TradeBuy>(), 1);
        // The toggle carries the item id and the wanted state; the presenter picks the request
        // category from its own type, not from which adapter fired.
        tradeBuyAdapter.setTakeShelfListener(new TakeShelfInterface() {
            @Override
            public void onShelfToggled(int buyId, boolean shelf) {
                presenter.updateShelf(buyId, shelf);
            }
        });
    }

    private void createTradeAdapter() {
        tradeAdapter = new TradeAdapter(activity, appTools, new ArrayList<Trade>(), 1);
        tradeAdapter.setTakeShelfListener(new TakeShelfInterface() {
            @Override
            public void onShelfToggled(int buyId, boolean shelf) {
                presenter.updateShelf(buyId, shelf);
            }
        });
    }

    private void createServiceAdapter() {
        serviceAdapter = new ServiceAdapter(activity, appTools, true);
        serviceAdapter.setShelfInterface(new TakeShelfInterface() {
            @Override
            public void onShelfToggled(int serviceId, boolean shelf) {
                presenter.updateShelf(serviceId, shelf);
            }
        });
    }

    @Override
    protected void onRefresh() {
        // Base refresh handling runs first, then the presenter reloads the current list with
        // reload set to true.
        super.onRefresh();
        presenter.loadCurrent(true);
    }

    @Override
    public void onEvent(EventTag event) {
        super.onEvent(event);
        // Only code 109 is handled here; it reloads the current list with reload false, and every
        // other code gets only the base handling above.
        switch (event.code) {
            case 109:
                presenter.loadCurrent(false);
                break;
        }
    }

    @Override
    public void setTrades(ArrayList<Trade> items) {
        tradeAdapter.setTrades(items);
    }

    @Override
    public void setTradeBuys(ArrayList<TradeBuy> items) {
        tradeBuyAdapter.replaceItems(items);
    }

    @Override
    public void setServices(ArrayList<Service> items) {
        serviceAdapter.replaceServices(items);
    }

    @Override
    public void showShelfSuccess(boolean shelf) {
        // The toast text depends on the shelf flag; after it shows, the current list is reloaded
        // with reload false so the item's new state appears.
        ToastUtil.showCenteredToast(activity, (shelf ? "上架" : "下架") + "成功！");
        presenter.loadCurrent(false);
    }

    @Override
    public void showShelfFailure(boolean shelf) {
        // A failure only shows a toast; the list is not reloaded.
        ToastUtil.showCenteredToast(activity, (shelf ? "上架" : "下架") + "失败！");
    }

    @Override
    public void addServices(ArrayList<Service> list) {
        serviceAdapter.appendServices(list);
    }

    @Override
    public void addTradeBuys(ArrayList<TradeBuy> list) {
        tradeBuyAdapter.addItems(list);
    }

    @Override
    public void addTrades(ArrayList<Trade> list) {
        tradeAdapter.addTrades(list);
    }

    @Override
    public void setCircles(ArrayList<CircleMessage> list, boolean isAppend) {
        // Circles use one method for both cases, where isAppend false replaces the list and true
        // appends to it.
        circleAdapter.setData(list, isAppend);
    }

    @Override
    public void onDataRequested(boolean isRefreshing) {
        // Both paging callbacks go to the presenter, which forwards them to the list presenter
        // setType chose, or does nothing if none was chosen.
        presenter.loadCurrent(isRefreshing);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }
}
