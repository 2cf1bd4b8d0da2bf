/*
 * Supplies the company-search specifics to the shared search presenter. It builds an enterprise
 * condition and turns each page request into a company search on the injected network client.
 * Loaded companies go to the view either as a fresh list or as an appended page. The base class
 * decides when each hook runs; this class only casts and routes.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.search.BaseCondition;
import norrotec.com.imachinetool.data.bean.search.EnterpriseCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;

import rx.Observable;

public class EnterprisePagePresenter extends BaseSearchPresenter<EnterprisePageMvpView, Company, BaseCondition> {
    @Override
    protected Observable requestPage(BaseCondition condition, int pageIndex, int lastId, int pageSize) {
        // The cast holds when the condition was made by createCondition, which here yields an
        // EnterpriseCondition; any other condition type throws ClassCastException.
        return fetchEnterprises((EnterpriseCondition) condition, pageIndex, lastId, pageSize);
    }

    @Override
    protected BaseCondition createCondition() {
        return createEnterpriseCondition();
    }

    @Inject
    public EnterprisePagePresenter(NetReq req) {
        super(req);
    }

    protected EnterpriseCondition createEnterpriseCondition() {
        return new EnterpriseCondition();
    }

    // The last item id is not sent for company searches.
    protected Observable<ArrayList<Company>> fetchEnterprises(EnterpriseCondition condition, int pageIndex, int lastId, int pageSize) {
        return netReq.searchCompanies(condition, pageIndex, pageSize);
    }

    @Override
    protected void replaceItems(ArrayList theList) {
        getMvpView().showCompanies(theList);
    }

    @Override
    protected void appendItems(ArrayList theList) {
        getMvpView().appendCompanies(theList);
    }

}
