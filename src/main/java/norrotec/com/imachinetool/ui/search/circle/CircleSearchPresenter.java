/*
 * Circle search presenter. It starts from an empty CircleCondition and queries circles one page at
 * a time through NetReq. It sends results to a single view method, where a false flag replaces the
 * list for a first page and a true flag appends the next page.
 */
package norrotec.com.imachinetool.ui.search.circle;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;

import rx.Observable;

public class CircleSearchPresenter
        extends BaseSearchPresenter<CircleSearchView, CircleMessage, CircleCondition> {

    @Inject
    public CircleSearchPresenter(NetReq req) {
        super(req);
    }

    @Override
    protected CircleCondition createCondition() {
        return new CircleCondition();
    }

    @Override
    protected Observable<ArrayList<CircleMessage>>
    requestPage(CircleCondition condition, int page, int pageSize, int lastId) {
        // Only the condition and page number reach the request; pageSize and lastId are ignored.
        return netReq.searchCircles(condition, page);
    }

    @Override
    protected void replaceItems(ArrayList<CircleMessage> items) {
        // A false flag tells the view to replace what it shows rather than add to it.
        getMvpView().showMessages(items, false);
    }

    @Override
    protected void appendItems(ArrayList<CircleMessage> items) {
        getMvpView().showMessages(items, true);
    }
}
