/*
 * Shows one order in full. The activity loads the order by number through OrderDetailPresenter.
 * showOrder then fills a header with the parties and a footer with the remark, serial and contract
 * numbers, and puts the order itself in an OrderAdapter list between them. An OrderHelper built
 * from the order and the current user supplies the party labels and goes to the adapter, with this
 * activity set as its order handler. deliver, receive, returnBack and receiveBack send requests
 * through OrderHandlerPresenter, and each success callback shows a toast and reloads the order.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.data.bean.PartBean;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerMvpView;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerPresenter;
import norrotec.com.imachinetool.ui.orders.list.OrderAdapter;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;

public class OrderDetailActivity extends GeneralActivity implements OrderStatus.OrderHandler, OrderDetailMvpView, OrderHandlerMvpView {

    @Inject
    OrderDetailPresenter presenter;

    @Inject
    AppTools appTools;

    @Inject
    OrderHandlerPresenter orderHandlerPresenter;

    @BindView(R.id.od_m_recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    Usr usr;

    protected OrderAdapter adapter;
    protected View footerView, headerView;
    protected HeaderHolder headerHolder;
    protected FooterHolder footerHolder;

    /**
     * This order number is used for every load. It comes from the intent extra "orderNo" on first
     * creation and from the saved state after recreation, and onSaveInstanceState writes it back.
     */
    protected String orderNo;

    /**
     * Holds the views of the order_detail_header layout, bound when it is constructed; one
     * instance lasts for the whole activity and showOrder writes into it again on every load.
     */
    static class HeaderHolder {
        @BindView(R.id.m_a_name_text)
        TextView mANameText;
        @BindView(R.id.m_b_name_text)
        TextView mBNameText;

        @BindView(R.id.od_part_a_name_text)
        TextView odPartANameText;
        @BindView(R.id.od_part_a_tel_text)
        TextView odPartATelText;
        @BindView(R.id.od_part_a_location_text)
        TextView odPartALocationText;

        @BindView(R.id.od_part_b_name_text)
        TextView odPartBNameText;
        @BindView(R.id.od_part_b_tel_text)
        TextView odPartBTelText;
        @BindView(R.id.od_part_b_location_text)
        TextView odPartBLocationText;

        @BindView(R.id.od_part_c_name_text)
        TextView odPartCNameText;
        @BindView(R.id.od_part_c_tel_text)
        TextView odPartCTelText;
        @BindView(R.id.od_part_c_location_text)
        TextView odPartCLocationText;

        @BindView(R.id.part_c_layout)
        LinearLayout partCLayout;

        @BindView(R.id.gray_belt)
        View grayBelt;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class FooterHolder {
        @BindView(R.id.remark_text)
        TextView remarkText;
        @BindView(R.id.contract_no_text)
        TextView contractNoText;
        @BindView(R.id.serial_no_text)
        TextView serialNoText;

        FooterHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until showOrder first runs, and replaced by a new helper on every later showOrder.
     */
    private OrderHelper orderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            orderNo = savedInstanceState.getString("orderNo");
        } else {
            orderNo = getIntent().getStringExtra("orderNo");
        }
        // Injection must come before attachView, because presenter and orderHandlerPresenter are
        // null until it runs. Attaching must come before initViews, because initViews ends in
        // reloadOrder and that request goes through the attached view.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        orderHandlerPresenter.attachView(this);
        initViews();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("订单详情");
        return super.setupToolbar(toolbar);
    }

    private void initViews() {
        adapter = new OrderAdapter(this, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // Header and footer are inflated without a parent and handed to the adapter as plain
        // views; the header is added once here, while the footer is added after each load.
        headerView = LayoutInflater.from(this).inflate(R.layout.order_detail_header, null);
        headerHolder = new HeaderHolder(headerView);

        footerView = LayoutInflater.from(this).inflate(R.layout.order_detail_footer, null);
        footerHolder = new FooterHolder(footerView);

        adapter.addHeaderView(headerView);
        reloadOrder();
    }

    private void bindParties(OrderBean bean) {
        if (null != orderHelper) {
            // The two labels are the helper's buy-part and sale-part names, each with a full-width
            // colon appended.
            headerHolder.mANameText.setText(orderHelper.getBuyPartName() + "：");
            headerHolder.mBNameText.setText(orderHelper.getSalePartName() + "：");
        }
        bindPart(bean.getPartA(), headerHolder.odPartANameText,
                headerHolder.odPartATelText, headerHolder.odPartALocationText);
        bindPart(bean.getPartB(), headerHolder.odPartBNameText,
                headerHolder.odPartBTelText, headerHolder.odPartBLocationText);

        // Party C is shown and filled for any type other than 2; for type 2 its layout and texts
        // are left as they are.
        if (bean.getType() != 2) {
            ViewUtil.show(headerHolder.partCLayout);
            bindPart(bean.getPartC(), headerHolder.odPartCNameText,
                    headerHolder.odPartCTelText, headerHolder.odPartCLocationText);
        }
    }

    private void bindPart(PartBean part, TextView partNameText, TextView partTelText, TextView partLocationText) {
        // A null part leaves all three texts unchanged, so they keep whatever an earlier load put
        // there.
        if (null != part) {
            partNameText.setText(part.getNickName());
            partTelText.setText(part.getAccountPhone());
            // When flag is 2 the location is the province and city name from the agency, otherwise
            // from the company, with 0 as the third area argument; a missing agency or company
            // leaves the location text unchanged.
            if (part.getFlag() == 2) { //机构
                Agency agency = part.getAgency();
                if (null != agency) {
                    partLocationText.setText(appTools.getFullAreaName(agency.getProvinceId(), agency.getCityId(), 0));
                }
            } else {
                Company company = part.getCompany();
                if (null != company) {
                    partLocationText.setText(appTools.getFullAreaName(company.getProvinceId(), company.getCityId(), 0));
                }
            }
        }
    }

    private void bindFooter(OrderBean bean) {
        // The serial-number text is set only when the order has a trade. The contract number is
        // formatted with %d, so getContractId has to return an integer type.
        footerHolder.remarkText.setText(bean.getRemark());
        Trade trade = bean.getTrade();
        if (null != trade) {
            footerHolder.serialNoText.setText(String.format("机床编号：%s", trade.getSno()));
        }
        footerHolder.contractNoText.setText(String.format("合同编号：%d", bean.getContractId()));
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("orderNo", orderNo);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void showOrder(OrderBean bean) {
        // The helper depends on the order type as seen by the current user and on the order's
        // stage, so it is rebuilt on every load. It is set on the adapter before the list is
        // replaced.
        orderHelper = OrderHelper.createHelper(this, OrderHelper.getOrderType(bean, usr), bean.getStage());
        orderHelper.setOrderHandler(this);
        adapter.setOrderHelper(orderHelper);
        bindParties(bean);
        bindFooter(bean);

        // Each reload replaces the order shown; addFooterView keeps a single footer.
        adapter.replaceOrders(new ArrayList<>(Collections.singletonList(bean)));
        adapter.addFooterView(footerView);
    }

    @Override
    public void onOrderLoadFailed() {

    }

    @Override
    public void deliver(final String orderNo) {
        // Confirming this dialog calls confirmDelivery, which sends the delivery confirmation.
        Dialogs.showDeliverDialog(this, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                orderHandlerPresenter.confirmDelivery(orderNo);
            }
        });
    }

    @Override
    public void receive(final String orderNo) {
        // This follows the same pattern as deliver: confirmReceipt is sent only when the user
        // picks the dialog option.
        Dialogs.showAboutReceiveDialog(this, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                orderHandlerPresenter.confirmReceipt(orderNo);
            }
        });
    }

    @Override
    public void returnBack(String orderNo) {
        // Unlike the other three actions, the return request is sent at once, with no confirmation
        // dialog.
        orderHandlerPresenter.returnRental(orderNo);
    }

    @Override
    public void receiveBack(final String orderNo) {
        Dialogs.showConfirmReceivedDialog(this, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                orderHandlerPresenter.confirmReturn(orderNo);
            }
        });
    }

    @Override
    public void onDeliveryConfirmed() {
        // Each success reloads the order so the header, footer and row reflect the new stage. The
        // failure callbacks only show a toast, except onReturnFailed, which also reloads.
        ToastUtil.showCenteredToast(this, "已更改订单状态");
        reloadOrder();
    }

    @Override
    public void onDeliveryFailed() {
        ToastUtil.showCenteredToast(this, "系统故障");
    }

    @Override
    public void onReceiveConfirmed() {
        ToastUtil.showCenteredToast(this, "收货已确认");
        reloadOrder();
    }

    @Override
    public void onReceiptFailed() {
        ToastUtil.showCenteredToast(this, "系统故障");
    }

    @Override
    public void onReturned() {
        ToastUtil.showCenteredToast(this, "已返还");
        reloadOrder();
    }

    @Override
    public void onReturnFailed() {
        ToastUtil.showCenteredToast(this, "系统问题");
        reloadOrder();
    }

    @Override
    public void onReturnConfirmed() {
        ToastUtil.showCenteredToast(this, "已签收");
        reloadOrder();
    }

    //重新加载数据刷新view
    private void reloadOrder() {
        // Each reload ends in showOrder or onOrderLoadFailed through the presenter. orderNo has to
        // be set first, and onCreate does that before initViews makes the first call.
        presenter.loadOrder(orderNo);
    }
}
