package norrotec.com.imachinetool.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-screen popup whose content the subclass makes in createContentView; mContext is set
 * before that is called.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        // createContentView runs inside this constructor, before a subclass's field initializers
        // and constructor body. It may use context and mContext but not the subclass's fields.
        setContentView(createContentView(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract View createContentView(Context context);

    /**
     * Shows the window over the window of the given view.
     */
    public void show(View anchor) {
        // With full-screen size and bottom gravity the window covers the screen; the anchor only
        // supplies the window to attach to.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
