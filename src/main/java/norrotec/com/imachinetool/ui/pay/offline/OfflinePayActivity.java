/*
 * Lists bank entries for offline top-up. On creation it binds views, injects the presenter and
 * attaches itself as the presenter's view. It then builds a RecyclerView that places fixed header
 * and footer layouts around the bank rows, and asks the presenter to load banks. Results come back
 * through showBanks, which replaces the adapter contents, or through showNetworkError, which shows
 * a centered toast.
 */
package norrotec.com.imachinetool.ui.pay.offline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.ui.bank.BankMvpView;
import norrotec.com.imachinetool.ui.bank.BankPresenter;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.pay.BankAdapter;

public class OfflinePayActivity extends GeneralActivity implements BankMvpView {
    @BindView(R.id.lib_swipe_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_offline_pay)
    LinearLayout rootView;

    @Inject
    BankPresenter presenter;
    private BankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_pay);
        // Binding and injection must both come before setupRecyclerView. That method reads
        // mRecyclerView and rootView, and it calls presenter.loadBanks.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setupRecyclerView();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("线下充值");
        return super.setupToolbar(toolbar);
    }

    private void setupRecyclerView(){
        adapter = new BankAdapter(this);
        // rootView is passed only so the header gets correct layout params. attachToRoot is false,
        // so the view is not added to the LinearLayout, and the adapter places it instead.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_recharge_header, rootView, false);
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_recharge_footer, rootView, false);
        adapter.setHeaderView(headerView);
        adapter.setFooterView(footerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Loading starts only after the adapter exists and is set, so showBanks finds a non-null
        // adapter.
        presenter.loadBanks();
    }

    @Override
    public void showBanks(List<BankBean> list) {
        adapter.replaceAll(list);
    }

    @Override
    public void showNetworkError() {
        ToastUtil.showCenteredToast(this, "网络异常");
    }
}
