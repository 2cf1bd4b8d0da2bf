/*
 * Callbacks that ModifyPswPresenter uses to show messages, hand back a validated password and
 * close the host screen.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import com.app.lib.core.MvpView;

public interface ModifyPswMvpView extends MvpView {
    void showToast(String text);

    void savePassword(String passwords);

    void showError(String text);

    void finishHost();
}
