/*
 * Lists agencies in a refreshable list, with a search bar that opens the search screen and an area
 * filter. onCreate binds views, injects dependencies, attaches this activity to
 * AgencyPagePresenter and builds the adapter. The presenter loads pages for the current
 * AgencyCondition and returns the results through setAgencies or addAgencies. Picking an area
 * updates the shared condition, starts a new search and closes the drop-down.
 */
package norrotec.com.imachinetool.ui.agency.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baiiu.filter.typeview.DoubleListView;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.search.AgencyCondition;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.FakeSearchBarHolder;
import norrotec.com.imachinetool.ui.list.ListPresenter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.search.SearchActivity;
import norrotec.com.imachinetool.view.SearchBar;
import norrotec.com.libmap.citypickr.model.Area;

public class AgencyListActivity extends PageListActivity implements AgencyPageMvpView {

    @Inject AgencyPagePresenter agencyPagePresenter;
    @Inject AppTools appTools;
    @BindView(R.id.toolbar) SearchBar toolbar;
    @BindView(R.id.m_refresh_layout) RefreshLayout mRefreshLayout;

    protected AgencyAdapter adapter;
    /**
     * One condition object is reused: the area listener changes it and passes the same instance to
     * the presenter each time.
     */
    protected AgencyCondition condition;
    protected FakeSearchBarHolder searchBarHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_list);
        ButterKnife.bind(this);
        // Injection comes after ButterKnife binding and before agencyPagePresenter is used;
        // attachView needs the injected presenter.
        getActivityComponent().inject(this);
        agencyPagePresenter.attachView(this);

        condition = new AgencyCondition();
        // 3 为代理商搜索类型
        searchBarHolder = new FakeSearchBarHolder(this, toolbar, 3);
        searchBarHolder.setAreaSource(appTools, new DoubleListView.OnRightItemClickListener<Area, Area>() {
            @Override
            public void a(Area left, Area right) {
                // Province comes from the left pick and city from the right. When there is no
                // right pick, both are reset to 0. For example, left province 5 with no city ends
                // with province 0 and city 0.
                if (left != null)
                    condition.setProvince(left != null ? left.getId() : 0);
                if (right != null)
                    condition.setCity(right.getId());
                else {
                    condition.setProvince(0);
                    condition.setCity(0);
                }
                // Every area pick starts a new search with the updated condition.
                agencyPagePresenter.setConditionAndSearch(condition);
                searchBarHolder.hideDropDown();
            }
        });
        // Runs last because it needs mRefreshLayout, appTools and condition, all set above.
        setupList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setupList() {
        // application is an inherited field set by the members injector during inject.
        adapter = new AgencyAdapter(this, new ArrayList<Agency>(), application, appTools);
        mRefreshLayout.setAdapter(adapter);
        // The first search runs with the new default condition, before any area is picked.
        agencyPagePresenter.setConditionAndSearch(condition);
    }

    @OnClick({R.id.toolbar})
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar :
                // searchType 3 matches the type given to FakeSearchBarHolder in onCreate.
                startActivity(new Intent(this, SearchActivity.class)
                    .putExtra("searchType", 3));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the attachment made in onCreate.
        agencyPagePresenter.detachView();
    }

    @Override
    public ListPresenter createPresenter() {
        // Returns the injected presenter, so PageListActivity and this class work with the same
        // instance. It is null until injection in onCreate has run.
        return agencyPagePresenter;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void setAgencies(ArrayList<Agency> agencies) {
        // The adapter replaces its rows here, while addAgencies below appends to them.
        adapter.setAgencies(agencies);
    }

    @Override
    public void addAgencies(ArrayList<Agency> agencies) {
        adapter.addAgencies(agencies);
    }
}
