/*
 * Shows a paged list of orders for one role and stage, and carries out the row actions.
 * newInstance stores the role and stage as arguments, and onCreate reads them back. initView binds
 * the views, injects, attaches both presenters, builds the adapter with an OrderHelper and starts
 * the first load. The list presenter hands pages back through showOrders. The row buttons reach
 * deliver, receive, returnBack and receiveBack, which call the handler presenter, and its success
 * callbacks show a toast and post event 105.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerMvpView;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerPresenter;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;

/**
 * One page list of my orders of one role (orderType) in one stage; the status buttons of the rows
 * act through OrderHandlerPresenter, and event 105 (an order changed) reloads the list.
 */
public class OrderListFragment extends PageListFragment
        implements OrderListMvpView, OrderHandlerMvpView, OrderStatus.OrderHandler {
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    CustomApplication application;
    OrderListPresenter presenter;
    OrderHandlerPresenter orderHandlerPresenter;

    protected OrderAdapter adapter;
    private String orderType;
    private String stage;

    /**
     * Role and stage go in a Bundle because fragment arguments survive when the system re-creates
     * the fragment, while constructor-set fields would not.
     */
    public static OrderListFragment newInstance(String orderType, String stage) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        bundle.putString("stage", stage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance not made through newInstance, and this line then
        // throws.
        orderType = getArguments().getString("orderType");
        stage = getArguments().getString("stage");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_order_list, false);
    }

    @Override
    public boolean initView(View view) {
        // Views are bound and fields injected first, because everything below uses mRefreshLayout
        // or the presenters, which would otherwise still be null.
        ButterKnife.bind(this, view);
        getComponent().inject(this);
        // Both presenters are attached before the first refresh, so the first page and any action
        // result have a view to report to.
        presenter.attachView(this);
        orderHandlerPresenter.attachView(this);

        // The helper gives each row its status texts and buttons; the buttons call back here.
        OrderHelper orderHelper = OrderHelper.createHelper(activity, orderType, stage);
        orderHelper.setOrderHandler(this);
        adapter = new OrderAdapter(activity);
        adapter.setOrderHelper(orderHelper);
        mRefreshLayout.setAdapter(adapter);

        // Role and stage must reach the presenter before refresh, since its fetchPage passes both
        // to the order request.
        presenter.setOrderType(orderType, stage);
        presenter.refresh(true);
        return super.initView(view);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showOrders(ArrayList<OrderBean> orders, boolean loadMore) {
        // A later page is added after the shown rows, while a first page or a reload replaces
        // them, so a refresh never keeps stale rows.
        if (loadMore) adapter.addOrders(orders);
        else adapter.replaceOrders(orders);
    }

    @Override
    public void onDataRequested(boolean pullToRefresh) {
        // The pull flag is passed through unchanged; all paging state stays in the presenter.
        presenter.refresh(pullToRefresh);
    }

    @Override
    public void onLoadMoreRequested() {
        // The fragment only asks for the next page; the presenter tracks which page that is.
        presenter.loadNextPage();
    }

    @Override
    public void onEvent(EventTag tag) {
        // Only code 105 is handled; any other code has no effect here.
        switch (tag.code) {
            case 105:
                presenter.refresh(false);
                break;
        }
    }

    @Override
    public void deliver(final String orderNo) {
        // The delivery request goes out only when the user picks the dialog's option, not when the
        // dialog opens; orderNo is final so the listener can capture it.
        Dialogs.showDeliverDialog(activity, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                orderHandlerPresenter.confirmDelivery(orderNo);
            }
        });
    }

    @Override
    public void receive(final String orderNo) {
        Dialogs.showAboutReceiveDialog(activity, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                orderHandlerPresenter.confirmReceipt(orderNo);
            }
        });
    }

    @Override
    public void returnBack(String orderNo) {
        // Unlike the other three actions, returning asks for no confirmation here and goes
        // straight to the handler presenter.
        orderHandlerPresenter.returnRental(orderNo);
    }

    @Override
    public void receiveBack(final String orderNo) {
        Dialogs.showConfirmReceivedDialog(activity, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                orderHandlerPresenter.confirmReturn(orderNo);
            }
        });
    }

    /**
     * An order that changed may move to another stage, so every order list reloads through event
     * 105.
     */
    private void onOrderChanged(int messageId) {
        ToastUtil.showCenteredToast(activity, messageId);
        // No direct refresh is made here; this list reloads only when event 105 reaches onEvent.
        EventUtil.postEvent105();
    }

    @Override
    public void onDeliveryConfirmed() {
        onOrderChanged(R.string.order_status_changed);
    }

    @Override
    public void onDeliveryFailed() {
        // Failures only show a toast and post no event, so the list keeps its rows as they were.
        ToastUtil.showCenteredToast(activity, R.string.order_action_failed);
    }

    @Override
    public void onReceiveConfirmed() {
        onOrderChanged(R.string.order_receive_confirmed);
    }

    @Override
    public void onReceiptFailed() {
        ToastUtil.showCenteredToast(activity, R.string.order_action_failed);
    }

    @Override
    public void onReturned() {
        onOrderChanged(R.string.order_returned);
    }

    @Override
    public void onReturnFailed() {
        // OrderHandlerMvpView also sends this when confirming a return fails, so returnBack and
        // receiveBack share this message.
        ToastUtil.showCenteredToast(activity, R.string.order_action_failed);
    }

    @Override
    public void onReturnConfirmed() {
        // For example, after the user confirms receiveBack's dialog, confirmReturn succeeds, this
        // shows order_signed and posts 105, and the tab reloads.
        onOrderChanged(R.string.order_signed);
    }
}
