/*
 * View contract that EnterpriseFragment implements: on top of the search view calls, showCompanies
 * replaces the shown companies and appendCompanies adds to them.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

public interface EnterprisePageMvpView extends BaseSearchMvpView {
    void showCompanies(ArrayList<Company> companies);
    void appendCompanies(ArrayList<Company> companies);
}
