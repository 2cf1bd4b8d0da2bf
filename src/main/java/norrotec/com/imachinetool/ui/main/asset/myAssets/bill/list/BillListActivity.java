/*
 * Shows the user's bill entries as a paged, refreshable list. onCreate binds the views, injects
 * and attaches the presenter, sets up the toolbar and then starts the first load through initList.
 * The refresh layout reports refresh and load-more requests here, and they are forwarded to the
 * presenter. Results come back through showData, which replaces the adapter's items, and
 * showMoreData, which appends them.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;

/**
 *
 * 功能描述: 账户明细列表页
 *
 */
public class BillListActivity extends PageListActivity implements
        RefreshLayout.OnRefreshListener, BillListMvpView {

    @Inject
    BillListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    private BillAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bill_list);
        ButterKnife.bind(this);

        // Injection and attachView must come before initList, which calls the presenter at once
        // and expects it to report to this view.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        setupToolbar(toolbar);

        initList();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("账单");

        return super.setupToolbar(toolbar);
    }

    private void initList() {

        adapter = new BillAdapter(this);
        // The adapter is attached before the first refresh, so the first results have a list to
        // land in.
        mRefreshLayout.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);

        presenter.refresh(true);
    }


    @Override
    public void showData(ArrayList<AssetBean> list) {

        adapter.replaceAll(list);
    }

    @Override
    public void showMoreData(ArrayList<AssetBean> list) {

        adapter.addAll(list);
    }

    @Override
    public RefreshLayout getRefreshLayout() {

        return mRefreshLayout;
    }

    /**
     * Forwards the layout's reset flag unchanged, so a reset reload takes the same path as the
     * initial load.
     */
    @Override
    public void onDataRequested(boolean reset) {
        presenter.refresh(reset);
    }

    @Override
    public void onLoadMoreRequested() {

        // The layout's load-more callback asks for the next page.
        presenter.loadNextPage();
    }
}
