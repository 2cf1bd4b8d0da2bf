/*
 * An ExpandableListView that measures to the full height of its content, hides the group
 * indicator, expands every group whenever the adapter reports a change, and ignores group taps, so
 * groups cannot be collapsed.
 */
package com.calvetia.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Desc: 能展开的Listview, 同时消费掉Group的点击事件. 因此可用于子列表平铺展示而非通常的折叠展示
 */
public class IndividualExpandableListView extends ExpandableListView {

    public IndividualExpandableListView(Context context) {
        this(context, null);
    }

    public IndividualExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGroupIndicator(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST bound, so every row is measured, as needed inside a scrolling
        // parent.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(Integer.MAX_VALUE >> 2), View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(final ExpandableListAdapter adapter) {
        super.setAdapter(adapter);

        // Groups are expanded only when the adapter reports a change, not at this call.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expandGroup(i);
                }
            }
        });

        // Returning true marks the click as handled, so the list does not toggle the group.
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //消费掉Group的点击事件
                return true;
            }
        });

    }
}
