/*
 * Keeps one search condition for a paged list presenter. Each public search method sets or edits
 * that condition and then reloads from the first page. The fetchPage override passes the condition
 * and the paging values to the subclass's requestPage. Subclasses supply the starting condition
 * and the query.
 */
package norrotec.com.imachinetool.ui.search.base;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.search.BaseCondition;
import norrotec.com.imachinetool.data.bean.search.ListItem;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

import timber.log.Timber;

public abstract class BaseSearchPresenter<S extends BaseSearchMvpView, T extends ListItem, V extends BaseCondition>
        extends ListPresenter<S, T> {

    /**
     * Read on every page fetch. It is stored by reference, so searchKeyword later clears the
     * caller's own object in place.
     */
    private V condition;

    protected abstract Observable<ArrayList<T>> requestPage(
            V condition, int page, int pageSize, int lastId);

    public BaseSearchPresenter(NetReq req) {
        super(req);
        // The subclass override runs while this constructor is still executing, before subclass
        // fields are set, so overrides must not rely on them.
        condition = createCondition();
    }

    @Override
    protected Observable<ArrayList<T>> fetchPage(int page, int pageSize, int lastId) {
        Timber.d(condition != null ? condition.toString() : "condition = null");
        return requestPage(condition, page, pageSize, lastId);
    }

    protected abstract V createCondition();

    public final void setConditionAndSearch(V condition) {
        this.condition = condition;
        // Fixed page size of 15 with a forced update, the same defaults searchKeywordDefault uses.
        loadFirstPage(15, true);
    }

    public final void searchByCondition(V condition, int pageSize) {
        setConditionAndLoad(condition, pageSize, true);
    }

    public final void setConditionAndLoad(V condition, int pageSize, boolean isForceUpdate) {
        this.condition = condition;
        loadFirstPage(pageSize, isForceUpdate);
    }

    public final void searchKeyword(String keyword, int pageSize, boolean isForceUpdate) {
        // Drops every earlier filter before the keyword is set; this fails if the condition was
        // set to null.
        condition.clear();
        condition.setKeyword(keyword);
        loadFirstPage(pageSize, isForceUpdate);
    }

    public final void searchKeywordDefault(String keyword, boolean isForceUpdate) {
        searchKeyword(keyword, 15, isForceUpdate);
    }
}
