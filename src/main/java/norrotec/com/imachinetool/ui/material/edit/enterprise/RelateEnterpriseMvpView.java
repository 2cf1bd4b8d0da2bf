/*
 * Callbacks through which a view receives the result of relating a company: the Company on
 * success, or an error message on failure.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Company;

public interface RelateEnterpriseMvpView extends MvpView {

    void showCompany(Company company);

    void showError(String msg);

}
