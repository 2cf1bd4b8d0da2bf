/*
 * Loads the signed-in user's company over the network and passes the outcome to the attached view.
 * The NetReq given to the constructor goes to GeneralPresenter, and loadMaterial uses it as
 * netReq. A view must be attached before loadMaterial, since both the request and the callbacks go
 * through getMvpView.
 */
package norrotec.com.imachinetool.ui.material.show.enterprise;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class EnterpriseMaterialPresenter extends GeneralPresenter<EnterpriseMaterialMvpView> {

    @Inject
    public EnterpriseMaterialPresenter(NetReq req) {
        super(req);
    }

    public void loadMaterial() {

        // The getSelfCompany request is first passed through the view's bindToLifecycle, then
        // handed to NetDate.request, which reports the result to the callback below.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getSelfCompany()),
                new NetDate.Callback<Company>() {
                    @Override
                    public void onSuccess(Company re) {
                        EnterpriseMaterialPresenter.this.getMvpView().showCompany(re);
                    }

                    @Override
                    public void onError(Throwable t) {
                        EnterpriseMaterialPresenter.this.getMvpView().showLoadFailed();
                    }
                });
    }
}
