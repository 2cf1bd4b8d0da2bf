/*
 * Feeds a grid of order tabs whose titles and icons come from two parallel resource arrays, one
 * cell per title. Each cell gets a badge on its icon, fed from the list given to setBadgeCounts,
 * and a click listener that, after a login check, opens OrderListActivity with an order type
 * picked from the cell position.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.content.Intent;
import android.view.Gravity;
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

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.ResourcesHelper;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.orders.list.OrderListActivity;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class OrderTabAdapter extends BaseAdapter {
    @Inject Usr usr;

    /**
     * Inner, not static, so each holder can reach the adapter's activity when it builds its badge.
     */
    class ViewHolder {
        @BindView(R.id.order_tab_icon)
        ImageView mOrderTabIcon;

        @BindView(R.id.order_tab_title)
        TextView mOrderTabTitle;

        Badge badge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The badge is built once per inflated cell, bound to the icon view, and reused
            // whenever the cell is recycled.
            badge = new QBadgeView(activity).bindTarget(mOrderTabIcon).b(Gravity.END | Gravity.TOP);
        }
    }

    class OnTabClickListener implements View.OnClickListener {
        int tabIndex;

        public OnTabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            // A failed login check stops here, so no order list opens.
            if (!permissionChecker.checkLogin()) return;

            String orderType;
            // Positions 0 to 3 map to bought, rentIn, sale and rentOut; every other position, for
            // example 4, falls to guarantee.
            switch (tabIndex) {
                case 0:
                    orderType = "bought";
                    break;
                case 1:
                    orderType = "rentIn";
                    break;
                case 2:
                    orderType = "sale";
                    break;
                case 3:
                    orderType = "rentOut";
                    break;
                default:
                    orderType = "guarantee";
            }

            activity.startActivity(new Intent(activity, OrderListActivity.class).putExtra("orderType", orderType));
        }
    }

    private BaseActivity activity;
    private int[] tradeNames;
    private int[] tradeIcons;
    private ResourcesHelper resourcesHelper;
    private PermissionChecker permissionChecker;

    protected ArrayList<Integer> badgeCounts;

    public OrderTabAdapter(BaseActivity activity) {
        this.activity = activity;
        // Injection must come before PermissionChecker.create, which is handed the injected usr
        // field; in the other order it would receive null.
        activity.getActivityComponent().inject(this);

        permissionChecker = PermissionChecker.create(activity, usr);

        resourcesHelper = new ResourcesHelper(CustomApplication.getContext());
        // tradeIcons is indexed with the same position as tradeNames in getView, so the icon array
        // must be at least as long as the names array.
        tradeIcons = resourcesHelper.getResourceIds(R.array.personalTradeIcons);
        tradeNames = resourcesHelper.getResourceIds(R.array.personalTradeNames);
    }

    @Override
    public int getCount() {
        return tradeNames.length;
    }

    @Override
    public Object getItem(int i) {
        // The item is the string resource id of the tab title, not the text itself.
        return tradeNames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_trade_tab, parent, false);
            RelayoutUtil.relayout(convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mOrderTabTitle.setText(activity.getString(tradeNames[i]));
        holder.mOrderTabIcon.setImageDrawable(resourcesHelper.getDrawable(tradeIcons[i]));

        // A fresh listener is set on every call, so a recycled cell opens the order type of its
        // current position.
        convertView.setOnClickListener(new OnTabClickListener(i));

        // For example, with counts [2, 0] only positions 0 and 1 hand a value to the badge; a null
        // or shorter list leaves a cell's badge untouched.
        if (badgeCounts != null && badgeCounts.size() > i) holder.badge.a(badgeCounts.get(i));

        return convertView;
    }

    /**
     * 标记订单数量
     *
     * @param badgeCounts 显示的数量列表
     */
    public void setBadgeCounts(ArrayList<Integer> badgeCounts) {
        this.badgeCounts = badgeCounts;
        notifyDataSetChanged();
    }
}
