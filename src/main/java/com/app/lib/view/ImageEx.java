/*
 * An AppCompatImageView whose image and background resources are decoded through BitmapTools, with
 * the decoded size kept in w and h. The constructors that take attributes read the ViewEx
 * styleable, force CENTER scaling, and then apply bg before src, so when both are given, w and h
 * end with the size of the src bitmap. Bitmaps passed to setImageBitmap are kept in a field and
 * recycled when they are replaced or when the view leaves the window. imageHttp and scale are only
 * stored and returned.
 */
package com.app.lib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.app.lib.R;
import com.app.lib.util.BitmapTools;

/**
 * 自定义ImageView
 */
public class ImageEx extends AppCompatImageView {

    private boolean changeEnabled = true;//立即显示属性

    private int srcResId;//图片属性
    private int bgResId;//背景图片属性
    private String imageHttp;       //图片路径
    private int scale;  //是否进行适当缩放

    public ImageEx(Context context) {
        super(context);
    }

    public ImageEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ImageEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ViewEx);
        // Both ids default to -1 when the attribute is absent, and the setters then apply nothing.
        bgResId = a.getResourceId(R.styleable.ViewEx_bg, -1);
        srcResId = a.getResourceId(R.styleable.ViewEx_src, -1);
        changeEnabled = a.getBoolean(R.styleable.ViewEx_change, true);
        // scale is 0 when the attribute is absent.
        scale = a.getInteger(R.styleable.ViewEx_scale, 0);
        a.recycle();
        // Set before the images, so a decoded bitmap is drawn centered at its own pixel size and
        // not scaled to the view.
        setScaleType(ScaleType.CENTER);
        setBackgroundResource(bgResId);
        setImageResource(srcResId);
    }

    public void setChange(boolean changeEnabled) {
        this.changeEnabled = changeEnabled;
    }

    public String getImageHttp() {
        return imageHttp;
    }

    public void setImageHttp(String imageHttp) {
        this.imageHttp = imageHttp;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int s) {
        scale = s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    /**
     * The last bitmap given to setImageBitmap; bitmaps decoded in setImageResource go through
     * setImageDrawable and are not held here.
     */
    Bitmap bitmap;

    @Override
    public void setImageBitmap(Bitmap bi) {
        super.setImageBitmap(bi);
        // A different previous bitmap is recycled only after the new one is shown; passing the
        // same bitmap again keeps it alive.
        if (bitmap!=null && bitmap!=bi)
            bitmap.recycle();
        bitmap = bi;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycles the held bitmap when the view leaves the window; the reference stays in the
        // field.
        if (bitmap!=null)
            bitmap.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setImageResource(int resId) {
        // -1 applies nothing and 0 clears the image through the platform; any other id is decoded
        // as a bitmap by BitmapTools.
        if (resId!=-1) {
            if (resId == 0) {
                super.setImageResource(0);
            } else {
                Bitmap bitmap = BitmapTools.decodeResource(getResources(), resId, true);
                // Records the decoded size, e.g. a 120x80 bitmap sets w=120 and h=80, replacing
                // the values stored by setBackgroundResource.
                w = bitmap.getWidth();
                h = bitmap.getHeight();
                Drawable drawable = new BitmapDrawable(getResources(),bitmap);
                setImageDrawable(drawable);
            }
        }
    }

    /**
     * Width and height of the bitmap decoded last by setImageResource or setBackgroundResource;
     * both are 0 until one is decoded, and the public setters overwrite them directly.
     */
    private int w,h;

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (resId!=-1) {
            if (resId == 0) {
                super.setBackgroundResource(0);
            } else {
                Bitmap bitmap = BitmapTools.decodeResource(getResources(), resId, true);
                Drawable drawable = new BitmapDrawable(getResources(),bitmap);
                // Also overwrites w and h, so whichever of image or background was decoded last
                // sets them.
                w = bitmap.getWidth();
                h = bitmap.getHeight();
                setBackground(drawable);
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
        // Forwards unchanged; the pre-16 branch of setBackground reaches the platform through this
        // method.
        super.setBackgroundDrawable(background);
    }
}
