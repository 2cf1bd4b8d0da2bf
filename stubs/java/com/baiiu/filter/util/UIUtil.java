// Stand-in for the filter library's UI helper (com.baiiu.filter.util): dp to pixels.
package com.baiiu.filter.util;

import android.content.Context;

public class UIUtil {

    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
