/*
 * Ties two option pickers, created by ActTools for a machine type and its category, to two labels,
 * and remembers the selected category as an index. Each show call hides the soft keyboard before
 * calling f on its picker. applySelection hands a stored nonzero index back to ActTools to preset
 * both pickers and labels.
 */
package norrotec.com.imachinetool.tools;

import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import norrotec.com.imachinetool.data.bean.CategoryBean;
import norrotec.com.imachinetool.ui.base.BaseActivity;

public class MachineCategoryPicker {

    private ActTools tools;
    private BaseActivity activity;
    private TextView firstView;
    private TextView secondView;
    /**
     * Zero means no category has been selected yet, so applySelection then does nothing.
     */
    protected int selectedIndex = 0;

    private OptionsPickerView firstPicker;
    private OptionsPickerView secondPicker;

    public MachineCategoryPicker(BaseActivity activity, ActTools tools, TextView typeLabel, TextView categoryLabel) {
        this.tools = tools;
        this.activity = activity;
        firstView = typeLabel;
        secondView = categoryLabel;
        OptionsPickerView[] pickers = tools.createMachineTypePickers(activity, firstView, secondView);
        firstPicker = pickers[0];
        secondPicker = pickers[1];
    }

    /**
     * 显示第一个选择器
     */
    public void showFirstPicker() {
        KeyboardHandler.hideKeyboard(activity);
        firstPicker.f();
    }

    /**
     * 显示第二个选择器
     */
    public void showSecondPicker() {
        KeyboardHandler.hideKeyboard(activity);
        secondPicker.f();
    }

    /**
     * 选择器的选择内容初始化
     */
    public void applySelection() {
        if (selectedIndex != 0) {
            tools.restoreCategorySelection(selectedIndex, firstPicker, secondPicker, firstView, secondView);
        }
    }

    /**
     * 更新选择器的选择索引
     *
     * @return 拿到新的选择索引
     */
    public int refreshSelectedIndex() {
        CategoryBean bean = tools.getSelectedCategory();
        // When ActTools reports no selected category, the previous index is kept and returned.
        if (bean != null) {
            selectedIndex = bean.getIndex();
        }
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
