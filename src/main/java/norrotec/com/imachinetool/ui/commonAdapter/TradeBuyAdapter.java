/*
 * Shows a list of TradeBuy purchase requests as RecyclerView rows and opens a detail screen when a
 * row is tapped. The adapter holds the caller's ArrayList directly, and replaceItems, addItems and
 * setItems mutate it and then notify the whole data set. Each row is inflated from one layout,
 * rescaled by RelayoutUtil, and bound through ButterKnife in the ViewHolder constructor. When mode
 * is 1, each holder also gets a PublishFooterHolder over the footer layout, and onBindViewHolder
 * feeds it the row's id and status; in other modes the footer holder stays null and is not
 * touched.
 */
package norrotec.com.imachinetool.ui.commonAdapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.FrescoUtil;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.Collection;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyActivity;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity;
import norrotec.com.imachinetool.ui.publish.manage.PublishFooterHolder;
import norrotec.com.imachinetool.ui.publish.manage.TakeShelfInterface;

public class TradeBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the constructor received, so a caller that changes it directly
     * must also call a notify method for the rows to refresh.
     */
    private ArrayList<TradeBuy> items;
    private BaseActivity activity;

    private AppTools appTools;
    /**
     * A value of 1 turns on the publish footer. It is read both when holders are created and when
     * they are bound.
     */
    private int mode;
    public TradeBuyAdapter(BaseActivity app_base, AppTools appTools, ArrayList<TradeBuy> items, int mode) {
        activity = app_base;
        this.appTools = appTools;
        this.items = items;
        this.mode = mode;
    }

    /**
     * items must be non-null here, because, unlike in setItems, there is no null check before
     * addAll.
     */
    public void replaceItems(Collection<? extends TradeBuy> items) {
        this.items.clear();
        this.addItems(items);
    }

    public void addItems(Collection<? extends TradeBuy> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Null input is ignored; append true appends to the current rows, false replaces them.
     */
    public void setItems(Collection<? extends TradeBuy> items, boolean append) {
        if (items != null) {
            if (!append) {
                this.items.clear();
            }
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_machine_buy, viewGroup, false);
        RelayoutUtil.relayout(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeBuy item = items.get(position);
        ViewHolder buyHolder = (ViewHolder) holder;
        buyHolder.titleText.setText(item.getTitle());
        double price = item.getPrice();
        // Prices below 1, such as 0 or 0.5, show the negotiable label, while 1200 is formatted by
        // StringUtil into the within_yuan string.
        if (price < 1) {
            buyHolder.priceText.setText(R.string.price_negotiable);
        } else {
            buyHolder.priceText.setText(activity.getString(R.string.within_yuan, StringUtil.formatNumber(price)));
        }
        String addr = appTools.getFullAreaName(item.getProvinceId(), item.getCityId(), 0);
        buyHolder.addressText.setText(addr);
        String date = item.getCreateTime();
        buyHolder.createTimeText.setText(date);
        String machineType = appTools.getMinCategoryName(item.getMinCategoryId());
        buyHolder.machineTypeText.setText(machineType);
        String buyRequirement = Mapper.getSaleTypeLabel(activity, item.getType());
        buyHolder.requestTypeText.setText(buyRequirement);
        // Type 4 rows set the view's selected state, which state-list resources in the layout can
        // react to.
        buyHolder.requestTypeText.setSelected(item.getType() == 4);

        Usr creator = item.getUsr();
        // With no creator the name view is cleared, so a recycled row does not show the previous
        // nickname.
        if (creator != null) {
            buyHolder.creatorNameText.setText(creator.getNickName());
        } else {
            buyHolder.creatorNameText.setText(null);
        }
        // For example, id 35 shows as NO.35.
        buyHolder.serialNoText.setText(String.format("NO.%s", item.getId()));

        if (Tools.isBlank(item.getPics())) {
            buyHolder.itemImage.setImageResource(R.drawable.machine_placeholder_217_217);
        } else {
            // the first of the comma-separated pictures is the thumbnail
            String pic = item.getPics().split(",")[0];
            FrescoUtil.loadUriToViewSize(buyHolder.itemImage, activity.getImageUri(pic));
        }

        // footerHolder exists only in mode 1, so this guard must match the one in the ViewHolder
        // constructor or the call would hit null.
        if (mode == 1) {
            buyHolder.footerHolder.update(item.getId(), item.getStatus());
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static, so it reads the adapter's mode, items, activity and takeShelfListener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        PublishFooterHolder footerHolder;

        @BindView(R.id.item_image)
        SimpleDraweeView itemImage;

        @BindView(R.id.title_text)
        TextView titleText;

        @BindView(R.id.price_text)
        TextView priceText;

        @BindView(R.id.machine_type_text)
        TextView machineTypeText;

        @BindView(R.id.address_text)
        TextView addressText;

        @BindView(R.id.request_type_text)
        TextView requestTypeText;

        @BindView(R.id.create_time_text)
        TextView createTimeText;

        @BindView(R.id.left_button)
        TextView leftButton;

        @BindView(R.id.right_button)
        TextView rightButton;

        @BindView(R.id.m_creator_name_text)
        TextView creatorNameText;

        @BindView(R.id.publish_item_footer_layout)
        LinearLayout publishItemFooterLayout;

        @BindView(R.id.serial_no_text)
        TextView serialNoText;

        @BindView(R.id.statusText)
        TextView statusText;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            if (mode == 1) {
                // The listener's current value is handed over at construction, so
                // setTakeShelfListener must run before rows are created; later calls do not reach
                // existing holders.
                footerHolder = new PublishFooterHolder(publishItemFooterLayout, takeShelfListener);
                footerHolder.setOnRightButtonClickListener(new PublishFooterHolder.OnRightButtonClickListener() {
                    @Override
                    public void onRightButtonClick(int buyId) {
                        // Opens the publish screen with the clicked record's id under the key
                        // publishId.
                        activity.startActivity(new Intent(activity, PublishBuyActivity.class).putExtra("publishId", buyId));//发布采购
                    }
                });
            }
        }

        @OnClick({R.id.item_layout, R.id.right_button, R.id.left_button})
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while a row is being removed, in which
            // case the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            TradeBuy buy = items.get(position);
            if (buy == null) return;
            // Both buttons are routed here too but match no case, so only a row tap acts, opening
            // MachineBuyActivity with the row's id as buyId.
            switch (view.getId()) {
                case R.id.item_layout:
                    activity.startActivity(new Intent(activity, MachineBuyActivity.class).putExtra("buyId", buy.getId()));
                    break;
            }
        }
    }

    private TakeShelfInterface takeShelfListener;

    public void setTakeShelfListener(TakeShelfInterface listener) {
        takeShelfListener = listener;
    }
}
