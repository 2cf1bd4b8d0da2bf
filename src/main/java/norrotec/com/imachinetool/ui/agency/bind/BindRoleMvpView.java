/*
 * Callbacks BindRolePresenter makes on its view: a numeric error code on failure, or success.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import com.app.lib.core.MvpView;

public interface BindRoleMvpView extends MvpView {
    void showError(int errorCode);

    void onBindSuccess();
}
