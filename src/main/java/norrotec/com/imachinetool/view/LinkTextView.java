/*
 * AutoLinkTextView whose setHighlightColor writes the color straight into TextView's private
 * mHighlightColor field through ReflectUtil, then redraws.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.luseen.autolinklibrary.AutoLinkTextView;

import norrotec.com.imachinetool.tools.ReflectUtil;

public class LinkTextView extends AutoLinkTextView {

    private int highlightColor;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setHighlightColor(int color) {
        // highlightColor starts at 0, so a first call with 0 is skipped. Repeating a color also
        // skips the reflective write and the redraw.
        if (highlightColor != color) {
            highlightColor = color;
            ReflectUtil.setField(TextView.class, this, "mHighlightColor", highlightColor);
            invalidate();
        }
    }
}
