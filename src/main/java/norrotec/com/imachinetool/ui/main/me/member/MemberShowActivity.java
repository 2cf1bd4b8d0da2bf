package norrotec.com.imachinetool.ui.main.me.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.pay.PayActivity;

/**
 * Shows what membership (or, with forVip, VIP) gives and where the user stands. Opening it goes
 * through the wallet payment screen (from 1), which asks the server for it; whether the user is a
 * member or VIP is only ever what the server reports.
 */
public class MemberShowActivity extends GeneralActivity {

    @BindView(R.id.member_state_text)
    TextView memberStateText;
    @BindView(R.id.member_benefits_text)
    TextView memberBenefitsText;

    @Inject
    Usr user;
    @Inject
    ActTools actTools;

    private boolean forVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, which runs setupToolbar with the title for forVip.
        forVip = getBooleanExtra("forVip");
        setContentView(R.layout.activity_member_show);
        ButterKnife.bind(this);
        // Injection comes after bind, but user is first read in onResume, which runs after
        // onCreate, so it is set by then.
        getActivityComponent().inject(this);
        memberBenefitsText.setText(forVip ? R.string.vip_benefits : R.string.member_benefits);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on return, as the user may have been reloaded meanwhile.
        showMemberState();
    }

    private void showMemberState() {
        // The VIP state comes from isCanPublic alone; member state and expiry time are not
        // consulted on this branch.
        if (forVip) {
            memberStateText.setText(user.isCanPublic() ? R.string.vip_opened : R.string.vip_not_opened);
        } else if (!user.isMember()) {
            memberStateText.setText(R.string.not_member);
        } else if (Tools.isBlank(user.getExpiresTime())) {
            memberStateText.setText(R.string.member);
        } else {
            memberStateText.setText(getString(R.string.member_expire, user.getExpiresTime()));
        }
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(forVip ? R.string.vip_title : R.string.be_member);
        return super.setupToolbar(toolbar);
    }

    @OnClick(R.id.long_button)
    @Override
    public void onClick(View view) {
        // Only long_button is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.long_button:
                // The same from value is sent for both member and VIP; forVip is not passed on to
                // PayActivity.
                startActivity(new Intent(this, PayActivity.class).putExtra("from", 1));
                break;
        }
    }
}
