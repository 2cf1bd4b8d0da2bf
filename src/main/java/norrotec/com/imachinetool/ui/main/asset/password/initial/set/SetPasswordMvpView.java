/*
 * Callbacks the presenter uses to report the check result to the view: a confirmed password or an
 * error message.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import com.app.lib.core.MvpView;

public interface SetPasswordMvpView extends MvpView{
    void onPasswordConfirmed(String password);

    void showPasswordError(String msg);
}
