/*
 * Opens the order list for one role, chosen by the orderType extra bought or sale, and reads each
 * stage's page through the activity's OrderPageAdapter. The buyer finds the new order on page 0,
 * and its contract button starts ContractActivity with from 2 and the order number. The seller
 * finds the same order on page 0. After the order's server status is set to 200 and RxBus event
 * 105 is posted, the row has moved from page 0 to page 1.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.content.Intent;
import android.view.View;

import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders by role, one tab per stage, as the Me tab's order cells open them; the order
 * is placed through NetReq by the buyer on a sale published by another user.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Logs in first so that the lists load for this user; orderType picks bought or sale orders.
     */
    private static OrderListActivity open(String phone, String orderType) throws Exception {
        AppHost.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("orderType", orderType);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    private static View page(OrderListActivity activity, int stage) {
        // Expects getItem(stage) to return the fragment already on screen for that page, because
        // its view is read directly; stage 0 is the first tab.
        return ((OrderListActivity.OrderPageAdapter) activity.mViewPager.getAdapter()).getItem(stage).getView();
    }

    @Test
    public void buyerSeesTheDraftOrderAndOpensItsContract() throws Exception {
        String orderNo = AppHost.placeOrder("13960060002", AppHost.publishSale("13960060001", "二手车床", 5000), 2);

        OrderListActivity activity = open("13960060002", "bought");
        // The order number appears with its label prefix in one text view, so the full string is
        // matched.
        List<String> texts = AppHost.texts(page(activity, 0));
        assertTrue(texts.contains("订单编号：" + orderNo));
        assertTrue(texts.contains("二手车床"));
        assertTrue(texts.contains("等待卖方确认"));
        AppHost.click(page(activity, 0), "查看合同");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), next.getComponent().getClassName());
        // Because from is read with a default of 0, the row must set 2 explicitly.
        assertEquals(2, next.getIntExtra("from", 0));
        assertEquals(orderNo, next.getStringExtra("order"));
    }

    @Test
    public void sellerSeesItMirroredAndAChangedOrderMovesOn() throws Exception {
        String orderNo = AppHost.placeOrder("13960060004", AppHost.publishSale("13960060003", "二手钻床", 2000), 2);

        OrderListActivity activity = open("13960060003", "sale");
        assertEquals("出售订单", activity.toolbar.getTitle().toString());
        assertTrue(AppHost.texts(page(activity, 0)).contains("买方已修改"));
        assertTrue(AppHost.texts(page(activity, 0)).contains("拟定合同"));

        // the contract was agreed elsewhere: event 105 reloads the lists
        AppHost.server.order(orderNo).addProperty("status", 200);
        // Posting event 105 on the shared bus makes the already open lists reload from the server,
        // without rebuilding the activity.
        RxBus.getInstance().post(new BaseTag(105));
        AppHost.settle();
        // After the reload the order appears only on page 1, where its row offers the sign action.
        assertFalse(AppHost.texts(page(activity, 0)).contains("订单编号：" + orderNo));
        assertTrue(AppHost.texts(page(activity, 1)).contains("订单编号：" + orderNo));
        assertTrue(AppHost.texts(page(activity, 1)).contains("签字"));
    }
}
