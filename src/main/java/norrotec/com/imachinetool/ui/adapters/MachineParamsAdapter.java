/*
 * Shows a list of key/value pairs in a RecyclerView, one row per KeyValueBean with the key and the
 * value in two text views. Rows are inflated from item_machine_params and passed through
 * RelayoutUtil before being wrapped in a ViewHolder. The holder's fields are filled by ButterKnife
 * binding, and bindItem sets their text from the item at the given position.
 */
package norrotec.com.imachinetool.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.KeyValueBean;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;

public class MachineParamsAdapter extends BaseRecyclerAdapter<KeyValueBean, MachineParamsAdapter.ViewHolder> {
    public MachineParamsAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve.
        View root = getInflater().inflate(R.layout.item_machine_params, parent, false);
        RelayoutUtil.relayout(root);
        return new ViewHolder(root);
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        KeyValueBean paramsBean = items.get(position);
        // A null item leaves the row untouched, so a recycled row keeps the text it showed before.
        if (paramsBean != null) {
            holder.paramsKeyText.setText(paramsBean.getKey());
            holder.paramsValueText.setText(paramsBean.getValue());
        }
    }

    static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        /**
         * The fields stay package-visible because the view binder assigns them directly.
         */
        @BindView(R.id.params_key_text)
        TextView paramsKeyText;
        @BindView(R.id.params_value_text)
        TextView paramsValueText;

        public ViewHolder(View root) {
            super(root);
        }
    }
}
