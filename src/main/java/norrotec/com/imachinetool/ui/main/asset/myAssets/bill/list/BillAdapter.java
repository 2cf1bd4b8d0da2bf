/*
 * Adapts a list of AssetBean bill entries to RecyclerView rows showing type, amount, balance,
 * time, order number, status and an optional icon. onCreateViewHolder inflates and relayouts the
 * row layout, then wraps it in a BillViewHolder, whose constructor binds its views and registers
 * itself as the row's click listener. onBindViewHolder fills the holder from the entry at that
 * position. A click opens BillDetailActivity with the clicked entry as its "assetBean" extra. The
 * items list and context come from the RecyclerAdapter base.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.HashMap;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.bean.PayOrderBean;
import norrotec.com.imachinetool.data.bean.StyleBean;
import norrotec.com.imachinetool.tools.Base64Util;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.RecyclerAdapter;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.detail.BillDetailActivity;

/**
 *
 * 功能描述: 账单列表适配器
 *
 */
public class BillAdapter extends RecyclerAdapter<AssetBean, RecyclerView.ViewHolder> {

    /**
     * Type-to-style lookup built once per adapter and shared by all rows.
     */
    private HashMap<Integer, StyleBean> styleMap;

    class BillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.bill_type_icon)
        SimpleDraweeView billTypeIcon;

        @BindView(R.id.amount_text)
        TextView amountText;

        @BindView(R.id.bill_type_text)
        TextView billTypeText;

        @BindView(R.id.order_no_text)
        TextView orderNoText;

        @BindView(R.id.status_text)
        TextView statusText;

        @BindView(R.id.time_text)
        TextView timeText;

        @BindView(R.id.balance_text)
        TextView balanceText;

        /**
         * Fields are bound before the listener is registered, so the holder is complete by the
         * time it can receive a click.
         */
        public BillViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition gives the row's current position, which can differ from the
            // position it was bound at after the list changes; at NO_POSITION the click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The whole bean travels in the intent, and the detail screen reads every field it
            // shows from it.
            AssetBean assetBean = items.get(getAdapterPosition());

            context.startActivity(new Intent(context, BillDetailActivity.class)
                    .putExtra("assetBean", assetBean));
        }
    }

    public BillAdapter(Context context) {
        super(context);

        styleMap = Mapper.createStyleMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Every row uses the bill layout; viewType is passed through but does not choose a layout.
       return createBillViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates BillViewHolder instances only.
        bindViewHolder((BillViewHolder) holder, position);
    }

    public BillViewHolder createBillViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false);
        // Applied to each newly inflated row before its views are bound.
        RelayoutUtil.relayout(view);

        return new BillViewHolder(view);
    }

    public void bindViewHolder(BillViewHolder holder, int position) {

        // Runs on every bind, before the optional bitmap below, so a row with an icon sets its
        // image last.
        holder.billTypeIcon.setImageURI("");

        AssetBean assetBean = items.get(position);

        int transType = assetBean.getType();

        StyleBean styleBean = styleMap.get(assetBean.getType());
        if (styleBean != null) {
            holder.statusText.setText(styleBean.getText());
            holder.statusText.setTextColor(context.getResources().getColor(styleBean.getColor()));
        }

        holder.balanceText.setText(StringUtil.formatNumber(assetBean.getBalance()));


        // Types 20 and 22 show the amount through formatNumber, and every other type uses
        // formatSignedNumber; for example, type 21 takes the signed branch.
        if (transType == 20 || transType == 22) {
            holder.amountText.setText(StringUtil.formatNumber(assetBean.getAmount()));
        } else {
            holder.amountText.setText(StringUtil.formatSignedNumber(assetBean.getAmount()));
        }

        holder.timeText.setText(assetBean.getCreateTime());
        holder.orderNoText.setText(assetBean.getOrderNo());

        holder.billTypeText.setText(assetBean.getTypeDesc());

        // The icon is replaced only when a pay order carries a non-blank Base64 string, which is
        // decoded into a bitmap.
        PayOrderBean payOrderBean = assetBean.getPayOrder();
        if (payOrderBean != null) {
            String ico = payOrderBean.getIco();
            if (!Tools.isBlank(ico)) {
                holder.billTypeIcon.setImageBitmap(Base64Util.decodeBitmap(ico));
            }
        }
    }
}
