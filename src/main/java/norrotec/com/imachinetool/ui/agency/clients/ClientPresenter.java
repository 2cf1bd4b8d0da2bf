package norrotec.com.imachinetool.ui.agency.clients;

import com.app.lib.core.NetDate;

import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class ClientPresenter extends GeneralPresenter<ClientMvpView> {

    @Inject
    public ClientPresenter(NetReq req) {
        super(req);
    }

    public void loadCompanies() {
        // getMvpView() is called again inside both callbacks, so a view that is detached by the time
        // the answer arrives could be null there.
        NetDate.request(getMvpView().bindToLifecycle(netReq.listAgencyCompanies()), new NetDate.Callback<List<Company>>() {
            @Override
            public void onSuccess(List<Company> date) {
                getMvpView().showCompanies(date);
            }

            @Override
            public void onError(Throwable date) {
                getMvpView().showLoadError();
            }
        });
    }
}
