/*
 * Not a view: it keeps a list of radio buttons, plus an optional parallel list of layouts, so that
 * exactly one index is selected. Clicking either a button or its layout selects the same index.
 * Every other layout loses its background and has its nested EditTexts cleared and RadioButtons
 * unchecked. selectItem calls the listener without a null check, so setCustomRadioListener must be
 * called first.
 */
package norrotec.com.imachinetool.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.norsalin.imachine.R;

import java.util.ArrayList;

/**
 * 自定义RadioGroup
 */
public class CustomRadioGroup implements View.OnClickListener {
    private ArrayList<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Matched to radioButtons by position; created only on the first addLayout.
     */
    private ArrayList<LinearLayout> layouts;
    public CustomRadioListener listener;

    public void addRadioButton(RadioButton radioButton) {
        radioButtons.add(radioButton);
        radioButton.setOnClickListener(this);
    }

    public void addLayout(LinearLayout layout) {
        if (layouts == null)
            layouts = new ArrayList<>();
        layouts.add(layout);
        layout.setOnClickListener(this);
    }

    /**
     * The index must be valid in every list that is present; an index outside either list throws.
     */
    public void selectItem(int index) {
        radioButtons.get(index).setChecked(true);
        if (layouts != null) {
            layouts.get(index).setBackgroundResource(R.drawable.btn_bg_harf_purple);
        }
        listener.onItemSelected(index);
        for (int i = 0; i < radioButtons.size(); i++) {
            if (index != i) {
                radioButtons.get(i).setChecked(false);
                if (layouts != null) {
                    layouts.get(i).setBackgroundResource(0);
                    resetViewGroup((ViewGroup) layouts.get(i));
                }
            }
        }
    }

    /**
     * Recurses into nested groups, clearing EditText contents and unchecking radio buttons at any
     * depth.
     */
    private void resetViewGroup(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ViewGroup) {
                resetViewGroup((ViewGroup) layout.getChildAt(i));
            } else if (layout.getChildAt(i) instanceof EditText) {
                ((EditText) layout.getChildAt(i)).setText("");
            } else if (layout.getChildAt(i) instanceof RadioButton) {
                ((RadioButton) layout.getChildAt(i)).setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof RadioButton) {
            // Button clicks are looked up in radioButtons and other clicks in layouts; a view
            // found in neither gives -1.
            selectItem(radioButtons.indexOf(v));
        } else if (layouts != null) {
            selectItem(layouts.indexOf(v));
        }
    }

    public void setCustomRadioListener(CustomRadioListener listener) {
        this.listener = listener;
        // Reports -1 right away, meaning that nothing is selected yet.
        listener.onItemSelected(-1);
    }

    public interface CustomRadioListener {
        void onItemSelected(int index);
    }
}
