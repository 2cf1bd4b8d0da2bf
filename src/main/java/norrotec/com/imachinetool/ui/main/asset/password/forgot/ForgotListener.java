/*
 * Starts ForgotActivity from the context the password box passes when its forgot action is
 * triggered.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.content.Context;
import android.content.Intent;

import norrotec.com.imachinetool.view.PasswordBox;

public class ForgotListener implements PasswordBox.OnForgotClickListener {
    @Override
    public void onForgotClick(Context context) {
        context.startActivity(new Intent(context, ForgotActivity.class));
    }
}
