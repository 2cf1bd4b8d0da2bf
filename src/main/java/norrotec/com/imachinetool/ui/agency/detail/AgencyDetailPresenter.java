/*
 * Loads an agency by user id over the network and reports the result to the attached view.
 * attachView must be called before loadAgency, since loadAgency reads getMvpView() both to build
 * the request and in its callbacks.
 */
package norrotec.com.imachinetool.ui.agency.detail;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.SearchCondition;
import norrotec.com.imachinetool.data.remote.NetReq;

public class AgencyDetailPresenter extends BasePresenter<AgencyDetailMvpView> {

    private SearchCondition searchCondition;

    NetReq netReq;

    @Inject
    public AgencyDetailPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    @Override
    public void attachView(AgencyDetailMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadAgency(int userId) {
        searchCondition = new SearchCondition().setUserId(userId);
        // The request is wrapped by the view's bindToLifecycle before NetDate runs it; a result
        // goes to showAgency and any error to showError.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getAgencyByUser(userId)), new NetDate.Callback<Agency>() {
            @Override
            public void onSuccess(Agency agency) {
                getMvpView().showAgency(agency);
            }
            @Override
            public void onError(Throwable e) {
                getMvpView().showError();
            }
        });
    }
}
