/*
 * LinearLayout subclass with no behaviour of its own; it provides only the constructors used from
 * code and from XML inflation.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KeyboardLayout extends LinearLayout {
    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
