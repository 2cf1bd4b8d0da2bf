/*
 * Loads one company over the network, either by company id or by owner user id, and pushes the
 * result to the attached view. Each request goes through NetDate.request, is bound to the view's
 * lifecycle and is tagged with the view's hash code. A non-null company goes to showCompany and a
 * null one to showError(null), while a failure becomes a message through handleError before
 * reaching showError. attachView must run first, because both loads call getMvpView() while
 * building the request.
 */
package norrotec.com.imachinetool.ui.enterprise.detail;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class CompanyPresenter extends GeneralPresenter<CompanyMvpView> {

    @Inject
    public CompanyPresenter(NetReq netReq) {
        super(netReq);
    }

    @Override
    public void attachView(CompanyMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The id is sent as a string, and -1 skips the request entirely, so the view receives no
     * callback.
     */
    public void loadCompanyById(int enterpriseId) {
        if (enterpriseId != -1) {
            NetDate.request(getMvpView().bindToLifecycle(netReq.getCompany(String.valueOf(enterpriseId))), new NetDate.Callback<Company>(
                    getMvpView().hashCode(), true, true) {
                @Override
                public void onSuccess(Company company) {
                    if (company != null) {
                        getMvpView().showCompany(company);
                    } else {
                        // An empty response is reported as an error with no message.
                        getMvpView().showError(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e, new OnErrorListener() {
                        @Override
                        public void onError(String error) {
                            getMvpView().showError(error);
                        }
                    });
                }
            });
        }
    }

    public void loadCompanyByUserId(int userId) {
        // A user id of 0 means none is known, so no request is made and no callback follows.
        if (userId != 0) {
            NetDate.request(getMvpView().bindToLifecycle(netReq.getCompanyByUser(userId)), new NetDate.Callback<Company>
                    (getMvpView().hashCode(), true, true) {
                @Override
                public void onSuccess(Company company) {
                    if (company != null) {
                        getMvpView().showCompany(company);
                    } else {
                        getMvpView().showError(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e, new OnErrorListener() {
                        @Override
                        public void onError(String error) {
                            getMvpView().showError(error);
                        }
                    });
                }
            });
        }
    }
}
