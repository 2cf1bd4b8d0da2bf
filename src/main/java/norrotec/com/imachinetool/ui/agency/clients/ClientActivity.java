/*
 * Screen that lists the agency's companies in a vertical list. onCreate injects dependencies,
 * attaches itself to the presenter, binds views, then builds the adapter and asks the presenter to
 * load. The presenter answers through showCompanies or showLoadError.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class ClientActivity extends GeneralActivity
        implements ClientMvpView {

    @Inject ClientPresenter presenter;

    @Inject ActTools actTools;

    @BindView(R.id.m_Recycler_view)
    RecyclerView mRecyclerView;

    private CompanyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        // Injection must come before attachView and initViews, because they use presenter,
        // application and actTools.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Binding has to come before initViews, which sets up mRecyclerView and would otherwise
        // find it null.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Passing false keeps each row's relate button invisible on this screen.
        adapter = new CompanyAdapter(this, application, actTools, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        presenter.loadCompanies();
    }

    @Override
    public boolean setupToolbar(Toolbar bar) {
        bar.setTitle("我的企业");
        return super.setupToolbar(bar);
    }

    @Override
    public void showLoadError() {
        // On failure the list keeps whatever it already shows; only the centred toast appears.
        ToastUtil.showCenteredToast(this, "数据加载失败！");
    }

    @Override
    public void showCompanies(List<Company> companies) {
        adapter.addAll(companies);
    }
}
