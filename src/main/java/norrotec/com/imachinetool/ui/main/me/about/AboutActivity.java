/*
 * Shows the about screen with a fixed version label and three tappable rows, each opening a detail
 * activity, while a long press on the icon shows a fixed label in a centered toast. onCreate sets
 * the layout before ButterKnife.bind, since binding looks the views up in it.
 */
package norrotec.com.imachinetool.ui.main.me.about;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;
import com.tencent.bugly.beta.Beta;

import javax.inject.Inject;

import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.main.me.about.bank.AboutBankActivity;
import norrotec.com.imachinetool.ui.main.me.about.contact.AboutContactActivity;
import norrotec.com.imachinetool.ui.main.me.about.contract.AboutContractActivity;

/**
 * 关于我们
 **/

public class AboutActivity extends GeneralActivity {
    @BindView(R.id.m_bolue_icon)
    ImageView mBolueIcon;

    @Inject AboutPresenter presenter;

    @BindView(R.id.version_text)
    TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Injection fills the presenter and, through its injector, the application field before
        // any view work.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        versionText.setText("i机床2.2.0");
        mBolueIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling can still run.
                ToastUtil.showCenteredToast(AboutActivity.this, "V148-05-14 13:02");
                return false;
            }
        });
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("关于我们");
        return super.setupToolbar(toolbar);
    }

    @Override
    @OnClick({R.id.about_bank_layout, R.id.about_contact_layout, R.id.about_contract_layout})
    public void onClick(View view) {
        // Cases match on the id of the tapped view; an unmatched id does nothing.
        switch (view.getId()) {
            case R.id.about_contact_layout:
                openActivity(AboutContactActivity.class);
                break;
            case R.id.about_contract_layout:
                openActivity(AboutContractActivity.class);
                break;
            case R.id.about_version_layout:
                Beta.checkUpgrade(true, false);
                break;
            case R.id.about_bank_layout:
                openActivity(AboutBankActivity.class);
                break;
            default:
                break;
        }
    }
}
