/*
 * Builds two bills on the test server through the app's own network client. One is a contract
 * payment on an order, the other a withdrawal request. The test then opens the bill list screen,
 * reads its rows and follows the payment through its detail screen to the order it names. The
 * requests block until they reply, so both bills exist before the list asks for them.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.app.lib.util.MD5;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.detail.BillDetailActivity;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My bills (an order payment and a withdrawal) and a bill's details with its order. */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for this class.
        AppHost.startServer();
    }

    @Test
    public void billsListedAndAPaymentLeadsToItsOrder() throws Exception {
        // One phone publishes a lathe for sale at 100 and a second phone orders from that sale;
        // the order number comes back.
        String orderNo = AppHost.placeOrder("13950000022", AppHost.publishSale("13950000021", "车床", 100), 2);
        // The status is written straight onto the server's order record before paying.
        AppHost.server.order(orderNo).addProperty("status", 301);
        // A balance of 500 covers the 100 payment and the 200 withdrawal.
        AppHost.server.setBalance("13950000022", 500);
        AppHost.setPayPassword("112233", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\"}");
        NetReq netReq = AppHost.netReq();
        // The pay password travels as its MD5, and toBlocking().first() waits for the reply.
        netReq.payContract(orderNo, MD5.md5("112233"), 100, false).toBlocking().first();
        netReq.createAssetOrder(MD5.md5("112233"), "200").toBlocking().first();

        BillListActivity list = Robolectric.buildActivity(BillListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lib_swipe_refresh);
        // The test waits until both rows are laid out.
        AppHost.waitUntil(() -> rows.getChildCount() >= 2);
        // The newer withdrawal is row 0 and the payment row 1.
        List<String> withdrawal = AppHost.texts(rows.getChildAt(0));
        List<String> payment = AppHost.texts(rows.getChildAt(1));
        assertTrue(withdrawal.toString(), withdrawal.contains("200.00") && withdrawal.contains("冻结"));
        // The payment shows as a negative amount with its order number.
        assertTrue(payment.toString(), payment.contains("-100.00") && payment.contains(orderNo));

        rows.getChildAt(1).performClick();
        // The row click only records the detail intent, so the detail screen is built from it.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, detailIntent).setup().get();
        List<String> texts = AppHost.texts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains("-100.00") && texts.contains(orderNo));
        detail.findViewById(R.id.order_no_layout).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order number is passed on in the "orderNo" extra.
        assertEquals(orderNo, order.getStringExtra("orderNo"));
    }
}
