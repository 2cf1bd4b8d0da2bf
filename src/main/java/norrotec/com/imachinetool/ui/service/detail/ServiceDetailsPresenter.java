/*
 * Fetches a service by id through NetReq and passes the result to the attached view. Both fetch
 * methods turn the id into a string, wrap the request with the view's lifecycle binding and send
 * success to showService. Both need a view attached through attachView first, because getMvpView()
 * is called when the request is built.
 */
package norrotec.com.imachinetool.ui.service.detail;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.remote.NetReq;

public class ServiceDetailsPresenter extends BasePresenter<ServiceDetailsMvpView>{
    /**
     * Set by refreshService to the service whose id is requested.
     */
    private Service service;
    private NetReq netReq;
    @Inject
    public ServiceDetailsPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    @Override
    public void attachView(ServiceDetailsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Deprecated
    public void refreshService(Service service) {
        this.service = service;
        // Only the argument's id is sent; showService receives the server's copy, not the
        // argument.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getService(String.valueOf(this.service.getId()))), new NetDate.Callback<Service>() {
            @Override
            public void onSuccess(Service service) {
                getMvpView().showService(service);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * The same request as refreshService, but it takes the id directly and forwards failures to
     * showError.
     */
    public void loadService(int serviceId) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getService(String.valueOf(serviceId))), new NetDate.Callback<Service>() {
            @Override
            public void onSuccess(Service service) {
                getMvpView().showService(service);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showError(e);
            }
        });
    }
}
