/*
 * Shows circle labels in a grid inside a popup that closes when the area outside its content is
 * tapped. createContentView inflates the layout, binds the views and attaches a LabelAdapter, and
 * the constructor then loads the given labels into that adapter. Callers receive selection events
 * through setOnLabelSelectedListener, which forwards to the adapter.
 */
package norrotec.com.imachinetool.ui.main.circle.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.ui.base.BasePopupWindow;

public class LabelWindow extends BasePopupWindow{

    @BindView(R.id.m_label_grid)
    GridView mLabelGrid;

    @BindView(R.id.m_window_content)
    LinearLayout mWindowContent;

    private LabelAdapter adapter;

    public LabelWindow(Context context, List<CircleLabel> labels) {
        super(context);
        // adapter is assigned in createContentView, so this line depends on the superclass
        // constructor having already called it. Giving the adapter field an initializer would
        // reset it after super returns, because field initializers run after the superclass
        // constructor.
        adapter.setLabels(labels);
    }

    @Override
    protected View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.window_label, null);
        ButterKnife.bind(this, view);
        adapter = new LabelAdapter(mContext);
        mLabelGrid.setAdapter(adapter);
        return view;
    }

    @OnClick(R.id.outside_layout)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.outside_layout:
                dismiss();
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Moves the content 120 pixels upward on the Y axis while the popup is being dismissed.
        TranslateAnimation animation = new TranslateAnimation(0,0,0, -120);
        mWindowContent.startAnimation(animation);
        super.dismiss();
    }

    public void setOnLabelSelectedListener(LabelAdapter.OnLabelSelectedListener listener){
        adapter.setOnLabelSelectedListener(listener);
    }
}
