/*
 * Turns buy requests into pages of a paging list, reusing a passed-in page view through the holder
 * kept in its tag. Each call fills the title, creator, serial number, category, request type,
 * price, area, date and picture from the request. The injected tools turn category and area ids
 * into names. Each call also replaces the click listener, so a tap opens the buy detail screen for
 * this request's id.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;
import com.calvetia.widget.CubePagerAdapter;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyActivity;

public class BuyPagerAdapter extends CubePagerAdapter<TradeBuy> {

    /**
     * Given at construction and used on every call of createView to turn ids into names.
     */
    private AppTools appTools;

    public BuyPagerAdapter(Context context, AppTools appTools) {
        super(context);
        this.appTools = appTools;
    }

    @Override
    public View createView(int position, ViewGroup parent, View view, final TradeBuy tradeBuy) {
        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_machine_buy, parent, false);
            RelayoutUtil.relayout(view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A new lambda is set on each call, replacing the listener of a reused view so the tap
        // opens this request and not the one shown before.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(context, MachineBuyActivity.class)
                    .putExtra("buyId", tradeBuy.getId());
            context.startActivity(intent);
        });
        holder.titleText.setText(tradeBuy.getTitle());

        Usr usr = tradeBuy.getUsr();
        // With no user the creator name is cleared, so a reused view does not keep the earlier name.
        if (usr != null) {
            holder.creatorNameText.setText(usr.getNickName());
        } else {
            holder.creatorNameText.setText(null);
        }

        // An id of 42 shows as NO.42.
        holder.serialNoText.setText(String.format("NO.%s", tradeBuy.getId()));
        holder.machineTypeText.setText(appTools.getMinCategoryName(tradeBuy.getMinCategoryId()));

        holder.requestTypeText.setText(Mapper.getSaleTypeLabel(context, tradeBuy.getType()));
        // The view is selected only when the type is 4; any other type clears the state left on a
        // reused view.
        holder.requestTypeText.setSelected(tradeBuy.getType() == 4);

        double price = tradeBuy.getPrice();
        // Any price below 1, such as 0 or 0.5, shows the negotiable label; a price of 1200 is
        // formatted by StringUtil and placed in the price_within text.
        if (price < 1) holder.priceText.setText(R.string.price_negotiable);
        else holder.priceText.setText(context.getString(R.string.price_within, StringUtil.formatNumber(price)));

        holder.addressText.setText(appTools.getFullAreaName(tradeBuy.getProvinceId(), tradeBuy.getCityId(), 0));

        String createTimeStr = tradeBuy.getCreateTime();
        // Only the part before the first comma is shown; a value with no comma is shown whole.
        if (createTimeStr != null)
            holder.createTimeText.setText(createTimeStr.split(",")[0]);

        // Only the first of the comma-separated pictures is shown
        String itemImageUrl = tradeBuy.getPics();
        if (itemImageUrl != null)
            holder.itemImage.setImageURI(itemImageUrl.split(",")[0]);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_image)
        SimpleDraweeView itemImage;
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.address_text)
        TextView addressText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;
        @BindView(R.id.m_creator_name_text)
        TextView creatorNameText;
        @BindView(R.id.serial_no_text)
        TextView serialNoText;
        @BindView(R.id.machine_type_text)
        TextView machineTypeText;
        @BindView(R.id.request_type_text)
        TextView requestTypeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
