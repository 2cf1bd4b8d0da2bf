/*
 * Drives page-by-page list loading for a PageMvpView. loadFirstPage resets the paging cursor (page
 * index and last item id), and loadNextPage reuses it. Both build the request through the
 * subclass's fetchPage and pass it to loadData, which runs it bound to the view's lifecycle. On
 * success the first batch replaces the shown items and later batches are appended, then the cursor
 * moves on.
 */
package norrotec.com.imachinetool.ui.list;

import com.app.lib.core.NetDate;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.search.ListItem;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.NullChecker;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import rx.Observable;

public abstract class ListPresenter<S extends PageMvpView, T extends ListItem>
        extends GeneralPresenter<S> {

    private boolean hasMore;

    private int lastItemId;

    private int pageIndex;

    private Class itemClass;


    public ListPresenter(NetReq req) {
        super(req);
        // Item type is the second type argument of the concrete subclass.
        Class dateClass = (Class)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        itemClass = dateClass;
    }

    @Override
    public void attachView(S mvpView) {
        super.attachView(mvpView);
    }

    private void loadData(Observable<ArrayList<T>> request, final boolean pullToRefresh) {
        NetDate.request(getMvpView().bindToLifecycle(request), new NetDate.Callback<ArrayList<T>>(pullToRefresh, true) {
            @Override
            public void onSuccess(ArrayList<T> items) {
                // Both cursor fields are zero only on a first-page load, since each non-empty
                // success moves them; e.g. after a first page of 15 ending at id 42, pageIndex is
                // 1 and lastItemId 42, so the next batch is appended.
                final boolean shouldReplaceItems = lastItemId == 0 && pageIndex == 0;
                if (NullChecker.isNotEmpty(items)) {
                    getMvpView().showLoading();
                    if (!shouldReplaceItems)
                        appendItems(items);
                    else replaceItems(items);

                    // The cursor moves only when items arrived, so an empty later page leaves it
                    // in place and the next request asks for the same page again.
                    lastItemId = items.get(items.size() - 1).getId();
                    pageIndex++;
                } else if (shouldReplaceItems) { // No items.
                    getMvpView().showEmpty(itemClass);
                }

                // A full page of 15 means more items may follow.
                hasMore = items != null && items.size() == 15;
                getMvpView().setLoadMoreEnabled(hasMore);
                getMvpView().setRefreshing(hasMore);
            }

            @Override
            public void onError(Throwable error) {
                if (getMvpView() == null) return;
                getMvpView().setRefreshing(hasMore);
                getMvpView().showNetError(itemClass);
            }
        });
    }

    public void loadFirstPage(int pageSize, boolean pullToRefresh) {
        lastItemId = 0;
        pageIndex = 0;

        final Observable<ArrayList<T>> request = fetchPage(pageIndex, lastItemId, pageSize);
        loadData(request, pullToRefresh);
    }

    public void refresh(boolean pullToRefresh) {
        loadFirstPage(15, pullToRefresh);
    }

    public final void loadNextPage() {
        final int pageSize = 15;
        final Observable<ArrayList<T>> request = fetchPage(pageIndex, lastItemId, pageSize);
        loadData(request, false);
    }

    protected abstract Observable<ArrayList<T>> fetchPage(int pageIndex, int lastItemId,
                                                          int pageSize);

    protected abstract void replaceItems(ArrayList<T> theList);

    protected abstract void appendItems(ArrayList<T> theList);


}
