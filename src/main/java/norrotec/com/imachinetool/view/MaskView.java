/*
 * Draws a translucent dark overlay over the whole view and leaves a clear square in its middle. It
 * does this by filling four rectangles that surround the square. The side of the square is the
 * view width minus twice horizontalPadding, and the square is centred in the view.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MaskView extends View {

    /**
     * Set in pixels. It is re-read on every draw, so a new value shows on the next redraw.
     */
    private float horizontalPadding = 50f;
    private float maskWidth = 400f;
    private float maskHeight = 400f;
    private Paint paint;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 换算边距并初始化画笔
        horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, horizontalPadding, getResources().getDisplayMetrics());
        // ARGB colour string: black with 0xaa alpha, so content behind the mask stays partly
        // visible.
        paint.setColor(Color.parseColor("#aa000000"));
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL);

        // 中心区域宽高
        maskWidth = maskHeight = getWidth() - horizontalPadding * 2f;

        int centreX = getWidth() / 2;
        int centreY = getHeight() / 2;
        float offsetHorizontal = maskHeight / 2f;
        float offsetVertical = maskWidth / 2f;

        // 上半部
        canvas.drawRect(0, 0, getWidth(), centreY - offsetHorizontal, paint);
        // 下半部
        canvas.drawRect(0, centreY + offsetHorizontal, getWidth(), getHeight(), paint);
        // 左半部
        canvas.drawRect(0, centreY - offsetHorizontal, centreX - offsetVertical, centreY + offsetHorizontal, paint);
        // 右半部
        canvas.drawRect(centreX + offsetVertical, centreY - offsetHorizontal, getWidth(), centreY + offsetHorizontal, paint);
    }

    /**
     * Does not call invalidate; the new padding applies from the next onDraw.
     */
    public void setHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
