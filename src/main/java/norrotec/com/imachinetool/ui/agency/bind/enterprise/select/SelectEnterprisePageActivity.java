/*
 * Screen for picking an enterprise from a searchable, paged list. onCreate reads the mode, binds
 * the views, injects, attaches both presenters and builds the search condition, then setupList
 * makes the adapter and runs the first search. Results come back into the shared companies list
 * through showCompanies and appendCompanies. A row's relate button sends that row's id to
 * relatePresenter, and showCompany closes the screen. Both presenters are detached in onDestroy.
 */
package norrotec.com.imachinetool.ui.agency.bind.enterprise.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.search.EnterpriseCondition;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.enterprise.list.CompanyAdapter;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePageMvpView;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePagePresenter;
import norrotec.com.imachinetool.ui.list.ListPresenter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;
import norrotec.com.imachinetool.ui.material.edit.enterprise.RelateEnterpriseMvpView;
import norrotec.com.imachinetool.ui.material.edit.enterprise.RelateEnterprisePresenter;
import norrotec.com.imachinetool.view.SearchBar;

/**
 * Enterprise list, searchable by name, whose rows' relate button picks an enterprise. With
 * isRegisterEnterprise the user registers as the picked enterprise and goes on to its material,
 * or registers a new one; otherwise the picked (registered) enterprise is added to the user's
 * enterprises, or a new one is added by phone (BindRoleActivity, from 12). A tap elsewhere on a
 * row opens the enterprise.
 */
public class SelectEnterprisePageActivity extends PageListActivity
        implements EnterprisePageMvpView, RelateEnterpriseMvpView {

    @BindView(R.id.toolbar)
    SearchBar toolbar;
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.long_button)
    TextView longButton;

    @Inject
    EnterprisePagePresenter presenter;
    @Inject
    AppTools appTools;
    @Inject
    RelateEnterprisePresenter relatePresenter;

    /**
     * From the intent extra of the same name, and false when it is absent. It chooses the button
     * text, the hasRegistered filter, what showCompany opens and where the long button leads.
     */
    private boolean isRegisterEnterprise;
    /**
     * A single condition object lives for the whole screen, and each search only changes its
     * keyword, so the hasRegistered filter set in onCreate stays on every later search.
     */
    protected EnterpriseCondition condition;
    protected CompanyAdapter adapter;
    /**
     * The adapter works on this list itself.
     */
    private ArrayList<Company> companies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRegisterEnterprise = getBooleanExtra("isRegisterEnterprise");
        setContentView(R.layout.activity_select_enterprise);
        // Binding must come before the views are used below, and injection before attachView.
        // Otherwise the fields are still null here.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // Both presenters are attached before setupList starts the first search.
        presenter.attachView(this);
        relatePresenter.attachView(this);

        longButton.setText(isRegisterEnterprise ? R.string.register_enterprise : R.string.select_enterprise_add_new);
        condition = new EnterpriseCondition();
        // Only a registered enterprise has a user who can be added.
        if (!isRegisterEnterprise) condition.setHasRegistered(true);
        toolbar.setOnActionClickListener(new SearchBar.OnActionClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onSearch(String keyword) {
                // Surrounding spaces are dropped, so "  abc " is searched as "abc".
                condition.setKeyword(keyword.trim());
                presenter.setConditionAndSearch(condition);
            }
        });
        setupList();
    }

    public void setupList() {
        adapter = new CompanyAdapter(this, companies, application, new ActTools(appTools)) {
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Every bind shows the relate button and sets a new listener. Recycled rows
                // therefore never keep a listener from their previous item.
                View relateButton = holder.itemView.findViewById(R.id.relate_button);
                ViewUtil.show(relateButton);
                relateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not at bind time, because
                        // rows may have moved since then. NO_POSITION means the row has no current
                        // position, and the click is ignored.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            // Indexing companies works because the adapter holds this same list.
                            relatePresenter.relateCompany(companies.get(adapterPosition).getId());
                        }
                    }
                });
            }
        };
        mRefreshLayout.setAdapter(adapter);
        // The first load uses only the initial filter, with no keyword yet.
        presenter.setConditionAndSearch(condition);
    }

    @Override
    public void showCompany(Company company) {
        if (isRegisterEnterprise) {
            startActivity(new Intent(this, EnterpriseEditActivity.class).putExtra("enterprise", company));
        } else {
            ToastUtil.showCenteredToast(this, R.string.select_enterprise_added);
        }
        // The screen closes in both modes once an enterprise is picked. The long button, unlike
        // this, leaves the screen open underneath.
        finish();
    }

    @OnClick(R.id.long_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.long_button:
                if (isRegisterEnterprise) {
                    openActivity(EnterpriseEditActivity.class);
                } else {
                    startActivity(new Intent(this, BindRoleActivity.class).putExtra("from", 12));
                }
                break;
        }
    }

    @Override
    public ListPresenter createPresenter() {
        return presenter;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showCompanies(ArrayList<Company> companies) {
        // The rows are replaced with a new result. appendCompanies adds further rows after the
        // existing ones.
        adapter.replaceCompanies(companies);
    }

    @Override
    public void appendCompanies(ArrayList<Company> companies) {
        adapter.addCompanies(companies);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached here so neither calls back into a destroyed screen.
        presenter.detachView();
        relatePresenter.detachView();
    }
}
