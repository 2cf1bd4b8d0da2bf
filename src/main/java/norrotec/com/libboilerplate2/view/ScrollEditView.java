/*
 * An edit text that, while its text can scroll, asks its parent not to intercept touches, so a
 * drag scrolls the text rather than an enclosing container; the parent may intercept again once
 * the finger lifts.
 */
package norrotec.com.libboilerplate2.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScrollEditView extends AppCompatEditText {

    public ScrollEditView(Context context) {
        super(context);
        initTouchListener();
    }

    public ScrollEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public ScrollEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchListener();
    }

    private void initTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == getId() && isScrollable()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false still lets the edit text handle the touch itself.
                return false;
            }
        });
    }

    private boolean isScrollable() {
        boolean result = false;
        // Layout 500, view 300, paddings 20 and 20 give t = 240, and at scrollY 0 the test 0 < 239
        // passes; short text gives a negative t, so both tests fail.
        int t = this.getLayout().getHeight() - (this.getHeight() - this.getCompoundPaddingTop() - this.getCompoundPaddingBottom());
        if (t != 0) {
            int c = this.getScrollY();
            if (c > 0 || c < t - 1) {
                result = true;
            }
        }
        return result;
    }
}
