package com.app.lib.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales sizes given in pixels of the design screen (baseWidth x baseHeight, set by init) to
 * this screen: widths, horizontal margins and paddings and text sizes by the width ratio, heights
 * and vertical margins and paddings by the height ratio.
 */
public class RelayoutUtil {

    private static int screenWidth;
    private static int screenHeight;
    /**
     * Both stay 1 until init, so scaling before init leaves sizes unchanged.
     */
    private static float scaleWidth = 1f;
    private static float scaleHeight = 1f;

    public static void init(Context context, int baseWidth, int baseHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // E.g. a 1080-pixel-wide screen with baseWidth 720 gives 1.5. A base of 0 makes the ratio
        // infinite.
        scaleWidth = (float) screenWidth / baseWidth;
        scaleHeight = (float) screenHeight / baseHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static float toScaledWidth(float width) {
        return width * scaleWidth;
    }

    public static float toScaledHeight(float height) {
        return height * scaleHeight;
    }

    /**
     * Scales the view and all its children once; call it on freshly inflated or built views only,
     * since a second call scales again.
     */
    public static void relayout(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are.
            if (params.width > 0) params.width = scale(params.width, scaleWidth);
            if (params.height > 0) params.height = scale(params.height, scaleHeight);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = scale(margins.leftMargin, scaleWidth);
                margins.rightMargin = scale(margins.rightMargin, scaleWidth);
                margins.topMargin = scale(margins.topMargin, scaleHeight);
                margins.bottomMargin = scale(margins.bottomMargin, scaleHeight);
            }
            // Setting the params again makes the view lay out with the changed values.
            view.setLayoutParams(params);
        }
        // Paddings follow the same rule as margins: left and right by width, top and bottom by
        // height, and zero stays zero.
        view.setPadding(scale(view.getPaddingLeft(), scaleWidth), scale(view.getPaddingTop(), scaleHeight),
                scale(view.getPaddingRight(), scaleWidth), scale(view.getPaddingBottom(), scaleHeight));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize is in pixels, so the unit must be PX. Text follows only the width ratio.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toScaledWidth(textView.getTextSize()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Parents are scaled before their children, but each child is scaled exactly once.
                relayout(group.getChildAt(i));
            }
        }
    }

    /**
     * A size above zero stays at least one pixel, so thin lines don't vanish on small screens.
     */
    private static int scale(int size, float scale) {
        // Zero and negative sizes, such as negative margins, pass through unscaled.
        if (size <= 0) return size;
        // E.g. a 1 px divider at ratio 0.4 rounds to 0 and is kept at 1.
        return Math.max(1, Math.round(size * scale));
    }
}
