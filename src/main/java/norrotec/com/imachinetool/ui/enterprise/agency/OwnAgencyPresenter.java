/*
 * Loads the company's agency record over the network and reports it to the attached view.
 * loadAgency ties the request to the view's lifecycle, then sends a non-null result to showAgency,
 * a null result to showEmpty, and any failure to showError.
 */
package norrotec.com.imachinetool.ui.enterprise.agency;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class OwnAgencyPresenter extends GeneralPresenter<OwnAgencyMvpView> {
    @Inject
    public OwnAgencyPresenter(NetReq req) {
        super(req);
    }

    /**
     * A view must be attached before this call, since getMvpView is used both to bind the request
     * and inside each callback.
     */
    public void loadAgency() {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getCompanyAgency()), new NetDate.Callback<Agency>() {

            @Override
            public void onSuccess(Agency obj) {
                if (obj != null) {
                    getMvpView().showAgency(obj);
                } else {
                    getMvpView().showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showError(e);
            }
        });
    }
}
