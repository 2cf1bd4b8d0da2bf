package com.calvetia.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Desc: 自适应字号的TextView(单行文本)
 */
public class AutoFitTextView extends AppCompatTextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float textSize = getTextSize();
        // Each pass shrinks the size by one pixel and measures again until the text fits on one
        // line; the loop stops before the size would drop to zero.
        while (getLineCount() > 1 && textSize > 1f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize -= 1f);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
