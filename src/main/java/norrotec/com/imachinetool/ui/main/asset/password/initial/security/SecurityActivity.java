/*
 * Hosts the security-question screen. It takes the password from the launch intent, or from saved
 * state after recreation, and adds a SecurityFragment built with that password and the entry type
 * from getFrom().
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.main.asset.password.initial.InitialPswActivity;

public class SecurityActivity extends InitialPswActivity {

	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_container);

		if (savedInstanceState != null) {
			password = savedInstanceState.getString("password");
		} else {
			password = getIntent().getStringExtra("password");
		}

		addFragment(R.id.fragment_container, SecurityFragment.newInstance(password, getFrom()));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Keeps the password across recreation so that onCreate can read it back.
		outState.putString("password", password);
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean setupToolbar(Toolbar toolbar) {
		// Title shown while the user sets the security questions.
		toolbar.setTitle("设置密保问题");
		return super.setupToolbar(toolbar);
	}

}
