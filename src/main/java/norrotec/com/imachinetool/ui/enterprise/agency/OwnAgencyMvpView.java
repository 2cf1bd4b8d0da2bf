/*
 * Callbacks a view implements to show the company agency, an empty state, or a load error.
 */
package norrotec.com.imachinetool.ui.enterprise.agency;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Agency;

public interface OwnAgencyMvpView extends MvpView {
    void showAgency(Agency agency);

    void showError(Throwable error);

    void showEmpty();
}
