/*
 * Hosts the login screen by inflating the activity layout, placing a LoginFragment built with
 * argument 1 in the container, and titling the activity toolbar.
 */
package norrotec.com.imachinetool.ui.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.GeneralActivity;

/**
 * 登录页面
 */
public class LoginActivity extends GeneralActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Argument 1 makes the fragment hide its own toolbar and close the page after a successful
        // login.
        addFragment(R.id.fragment_container, LoginFragment.newInstance(1));
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.login);
        return true;
    }
}
