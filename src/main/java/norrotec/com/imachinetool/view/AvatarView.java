/*
 * Shows an image in a matrix-scaled view that the user pans with one finger and pinch-zooms with
 * two, keeping it aligned with a square crop area inset by the horizontal padding, then renders
 * that square to a bitmap. The first global layout that finds a drawable derives the paddings, the
 * crop size and the minimum scale, and centers and scales the image. All gestures post onto the
 * one shared imageMatrix. onTouchEvent tracks touchMode from pointer events and either pans
 * through clampTranslation or forwards moves to the ScaleGestureDetector, whose onScale callback
 * zooms within [minScale, 4]. setHorizontalPadding affects the layout only if it is called before
 * that first layout.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * crop and zoom image with ability to select rectangle area of the image as avatar icon
 * */

public class AvatarView extends AppCompatImageView implements
        ScaleGestureDetector.OnScaleGestureListener,
        ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Receives events only while two pointers are down (touchMode 2) and calls back into onScale.
     */
    private ScaleGestureDetector scaleDetector;

    /**
     * Set when a second pointer goes down, so the first onScale of a new pinch applies factor 1
     * instead of a jump.
     */
    private boolean scaleReset;

    // the padding on the left and right side of the view
    private float horizontalPadding;

    /**
     * Derived in onGlobalLayout so the crop area is as tall as it is wide. For a 1080x1920 view
     * with horizontal padding 40, the crop side is 1000 and this is (1920 - 1000) / 2 = 460.
     */
    private float verticalPadding;

    // the smallest scale the image may be zoomed out to
    private float minScale = 1.0F;

    // record the scale of image matrix value
    private final float[] matrixValues = new float[9];

    /**
     * The single transform every gesture posts onto; each change is pushed to the view with
     * setImageMatrix.
     */
    private Matrix imageMatrix = new Matrix();
    /**
     * Reused by getRectF on every call rather than reallocated.
     */
    private RectF imageRect;

    // the width and height of the crop rectangle
    protected float contentWidth;
    protected float contentHeight;

    /**
     * Cached lazily by getRectF from the first non-null getDrawable().
     */
    private Drawable drawable;

    private float lastX;
    private float lastY;
    /**
     * 1 means one pointer is panning, 2 means a pinch; any other value makes moves only update
     * lastX/lastY.
     */
    private int touchMode;

    /**
     * Cleared once the initial matrix is applied, so later layout passes don't translate and scale
     * the image again.
     */
    private boolean needsLayout = true;
    /**
     * After a pointer lifts, lastX/lastY may belong to another finger; skipping one move rebases
     * them without translating, so the image doesn't jump.
     */
    private boolean skipNextMove;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to control how the image is drawn.
        super.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Matrix index 0 is the x scale; it is read as the overall zoom because only uniform
        // scales and translations are posted.
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();

        if (scaleReset) {
            scaleFactor = 1.0F;
            scaleReset = false;
        }

        boolean result = true;

        // if the image drawable is empty, or the scale would leave the allowed range,
        // do not zoom and report no result
        if (getDrawable() == null ||
                scale * scaleFactor > 4.0F ||
                scale * scaleFactor < minScale) {
            // If onScale returns false, the detector measures the next factor from the last
            // accepted span. For example, at scale 3.8 a factor of 1.1 gives 4.18 > 4 and is
            // rejected, while at 2.0 it gives 2.2 and is applied.
            result = false;
        } else {
            // Zooms about the view center; the integer division drops half a pixel on odd sizes.
            imageMatrix.postScale(scaleFactor, scaleFactor, getWidth() / 2, getHeight() / 2);
            setImageMatrix(imageMatrix);
        }

        return result;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Accepting the gesture start lets the detector go on to call onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private float getScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[0];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates of pointer index 0, which the pan deltas are measured from.
        float currentX = event.getX();
        float currentY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                touchMode = 1;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchMode = 2;
                // The next onScale ignores its factor, so a fresh pinch starts from the current
                // zoom.
                scaleReset = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                touchMode = 1;
                // The remaining pointer becomes the pan source; its first move only resets the
                // baseline.
                skipNextMove = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                switch (touchMode) {
                    case 1: {
                        if (skipNextMove) {
                            skipNextMove = false;
                        } else {
                            // The delta is trimmed so the image edges never cross the crop bounds.
                            PointF deltaXY = clampTranslation(currentX - lastX, currentY - lastY);
                            imageMatrix.postTranslate(deltaXY.x, deltaXY.y);
                            setImageMatrix(imageMatrix);
                        }
                        lastX = currentX;
                        lastY = currentY;
                        // Returning here skips the shared update at the end; each move branch
                        // updates lastX/lastY itself.
                        return true;
                    }

                    case 2: {
                        // Only ACTION_MOVE events are passed to the detector here.
                        scaleDetector.onTouchEvent(event);
                        lastX = currentX;
                        lastY = currentY;
                        return true;
                    }

                    default: {
                        lastX = currentX;
                        lastY = currentY;
                        return true;
                    }
                }
            }
            case MotionEvent.ACTION_UP: {
                // A zero delta on release snaps the image back inside the bounds, for example
                // after a zoom-out left it off-center.
                PointF deltaXY = clampTranslation(0, 0);
                imageMatrix.postTranslate(deltaXY.x, deltaXY.y);
                setImageMatrix(imageMatrix);
            }
        }

        lastX = currentX;
        lastY = currentY;

        return true;
    }

    /**
     * If the image is wider than the crop area, it must cover the area: its left edge may not pass
     * right of horizontalPadding, nor its right edge left of contentWidth + horizontalPadding. If
     * it is narrower, it must stay inside those lines. Height is handled the same way with
     * verticalPadding. Example: padding 40, content 1000, left 30, width 1200, deltaX 20 gives
     * left 50 > 40, so deltaX becomes 10.
     */
    private PointF clampTranslation(float deltaX, float deltaY) {
        PointF translation = new PointF(deltaX, deltaY);

        // The current on-screen bounds of the image, before this delta is applied.
        RectF rect = getRectF();
        if (rect.width() > contentWidth) {
            if (rect.left + deltaX > horizontalPadding) {
                deltaX = horizontalPadding - rect.left;
            } else if (rect.right + deltaX < contentWidth + horizontalPadding) {
                deltaX = contentWidth + horizontalPadding - rect.right;
            }
        } else {
            if (rect.left + deltaX < horizontalPadding) {
                deltaX = horizontalPadding - rect.left;
            } else if (rect.right + deltaX > contentWidth + horizontalPadding) {
                deltaX = contentWidth + horizontalPadding - rect.right;
            }
        }
        if (rect.height() > contentHeight) {
            if (rect.top + deltaY > verticalPadding) {
                deltaY = verticalPadding - rect.top;
            } else if (rect.bottom + deltaY < contentHeight + verticalPadding) {
                deltaY = contentHeight + verticalPadding - rect.bottom;
            }
        } else {
            if (rect.top + deltaY < verticalPadding) {
                deltaY = verticalPadding - rect.top;
            } else if (rect.bottom + deltaY > contentHeight + verticalPadding) {
                deltaY = contentHeight + verticalPadding - rect.bottom;
            }
        }

        translation.set(deltaX, deltaY);
        return translation;
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix. With no drawable, it returns the
     * previous rect, or an empty one.
     */
    private RectF getRectF() {
        if (drawable == null) {
            drawable = getDrawable();
        }

        if (imageRect == null) {
            imageRect = new RectF();
        }

        if (drawable != null) {
            imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(imageRect);
        }

        return imageRect;
    }

    @Override
    public void onGlobalLayout() {
        // Runs on each layout until a drawable is present, then only once.
        if (needsLayout) {
            Drawable d = getDrawable();
            if (d != null) {
                needsLayout = false;

                // Converting with COMPLEX_UNIT_PX leaves the value unchanged; the int cast drops
                // any fraction.
                horizontalPadding = (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_PX, horizontalPadding,
                                getResources().getDisplayMetrics());

                // vertical padding is based on horizontal padding
                verticalPadding = (getHeight() - (getWidth() - horizontalPadding * 2)) / 2.0F;

                int intrinsicWidth = d.getIntrinsicWidth();
                int intrinsicHeight = d.getIntrinsicHeight();

                contentWidth = getWidth() - horizontalPadding * 2;
                contentHeight = getHeight() - verticalPadding * 2;

                // minScale is lowered only when the image exceeds the content area; otherwise it
                // stays 1.
                if (intrinsicWidth > contentWidth ||
                        intrinsicHeight > contentHeight) {
                    // create a scale factor so the image fits inside the content
                    minScale = Math.min(contentHeight * 1.0F / intrinsicWidth,
                            contentHeight * 1.0F / intrinsicHeight);
                }

                // move to center of view
                imageMatrix.postTranslate((getWidth() - intrinsicWidth) / 2,
                        (getHeight() - intrinsicHeight) / 2);

                // scale to proper size
                imageMatrix.postScale(minScale, minScale, getWidth() / 2, getHeight() / 2);

                // The translation is posted before the scale, so the image is centered first and
                // scaling about the view center keeps it centered.
                setImageMatrix(imageMatrix);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Registering during measure means onGlobalLayout runs once the view has a size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeOnGlobalLayoutListener exists from API 16; on older versions the listener is left
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Draws the whole view into a view-sized ARGB bitmap, then cuts out a square whose side is
     * width - 2 * horizontalPadding, starting at (horizontalPadding, verticalPadding). For a
     * 1080-wide view with padding 40, that is 1000x1000 at (40, 460).
     */
    public Bitmap getAvatarBitmap() {
        Bitmap fullBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        // draw the full image
        draw(new Canvas(fullBitmap));

        // trim the outside area
        return Bitmap.createBitmap(fullBitmap, (int) horizontalPadding, (int) verticalPadding,
                (int) (getWidth() - horizontalPadding * 2), (int) (getWidth() - horizontalPadding * 2));
    }
}
