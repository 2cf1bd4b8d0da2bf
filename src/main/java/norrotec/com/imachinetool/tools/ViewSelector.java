/*
 * Turns the children of a ViewGroup into a single-selection strip tracked by view id. The
 * constructor makes the first child current and listens for clicks on every child. A click on a
 * different child deselects the current one, selects the clicked one and reports both changes to
 * the listener. Setting the listener also marks child 0 selected and reports it.
 */
package norrotec.com.imachinetool.tools;

import android.view.View;
import android.view.ViewGroup;

import timber.log.Timber;

public class ViewSelector implements View.OnClickListener {
    private ViewGroup viewGroup;
    /**
     * Children are told apart only by id, so children that share an id, including ones with no id,
     * count as the same view.
     */
    private int currentId;
    private OnSelectStateChangeListener listener;

    public ViewSelector(ViewGroup group) {
        viewGroup = group;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (i == 0) {
                currentId = child.getId();
            }
            child.setOnClickListener(this);
        }
    }

    public void setOnSelectStateChangeListener(OnSelectStateChangeListener listener) {
        this.listener = listener;
        // Marks and reports the first child whatever currentId holds, which assumes the group has
        // at least one child.
        setChildSelected(0, true);
    }

    @Override
    public void onClick(View v) {
        // Clicking the current child again does nothing, so the listener gets no repeated events.
        if (v.getId() != currentId) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                Timber.d("viewId = " + child.getId() + ", currentId = " + currentId);
                if (child.getId() == currentId) {
                    applySelection(i, child, false);
                } else if (child.getId() == v.getId()) {
                    applySelection(i, child, true);
                }
            }
            currentId = v.getId();
        }
    }

    private void applySelection(int i, View child, boolean b) {
        child.setSelected(b);
        if (listener != null) {
            listener.onSelectStateChanged(i, child, b);
        }
    }

    private void setChildSelected(int i, boolean b) {
        applySelection(i, viewGroup.getChildAt(i), b);
    }

    public void select(int i) {
        // Positions at or above the child count are ignored; selection goes through onClick, so
        // the listener fires just as it does for a tap.
        if (i < viewGroup.getChildCount()) {
            onClick(viewGroup.getChildAt(i));
        }
    }

    public interface OnSelectStateChangeListener {
        void onSelectStateChanged(int position, View view, boolean isSelected);
    }
}
