/*
 * Links a company by id through NetReq.addCompanyRelation and forwards the Company returned by the
 * server, or an error message, to the attached view.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import rx.Observable;

public class RelateEnterprisePresenter extends GeneralPresenter<RelateEnterpriseMvpView> {

    @Inject
    public RelateEnterprisePresenter(NetReq netReq) {
        super(netReq);
    }

    /**
     * Calls addCompanyRelation with the given id, and the returned Company is shown.
     */
    public void relateCompany(int companyId) {
        // netReq is not declared in this class; it comes from GeneralPresenter, which receives it
        // through the super call in the constructor.
        Observable o = netReq.addCompanyRelation(companyId);
        NetDate.request(getMvpView().bindToLifecycle(o), new NetDate.Callback<Company>() {

            @Override
            public void onSuccess(Company company) {
                // The Company passed to the view is the one returned by the relation request, not
                // a value built locally from companyId.
                getMvpView().showCompany(company);
            }

            @Override
            public void onError(Throwable e) {
                // The raw Throwable goes to the inherited handleError, and the view receives only
                // the message string that handleError reports to this listener.
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }

        });
    }

}
