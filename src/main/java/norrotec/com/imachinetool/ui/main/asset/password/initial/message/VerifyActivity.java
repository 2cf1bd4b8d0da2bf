/*
 * Hosts VerifyFragment in the fragment container and sets the toolbar title. The stored "from"
 * value comes from InitialPswActivity.onCreate, which runs first.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.main.asset.password.initial.InitialPswActivity;

public class VerifyActivity extends InitialPswActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_container);
    addFragment(R.id.fragment_container, VerifyFragment.newInstance());
  }

  @Override
  public boolean setupToolbar(Toolbar toolbar) {
    toolbar.setTitle("验证身份");
    return super.setupToolbar(toolbar);
  }
}
