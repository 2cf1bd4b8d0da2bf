/*
 * One page of the enterprise list: it shows the companies found by EnterprisePagePresenter in a
 * RefreshLayout, either all of them or only registered ones, depending on the flag passed to
 * newInstance. initView binds the views, injects dependencies, attaches itself to the presenter
 * and builds the adapter and the search condition before handing over to PageListFragment. Refresh
 * and load-more requests go to the presenter, which answers through showCompanies, replacing the
 * rows, or appendCompanies, adding to them. On event 111 it copies the host activity's selected
 * province and city into the condition and starts a new search.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import android.os.Bundle;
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
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.search.EnterpriseCondition;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.libmap.citypickr.model.Area;

public class EnterpriseFragment extends PageListFragment implements EnterprisePageMvpView {
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    @Inject
    EnterprisePagePresenter presenter;
    @Inject
    CustomApplication app;
    @Inject
    ActTools actTools;
    private boolean registeredOnly;
    protected CompanyAdapter adapter;
    protected EnterpriseCondition condition;//查询条件

    /**
     * registeredOnly为true时只显示已注册的企业
     */
    public static EnterpriseFragment newInstance(boolean registeredOnly) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", registeredOnly);
        EnterpriseFragment f = new EnterpriseFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_enterprise, false);
    }

    @Override
    public boolean initView(View v) {
        // Reads the flag that newInstance stored under the key type; a fragment created without
        // those arguments would fail here on a null Bundle.
        registeredOnly = getArguments().getBoolean("type");
        ButterKnife.bind(this, v);
        getComponent().inject(this);
        // Injection has to come before attachView because presenter is only set by inject, and
        // binding first makes mRefreshLayout ready for the adapter setup below.
        presenter.attachView(this);

        adapter = new CompanyAdapter(activity, new ArrayList<Company>(), app, actTools);
        mRefreshLayout.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        condition = new EnterpriseCondition();
        if (registeredOnly)
            condition.setHasRegistered(true);

        return super.initView(v);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showCompanies(ArrayList<Company> companies) {
        adapter.replaceCompanies(companies);
    }

    @Override
    public void appendCompanies(ArrayList<Company> companies) {
        adapter.addCompanies(companies);
    }

    @Override
    public void onDataRequested(boolean isClear) {
        presenter.refresh(isClear);
    }

    @Override
    public void onLoadMoreRequested() {
        // The layout's load-more callback asks for the next page.
        presenter.loadNextPage();
    }

    @Override
    public void onEvent(EventTag event) {
        super.onEvent(event);
        switch (event.code) {
            case 111:
                if (activity instanceof EnterpriseListActivity) {
                    Area city = ((EnterpriseListActivity) activity).getCityArea();
                    Area province = ((EnterpriseListActivity) activity).getProvinceArea();
                    // A missing selection becomes id 0 for that level; when the host is not
                    // EnterpriseListActivity, the condition keeps its previous area and the search
                    // still runs.
                    condition.setProvince(province != null ? province.getId() : 0);
                    condition.setCity(city != null ? city.getId() : 0);
                }
                presenter.setConditionAndSearch(condition);
                break;
        }
    }
}
