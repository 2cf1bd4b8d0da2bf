/*
 * Supplies a RecyclerView with order rows, optionally framed by one header view and one footer
 * view. The header takes position 0, the footer takes the last position and orders fill the range
 * between them; toDataPosition converts a list position into an index into orders. Each row is
 * filled from its OrderBean in three steps: the common fields, then the advance-payment block for
 * type 2 or the rental block for any other type, then the status texts and buttons built by an
 * optional OrderHelper. Clickable views carry the bound order as their tag, so the click listeners
 * look up the order when clicked.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailActivity;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity;

import timber.log.Timber;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This flag is only read in the ViewHolder constructor. Changing it later does not affect
     * holders that already exist.
     */
    private boolean detailButtonVisible = true;
    private Activity activity;
    private CustomApplication app;
    /**
     * Starts empty and is never replaced, so the null check in getItemCount does not matter in
     * practice.
     */
    private List<OrderBean> orders;
    private View headerView;
    private View footerView;
    /**
     * Optional. While it is null, bindStatus does nothing and a row's state texts and buttons keep
     * whatever values were last set on them.
     */
    private OrderHelper orderHelper;

    public OrderAdapter(Activity activity) {
        this.activity = activity;
        app = (CustomApplication) activity.getApplication();
        orders = new ArrayList<>();
    }

    public OrderAdapter(Activity activity, boolean detailButtonVisible) {
        this(activity);
        this.detailButtonVisible = detailButtonVisible;
    }

    public void setOrderHelper(OrderHelper orderHelper) {
        this.orderHelper = orderHelper;
    }

    /**
     * The header becomes position 0, which shifts every order down by one; toDataPosition undoes
     * that shift.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        RelayoutUtil.relayout(this.headerView);
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        this.footerView = footerView;
        RelayoutUtil.relayout(this.footerView);
        notifyItemInserted(getItemCount());
    }

    /**
     * Every change to the list triggers a full refresh through notifyDataSetChanged, not range
     * notifications.
     */
    public void addOrder(OrderBean order) {
        orders.add(order);
        notifyDataSetChanged();
    }

    public void addOrders(ArrayList<OrderBean> all) {
        orders.addAll(all);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before the new orders are appended, and only the append sends a
     * notification, so the list gets one refresh.
     */
    public void replaceOrders(ArrayList<OrderBean> all) {
        orders.clear();
        addOrders(all);
    }

    @Override
    public int getItemViewType(int position) {
        // The header check runs first, so with a header, a footer and no orders (count 2),
        // position 0 is the header and position 1 is the footer.
        if (headerView != null && position == 0)
            return 1;
        else if (footerView != null && position == getItemCount() - 1)
            return 2;
        // The literals 1 and 2 equal HEADER and FOOTER, and 3 marks an order row. For example,
        // with a header, a footer and 3 orders, positions 1 to 3 are type 3 and position 4 is the
        // footer.
        return 3;
    }

    private final static int HEADER = 1;
    private final static int FOOTER = 2;

    /**
     * The position parameter actually receives the view type from onCreateViewHolder, which is why
     * it is compared with HEADER and FOOTER.
     */
    public ViewHolder createItemHolder(ViewGroup parent, int position) {
        ViewHolder holder;
        if (position == HEADER)
            holder = new ViewHolder(headerView);
        else if (position == FOOTER)
            holder = new ViewHolder(footerView);
        else {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the row's layout params are resolved.
            View root = LayoutInflater.from(activity).inflate(R.layout.item_order, parent, false);
            RelayoutUtil.relayout(root);
            holder = new ViewHolder(root);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders have no bound fields, so binding has to stop here for them.
        if (getItemViewType(position) == HEADER || getItemViewType(position) == FOOTER) return;
        // For example, with a header present, position 1 maps to orders index 0.
        OrderBean order = orders.get(toDataPosition(position));
        ViewHolder normal = (ViewHolder) holder;
        // Rebinding a recycled row re-tags these views with the current order, so later clicks
        // resolve to this order and not to an earlier one.
        tagViews(order, normal.stateLayout, normal.button1, normal.button2, normal.button3, normal.toSeeDetail, normal.olGoodsLayout);
        bindOrderInfo(order, normal);
        bindStatus(normal, order);
        bindDetailClick(normal);
        bindMachineClick(normal);
    }

    private void bindStatus(ViewHolder normal, OrderBean order) {
        if (orderHelper != null) {
            OrderStatus status = orderHelper.buildStatus(order);
            if (status != null) {
                Timber.d("Order：status = " + order.getStatus()
                        + ", type = " + order.getType()
                        + ", superState = " + status.getSuperState()
                        + ", subState = " + status.getSubState()
                        + ", button1 = " + status.getButton1Text()
                        + ", button2 = " + status.getButton2Text());
                normal.bindState(status);
            }
        }
    }

    /**
     * The type chooses which block is shown: 2 selects the advance-payment fields and every other
     * value selects the rental fields.
     */
    private void bindOrderInfo(OrderBean order, ViewHolder normal) {
        normal.orderNoText.setText(String.format("订单编号：%s", order.getOrderNo()));
        normal.fullPaymentText.setText(String.format("全款%s元", StringUtil.formatNumber(order.getRealTotalAmount())));
        normal.tradeCountText.setText("x" + order.getCount());
        normal.tradeDateText.setText(order.getCreateTime());
        normal.oldPriceText.setText(StringUtil.formatNumber(order.getBidPrice()) + "元");
        if (order.getType() == 2)
            bindAdvanceFields(order, normal);
        else bindRentFields(order, normal);
        Trade trade = order.getTrade();
        if (trade != null) {
            if (trade.getPics() != null) {
                // Only the first comma-separated picture is shown. String.split never returns
                // null, so the null check below never fails.
                String[] pics = trade.getPics().split(",");
                if (pics != null && pics.length > 0) {
                    normal.goodsImage.setImageURI(app.uri(pics[0]));
                }
            }
            normal.goodsNameText.setText(trade.getTitle());
            // setPaintFlags replaces all of the view's paint flags with strike-through alone. When
            // trade is null, the previous flags on a recycled view stay as they were.
            normal.oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The %d conversion requires getTradeId to return an integral type; any other type makes
        // String.format throw.
        normal.infoNoText.setText(String.format("信息编号：%d", order.getTradeId()));
    }

    private void bindAdvanceFields(OrderBean order, ViewHolder normal) {
        // The rent layout is passed first and the sell layout second; bindRentFields passes them
        // in the opposite order.
        ViewUtil.hideAndShow(normal.orderItemRentLayout, normal.orderItemSellLayout);
        normal.advanceDescText.setText(String.format("共计%d件商品 预付款：", order.getCount()));
        normal.advanceChargeText.setText(String.format("￥%s", StringUtil.formatNumber(order.getPreAmount())));
        normal.alreadyChargedText.setText(String.format("￥%s", StringUtil.formatNumber(order.getPaid())));
        // The remaining amount is the real total minus the amount paid. For example, 10000 total
        // with 3000 paid shows ￥7000, formatted by StringUtil.formatNumber.
        normal.remainedChargeText.setText(String.format("￥%s", StringUtil.formatNumber(order.getRealTotalAmount() - order.getPaid())));
    }

    private void bindRentFields(OrderBean order, ViewHolder normal) {
        ViewUtil.hideAndShow(normal.orderItemSellLayout, normal.orderItemRentLayout);
        normal.rentQuantityText.setText(activity.getString(R.string.trade_quantity, order.getCount()));
        normal.rentTypeText.setText(activity.getString(R.string.rent_type, order.getRentFrequency()));
        // This is the number of rent periods paid, with the deposit subtracted first. A rent of 0
        // or less, or nothing paid, gives 0. For example, paid 5500, preAmount 2000 and rent 1000
        // give 3500 / 1000, and the cast or integer division drops the remainder, leaving 3.
        int rentTerm = order.getRent() > 0 ? (order.getPaid() == 0 ? 0 : (int) ((order.getPaid() - order.getPreAmount()) / order.getRent())) : 0;
        // The term count and the next rent date are shown only while fewer periods have been paid
        // than the lease term.
        if (rentTerm < order.getLeaseTerm()) {
            //租期未到次数
            ViewUtil.show(new View[]{normal.rentTermText, normal.nextRentTimeText});
            normal.rentTermText.setText(activity.getString(R.string.rent_term, rentTerm, order.getLeaseTerm()));
            //下次租金日期文字处理
            normal.nextRentTimeText.setText(activity.getString(R.string.next_rent_time, order.getDeadline()));
        } else {
            //租期到次
            ViewUtil.hide(new View[]{normal.rentTermText, normal.nextRentTimeText});
        }
        normal.rentText.setText(activity.getString(R.string.rental, StringUtil.formatNumber(order.getRent())));
        normal.pledgeText.setText(activity.getString(R.string.pledge, StringUtil.formatNumber(order.getPreAmount())));
        // Within the rental branch, only type 32 shows priceAfterRentText; every other type hides
        // it, so recycled rows don't keep a stale price.
        if (order.getType() == 32) {
            //租赁购模式
            ViewUtil.show(normal.priceAfterRentText);
            normal.priceAfterRentText.setText(activity.getString(R.string.price_after_rent, StringUtil.formatNumber(order.getPriceAfterRent())));
        } else ViewUtil.hide(normal.priceAfterRentText);
    }

    /**
     * A new listener is set on every bind. It reads the order from the clicked view's tag and does
     * not capture one, and it does nothing when the tag holds no order.
     */
    private void bindDetailClick(ViewHolder normal) {
        normal.toSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderBean order = OrderHelper.getOrderBean(v);
                if (order != null)
                    activity.startActivity(new Intent(activity, OrderDetailActivity.class).putExtra("orderNo", order.getOrderNo()));
            }
        });
    }

    private void bindMachineClick(ViewHolder normal) {
        normal.olGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderBean order = OrderHelper.getOrderBean(v);
                if (order != null) {
                    // The machine screen receives the trade id plus a fixed "from" extra.
                    activity.startActivity(new Intent(activity, MachineActivity.class).putExtra("tradeId", order.getTradeId()).putExtra("from", 10));
                }
            }
        });

    }

    /**
     * Every view passed in must be non-null; here they all come from required bindings.
     */
    private void tagViews(Object tag, View... views) {
        for (View view : views) {
            view.setTag(tag);
        }
    }

    @Override
    public int getItemCount() {
        // For example, a header, a footer and 3 orders give 5; an adapter with no orders and no
        // header or footer reports 0.
        int count = 0;
        if (headerView != null) count++;
        if (footerView != null) count++;
        if (orders != null)
            count += orders.size();
        return count;
    }

    /**
     * The footer doesn't need to be accounted for, because its position always comes after the
     * last order.
     */
    public int toDataPosition(int position) {
        //除去header
        return headerView != null ? position - 1 : position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * This is an inner (non-static) class because its constructor reads the adapter's headerView,
     * footerView and detailButtonVisible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_no_text)
        TextView orderNoText;
        @BindView(R.id.to_see_detail)
        TextView toSeeDetail;
        @BindView(R.id.goods_image)
        SimpleDraweeView goodsImage;
        @BindView(R.id.goods_name_text)
        TextView goodsNameText;
        @BindView(R.id.old_price_text)
        TextView oldPriceText;
        @BindView(R.id.full_payment_text)
        TextView fullPaymentText;
        @BindView(R.id.info_no_text)
        TextView infoNoText;
        @BindView(R.id.trade_count_text)
        TextView tradeCountText;
        @BindView(R.id.trade_date_text)
        TextView tradeDateText;
        @BindView(R.id.address_text)
        TextView addressText;

        /** 预付款 **/
        @BindView(R.id.advance_charge_text)
        TextView advanceChargeText;
        @BindView(R.id.already_charged_text)
        TextView alreadyChargedText;
        @BindView(R.id.remained_charge_text)
        TextView remainedChargeText;

        @BindView(R.id.order_state1_text)
        TextView state1Text;
        @BindView(R.id.order_state2_text)
        TextView state2Text;
        @BindView(R.id.button1_text)
        TextView button1;
        @BindView(R.id.button2_text)
        TextView button2;
        @BindView(R.id.button3_text)
        TextView button3;
        @BindView(R.id.state_layout)
        LinearLayout stateLayout;

        @BindView(R.id.advance_desc_text)
        TextView advanceDescText;

        @BindView(R.id.ol_goods_layout)
        LinearLayout olGoodsLayout;
        @BindView(R.id.order_item_sell_layout)
        LinearLayout orderItemSellLayout;
        @BindView(R.id.order_item_rent_layout)
        LinearLayout orderItemRentLayout;

        /** 租赁产品 **/
        @BindView(R.id.rent_quantity_text)
        TextView rentQuantityText;
        @BindView(R.id.rent_type_text)
        TextView rentTypeText;
        @BindView(R.id.rent_term_text)
        TextView rentTermText;
        @BindView(R.id.price_after_rent_text)
        TextView priceAfterRentText;
        @BindView(R.id.pledge_text)
        TextView pledgeText;
        @BindView(R.id.rent_text)
        TextView rentText;
        @BindView(R.id.next_rent_time_text)
        TextView nextRentTimeText;
        @BindView(R.id.dead_line_text)
        TextView deadLineText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header and footer views don't contain the row ids, so required binding would fail
            // for them. Their fields stay null, which is safe only because onBindViewHolder
            // returns early for those types.
            if (itemView == headerView || itemView == footerView) return;
            ButterKnife.bind(this, itemView);
            toSeeDetail.setVisibility(detailButtonVisible ? View.VISIBLE : View.GONE);
        }

        /**
         * The listeners are assigned unconditionally, even to hidden buttons, so each one replaces
         * any listener left from the order that previously used this recycled row.
         */
        private void bindState(OrderStatus status) {
            setTextOrHide(state1Text, status.getSuperState());
            setTextOrHide(state2Text, status.getSubState());
            setTextOrHide(button1, status.getButton1Text());
            setTextOrHide(button2, status.getButton2Text());
            setTextOrHide(button3, status.getButton3Text());
            button1.setOnClickListener(status.getButton1Listener());
            button2.setOnClickListener(status.getButton2Listener());
            button3.setOnClickListener(status.getButton3Listener());
        }

        /**
         * A blank text hides the view and leaves its old text in place; a non-blank text makes the
         * view visible again, which matters after a recycled row was hidden.
         */
        private void setTextOrHide(TextView textView, String text) {
            if (!Tools.isBlank(text)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            } else textView.setVisibility(View.GONE);
        }
    }
}
