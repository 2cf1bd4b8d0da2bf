/*
 * Lists four contract documents and opens each one in WebActivity. Clicks reach onClick through
 * the generated binder. Each click builds an intent carrying a fixed toolbar title and a
 * webUrlParams value chosen by the clicked view's id, then starts the web screen.
 */
package norrotec.com.imachinetool.ui.main.me.about.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.web.WebActivity;

public class AboutContractActivity extends GeneralActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_contract);
        ButterKnife.bind(this);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.about_contract);
        return super.setupToolbar(toolbar);
    }

    @OnClick({R.id.trade_rule_text, R.id.register_rule_text, R.id.join_rule_text,
            R.id.service_rule_text})
    @Override
    public void onClick(View v) {
        // All four documents share the about_contract title; only webUrlParams tells WebActivity
        // which one to show.
        Intent intent = new Intent(this, WebActivity.class)
                .putExtra("toolbarTitle", getString(R.string.about_contract));
        // For example, a tap on register_rule_text sends webUrlParams "platform", not "register".
        switch (v.getId()) {
            case R.id.trade_rule_text:
                intent.putExtra("webUrlParams", "trade");
                break;

            case R.id.register_rule_text:
                intent.putExtra("webUrlParams", "platform");
                break;

            case R.id.join_rule_text:
                intent.putExtra("webUrlParams", "join");
                break;

            case R.id.service_rule_text:
                intent.putExtra("webUrlParams", "service");
                break;

            // Any other id still starts WebActivity, but with no webUrlParams extra.
            default:
                break;
        }
        startActivity(intent);
    }
}
