/*
 * Fragment version of PageListActivity's view side: once the view exists, it fetches the
 * subclass's RefreshLayout, registers itself as that layout's listener and forwards the
 * PageMvpView display calls to it. Subclasses supply onDataRequested and onLoadMoreRequested.
 */
package norrotec.com.imachinetool.ui.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import norrotec.com.imachinetool.ui.base.BaseFragment;

public abstract class PageListFragment extends BaseFragment implements PageMvpView, RefreshLayout.OnRefreshListener {
    private RefreshLayout refreshLayout;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = getRefreshLayout();
        // Throwing here forces subclasses to have their RefreshLayout ready by onViewCreated; the
        // null checks below then only cover calls made earlier.
        if (refreshLayout == null)
            throw new RuntimeException("RefreshLayout is null");

        refreshLayout.setOnRefreshListener(this);
    }

    public abstract RefreshLayout getRefreshLayout();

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
}
