// Stand-in for the filter library's two-level list (com.baiiu.filter.typeview): a left list whose click fills the right list, and a right list whose click reports both items.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;

import java.util.List;

public class DoubleListView<L, R> extends LinearLayout implements AdapterView.OnItemClickListener {
    private final ListView leftListView;
    private final ListView rightListView;
    private SimpleTextAdapter<L> leftAdapter;
    private SimpleTextAdapter<R> rightAdapter;
    private OnLeftItemClickListener<L, R> leftListener;
    private OnRightItemClickListener<L, R> rightListener;
    private L leftItem;

    public DoubleListView(Context context) {
        this(context, null);
    }

    public DoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftListView = new ListView(context);
        rightListView = new ListView(context);
        for (ListView listView : new ListView[]{leftListView, rightListView}) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(this);
            addView(listView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public DoubleListView<L, R> a(SimpleTextAdapter<L> adapter) {
        leftAdapter = adapter;
        leftListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> b(SimpleTextAdapter<R> adapter) {
        rightAdapter = adapter;
        rightListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> a(OnLeftItemClickListener<L, R> listener) {
        leftListener = listener;
        return this;
    }

    public DoubleListView<L, R> a(OnRightItemClickListener<L, R> listener) {
        rightListener = listener;
        return this;
    }

    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        if (checkedPosition >= 0) {
            leftListView.setItemChecked(checkedPosition, true);
            leftItem = list.get(checkedPosition);
        }
    }

    public void setRightList(List<R> list, int checkedPosition) {
        rightListView.clearChoices();
        rightAdapter.setList(list);
        if (checkedPosition >= 0) {
            rightListView.setItemChecked(checkedPosition, true);
        }
    }

    /**
     * Clears the checked item of the right list.
     */
    public void a() {
        rightListView.clearChoices();
        rightAdapter.notifyDataSetChanged();
    }

    public ListView getLeftListView() {
        return leftListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == leftListView) {
            leftItem = leftAdapter.getItem(position);
            if (leftListener != null) {
                setRightList(leftListener.a(leftItem, position), -1);
            }
        } else if (rightListener != null) {
            rightListener.a(leftItem, rightAdapter.getItem(position));
        }
    }

    public interface OnLeftItemClickListener<L, R> {
        List<R> a(L leftItem, int position);
    }

    public interface OnRightItemClickListener<L, R> {
        void a(L leftItem, R rightItem);
    }
}
