/*
 * Search filter panel with two groups of three CheckButtons, one for origin (domestic, imported,
 * joint) and one for precision (ordinary, precision, super precision). Check-change callbacks keep
 * each group's selection as a sum of the bit weights 1, 2 and 4, and getDomesticDegree and
 * getPreciseDegree return those sums. setOptional(false) shows two required markers.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.List;

public class TradeCategory extends LinearLayout implements CheckButton.OnCheckedChangeListener {

    @BindView(R.id.required1_icon) TextView required1Icon;
    @BindView(R.id.required2_icon) TextView required2Icon;
    @BindViews({R.id.domestic_option, R.id.imported_option, R.id.joint_option}) List<CheckButton> domesticOptions;
    @BindViews({R.id.ordinary_option, R.id.precision_option, R.id.super_precision_option}) List<CheckButton> preciseOptions;

    /**
     * Starts at 7, which is 1 + 2 + 4, the sum with all three options of the group counted.
     */
    private int domesticDegree = 7;
    private int preciseDegree = 7;

    public TradeCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TradeCategory(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.search_category, this, true);
        // Binds into this view, so the lists are filled from the layout just inflated before
        // listeners are attached to them.
        ButterKnife.bind(this);
        bindCheckListeners(domesticOptions);
        bindCheckListeners(preciseOptions);
    }

    private void bindCheckListeners(List<CheckButton> buttonList) {
        for (CheckButton button : buttonList) {
            button.setOnCheckedChangeListener(this);
        }
    }


    @Override
    public void onCheckedChanged(CheckButton view, boolean checked) {
        // Each option adds its weight when checked and subtracts it when unchecked; for example,
        // from 7, unchecking imported gives 5 and then unchecking joint gives 1. The weights are
        // distinct powers of two, so each sum stands for one set of options.
        switch (view.getId()) {
            case R.id.domestic_option:
                domesticDegree += checked ? +1 : -1;
                break;
            case R.id.imported_option:
                domesticDegree += checked ? +2 : -2;
                break;
            case R.id.joint_option:
                domesticDegree += checked ? +4 : -4;
                break;
            case R.id.ordinary_option:
                preciseDegree += checked ? +1 : -1;
                break;
            case R.id.precision_option:
                preciseDegree += checked ? +2 : -2;
                break;
            case R.id.super_precision_option:
                preciseDegree += checked ? +4 : -4;
                break;
        }
    }

    /**
     * The degrees change only through onCheckedChanged, never directly here.
     */
    public void setAllChecked(List<CheckButton> buttonList, boolean checked) {
        for (CheckButton button : buttonList) {
            button.setChecked(checked);
        }
    }

    public void resetChecks() {
        setAllChecked(domesticOptions, false);
        setAllChecked(preciseOptions, false);
    }

    public int getDomesticDegree() {
        return domesticDegree;
    }

    public int getPreciseDegree() {
        return preciseDegree;
    }

    public void setOptional(boolean optional) {
        // Passing true leaves the markers as they already are; only false changes them, making
        // both visible.
        if (!optional) {
            required1Icon.setVisibility(VISIBLE);
            required2Icon.setVisibility(VISIBLE);
        }
    }
}
