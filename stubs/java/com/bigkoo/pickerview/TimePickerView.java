// Stand-in for the date picker of com.bigkoo.pickerview: the app only builds it and never shows it.
package com.bigkoo.pickerview;

import android.content.Context;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public TimePickerView(Context context, Type type) {
    }
}
