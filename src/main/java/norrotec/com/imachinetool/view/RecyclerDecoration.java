/*
 * RecyclerView item decoration that draws the theme's listDivider drawable between the items of a
 * linear list and reserves space for it. In a vertical list each item gets a bottom offset of the
 * divider's intrinsic height, and a line spanning the width less the left and right padding is
 * drawn below it. In a horizontal list each item gets a right offset of the divider's intrinsic
 * width, and a line spanning the height inside the parent's padding is drawn to its right. Padding
 * can be passed in or is taken from the RecyclerView on the first draw.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.lib.util.RelayoutUtil;

public class RecyclerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int orientation;
    private int paddingLeft, paddingRight;

    public RecyclerDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Reads android:listDivider from the context's theme, and the TypedArray is recycled right
        // after the drawable is taken.
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = ta.getDrawable(0);
        ta.recycle();

        // Only validates the value, since the field is assigned above; any value other than
        // HORIZONTAL or VERTICAL throws IllegalArgumentException.
        setOrientation(orientation);
    }

    public RecyclerDecoration(Context context, int orientation, int paddingLeft, int paddingRight) {
        this(context, orientation);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL
                && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // A padding of 0 counts as unset and is replaced by the parent's padding on the first
        // draw. The value is stored, so later changes to the parent's padding are not picked up.
        if (paddingLeft == 0) {
            paddingLeft = parent.getPaddingLeft();
        }
        if (paddingRight == 0) {
            paddingRight = parent.getPaddingRight();
        }
        // A horizontal list needs vertical lines between columns and a vertical list needs
        // horizontal lines between rows, which is why the method names look crossed.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The line runs from the scaled left padding to the parent width minus the scaled right
        // padding, the same for every child.
        final int left = (int) RelayoutUtil.toScaledWidth(paddingLeft);
        final int right = parent.getWidth() - (int) RelayoutUtil.toScaledHeight(paddingRight);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts below the child's bottom margin, in the gap that getItemOffsets
            // reserved; for example, a child ending at y=200 with a margin of 10 and a 2-pixel
            // divider gets a line from 210 to 212.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Vertical lines run the full height inside the parent's top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed like the row lines, but to the right of each child and as wide as the
            // divider's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The space reserved here must match what onDraw draws, so both use the same orientation
        // and intrinsic size.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
