/*
 * Shows a list of banks that a presenter loads. onCreate inflates the layout, binds views, injects
 * the presenter, attaches this activity as its view and requests the banks, then builds the
 * RecyclerView around a BankAdapter. The presenter answers through showBanks, which swaps in the
 * whole list, or through showNetworkError, which shows a centered toast.
 */
package norrotec.com.imachinetool.ui.main.me.about.bank;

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

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.ui.bank.BankMvpView;
import norrotec.com.imachinetool.ui.bank.BankPresenter;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.pay.BankAdapter;
import norrotec.com.imachinetool.view.RecyclerDecoration;

public class AboutBankActivity extends GeneralActivity implements BankMvpView {
    @BindView(R.id.lib_swipe_refresh)
    RecyclerView mRecyclerView;

    @Inject
    BankPresenter presenter;

    protected BankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_bank);
        ButterKnife.bind(this);

        // Injection has to come before attachView, because the presenter field stays null until
        // inject fills it.
        this.getActivityComponent().inject(this);
        presenter.attachView(this);
        // showBanks uses the adapter that setupRecyclerView creates below, so results must be
        // delivered after onCreate returns.
        presenter.loadBanks();

        setupRecyclerView();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.about_bank);
        return super.setupToolbar(toolbar);
    }


    private void setupRecyclerView() {
        adapter = new BankAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showBanks(List<BankBean> banks) {
        // replaceAll takes the whole list each time rather than appending to the rows already
        // shown.
        adapter.replaceAll(banks);
    }

    @Override
    public void showNetworkError() {
        ToastUtil.showCenteredToast(this, "网络故障");
    }
}
