/*
 * Holds the item list for a CubePager and makes each page through the subclass's createView,
 * passing in the view the pager removed most recently for reuse. Adding items first notifies the
 * pager's internal observer, which reloads the pages, and then any observers other views
 * registered.
 */
package com.calvetia.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class CubePagerAdapter<T> {

    protected List<T> items;
    protected Context context;

    /**
     * Last view taken out of the pager; it is dropped on every data change.
     */
    private View recycledView;
    private DataSetObserver dataSetObserver;

    private DataSetObservable observable = new DataSetObservable();

    public CubePagerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<T>();
    }

    public void addItems(Collection<? extends T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(T[] items) {
        Collections.addAll(this.items, items);
        notifyDataSetChanged();
    }

    public abstract View createView(int position, ViewGroup container, View recycledView, T data);

    public final int getCount() {
        return null != items ? items.size() : 0;
    }

    final View getItemView(ViewGroup container, int position) {
        return createView(position, container, recycledView, items.get(position));
    }

    final void removeItemView(ViewGroup container, int pageIndex, int position) {
        recycledView = container.getChildAt(position);
        if (recycledView != null) {
            container.removeView(recycledView);
        }
    }

    void setInternalObserver(DataSetObserver observer) {
        dataSetObserver = observer;
    }

    public void notifyDataSetChanged() {
        recycledView = null;

        synchronized (this) {
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }

        // Public observers run after the pager has reloaded, so one that reads the pager's item
        // count sees the new value.
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
}
