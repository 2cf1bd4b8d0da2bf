/*
 * ViewGroup that arranges its non-GONE children in a grid of columnCount columns, filled row by
 * row. onMeasure measures each visible child without limits, collects them in visibleViews and
 * works out rowCount. onLayout then splits the container into equal cells and re-measures a child
 * exactly when its size differs from the cell. Children can come from a GridAdapter, and
 * setOnItemClickListener attaches click listeners by adapter position. onLayout relies on
 * visibleViews, visibleCount and rowCount as left by the last onMeasure.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import norrotec.com.imachinetool.R;

public class MyGridLayout extends ViewGroup {

    private int columnCount = 2;
    protected int rowCount;
    private int verticalSpacing, horizontalSpacing;
    private int visibleCount;
    private ArrayList<View> visibleViews;
    GridAdapter adapter;

    public MyGridLayout(Context context) {
        this(context, null);
    }

    public MyGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are read by index in the MyGridLayout styleable: 0 is the column count
            // (default 2), 1 is vertical spacing and 2 is horizontal spacing. They are read as
            // plain integers, so spacing is in raw pixels.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyGridLayout);
            columnCount = typedArray.getInteger(0, 2);
            verticalSpacing = typedArray.getInteger(1, 0);
            horizontalSpacing = typedArray.getInteger(2, 0);
            typedArray.recycle();
        }

        visibleViews = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Cleared on every pass so that repeated measure passes do not add children twice.
        visibleViews.clear();

        int myMaxWidthSpec = widthMeasureSpec;
        int myMaxHeightSpec = heightMeasureSpec;

        // Keeps the parent's size but switches the mode to UNSPECIFIED, so each child reports the
        // size it wants regardless of the parent's limit.
        myMaxWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(myMaxWidthSpec), MeasureSpec.UNSPECIFIED);
        myMaxHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(myMaxHeightSpec), MeasureSpec.UNSPECIFIED);

        visibleCount = getChildCount();
        if (0 == visibleCount) {
            // With UNSPECIFIED specs, View's default measuring falls back to the suggested minimum
            // size. visibleCount is 0 here, so onLayout returns early.
            super.onMeasure(myMaxWidthSpec, myMaxHeightSpec);
        } else {

            int childMaxHeight = 0;
            int childMaxWidth = 0;

            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);

                if (View.GONE == childView.getVisibility()) {
                    visibleCount--;
                    continue;
                }

                visibleViews.add(childView);

                // 设置模式和视图的最大值
                childView.measure(myMaxWidthSpec, myMaxHeightSpec);

                // 最大的子视图大小
                childMaxWidth = Math.max(childMaxWidth, childView.getMeasuredWidth());
                childMaxHeight = Math.max(childMaxHeight, childView.getMeasuredHeight());
            }

            // 行数
            rowCount = visibleCount % columnCount == 0 ? visibleCount / columnCount : visibleCount / columnCount + 1;

            // The widest child and the total height are resolved against the original specs: under
            // EXACTLY the parent's size wins, and under AT_MOST the smaller value wins. Example: 3
            // rows with a tallest child of 100 and spacing 10 give 320.
            childMaxWidth = resolveSize(childMaxWidth, widthMeasureSpec);
            int childTotalHeight = childMaxHeight * rowCount + (rowCount - 1) * verticalSpacing;
            childTotalHeight = resolveSize(childTotalHeight, heightMeasureSpec);

            setMeasuredDimension(childMaxWidth, childTotalHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int containerHeight = b - t;
        int containerWidth = r - l;

        if (0 == visibleCount) {
            return;
        }

        // Integer division gives equal cells. A width of 320, 2 columns and spacing 20 give 150
        // per cell; any remainder pixels stay unused at the right and bottom.
        int childWidth = (containerWidth - horizontalSpacing * (columnCount - 1)) / columnCount;
        int childHeight = (containerHeight - verticalSpacing * (rowCount - 1)) / rowCount;

        int top = 0;
        int left = 0;
        int linePosition = 0;

        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                linePosition = row * columnCount + column;
                // The last row may be partial, so layout stops when the visible children run out.
                if (linePosition == visibleViews.size()) return;
                View childView = visibleViews.get(linePosition);
                left = column * childWidth + column * horizontalSpacing;

                // Re-measures only when the cell size differs from the child's measured size, so
                // the child's content fits the cell it is placed in.
                if (childWidth != childView.getMeasuredWidth() || childHeight != childView.getMeasuredHeight()) {
                    childView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                }

                childView.layout(left, top, left + childWidth, top + childHeight);
            }

            // Each row starts one cell height plus the vertical spacing below the previous one.
            top += childHeight + verticalSpacing;
        }
    }

    /**
     * The adapter's views are appended after any existing children; calling this again adds
     * another full set.
     */
    public void setGridAdapter(GridAdapter adapter) {
        this.adapter = adapter;
        int count = this.adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(this.adapter.getView(i, MyGridLayout.this));
        }
    }

    /**
     * Pairs adapter position i with child i, and does nothing before an adapter is set, so call it
     * after setGridAdapter.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Final copy of the index for the anonymous listener to capture.
                final int position = i;

                getChildAt(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, position);
                    }
                });
            }
        }
    }

    public interface GridAdapter {
        int getCount();

        View getView(int position, ViewGroup parent);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
