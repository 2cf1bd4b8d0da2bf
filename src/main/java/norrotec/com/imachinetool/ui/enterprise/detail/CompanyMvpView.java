/*
 * Screen callbacks through which a presenter delivers a loaded company or an error.
 */
package norrotec.com.imachinetool.ui.enterprise.detail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Company;

public interface CompanyMvpView extends MvpView {

    void showCompany(Company company);

    void showError(String error);
}
