/*
 * Base activity for the initial pay-password screens. It keeps an integer "from" that survives
 * recreation, and it replaces plain back navigation with a dialog.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial;

import android.content.Context;
import android.os.Bundle;

import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class InitialPswActivity extends GeneralActivity {

  private int from;

  public int getFrom() {
    return from;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A restored state takes priority over the intent. When neither holds a value, from is -1.
    if (savedInstanceState != null) {
      from = savedInstanceState.getInt("from");
    } else {
      from = getIntent().getIntExtra("from", -1);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putInt("from", from);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is never called. The activity closes only when the dialog's option is
    // clicked.
    Dialogs.showSetPayPasswordDialog(this, new ExtensibleDialog.OnOptionClickListener() {
      @Override
      public void onOptionClick(Context context, ExtensibleDialog dialog) {
        finish();
      }
    });
  }
}
