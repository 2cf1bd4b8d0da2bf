/*
 * A GridView that sizes its height to fit all of its rows instead of the height limit its parent
 * offers.
 */
package com.app.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
    } 
    public MyGridView(Context context){
        super(context);
    } 
    public MyGridView(Context context,AttributeSet attrs){
        super(context,attrs);
    } 
    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        // Integer.MAX_VALUE>>2 (536870911) fits below the two high bits that MeasureSpec keeps for
        // the mode.
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST));
    }
}
