/*
 * Shows adapter items as an endless carousel of three child pages: the previous, current and next
 * item, placed side by side with the current one at scroll offset zero. A horizontal drag scrolls
 * the content. On release, or on each auto-play tick, the pager swaps an edge child for a newly
 * created view, shifts the adapter positions in pageIndices, offsets the scroll by one page so the
 * picture does not jump, and lets the Scroller ease back to zero. When enabled, drawing turns each
 * page about a vertical edge like a rotating cube, and listeners get the new and old middle
 * positions.
 */
package com.calvetia.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.VelocityTrackerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CubePager extends ViewGroup {

    private Scroller scroller;
    /**
     * Quintic ease-out f(t) = (t-1)^5 + 1: it maps 0 to 0 and 1 to 1 and already gives 0.96875 at
     * t = 0.5, so most of the movement happens early.
     */
    private Interpolator scrollInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            input -= 1f;
            return input * input * input * input * input + 1f;
        }
    };

    private Camera camera;
    private Matrix matrix;

    private float rotationAngle = 50f;
    private int pageWidth, pageHeight;

    private VelocityTracker velocityTracker;
    private int activePointerId;

    private float downX;
    protected float downY;
    private float lastX;

    /**
     * Built with the default constructor, so it handles messages on the thread that created the
     * pager; the timer thread only posts here, and each message moves one page forward.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scrollToNext(-1);
        }
    };

    private Timer autoPlayTimer;
    private long autoPlayDelay = 5000L;

    /**
     * Adapter positions of the left, middle and right child; index 1 is the page on screen.
     */
    private int[] pageIndices;

    private int scrollDuration = 2000;
    /**
     * Release speed in px per second above which even a short swipe turns the page: 400 dp/s,
     * which is 1200 px/s at density 3.
     */
    private float minFlingVelocity;

    private CubeObserver observer;
    private CubePagerAdapter adapter;

    private int itemCount;

    // 是否自动播放
    private boolean autoPlay;

    // 是否开启cube动画
    private boolean cubeEffect = true;

    private ArrayList<OnPageChangeListener> pageChangeListeners;

    public CubePager(Context context) {
        this(context, null);
    }

    public CubePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        scroller = new Scroller(context, scrollInterpolator);
        matrix = new Matrix();
        camera = new Camera();
        minFlingVelocity = 400f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        // With wrap_content, each child is measured with unlimited height and the tallest sets an
        // exact height. pageHeight still holds the last measured height, so the result never drops
        // below it.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            int i = 0;
            while (i < getChildCount()) {
                View childView = getChildAt(i);
                childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childHeight = childView.getMeasuredHeight();
                if (childHeight > pageHeight) {
                    pageHeight = childHeight;
                }
                heightSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
                i++;
            }
        }

        super.onMeasure(widthMeasureSpec, heightSpec);

        pageWidth = getMeasuredWidth();
        pageHeight = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childView.measure(widthMeasureSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Children are placed one page apart starting one page to the left. At scroll 0 the middle
        // child (index 1) fills the view, and children 0 and 2 sit just off screen.
        int startLeft = -pageWidth;
        for (int j = 0; j < getChildCount(); j++) {
            View childView = getChildAt(j);
            if (childView.getVisibility() != View.GONE) {
                childView.layout(startLeft, 0, startLeft + getMeasuredWidth(), childView.getMeasuredHeight());
            }
            startLeft += childView.getMeasuredWidth();
        }
    }

    public void setAdapter(CubePagerAdapter adapter) {
        this.adapter = adapter;
        if (this.observer == null) {
            this.observer = new CubeObserver();
        }
        this.adapter.setInternalObserver(this.observer);
        reload();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns true to take over a horizontal drag; the down event and vertical moves go to
        // default handling, so children still receive them.
        boolean result = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A touch during a running settle cuts it short and snaps to the current page, so
                // the drag starts from offset 0.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    scrollTo(0, 0);
                }
                if (autoPlay) stopAutoPlay();
                downX = event.getRawX();
                downY = event.getRawY();
                lastX = downX;
                requestParentDisallowIntercept(true);
            }
            result = super.onInterceptTouchEvent(event);
            break;
            case MotionEvent.ACTION_MOVE: {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                float diffX = Math.abs(currentX - downX);
                float diffY = Math.abs(currentY - downY);
                lastX = currentX;
                // If the move is more horizontal than vertical, the pager keeps the gesture;
                // otherwise the parent may intercept again and the case falls through to default.
                if (diffX > diffY) {
                    requestParentDisallowIntercept(true);
                    result = true;
                    break;
                }
                requestParentDisallowIntercept(false);
            }

            default:
                result = super.onInterceptTouchEvent(event);
                break;
        }
        return result;
    }

    public void requestParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent vp = getParent();
        if (vp != null) vp.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;

        if (getChildCount() == 0) return consumed;

        float currentX = event.getRawX();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);
        activePointerId = event.getPointerId(0);
        switch (event.getAction()) {
            // A cancelled drag settles back on the current page and restarts auto-play if it is
            // on.
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                scrollByPages(0);
                if (autoPlay) startAutoPlay();
                consumed = true;
                break;
            }
            // Down and other actions are consumed without effect, so the following move and up
            // events keep arriving here.
            default: {
                consumed = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // lastX - currentX is positive when the finger moves left, which scrolls the
                // content toward the next page.
                int distanceX = (int) (lastX - currentX);
                scrollBy(distanceX, 0);
                invalidate();
                lastX = currentX;
                consumed = true;
                break;
            }
            case MotionEvent.ACTION_UP: {
                int movedX = (int) (currentX - downX);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = VelocityTrackerCompat.getXVelocity(velocityTracker, activePointerId);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                int pages = 0;
                // The page turns when the drag passes half a page or the fling is fast enough.
                // With pageWidth 1080, a -600 px drag goes to the next page (pages = -1), and a
                // slow +300 px drag settles back (pages = 0).
                if (Math.abs(movedX) > pageWidth / 2 || Math.abs(velocityX) > minFlingVelocity) {
                    pages = movedX < 0 ? -1 : 1;
                }
                scrollByPages(pages);
                if (autoPlay) startAutoPlay();
                consumed = true;
                break;
            }
        }

        return consumed;
    }

    /**
     * scroll pages
     *
     * @param pages
     */
    private void scrollByPages(int pages) {
        // Listeners get the middle adapter position from before and after the swap.
        if (pages != 0) {
            int previousIndex = pageIndices[1];
            rotatePages(pages);
            int currentIndex = pageIndices[1];
            if (pageChangeListeners != null) {
                for (int i = 0, s = pageChangeListeners.size(); i < s; i++) {
                    OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (listener != null) listener.onPageChanged(currentIndex, previousIndex);
                }
            }
        }

        // The swap moved every page by one width, so the start offset is shifted by pageWidth *
        // pages and then eased to 0. Example: pageWidth 1000 and a drag of 300 px left (scrollX
        // 300) with pages -1 give a start of -700 and 0.7 * 2000 = 1400 ms; with pages 0 it
        // settles from 300 in 600 ms.
        int scrollX = getScrollX();
        int reallyXDistance = scrollX + pageWidth * pages;
        float pageDelta = Math.abs(reallyXDistance * 1f / pageWidth);
        int duration = (int) (pageDelta * scrollDuration);

        scroller.startScroll(reallyXDistance, 0, -reallyXDistance, 0, duration);

        invalidate();
    }

    private void rotatePages(int pages) {
        int first, second;
        // Going forward (-1) drops the left child and adds the new next page on the right; going
        // back (1) drops the right child and adds the new previous page on the left. The adapter
        // keeps the dropped view for the following getItemView.
        if (pages != -1) {
            first = 2;
            second = 0;
        } else {
            first = 0;
            second = 2;
        }
        adapter.removeItemView(this, pageIndices[first], first);
        shiftIndices(pages);
        addPageView(second);
    }

    /**
     * A null view from the adapter is not added, so the pager then holds fewer than three
     * children.
     */
    private void addPageView(int order) {
        View view = adapter.getItemView(this, pageIndices[order]);
        if (null != view)
            addView(view, order);
    }

    /**
     * Forward adds 1 to each position and back subtracts 1, wrapping at the item count. With 5
     * items, {4, 0, 1} becomes {0, 1, 2} forward and {3, 4, 0} back.
     */
    private void shiftIndices(int pages) {
        for (int i = 0; i < pageIndices.length; i++) {
            pageIndices[i] += -pages;
            if (pageIndices[i] < 0) {
                pageIndices[i] += itemCount;
            } else if (pageIndices[i] >= itemCount) {
                pageIndices[i] = 0;
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cubeEffect) {
            drawCube(canvas);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * draw cube effect
     *
     * @param canvas
     */
    private void drawCube(Canvas canvas) {
        matrix.reset();

        float pageDelta, degrees, pivotX;

        int scrollX = getScrollX();
        // Scroll offset in pages: scrollX 500 with pageWidth 1000 gives 0.5.
        pageDelta = (scrollX * 1f / pageWidth);
        // Pages turn about the right edge when scrolling toward the next page and about the left
        // edge when going back.
        pivotX = scrollX > 0 ? pageWidth : 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int left = childView.getLeft() - scrollX;
            int right = childView.getRight() - scrollX;

            if (right <= 0 || left >= pageWidth) {
                continue;
            }

            // The middle child at rest gets 0 degrees. At half a page forward, the middle child
            // turns -25 degrees and the next child turns 25.
            degrees = (i - 1 - pageDelta) * rotationAngle;

            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            canvas.save();

            // The camera rotates about the origin, so the matrix is moved to the pivot on the
            // vertical centre line and then back.
            matrix.preTranslate(-pivotX, -pageHeight / 2);
            matrix.postTranslate(pivotX, pageHeight / 2);
            canvas.concat(matrix);
            drawChild(canvas, childView, getDrawingTime());

            canvas.restore();
        }
    }

    /**
     * Any running timer is replaced, so repeated calls leave one timer that first fires after
     * autoPlayDelay ms and then every autoPlayDelay ms.
     */
    public void startAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
        }

        autoPlayTimer = new Timer();
        autoPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, autoPlayDelay, autoPlayDelay);
    }

    public void stopAutoPlay() {
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
        }
        autoPlayTimer = null;
    }

    /**
     * With the pager at rest, scrollByPages starts its own settle from one page away, and that
     * settle replaces the scroll started here; the next page slides in over scrollDuration.
     */
    private void scrollToNext(int pages) {
        if (getChildCount() > 0) {
            scroller.startScroll(0, 0, -pages * pageWidth / 2, 0, scrollDuration / 2);
            invalidate();
            scrollByPages(pages);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
            autoPlayTimer = null;
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListeners == null) pageChangeListeners = new ArrayList<>();
        pageChangeListeners.add(listener);
    }

    public int getItemsCount() {
        return itemCount;
    }

    /**
     * Rebuilds every page from the adapter with position 0 in the middle. With no items the pager
     * stays empty and auto-play stays stopped.
     */
    public void reload() {
        stopAutoPlay();
        removeAllViews();

        itemCount = adapter.getCount();

        if (itemCount == 0) {
            return;
        }

        initIndices();

        for (int i = 0; i < pageIndices.length; i++) {
            addPageView(i);
        }

        requestLayout();

        if (autoPlay) startAutoPlay();
    }

    private void initIndices() {
        // With one item, all three pages show position 0; otherwise the last item sits on the
        // left, so 5 items give {4, 0, 1}.
        if (itemCount < 2) {
            pageIndices = new int[]{0, 0, 0};
        } else {
            pageIndices = new int[]{itemCount - 1, 0, 1};
        }
    }

    public CubePagerAdapter getPagerAdapter() {
        return adapter;
    }

    /**
     * Only stores the flag; the timer starts on the next reload or at the end of a touch.
     */
    public CubePager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public CubePager setCubeEffect(boolean enable) {
        cubeEffect = enable;
        return this;
    }

    private class CubeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            reload();
        }
    }

    public interface OnPageChangeListener {
        void onPageChanged(int current, int old);
    }
}
