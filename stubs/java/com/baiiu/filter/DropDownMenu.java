// Stand-in for the filter library's drop-down menu (com.baiiu.filter): a row of tabs from a MenuAdapter; tapping a tab opens its view over the menu's own children, tapping it again, the shade or close() closes it.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

public class DropDownMenu extends LinearLayout implements View.OnClickListener {
    private final LinearLayout tabs;
    private final FrameLayout frame;
    private final View shade;
    private final FrameLayout popup;
    private OnStateChangeListener listener;
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(Color.WHITE);
        frame = new FrameLayout(context);
        shade = new View(context);
        shade.setBackgroundColor(0x88000000);
        shade.setOnClickListener(this);
        popup = new FrameLayout(context);
        popup.setBackgroundColor(Color.WHITE);
        frame.addView(shade, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frame.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shade.setVisibility(GONE);
        popup.setVisibility(GONE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout become the content under the opened tab view.
        while (getChildCount() > 2) {
            View content = getChildAt(2);
            removeViewAt(2);
            frame.addView(content, frame.getChildCount() - 2);
        }
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        tabs.removeAllViews();
        popup.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.DKGRAY);
            tab.setPadding(0, 24, 0, 24);
            tab.setTag(i);
            tab.setOnClickListener(this);
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View view = adapter.getView(i);
            view.setVisibility(GONE);
            popup.addView(view);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = v == shade ? openPosition : (Integer) v.getTag();
        if (position == openPosition) {
            close();
        } else {
            open(position);
        }
    }

    private void open(int position) {
        for (int i = 0; i < popup.getChildCount(); i++) {
            popup.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
        popup.setVisibility(VISIBLE);
        shade.setVisibility(VISIBLE);
        openPosition = position;
        if (listener != null) listener.hidePublishButton();
    }

    public void close() {
        if (openPosition < 0) return;
        ((TextView) tabs.getChildAt(openPosition)).setTextColor(Color.DKGRAY);
        popup.setVisibility(GONE);
        shade.setVisibility(GONE);
        openPosition = -1;
        if (listener != null) listener.showPublishButton();
    }

    public interface OnStateChangeListener {
        void hidePublishButton();

        void showPublishButton();
    }
}
