/*
 * Loads the agency over the network and reports the result to the attached view, showing the
 * agency on success and an error otherwise.
 */
package norrotec.com.imachinetool.ui.material.show.agency;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class AgencyMaterialPresenter extends GeneralPresenter<AgencyMaterialMvpView> {

    @Inject
    public AgencyMaterialPresenter(NetReq netReq) {
        super(netReq);
    }



    public void loadAgency(){

        // getMvpView is used both to bind the request to the view's lifecycle and in the
        // callbacks, so the view must be attached before this call.
        NetDate.request(getMvpView().bindToLifecycle(netReq.initAgency()), new NetDate.Callback<Agency>() {
            @Override
            public void onSuccess(Agency agency) {

                getMvpView().showAgency(agency);
            }

            @Override
            public void onError(Throwable throwable) {

                getMvpView().showLoadError();
            }
        });
    }
}
