/*
 * Draws a ring-shaped progress indicator: a full background circle, a progress arc that sweeps
 * clockwise from the top, and a text label centred in the ring. initAttributes reads colours,
 * stroke width, text size and diameter from styled attributes and scales them through
 * RelayoutUtil. It also places arcRect inside a diameter-sized square, inset by half the stroke so
 * the stroke is not clipped. BarAnimation, once started by a caller, writes sweepAngle, percent
 * and (unless custom text is set) textStr from progress on each frame, then requests a redraw.
 * onDraw only reads those shared fields.
 */
package com.app.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.app.lib.R;
import com.app.lib.util.RelayoutUtil;

/**
 * 圆形进度条控件
 */
public class CircleProgress extends AppCompatImageView {

    private Paint progressPaint;
    private Paint trackPaint;
    private Paint textPaint;
    private RectF arcRect = new RectF();
    /**
     * Degrees of the progress arc, written only by BarAnimation; it stays 0 until the animation
     * runs.
     */
    private float sweepAngle;
    private int percent = 0;
    float diameter;
    /**
     * Target percentage the animation ends at. For example, 40 gives a final sweep of 40 * 360 /
     * 100 = 144 degrees.
     */
    private int progress = 100;
    private boolean showCircle = true;
    Rect textBounds = new Rect();
    /**
     * When true, BarAnimation leaves textStr alone instead of writing the percentage into it.
     */
    private boolean showText;
    private String textStr = "";
    BarAnimation animation;


    public String getTextStr() {
        return textStr;
    }

    /**
     * Setting custom text also sets showText, so later animation frames will not overwrite it with
     * "N%". Nothing is invalidated here, so the text appears on the next draw.
     */
    public void setTextStr(String textStr) {
        this.textStr = textStr;
        showText = true;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public float getDiameter() {
        return diameter;
    }

    /**
     * Uses the stroke width already set on progressPaint, so arcRect stays inset exactly as
     * initAttributes placed it. requestLayout is needed because onMeasure reports this diameter.
     */
    public void setDiameter(float diameter) {
        this.diameter = diameter;
        float inset = progressPaint.getStrokeWidth() / 2f;
        arcRect.set(inset, inset, diameter - inset, diameter - inset);
        requestLayout();
    }

    public CircleProgress(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircleProgress);
        //进度条画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        //进度条颜色
        progressPaint.setColor(a.getColor(R.styleable.CircleProgress_fcolor, 0xFF77E8FF));
        progressPaint.setStyle(Paint.Style.STROKE);
        //进度条粗细
        float scaledWidth = RelayoutUtil.toScaledWidth(a.getDimension(R.styleable.CircleProgress_fstroke, 10f));
        // Both paints share one scaled stroke width, so the progress arc lies exactly over the
        // track.
        progressPaint.setStrokeWidth(scaledWidth);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        trackPaint.setColor(a.getColor(R.styleable.CircleProgress_bcolor, 0xFFC5F5FF));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(scaledWidth);
        //文本画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        // The text reuses the fcolor attribute, so it matches the progress arc colour.
        textPaint.setColor(a.getColor(R.styleable.CircleProgress_fcolor, 0xFF77E8FF));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        float textSize = RelayoutUtil.toScaledWidth(a.getDimension(R.styleable.CircleProgress_ctext, 20));
        textPaint.setTextSize(textSize);
        diameter = a.getDimension(R.styleable.CircleProgress_diameter, 150f);
        animation = new BarAnimation();
        animation.setDuration(1000);
        diameter = RelayoutUtil.toScaledWidth(diameter);
        // Example with a scale factor of 1: diameter 150 and stroke 10 give arcRect (5, 5, 145,
        // 145), and the ring's outer edge touches the 150 px bounds.
        arcRect.set(scaledWidth / 2f, scaledWidth / 2f, diameter - scaledWidth / 2f, diameter - scaledWidth / 2f);
        showCircle = a.getBoolean(R.styleable.CircleProgress_cshowcircle, true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCircle) {
            // Draws the full 360-degree track under the progress arc.
            canvas.drawArc(arcRect, 360f, 360f, false, trackPaint);
            // An angle of -90 starts at 12 o'clock, and a positive sweep runs clockwise.
            canvas.drawArc(arcRect, -90f, sweepAngle, false, progressPaint);
        }
        //文字
        textPaint.getTextBounds(textStr, 0, textStr.length(), textBounds);
        // Horizontal centring uses the measured text width. Vertically, half the glyph bounds
        // height (integer division) is added to the centre so the baseline sits below it.
        canvas.drawText(textStr, arcRect.centerX() - textPaint.measureText(textStr) / 2,
                arcRect.centerY() + textBounds.height() / 2, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view is always diameter by diameter pixels.
        setMeasuredDimension((int) diameter, (int) diameter);
    }

    /**
     * 扇形动画
     */
    public class BarAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Before the end, both values scale with time. For example, progress 40 at
            // interpolatedTime 0.5 gives sweep 72 and percent 20. The else branch sets the exact
            // final values.
            if (interpolatedTime < 1f) {
                sweepAngle = (360f * interpolatedTime) * progress / 100;
                percent = (int) (progress * interpolatedTime);
                if (!showText) {
                    textStr = percent + "%";
                }

            } else {
                sweepAngle = progress * 360 / 100f;
                percent = progress;
                if (!showText) {
                    textStr = percent + "%";
                }
            }
            // Schedules a redraw, so onDraw picks up the new angle and label.
            postInvalidate();
        }
    }

    public void setDuration(int d) {
        animation.setDuration(d);
    }

    public int gettProgress() {
        return progress;
    }

    /**
     * Only stores the value; it is used by the next animation frame and does not trigger a redraw.
     */
    public void settProgress(int progress) {
        this.progress = progress;
    }
}
