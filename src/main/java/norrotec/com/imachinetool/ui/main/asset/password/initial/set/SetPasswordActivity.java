/*
 * Hosts the password-setting screen. It inflates a plain fragment container, places a
 * SetPasswordFragment in it carrying the value from getFrom(), and sets the toolbar title before
 * the inherited toolbar setup runs.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.main.asset.password.initial.InitialPswActivity;

public class SetPasswordActivity extends InitialPswActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The container view must exist, via setContentView, before a fragment can be added into
        // it.
        addFragment(R.id.fragment_container, SetPasswordFragment.newInstance(getFrom()));
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置密码");
        return super.setupToolbar(toolbar);
    }
}
