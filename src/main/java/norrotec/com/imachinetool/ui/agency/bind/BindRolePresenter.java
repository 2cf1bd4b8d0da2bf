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
     * type is 1 for an agency and 2 for an enterprise add without an id, as chosen by the
     * activity.
     */
    public void bindRole(HashMap<String, String> params, int type) {
        // bindObservable ties the request to the view, and getView() is called again in each
        // callback to reach the current view.
        NetDate.subscribe(getView().bindObservable(req.setUserRole(params, type)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String obj) {
                getView().onBindSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                // handleError maps the throwable to a code, e.g. 400 for a wrong verification code
                // or 406 for a duplicate, before the view shows it.
                handleError(t, new ErrorListener() {
                    @Override
                    public void onError(int code) {
                        getView().showError(code);
                    }
                });
            }
        });
    }
    /**
     * Used only when an existing enterprise id is present; params carry phone, code and id.
     */
    public void bindEnterprise(HashMap<String, String> params) {
        NetDate.subscribe(getView().bindObservable(req.submitAgencyCompany(params)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String obj) {
                getView().onBindSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                handleError(t, new ErrorListener() {
                    @Override
                    public void onError(int code) {
                        getView().showError(code);
                    }
                });
            }
        });
    }
}
