/*
 * Sends the two add requests through NetReq and reports the outcome to the attached
 * BindRoleMvpView. Both methods call getMvpView before the request, so a view must be attached
 * first, wrap the request with the view's bindToLifecycle, and route failures through handleError,
 * which hands an int code to showError.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import com.app.lib.core.NetDate;

import java.util.HashMap;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class BindRolePresenter extends GeneralPresenter<BindRoleMvpView> {

    @Inject
    public BindRolePresenter(NetReq req) {
        super(req);
    }

    /**
     * params go unchanged to setUserRole together with type; the activity passes 1 in mode 13 and
     * 2 in mode 12, and the success body string is ignored.
     */
    public void bindRole(HashMap<String, String> params, int type) {
        // bindToLifecycle ties the request to the view, and getMvpView() is called again in each
        // callback to reach the current view.
        NetDate.request(getMvpView().bindToLifecycle(netReq.setUserRole(params, type)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String obj) {
                getMvpView().onBindSuccess();
            }

            @Override
            public void onError(Throwable t) {
                handleError(t, new OnErrorListener() {
                    @Override
                    public void onError(int code) {
                        getMvpView().showError(code);
                    }
                });
            }
        });
    }
    public void bindEnterprise(HashMap<String, String> params) {
        // Same flow as bindRole but through submitAgencyCompany, with params that carry the
        // enterprise id.
        NetDate.request(getMvpView().bindToLifecycle(netReq.submitAgencyCompany(params)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String obj) {
                getMvpView().onBindSuccess();
            }

            @Override
            public void onError(Throwable t) {
                handleError(t, new OnErrorListener() {
                    @Override
                    public void onError(int code) {
                        getMvpView().showError(code);
                    }
                });
            }
        });
    }
}
