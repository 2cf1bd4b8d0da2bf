/*
 * Callbacks through which the presenter reports the outcome of a company submission back to the
 * screen.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import com.app.lib.core.MvpView;

public interface EnterpriseEditMvpView extends MvpView {

    void onSubmitSuccess();

    void onSubmitFailure(String errorMessage);
}
