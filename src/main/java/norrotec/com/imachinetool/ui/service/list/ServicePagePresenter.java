/*
 * Specialises the generic search presenter for services. The base class gets its condition and
 * page requests through the two overrides and hands results back through replaceItems or
 * appendItems. Those forward to the view's showServices or showMoreServices. Any condition passed
 * in is cast to ServiceCondition, so a different condition type fails with a ClassCastException.
 */
package norrotec.com.imachinetool.ui.service.list;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.search.BaseCondition;
import norrotec.com.imachinetool.data.bean.search.ServiceCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;

import rx.Observable;

public class ServicePagePresenter extends BaseSearchPresenter<ServicePageMvpView, Service, BaseCondition> {

    @Override
    protected Observable requestPage(BaseCondition baseCondition, int cancelSelectedCount, int from, int page) {
        // The cast holds for conditions built by createCondition or by the activity, both of which
        // are ServiceCondition.
        return requestServices((ServiceCondition) baseCondition, cancelSelectedCount, from, page);
    }

    @Override
    protected BaseCondition createCondition() {
        return createServiceCondition();
    }

    /**
     * Dagger builds the presenter through this constructor with a NetReq, which requestServices
     * later uses as netReq.
     */
    @Inject
    public ServicePagePresenter(NetReq netReq) {
        super(netReq);
    }

    protected ServiceCondition createServiceCondition() {
        return new ServiceCondition();
    }

    protected Observable<ArrayList<Service>> requestServices(ServiceCondition condition, int cancelSelectedCount, int from, int page) {
        return netReq.searchServices(condition, cancelSelectedCount, page);
    }

    @Override
    protected void replaceItems(ArrayList list) {
        // A fresh first page replaces the rows, whereas appendItems adds a further page to them.
        getMvpView().showServices(list);
    }

    @Override
    protected void appendItems(ArrayList list) {
        getMvpView().showMoreServices(list);
    }

}
