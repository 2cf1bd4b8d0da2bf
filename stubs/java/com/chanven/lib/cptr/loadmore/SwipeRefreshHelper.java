// Stand-in for the pull-to-refresh and load-more helper of com.chanven.lib.cptr: a pull on the SwipeRefreshLayout calls OnSwipeRefreshListener.b(), scrolling the RecyclerView inside it to the end calls OnLoadMoreListener.a() while load-more is on.
package com.chanven.lib.cptr.loadmore;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class SwipeRefreshHelper {
    private final SwipeRefreshLayout refreshLayout;
    private OnSwipeRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;

    public SwipeRefreshHelper(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) refreshListener.b();
            }
        });
        RecyclerView recyclerView = findRecyclerView(refreshLayout);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && loadMoreEnable && !loadingMore
                            && loadMoreListener != null) {
                        loadingMore = true;
                        loadMoreListener.a();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void a(OnSwipeRefreshListener listener) {
        refreshListener = listener;
    }

    public void a(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Turns load-more on or off.
     */
    public void a(boolean enable) {
        loadMoreEnable = enable;
    }

    /**
     * Ends the pull-to-refresh.
     */
    public void a() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Whether load-more is on.
     */
    public boolean b() {
        return loadMoreEnable;
    }

    /**
     * Ends a load-more; hasMore keeps load-more on or turns it off.
     */
    public void b(boolean hasMore) {
        loadingMore = false;
        loadMoreEnable = hasMore;
    }

    public interface OnSwipeRefreshListener {
        void b();
    }
}
