/*
 * Callbacks the agency detail presenter uses to report a loaded agency or a failure.
 */
package norrotec.com.imachinetool.ui.agency.detail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Agency;

public interface AgencyDetailMvpView extends MvpView {
    void showError();
    void showAgency(Agency agency);
}
