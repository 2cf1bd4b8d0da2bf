/*
 * Makes the direct RadioButton children of a ViewGroup act as one exclusive group and records the
 * integer tag of the checked one. The constructor registers this object as the checked listener on
 * each RadioButton child. When one is checked, the others are unchecked and its tag is stored for
 * getSelectedTag. selectByTag and checkFirst check a button in code, and that runs through the
 * same listener.
 */
package norrotec.com.imachinetool.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class RadiosHolder implements CompoundButton.OnCheckedChangeListener {
    private ViewGroup group;
    /**
     * Captured once at construction, so children added later are neither listened to nor scanned.
     */
    private final int childCount;
    private int selectedTag;

    public RadiosHolder(ViewGroup group) {
        this.group = group;
        childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                ((RadioButton) view).setOnCheckedChangeListener(this);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so the setChecked(false) calls below re-enter this method
        // and do nothing.
        if (isChecked) {
            for (int i = 0; i < childCount; i++) {
                View view = group.getChildAt(i);
                if (view instanceof RadioButton) {
                    RadioButton radio = (RadioButton) view;
                    if (radio != buttonView) {
                        radio.setChecked(false);
                    } else {
                        Object tag = radio.getTag();
                        if (tag != null) {
                            // The tag must be an integer string such as "3", otherwise
                            // Integer.valueOf throws NumberFormatException; an untagged button
                            // leaves the previous value in place.
                            selectedTag = Integer.valueOf(tag.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 until a tagged button has been checked.
     */
    public int getSelectedTag() {
        return selectedTag;
    }

    public void selectByTag(int tag) {
        for (int i = 0; i < childCount; i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton radio = (RadioButton) view;
                Object rTag = radio.getTag();
                if (rTag != null) {
                    int t = Integer.valueOf(rTag.toString());
                    // If several buttons share a tag, each is checked in turn and the listener
                    // leaves only the last one checked.
                    if (tag == t) {
                        radio.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Assumes child 0 is a RadioButton; any other view makes the cast throw.
     */
    public void checkFirst() {
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }
}
