/*
 * Screen that lists buy requests, filtered by a three-part drop-down menu and loaded page by page
 * into a refresh layout. onCreate inflates the layout, binds views, injects dependencies and
 * attaches to BuyPagePresenter; initViews then builds the adapter and menus and starts the first
 * search. Filter changes update one shared BuyCondition and search again, and refresh and
 * load-more requests go to the presenter. The presenter answers through showTradeBuys to replace
 * the list or appendTradeBuys to add a page, and it is detached in onDestroy.
 */
package norrotec.com.imachinetool.ui.buy.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.RelayoutUtil;
import com.baiiu.filter.DropDownMenu;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.SearchCondition;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.search.BuyCondition;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.commonAdapter.TradeBuyAdapter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity;
import norrotec.com.imachinetool.ui.sell.list.DropMenuAdapter;
import norrotec.com.imachinetool.view.SwitchButton;

public class BuyPageListActivity extends PageListActivity implements BuyPageMvpView, RefreshLayout.OnRefreshListener, DropMenuAdapter.DropMenuCallBack {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.m_switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    @Inject
    AppTools appTools;
    @Inject
    BuyPagePresenter buyPagePresenter;
    protected TradeBuyAdapter tradeBuyAdapter;
    private BuyCondition buyCondition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(R.layout.activity_machine_list);
        ButterKnife.bind(this);
        // Injection has to come before attachView and initViews, which both use the injected
        // presenter and appTools; these fields are null until then.
        getActivityComponent().inject(this);
        buyPagePresenter.attachView(this);

        setSearchMenu(new BaseActivity.SearchMenu(2));

        initToolbar();
        initViews();
    }

    private void initToolbar() {
        mSwitchButton.setVisibility(View.GONE);
        toolbar.setTitle(R.string.demand_for_machine_tool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.publish_button)
    @Override
    public void onClick(View view) {
        // Only the publish button is handled, by opening PublishBuyActivity; any other id falls
        // through and is ignored.
        switch (view.getId()) {
            case R.id.publish_button:
                startActivity(new Intent(this, PublishBuyActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view, pairing with attachView in onCreate.
        buyPagePresenter.detachView();
    }

    public void initViews() {
        RelayoutUtil.relayout(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with an empty list; showTradeBuys and appendTradeBuys fill it later.
        tradeBuyAdapter = new TradeBuyAdapter(this, appTools, new ArrayList<TradeBuy>(), 0);
        mRefreshLayout.setAdapter(tradeBuyAdapter);
        
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        String titles[] = {getString(R.string.district), getString(R.string.category), getString(R.string.trade_ways)};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titles, this);
        dropMenuAdapter.addAreaMenu(appTools);
        dropMenuAdapter.addCategoryMenu(appTools);
        ArrayList<String> popupViews = new ArrayList<>();
        popupViews.add(getString(R.string.all));
        popupViews.add(getString(R.string.for_buy));
        popupViews.add(getString(R.string.for_rent));
        // Third menu: a single-choice list of the three labels above, passed with an int array of
        // the same length.
        dropMenuAdapter.addSingleMenu(popupViews, new int[]{0, 1, 4});
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
        // The condition starts from the menu adapter's initial selections, so the first search
        // runs before the user picks any filter.
        buyCondition = new BuyCondition();
        buyCondition.updateCondition(dropMenuAdapter.getSearchCondition());
        buyPagePresenter.setConditionAndSearch(buyCondition);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onConditionChanged(SearchCondition searchCondition) {
        // The one BuyCondition built in initViews is updated in place and searched again; the menu
        // closes only after the new search has been started.
        buyCondition.updateCondition(searchCondition);
        buyPagePresenter.setConditionAndSearch(buyCondition);
        dropDownMenu.close();
    }

    @Override
    public void showTradeBuys(ArrayList<TradeBuy> tradeBuys) {
        tradeBuyAdapter.replaceItems(tradeBuys);
    }

    @Override
    public void appendTradeBuys(ArrayList<TradeBuy> tradeBuys) {
        tradeBuyAdapter.addItems(tradeBuys);
    }

    @Override
    public void onDataRequested(boolean sFresh) {
        // Passes the flag through to the presenter unchanged; load-more below asks for the next
        // page instead.
        buyPagePresenter.refresh(sFresh);
    }

    @Override
    public void onLoadMoreRequested() {
        buyPagePresenter.loadNextPage();
    }
}
