/*
 * Callbacks the order detail presenter uses to hand over a loaded order or to report that loading
 * failed.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.OrderBean;

/**
 * 订单详情视图接口。
 */

public interface OrderDetailMvpView extends MvpView {
    void showOrder(OrderBean orderBean);

    void onOrderLoadFailed();
}
