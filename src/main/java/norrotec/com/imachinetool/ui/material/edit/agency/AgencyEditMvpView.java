/*
 * Callbacks the agency edit screen implements to show a save's outcome.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

import com.app.lib.core.MvpView;

public interface AgencyEditMvpView extends MvpView {

    void showError(String errorMsg);

    void onPublishSuccess();
}
