/*
 * Callbacks that the client presenter uses to hand its view either the company list or a load
 * failure.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import com.app.lib.core.MvpView;

import java.util.List;

import norrotec.com.imachinetool.data.bean.Company;

public interface ClientMvpView extends MvpView {

    void showLoadError();

    void showCompanies(List<Company> companies);
}
