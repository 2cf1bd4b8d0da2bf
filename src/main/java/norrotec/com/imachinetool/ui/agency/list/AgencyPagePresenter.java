/*
 * Loads pages of agencies from the network for the agency list screen. requestPage, replaceItems
 * and appendItems override hooks of BaseSearchPresenter. requestPage turns a condition, sort and
 * page number into a NetReq call. The two item hooks forward results to the view's setAgencies or
 * addAgencies.
 */
package norrotec.com.imachinetool.ui.agency.list;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.search.AgencyCondition;
import norrotec.com.imachinetool.data.bean.search.BaseCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;

import rx.Observable;

public class AgencyPagePresenter extends BaseSearchPresenter<AgencyPageMvpView, Agency, BaseCondition> {
    @Override
    protected BaseCondition createCondition() {
        // Returns an AgencyCondition, which the cast in requestPage relies on.
        return newAgencyCondition();
    }

    @Inject
    public AgencyPagePresenter(NetReq netReq) {
        super(netReq);
    }

    protected AgencyCondition newAgencyCondition() {
        return new AgencyCondition();
    }

    @Override
    protected Observable requestPage(BaseCondition condition, int sort, int order, int pageNum) {
        // The cast requires the condition to be an AgencyCondition; any other BaseCondition throws
        // ClassCastException.
        return fetchAgencies((AgencyCondition)condition, sort, order, pageNum);
    }

    protected Observable<ArrayList<Agency>> fetchAgencies(AgencyCondition condition, int sort, int order, int pageNum) {
        // order is accepted but not passed on; only the condition, sort and page number reach
        // searchAgencies.
        return netReq.searchAgencies(condition, sort, pageNum);
    }

    @Override
    protected void replaceItems(ArrayList data) {
        ((AgencyPageMvpView)getMvpView()).setAgencies(data);
    }

    @Override
    protected void appendItems(ArrayList data) {
        ((AgencyPageMvpView)getMvpView()).addAgencies(data);
    }
}
