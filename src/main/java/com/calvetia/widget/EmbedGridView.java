/*
 * Makes a GridView measure to the full height of all its rows, for use inside a scrolling parent.
 */
package com.calvetia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Desc: 一个嵌入式GridView，把它嵌套到ScrollView中之后其高度就由其子项数量而定，因此当需要一整页显示有限个子项的时候不妨选用它
 */
public class EmbedGridView extends GridView {

    public EmbedGridView(Context context) {
        super(context);
    }

    public EmbedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift by 2 keeps the bound within the size bits of a MeasureSpec, and AT_MOST with
        // it lets the grid take all the height its rows need.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(Integer.MAX_VALUE >> 2), View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
