/*
 * Shows one collect type's saved items as a paged, refreshable list inside the collections pager.
 * newInstance stores the type in the arguments and onCreate reads it back. initView injects
 * dependencies, hands the type to the presenter, attaches itself as the view and picks the adapter
 * that matches the type. The presenter then calls one show method with each page of results. That
 * method forwards to the typed adapter field initView assigned, and isAppend tells it whether to
 * add to the list or replace it.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.agency.list.AgencyAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.TradeBuyAdapter;
import norrotec.com.imachinetool.ui.enterprise.list.CompanyAdapter;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.main.circle.list.CircleAdapter;
import norrotec.com.imachinetool.ui.main.message.MessageAdapter;
import norrotec.com.imachinetool.ui.sell.list.TradeAdapter;

public class CollectionsFragment extends PageListFragment implements CollectionsMvpView {
    @BindView(R.id.m_refresh_layout) RefreshLayout mRefreshLayout;
    @Inject AppTools appTools;
    @Inject ActTools actTools;
    @Inject CustomApplication customApplication;
    @Inject CollectionsPresenter presenter;

    /**
     * Read from the fragment arguments in onCreate; the values 1 to 7 each select one of the
     * adapters below.
     */
    protected int collectType;
    protected CircleAdapter circleAdapter;
    /**
     * Refers to the same adapter as whichever typed field below was set, held untyped so it can be
     * handed to the refresh layout.
     */
    private RecyclerView.Adapter adapter;
    private TradeAdapter tradeAdapter;
    private TradeBuyAdapter tradeBuyAdapter;
    private AgencyAdapter agencyAdapter;
    private CompanyAdapter companyAdapter;
    private MessageAdapter messageAdapter;
    private ServiceAdapter serviceAdapter;

    public static CollectionsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("collectType", type);
        CollectionsFragment simpleListFragment = new CollectionsFragment();
        simpleListFragment.setArguments(args);
        return simpleListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the bundle set by newInstance; a fragment created without arguments has no
        // bundle to read from here.
        collectType = getArguments().getInt("collectType");
    }

    @Nullable @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_collections, false);
    }

    @Override
    public boolean initView(View rootView) {
        ButterKnife.bind(this, rootView);
        // Injection must happen before the presenter calls below, since presenter is an injected
        // field.
        getComponent().inject(this);

        // The type must be set before attachView, because attachView picks the delegate list
        // presenter from it.
        presenter.setCollectType(collectType);
        presenter.attachView(this);

        // Only the field for this fragment's type is assigned, so only the matching show method
        // can be called. For example, type 3 sets agencyAdapter, which only showAgencies uses. For
        // any other value, adapter stays null.
        switch (collectType) {
            case 1:
                adapter = tradeAdapter = new TradeAdapter(activity, appTools, new ArrayList<Trade>(), 0);
                break;
            case 2:
                adapter = tradeBuyAdapter =
                        new TradeBuyAdapter(activity, appTools, new ArrayList<TradeBuy>(), 0);
                break;
            case 3:
                adapter = agencyAdapter =
                        new AgencyAdapter(activity, new ArrayList<Agency>(), customApplication, appTools);
                break;
            case 4:
                adapter = companyAdapter =
                        new CompanyAdapter(activity, new ArrayList<Company>(), customApplication, actTools);
                break;
            case 5:
                adapter = messageAdapter =
                        new MessageAdapter(new ArrayList<Msg>(), customApplication, activity);
                break;
            case 6:
                adapter = serviceAdapter = new ServiceAdapter(activity, appTools, false);
                break;
            case 7:
                adapter = circleAdapter = new CircleAdapter(activity, false);
                break;
        }
        mRefreshLayout.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Loads the first page once the adapter is in place to receive it.
        presenter.refresh();
        return super.initView(rootView);
    }

    @Override public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * Both pull-to-refresh and other data requests go through presenter.refresh; isRefresh is not
     * used here.
     */
    @Override public void onDataRequested(boolean isRefresh) {
        presenter.refresh();
    }

    /**
     * The load-more request loads the next page.
     */
    @Override public void onLoadMoreRequested() {
        presenter.loadMore();
    }

    @Override public void showTrades(ArrayList<Trade> trades, boolean isAppend) {
        // tradeAdapter exists only for type 1, and only the sale delegate in CollectionsPresenter
        // calls this method.
        tradeAdapter.updateTrades(trades, isAppend);
    }

    @Override
    public void showTradeBuys(ArrayList<TradeBuy> tradeBuys, boolean isAppend) {
        tradeBuyAdapter.setItems(tradeBuys, isAppend);
    }

    @Override public void showAgencies(ArrayList<Agency> agencies, boolean isAppend) {
        agencyAdapter.updateAgencies(agencies, isAppend);
    }

    @Override public void showCompanies(ArrayList<Company> companies, boolean isAppend) {
        companyAdapter.setCompanies(companies, isAppend);
    }

    @Override public void showMessages(ArrayList<Msg> messages, boolean isAppend) {
        messageAdapter.updateMessages(messages, isAppend);
    }

    @Override public void showServices(ArrayList<Service> services, boolean isAppend) {
        serviceAdapter.addServices(services, isAppend);
    }

    @Override
    public void showCircleMessages(ArrayList<CircleMessage> CircleMessages, boolean isAppend) {
        circleAdapter.setData(CircleMessages, isAppend);
    }

    /**
     * super runs first so the base class still handles every event; code 110 is the only one that
     * triggers extra work here.
     */
    @Override public void onEvent(EventTag tag) {
        super.onEvent(tag);
        switch (tag.code) {
            case 110: // reload the collection list
                presenter.refresh();
                break;
        }
    }
}
