/*
 * Supplies an Android spinner with one row per string in the array, inflating a bank-spinner row
 * layout and writing the string into its title text. getView reuses a recycled row when one is
 * passed in, keeping the bound views in a holder stored as the row's tag so they are looked up
 * only once per inflated row.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

public class SpinnerAdapter extends BaseAdapter {

    private Context context;
    private String[] items;

    public SpinnerAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null array gives zero rows instead of throwing; getItem and getView index the array
        // directly, so they rely on the spinner asking only for positions below this count.
        return items != null ? items.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_spinner, parent, false);
            // Runs only on fresh inflation, since a recycled row has already been through it.
            RelayoutUtil.relayout(convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleText.setText(items[position]);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(com.app.lib.R.id.right_icon)
        ImageView rightIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
