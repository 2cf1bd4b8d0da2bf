package norrotec.com.imachinetool.ui.sell.publish;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;

/**
 * Lists machines by name and model. The items come from the base class field items.
 */
public class MachineAdapter extends BaseRecyclerAdapter {
    public MachineAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = getInflater().inflate(R.layout.item_machine_model, parent, false);
        RelayoutUtil.relayout(view);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(BaseRecyclerAdapter.ViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;

        // The cast assumes every entry in items is a Machine; any other type throws
        // ClassCastException.
        Machine machine = (Machine) items.get(position);

        holder.machineNameText.setText(machine.getName());

        holder.typeNoText.setText(machine.getModel());
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder implements View.OnClickListener {
        @BindView(R.id.type_no_text) TextView typeNoText;
        @BindView(R.id.machine_name_text) TextView machineNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Passes the whole list and the position so the listener can read the item. A click while
         * the position is -1, during a change, is ignored.
         */
        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener has been set.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(items, getAdapterPosition());
            }
        }
    }
}
