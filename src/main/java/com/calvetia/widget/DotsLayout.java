/*
 * Shows one dot per CubePager item and keeps the dot of the current page selected.
 * setUpWithCubePager must come after the pager's setAdapter: it reads the adapter, subscribes to
 * its changes to rebuild the dots, and registers for page changes to move the selection.
 */
package com.calvetia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DotsLayout extends LinearLayout implements CubePager.OnPageChangeListener {

    protected Context context;

    protected int radius;
    protected int dotSelector;

    protected CubePager pager;

    public DotsLayout(Context context) {
        this(context, null);
    }

    public DotsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setGravity(Gravity.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DotsLayout);
        // The radius is an integer in pixels; each dot is a square of radius * 4, which is 40 px
        // with the default 10.
        radius = ta.getInteger(R.styleable.DotsLayout_radius, 10);
        dotSelector = ta.getResourceId(R.styleable.DotsLayout_dot_selector, R.drawable.selector_dot);
        ta.recycle();
    }

    public void setUpWithCubePager(CubePager pager) {
        this.pager = pager;
        CubePagerAdapter adapter = this.pager.getPagerAdapter();
        if (adapter == null)
            throw new IllegalStateException("setUpWithCubePager之前请请为CubePager设置Adapter");

        observer = new DotsObserver();
        adapter.registerDataSetObserver(observer);

        this.pager.addOnPageChangeListener(this);

        rebuildDots();
    }

    @Override
    public void onPageChanged(int currentIndex, int oldIndex) {
        // Indices are adapter positions and match dot indices; the count checks skip positions
        // that have no dot.
        if (getChildCount() > oldIndex) {
            getChildAt(oldIndex).setSelected(false);
        }
        if (getChildCount() > currentIndex) {
            getChildAt(currentIndex).setSelected(true);
        }
    }

    private DotsObserver observer;

    /**
     * Uses the pager's item count, so the pager must reload first. The first dot is selected
     * because a reload puts position 0 in the middle.
     */
    public void rebuildDots() {
        removeAllViews();
        for (int i = 0, s = pager.getItemsCount(); i < s; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(dotSelector);
            LayoutParams params = new LinearLayout.LayoutParams(radius * 4, radius * 4);

            dot.setLayoutParams(params);
            // A fixed 10 px padding on each side shrinks the drawn dot inside its square.
            dot.setPadding(10, 10, 10, 10);
            addView(dot);
        }
        if (getChildCount() > 0)
            getChildAt(0).setSelected(true);
    }

    private class DotsObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            rebuildDots();
        }
    }
}
