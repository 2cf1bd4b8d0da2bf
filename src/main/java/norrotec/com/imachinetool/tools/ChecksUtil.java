/*
 * Reads and writes a bit mask spread across the direct children of a ViewGroup, where each child's
 * tag holds an integer as text; nested views are not visited. The sum methods add the tags of
 * checked children, and setCheckBoxesByMask checks each CheckBox whose tag bits all lie in the
 * mask, so with distinct power-of-two tags the sum equals the mask and the two undo each other. A
 * non-numeric tag makes Integer.valueOf throw NumberFormatException.
 */
package norrotec.com.imachinetool.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import norrotec.com.imachinetool.view.CheckButton;

public class ChecksUtil {
    /**
     * 获取viewGroup下所有选中的{@link CheckButton}的tag值的累加
     * @return 累加和
     */
    public static int sumCheckButtonTags(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        int sum = 0;
        for(int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if(child instanceof CheckButton) {
                CheckButton checkButton = (CheckButton) child;

                Object tag = checkButton.getTag();
                if (tag != null) {
                    // The tag is parsed before the checked state is looked at, so even an
                    // unchecked CheckButton needs a numeric tag.
                    int v = Integer.valueOf(tag.toString());
                    sum += checkButton.isChecked() ? v : 0;
                }
            }
        }
        return sum;
    }

    /**
     * 获取viewGroup下所有选中的{@link CheckBox}的tag值的累加
     * @return 累加和
     */
    public static int sumCheckBoxTags(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        int sum = 0;
        for(int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if(child instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) child;

                if (checkBox.isChecked()) {
                    Object tag = checkBox.getTag();
                    if(tag != null) {
                        int v = Integer.valueOf(tag.toString());
                        sum += v;
                    }
                }
            }
        }
        return sum;
    }

    public static void setCheckBoxesByMask(ViewGroup viewGroup, int mask) {
        int count = viewGroup.getChildCount();
        int v;
        for(int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);

            // The tag of every child is parsed, whether or not it is a CheckBox.
            Object tag = child.getTag();
            if(tag != null) {
                v = Integer.valueOf(tag.toString());

                if(child instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) child;
                    // A CheckBox is checked when its tag adds no bit outside mask: mask 5 (binary
                    // 101) checks tags 1, 4 and 5, leaves tag 2 unchecked because 2|5 is 7, and a
                    // tag of 0 is always checked.
                    if((v | mask) == mask) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * 遍历第一层子视图，确定是否内含有CheckButton, 并且设置选中状态
     */
    @Deprecated
    public static void setCheckButtonsState(ViewGroup viewGroup, boolean checked) {
        for(int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if(child instanceof CheckButton) {
                ((CheckButton)child).setCheckState(checked);
            }
        }
    }

    /**
     * 遍历第一层子视图，确定是否内含有CheckBox, 并且设置选中状态
     */
    public static void setCheckBoxesChecked(ViewGroup viewGroup, boolean checked) {
        for(int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if(child instanceof CheckBox) {
                ((CheckBox)child).setChecked(checked);
            }
        }
    }
}
