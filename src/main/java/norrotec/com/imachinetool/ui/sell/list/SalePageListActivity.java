/*
 * Shows the sale and rent listings, filtered by area, category and trade way. onCreate binds the
 * views, injects the fields, attaches both presenters and builds the permission checker before
 * initViews, which needs all of them. initViews runs the first search. Each menu choice flows from
 * DropMenuAdapter through onConditionChanged into the one SaleCondition and starts a new search.
 * The presenter's results come back through showTrades and appendTrades, which hand them to the
 * TradeAdapter.
 */
package norrotec.com.imachinetool.ui.sell.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.ToastUtil;
import com.baiiu.filter.DropDownMenu;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.SearchCondition;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.bean.search.SaleCondition;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.list.ListPresenter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.search.sale.SalePageMvpView;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;
import norrotec.com.imachinetool.ui.yunqian.YunqianMvpView;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;
import norrotec.com.imachinetool.view.SwitchButton;

/**
 * Sale listings with the area, category and trade-way filter menus; the publish button opens
 * PublicSellActivity once the publish permission check passes.
 */
public class SalePageListActivity extends PageListActivity implements SalePageMvpView,
        DropMenuAdapter.DropMenuCallBack, YunqianMvpView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.m_switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * These fields stay null until getActivityComponent().inject runs in onCreate.
     */
    @Inject
    SalePagePresenter salePagePresenter;
    @Inject
    AppTools appTools;
    @Inject
    YunqianPresenter yunqianPresenter;
    @Inject
    Usr usr;

    protected TradeAdapter tradeAdapter;
    protected PermissionChecker permissionChecker;
    /**
     * Created in initViews; onConditionChanged relies on it, so no menu callback may come before
     * initViews.
     */
    private SaleCondition saleCondition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_list);
        // Views are bound before the presenters attach, and injection comes before attachView,
        // which needs the injected presenters.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        salePagePresenter.attachView(this);
        yunqianPresenter.attachView(this);
        // The checker needs the attached YunqianPresenter for the cloud e-signature check.
        permissionChecker = PermissionChecker.create(this, usr, yunqianPresenter);

        setSearchMenu(new BaseActivity.SearchMenu(1));

        mSwitchButton.setVisibility(View.GONE);
        toolbar.setTitle(R.string.rent_or_sale);
        setupToolbar(toolbar);
        initViews();
    }

    @OnClick(R.id.publish_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_button:
                // When the check fails, nothing is started here; onYunqianRegistered opens
                // PublicSellActivity as well.
                if (permissionChecker.checkPublishPermission())
                    startActivity(new Intent(this, PublicSellActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters attached in onCreate are detached here, pairing each attachView with one
        // detachView.
        salePagePresenter.detachView();
        yunqianPresenter.detachView();
    }

    /**
     * Builds the list and the three filter menus, then runs the first search with the menus'
     * starting condition.
     */
    public void initViews() {
        RelayoutUtil.relayout(mRefreshLayout);
        tradeAdapter = new TradeAdapter(this, appTools, new ArrayList<Trade>(), 0);
        mRefreshLayout.setAdapter(tradeAdapter);

        // The titles pair with the menus in the order they are added below.
        String titles[] = {getString(R.string.district), getString(R.string.category), getString(R.string.trade_ways)};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(this, titles, this);
        dropMenuAdapter.addAreaMenu(appTools);
        dropMenuAdapter.addCategoryMenu(appTools);
        ArrayList<String> tradeWays = new ArrayList<>();
        tradeWays.add(getString(R.string.all));
        tradeWays.add(getString(R.string.sale));
        tradeWays.add(getString(R.string.rent_out));
        tradeWays.add(getString(R.string.lease_with_option_to_buy));
        // The trade type bits of a listing: 2 sale, 8 rent, 32 rent-to-own; 0 is any.
        dropMenuAdapter.addSingleMenu(tradeWays, new int[]{0, 2, 8, 32});
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
        saleCondition = new SaleCondition();
        // addSingleMenu already set the type to types[0], which is 0, so the first search asks for
        // every trade way. Province, city and category keep whatever a fresh SearchCondition
        // holds.
        saleCondition.updateCondition(dropMenuAdapter.getSearchCondition());
        salePagePresenter.setConditionAndSearch(saleCondition);
    }

    /**
     * Returns the injected presenter, which is null before injection in onCreate.
     */
    @Override
    public ListPresenter createPresenter() {
        return salePagePresenter;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onConditionChanged(SearchCondition searchCondition) {
        // The same SearchCondition object arrives on every call, with only the field of the
        // changed menu updated by the adapter; the menu closes after the search is started.
        saleCondition.updateCondition(searchCondition);
        salePagePresenter.setConditionAndSearch(saleCondition);
        dropDownMenu.close();
    }

    @Override
    public void showTrades(ArrayList<Trade> trades) {
        tradeAdapter.setTrades(trades);
    }

    @Override
    public void appendTrades(ArrayList<Trade> trades) {
        tradeAdapter.addTrades(trades);
    }

    @Override
    public void onYunqianRegistered() {
        ToastUtil.showCenteredToast(this, getString(R.string.yunqian_register_success));
        // The registration is recorded on the injected Usr, the same object the PermissionChecker
        // was built with, and then the publish screen opens directly.
        usr.setYunSign(true);
        startActivity(new Intent(this, PublicSellActivity.class));
    }
}
