/*
 * Shows trade listings in a RecyclerView, one item_trade row per Trade, with machine type, title,
 * price, area, time, number, creator and new or used state. onCreateViewHolder builds rows; each
 * ViewHolder binds its views and, when listMode is 1, also gets a footer with its own buttons.
 * onBindViewHolder then fills a row from trades at that position. The trades list is shared state:
 * the update methods change it and call notifyDataSetChanged, and clicks read it to open
 * MachineActivity for the trade.
 */
package norrotec.com.imachinetool.ui.sell.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.FrescoUtil;
import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.Collection;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.publish.manage.PublishFooterHolder;
import norrotec.com.imachinetool.ui.publish.manage.TakeShelfInterface;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;

public class TradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private AppTools appTools;
    private BaseActivity activity;

    //0表示在其中寻找，1表示在已发布中寻找
    private int listMode;

    /**
     * The list passed to the constructor is kept, not copied, so updates here also change the
     * caller's list.
     */
    private ArrayList<Trade> trades;
    /**
     * Read only when a ViewHolder is built, so it must be set before rows are created for the
     * footers to receive it.
     */
    private TakeShelfInterface takeShelfListener;

    public TradeAdapter(BaseActivity activity, AppTools appTools, ArrayList<Trade> trades, int listMode) {
        this.activity = activity;
        this.appTools = appTools;
        this.trades = trades;
        this.listMode = listMode;
    }

    /**
     * Nothing changes when trades is null. With append false the old rows are dropped first;
     * with true the new rows are appended.
     */
    public void updateTrades(Collection<? extends Trade> trades, boolean append) {
        if(trades != null) {
            if(!append)
                this.trades.clear();

            this.trades.addAll(trades);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. Unlike updateTrades, a null collection is not allowed here, because
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void setTrades(Collection<? extends Trade> trades) {
        this.trades.clear();
        addTrades(trades);
    }

    public void addTrades(Collection<? extends Trade> trades) {
        this.trades.addAll(trades);
        notifyDataSetChanged();
    }

    public void setTakeShelfListener(TakeShelfInterface takeShelfListener) {
        this.takeShelfListener = takeShelfListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade,parent,false);
        RelayoutUtil.relayout(view);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Trade trade = trades.get(position);
        ViewHolder itemHolder = (ViewHolder) holder;
        Machine machine = trade.getMachine();
        // With no machine the type text is not set here, so a reused row keeps whatever text it
        // already had.
        if (machine != null) {
            appTools.fillMinCategoryName(machine);
            itemHolder.machineTypeText.setText(machine.getMinCategoryName());
        }
        itemHolder.titleText.setText(trade.getTitle());

        double price = trade.getPrice();
        // Any price under 1, such as 0 or 0.5, shows the negotiable text. A price of 1500 shows ￥
        // followed by StringUtil.formatNumber(1500).
        if (price < 1) {
            itemHolder.priceText.setText(R.string.price_negotiable);
        } else {
            itemHolder.priceText.setText(String.format("￥%s", StringUtil.formatNumber(price)));
        }
        itemHolder.addressText.setText(appTools.getFullAreaName(
                trade.getProvinceId(), trade.getCityId(), 0));
        itemHolder.createTimeText.setText(trade.getCreateTime());
        // The trade id gets a No. prefix, so id 42 reads No.42.
        itemHolder.infoNoText.setText(String.format("No.%d", trade.getId()));
        itemHolder.creatorNameText.setText(trade.getUsr().getNickName());
        // Flag 0 means brand new and is shown in orange. Every other value goes to the second-hand
        // branch, which ends with the percent_new text filled from the old-degree value, shown in
        // light purple.
        if (trade.getSecondHandFlag() == 0) {
            itemHolder.oldDegreeText.setText(R.string.brand_new);
            itemHolder.oldDegreeText.setTextColor(activity.getResources().getColor(R.color.colorOrange));
        }
        else {
            itemHolder.oldDegreeText.setText(R.string.second_hand);
            itemHolder.oldDegreeText.setText(activity.getString(R.string.percent_new, trade.getOldGegree()));
            itemHolder.oldDegreeText.setTextColor(activity.getResources().getColor(R.color.colorLightPurple));
        }

        // Only the first entry of the comma-separated picture list is loaded, resized to 160 by
        // 150; for "a.jpg,b.jpg" that is a.jpg. With no pictures the image is left unchanged.
        if (trade.getPics() != null) {
            FrescoUtil.loadResizedImageUrl(itemHolder.itemImage, trade.getPics().split(",")[0], 160, 150);
        }

        // footerHolder exists only when listMode is 1, so only that mode updates the footer, using
        // the trade's id and status.
        if (listMode == 1) {
            itemHolder.footerHolder.update(trade.getId(), trade.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        return trades.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_image) SimpleDraweeView itemImage;
        @BindView(R.id.title_text) TextView titleText;
        @BindView(R.id.m_creator_name_text) TextView creatorNameText;
        @BindView(R.id.price_text) TextView priceText;
        @BindView(R.id.info_no_text) TextView infoNoText;
        @BindView(R.id.machine_type_text) TextView machineTypeText;
        @BindView(R.id.old_degree_text) TextView oldDegreeText;
        @BindView(R.id.address_text) TextView addressText;
        @BindView(R.id.create_time_text) TextView createTimeText;

        @BindView(R.id.publish_item_footer_layout) LinearLayout footerLayout;
        PublishFooterHolder footerHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The footer is wired once per holder, at construction. Its right button opens
            // PublicSellActivity with the clicked id as tradeId.
            if(listMode == 1) {
                footerLayout = (LinearLayout) itemView.findViewById(R.id.publish_item_footer_layout);
                footerHolder = new PublishFooterHolder(footerLayout, takeShelfListener);
                footerHolder.setOnRightButtonClickListener(new PublishFooterHolder.OnRightButtonClickListener() {
                    @Override
                    public void onRightButtonClick(int id) {
                        activity.startActivity(new Intent(activity, PublicSellActivity.class)
                                .putExtra("tradeId", id)
                        );
                    }
                });
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the list is changing, and the click
            // is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Trade trade = trades.get(position);
            switch (v.getId()) {
            }
            // The click opens MachineActivity for the trade at this row, passing its id as the
            // tradeId extra.
            activity.startActivity(new Intent(activity, MachineActivity.class)
                    .putExtra("tradeId", trade.getId())
            );
        }
    }
}
