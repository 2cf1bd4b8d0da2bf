/*
 * A ViewPager subclass that stands in front of another ViewPager passed to its constructor. Every
 * page-change listener call is forwarded to that inner pager. getAdapter returns a wrapper around
 * the inner pager's adapter, and that wrapper reports one page fewer. Code that reads this
 * object's adapter and listens for page changes therefore works with the inner pager, minus its
 * last page.
 */
package com.cleveroad.slidingtutorial;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

class ViewPagerWrapper extends ViewPager {

    /**
     * The pager that actually shows the pages and receives every listener registration made here.
     */
    private ViewPager viewPager;
    private PagerAdapterWrapper adapterWrapper;

    public ViewPagerWrapper(Context context, ViewPager viewPager) {
        super(context);
        this.viewPager = viewPager;
    }

    @Override
    public PagerAdapter getAdapter() {
        // The wrapper is built on the first call and then reused, so it keeps the adapter the
        // inner pager had at that moment.
        if (adapterWrapper == null) {
            adapterWrapper = new PagerAdapterWrapper(viewPager.getAdapter());
        }
        return adapterWrapper;
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // This adds the listener next to any already registered on the inner pager instead of
        // replacing them.
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        viewPager.removeOnPageChangeListener(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        viewPager.clearOnPageChangeListeners();
    }


    /**
     * Passes every call to the wrapped adapter unchanged except getCount, so position n here is
     * page n of the wrapped adapter.
     */
    private static class PagerAdapterWrapper extends PagerAdapter {

        private PagerAdapter adapter;

        public PagerAdapterWrapper(PagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            // For example, a wrapped adapter with 5 pages reports 4, so callers only see positions
            // 0 to 3.
            return adapter.getCount() - 1; // the last page of the wrapped adapter is left out
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, position);
        }

        @Override
        public Object instantiateItem(View view, int position) {
            return adapter.instantiateItem(view, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, position, object);
        }

        @Override
        public void destroyItem(View view, int position, Object object) {
            adapter.destroyItem(view, position, object);
        }
    }
}
