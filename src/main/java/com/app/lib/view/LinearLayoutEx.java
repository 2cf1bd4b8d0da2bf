/*
 * A LinearLayout that takes its background from a custom bg attribute, decoding bitmap resources
 * through BitmapTools. The two attribute constructors read the ViewEx styleable and then call
 * setBackgroundResource; the context-only one reads nothing. That method sends colors and XML
 * drawables to the platform, and wraps every other resource in a BitmapDrawable. setBackground
 * then chooses the setter that exists on the running API level.
 */
package com.app.lib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.app.lib.R;
import com.app.lib.util.BitmapTools;

/**
 * 自定义LinearLayout
 */
public class LinearLayoutEx extends LinearLayout {

    /**
     * Taken from the change attribute, with true as the default when it is missing.
     */
    private boolean changeEnabled = true;//立即显示属性
    /**
     * -1 when bg is missing; setBackgroundResource then leaves the background untouched.
     */
    private int bgResId;//背景图片属性


    public LinearLayoutEx(Context context) {
        super(context);
    }

    public LinearLayoutEx(Context context, AttributeSet attrs){
        super(context, attrs);
        readAttributes(attrs);
    }

    public LinearLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Called only after super(...), so the context and resources exist; the TypedArray is recycled
     * before the background is applied because its values are already in fields.
     */
    private void readAttributes(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ViewEx);
        bgResId = a.getResourceId(R.styleable.ViewEx_bg, -1);
        changeEnabled = a.getBoolean(R.styleable.ViewEx_change, true);
        a.recycle();
        setBackgroundResource(bgResId);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // -1 means no attribute and changes nothing; 0 removes the background through the
        // platform; any other id is examined before it is applied.
        if (resId!=-1){
            if (resId==0) {
                super.setBackgroundResource(0);
            } else {
                TypedValue tv = new TypedValue();
                // Following references lets tv.type show a color, or lets tv.string show the file
                // path, e.g. res/drawable/shape.xml goes to the platform and
                // res/drawable/photo.jpg is decoded.
                getResources().getValue(resId, tv, true);
                // Color values and XML drawables go through the platform path, since they cannot be
                // decoded as a bitmap.
                if ((tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT)
                        || (tv.string != null && tv.string.toString().endsWith(".xml"))) {
                    super.setBackgroundResource(resId);
                } else {
                    Bitmap bitmap = BitmapTools.decodeResource(getResources(), resId, true);
                    // The BitmapDrawable takes its density from these resources.
                    setBackground(new BitmapDrawable(getResources(), bitmap));
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable background) {
        // Below API 16 only setBackgroundDrawable exists, so the call is routed there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(background);
        } else {
            super.setBackground(background);
        }
    }

    @Deprecated
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Passes straight to the platform and is reached from the pre-16 branch of setBackground.
        super.setBackgroundDrawable(background);
    }

}
