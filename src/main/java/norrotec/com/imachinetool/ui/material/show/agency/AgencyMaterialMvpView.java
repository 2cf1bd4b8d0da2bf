/*
 * Callbacks through which the presenter hands over a loaded agency or reports a failed load.
 */
package norrotec.com.imachinetool.ui.material.show.agency;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Agency;

public interface AgencyMaterialMvpView extends MvpView {

    void showAgency(Agency agency);

    void showLoadError();
}
