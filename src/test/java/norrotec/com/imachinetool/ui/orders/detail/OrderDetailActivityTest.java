/*
 * Drives the order detail screen for seller and buyer in turn, on orders made with
 * AppHost.placeOrder whose status is set directly on the server's JSON record to reach the stage
 * under test. Each action is a click on its labelled button, usually followed by confirming a
 * dialog. waitForToast then waits for the outcome, and the test reads the new status from the same
 * JsonObject the server holds. The last test changes that status between the click and the
 * confirmation, so the action fails and the status stays as it was set.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.List;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An order's details and the actions on it (deliver, confirm receipt, return, confirm
 * return) through OrderHandlerPresenter against the server stand-in. The steps before (publish,
 * order, contract, payment) are set on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDetailActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The detail as the bill and order rows open it, for the given party logged in. */
    private static View open(String phone, String orderNo) throws Exception {
        // Logs in before building the activity so that the order loads for this party; calling
        // open again with the other phone shows the same order to the other side.
        AppHost.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", orderNo);
        View root = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        AppHost.settle();
        return root;
    }

    /**
     * Polls for this exact toast text because the action's request answers asynchronously, then
     * settles so the screen's follow-up work has run before the caller asserts.
     */
    private static void waitForToast(final String text) throws Exception {
        AppHost.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle();
    }

    @Test
    public void sellerDeliversThenBuyerConfirmsReceipt() throws Exception {
        String orderNo = AppHost.placeOrder("13960060012", AppHost.publishSale("13960060011", "二手铣床", 5000), 2);
        // The returned JsonObject is live: properties set here change the server's order, and the
        // server's updates show up in later reads, which is why each status check reads from it.
        JsonObject order = AppHost.server.order(orderNo);
        order.addProperty("status", 302);
        // Sets status 302 and an online payment of 5000, the full sale price, before the seller
        // opens the order.
        order.addProperty("payAmountOnline", 5000.0);

        View seller = open("13960060011", orderNo);
        assertTrue(AppHost.texts(seller).containsAll(java.util.Arrays.asList("用户0012", "买方已支付预付款")));
        AppHost.click(seller, "发货");
        AppHost.click(AppHost.dialog(), "确定");
        waitForToast("已更改订单状态");
        // Delivering takes the status from 302 to 304; confirming receipt below then takes it to
        // 400.
        assertEquals(304, order.get("status").getAsInt());
        List<String> texts = AppHost.texts(seller);
        assertTrue(texts.contains("买方已支付全款,待签收"));
        // the reloaded order takes the place of the old one
        assertFalse(texts.contains("发货"));

        View buyer = open("13960060012", orderNo);
        AppHost.click(buyer, "确认收货");
        AppHost.click(AppHost.dialog(), "确定");
        waitForToast("收货已确认");
        assertEquals(400, order.get("status").getAsInt());
    }

    @Test
    public void renterReturnsThenLeaserConfirmsTheReturn() throws Exception {
        // Same flow with 8 passed to placeOrder instead of 2, starting from status 325.
        String orderNo = AppHost.placeOrder("13960060014", AppHost.publishSale("13960060013", "出租磨床", 800), 8);
        JsonObject order = AppHost.server.order(orderNo);
        // the lease has run out
        order.addProperty("status", 325);

        // Returning needs no dialog and takes 325 to 327; the seller then confirms the return
        // through a dialog, giving 402.
        AppHost.click(open("13960060014", orderNo), "归还");
        waitForToast("已返还");
        assertEquals(327, order.get("status").getAsInt());

        AppHost.click(open("13960060013", orderNo), "确认收回");
        AppHost.click(AppHost.dialog(), "确定");
        waitForToast("已签收");
        assertEquals(402, order.get("status").getAsInt());
    }

    @Test
    public void refusedActionLeavesTheOrder() throws Exception {
        String orderNo = AppHost.placeOrder("13960060016", AppHost.publishSale("13960060015", "二手刨床", 3000), 2);
        JsonObject order = AppHost.server.order(orderNo);
        order.addProperty("status", 302);

        View seller = open("13960060015", orderNo);
        AppHost.click(seller, "发货");
        // meanwhile the order was cancelled on the server
        order.addProperty("status", 213);
        AppHost.click(AppHost.dialog(), "确定");
        waitForToast("系统故障");
        // After the failure toast, the order keeps the status set above.
        assertEquals(213, order.get("status").getAsInt());
    }
}
