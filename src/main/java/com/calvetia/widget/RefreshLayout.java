/*
 * Adds paged loading to a pull-to-refresh container. After each layout it searches its children
 * depth-first for the first ListView, RecyclerView, ScrollView or NestedScrollView. A touch move
 * that finds that view at its bottom starts loading the next page, and a pull to refresh resets
 * the page count and asks for a reload. The caller loads the requested page and then calls
 * finishLoadMore, which clears the loading flag and removes the ListView footer.
 */
package com.calvetia.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * Desc: 进行了扩展的SwipeRefreshLayout, 添加了以下功能:
 * <ul>
 * <li> 1. 额外添加一个监听, 以便进行按页面来加载数据.
 * <li> 2. 当滑动到页面底端时自动加载更多.
 * </ul>
 */
public class RefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private static String TAG = "RefreshLayout";

    private boolean loading = false;
    private boolean loadMoreEnabled = true;

    protected View footerView;

    private ListView listView;
    private RecyclerView recyclerView;
    private ScrollView scrollView;
    private NestedScrollView nestedScrollView;

    private ViewGroup scrollableView;

    private OnSwipeLoadListener loadListener;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is its own refresh listener and forwards each refresh to the
        // OnSwipeLoadListener.
        setOnRefreshListener(this);
    }

    /**
     * Last page requested; it is 0 after a refresh, so the first load-more asks for page 1.
     */
    private int pageNumber;

    @Override
    public void onRefresh() {
        // A refresh starts again at page 0 and calls onReload, not onLoadMorePage.
        pageNumber = 0;
        if (null != loadListener)
            loadListener.onReload();
    }

    public void setOnSwipeLoadListener(OnSwipeLoadListener listener) {
        loadListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Searched on every layout, so a scrollable child added after the first layout is still
        // found.
        findScrollableChild(this);
    }

    /**
     * Depth-first in child order. The first match is stored and true is returned, which also stops
     * the search at every level above.
     */
    private boolean findScrollableChild(ViewGroup parent) {
        boolean find = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ListView) {
                listView = (ListView) child;
                scrollableView = listView;
                find = true;
                break;
            } else if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
                scrollableView = recyclerView;
                find = true;
                break;
            } else if (child instanceof ScrollView) {
                scrollView = (ScrollView) child;
                scrollableView = scrollView;
                find = true;
                break;
            } else if (child instanceof NestedScrollView) {
                nestedScrollView = (NestedScrollView) child;
                scrollableView = nestedScrollView;
                find = true;
                break;
            } else if (child instanceof ViewGroup) {
                find = findScrollableChild((ViewGroup) child);
                if (find)
                    break;
            }
        }
        return find;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Any move while the target is at its bottom starts one load; loading stays true
                // until finishLoadMore, so no second page is asked for. Before a list or scroll
                // view is found (no layout yet, or none inside) there is nothing to load more of.
                if (scrollableView != null && !canScrollDown() && !loading && loadMoreEnabled) {
                    startLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startLoadMore() {
        loading = true;
        // Raised before the listener call, so onLoadMorePage receives the new page number.
        pageNumber++;
        if (null == footerView) {
            // Inflated once and reused; the scrollable view is passed only for layout params, and
            // false keeps the footer detached until it is added.
            footerView = LayoutInflater.from(getContext()).inflate(com.bolue.widget.R.layout.item_load_more, scrollableView, false);
        }
        if (null != loadListener)
            loadListener.onLoadMorePage(pageNumber);
        // Only a ListView has the footer shown.
        if (listView != null) {
            listView.addFooterView(footerView);
        } else if (recyclerView != null) {
        }
    }

    /**
     * Clears the flag so the next bottom move can load again, and takes the footer off a ListView;
     * other scroll views had none added.
     */
    public void finishLoadMore() {
        loading = false;
        if (listView != null) {
            listView.removeFooterView(footerView);
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    public boolean canScrollDown() {
        boolean canScrollDown;
        if (scrollableView instanceof AbsListView) {
            AbsListView view = (AbsListView) scrollableView;
            ListAdapter adapter = view.getAdapter();
            int count = adapter != null ? adapter.getCount() : 0;
            // A list is at its bottom once the last adapter item is visible: with 20 items and
            // last visible position 19, this gives false. An empty or missing adapter also gives
            // false, so a move on an empty list can start a load.
            canScrollDown = count > 0 ? (view.getLastVisiblePosition() < (count - 1)) : false;
        } else {
            canScrollDown = ViewCompat.canScrollVertically(scrollableView, 1);
        }
        return canScrollDown;
    }

    public interface OnSwipeLoadListener {

        /**
         * 请求新的页面
         */
        void onReload();

        /**
         * 请求指定页面
         *
         * @param pageNumber 目标页码, 第一页为0
         */
        void onLoadMorePage(int pageNumber);
    }

}
