/*
 * Feeds a grid of circle labels and tracks which single label is selected. Each row is a TextView
 * showing the label's tag name. Tapping a row stores that label as the selection, tells the
 * optional listener, and redraws every row, so only rows equal to the selection appear selected.
 * setLabels swaps the list and triggers a redraw.
 */
package norrotec.com.imachinetool.ui.main.circle.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.data.dao.CircleLabel;

public class LabelAdapter extends BaseAdapter {

    private List<CircleLabel> labels;
    private Context context;
    /**
     * The initial selection is built here rather than taken from the list. Whether any row shows
     * as selected before a tap depends on how CircleLabel.equals compares this object with the
     * loaded items.
     */
    private CircleLabel selectedLabel = new CircleLabel(0, "\u5168\u90e8\u5708\u5b50", 0);
    private OnLabelSelectedListener listener;

    public interface OnLabelSelectedListener {
        void onLabelSelected(CircleLabel label);
    }

    public LabelAdapter(Context context) {
        this.context = context;
        labels = new ArrayList<>();
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // If setLabels was given null, the count is 0 and the grid requests no rows; getItem and
        // getView do not check for null themselves.
        return labels != null ? labels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setLabels(List<CircleLabel> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else
            holder = (ViewHolder) convertView.getTag();

        final CircleLabel label = labels.get(position);
        if(label != null){
            holder.mLabelText.setText(label.getTagName());
            boolean selected = label.equals(selectedLabel);
            holder.mLabelText.setSelected(selected);
            // The listener is set on every bind because a recycled view keeps its old listener,
            // which would still point at the label it showed before.
            holder.mLabelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedLabel = label;
                    if (listener != null)
                        listener.onLabelSelected(selectedLabel);
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.m_label_text) TextView mLabelText;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
