/*
 * Base activity for paged lists. It forwards presenter display calls to a RefreshLayout, and it
 * passes that layout's refresh and load-more gestures back to a ListPresenter. Both come from
 * subclass hooks in onStart, before super.onStart. The default createPresenter returns null, and
 * then the gestures are ignored. Every display call checks refreshLayout for null, so calls made
 * before onStart do nothing.
 */
package norrotec.com.imachinetool.ui.list;

import norrotec.com.imachinetool.ui.base.BaseActivity;

public abstract class PageListActivity extends BaseActivity implements PageMvpView, RefreshLayout.OnRefreshListener {
    private RefreshLayout refreshLayout;
    private ListPresenter presenter;

    @Override
    protected void onStart() {
        // Runs on each onStart, so every return to the foreground asks for a presenter again and
        // replaces the previous one.
        this.presenter = this.createPresenter();
        refreshLayout = getRefreshLayout();
        refreshLayout.setOnRefreshListener(this);
        super.onStart();
    }

    public abstract RefreshLayout getRefreshLayout();

    public ListPresenter createPresenter() {
        return null;
    }

    @Override
    public void showEmpty(Class type) {
        if (refreshLayout != null) refreshLayout.showEmpty();
    }

    @Override
    public void showNetError(Class type) {
        if (refreshLayout != null) refreshLayout.showNetError();
    }

    @Override
    public void setRefreshing(boolean pullToRefresh) {
        if (refreshLayout != null) refreshLayout.setRefreshing(pullToRefresh);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (refreshLayout != null) refreshLayout.setLoadMoreEnable(enabled);
    }

    @Override
    public void showLoading() {
        if (refreshLayout != null) refreshLayout.showBlankState();
    }

    @Override
    public void onDataRequested(boolean pullToRefresh) {
        if (presenter != null) {
            presenter.refresh(pullToRefresh);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) presenter.loadNextPage();
    }
}
