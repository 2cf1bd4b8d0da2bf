// Stand-in for the badge view of q.rorbin.badgeview: a red round label with a number, drawn in the target's parent overlay on a corner of the target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int gravity = Gravity.END | Gravity.TOP;
    private View target;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws in the parent's overlay, leaving the tree as is; the library instead moves the target
     * into a new container with the badge.
     */
    public Badge bindTarget(View target) {
        this.target = target;
        ((ViewGroup) target.getParent()).getOverlay().add(this);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                place();
            }
        });
        return this;
    }

    @Override
    public Badge a(int number) {
        // A negative number hides the badge here, where the library shows a dot.
        text = number > 0 ? String.valueOf(number) : "";
        place();
        return this;
    }

    @Override
    public Badge b(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    private void place() {
        if (target == null) return;
        int height = (int) (paint.getTextSize() * 1.6f);
        int width = Math.max(height, (int) paint.measureText(text) + height / 2);
        Rect bounds = new Rect();
        Gravity.apply(gravity, width, height, new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom()),
                bounds, target.getLayoutDirection());
        layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.length() == 0) return;
        float radius = getHeight() / 2f;
        paint.setColor(Color.RED);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, getWidth() / 2f, radius - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
