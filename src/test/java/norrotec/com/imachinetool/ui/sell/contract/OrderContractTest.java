/*
 * Drives ContractActivity under Robolectric against the test server that AppHost starts once per
 * class, and checks both the screen and the order record the server keeps as JSON. Each test
 * publishes a sale as one phone number and places an order on it as another. It then opens the
 * contract as one of the two parties through open, which logs in first so the screen loads that
 * user's side. Tests that need a later stage write the status straight into the server's order
 * object instead of walking through the earlier steps.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contract of an order (ContractActivity from 2, as the order rows open it): the
 * parties negotiate the draft, agree, sign, then view and mail the signed contract; its undo opens
 * the cancel screen. The order is placed through NetReq on a sale of another user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderContractTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test of the class, so every test shares one server; each test uses
        // its own pair of phone numbers for seller and buyer.
        AppHost.startServer();
    }

    /**
     * Opens the contract as the order rows do, with from 2 and the order number under "order". The
     * login must come before the build, because the screen loads for whoever is logged in.
     */
    private static ContractActivity open(String phone, String orderNo) throws Exception {
        AppHost.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractActivity.class)
                .putExtra("from", 2).putExtra("order", orderNo);
        ContractActivity activity = Robolectric.buildActivity(ContractActivity.class, intent).setup().get();
        // Lets the contract load and its views fill before the caller asserts on titles, buttons
        // or texts.
        AppHost.settle();
        return activity;
    }

    @Test
    public void partiesNegotiateAgreeAndSign() throws Exception {
        String orderNo = AppHost.placeOrder("13960060022", AppHost.publishSale("13960060021", "二手镗床", 9000), 2);
        // This same object is read again after the clicks, so the assertions rely on the server
        // updating its stored order in place.
        final JsonObject order = AppHost.server.order(orderNo);

        // the seller changes the delivery date and sends the change
        ContractActivity seller = open("13960060021", orderNo);
        View root = seller.getWindow().getDecorView();
        assertEquals("拟定合同", seller.toolbar.getTitle().toString());
        assertEquals("预览", seller.tvs.get(0).getText().toString());
        // find locates the date field by its current text, so the draft has to start with the
        // delivery date 2030-01-01 for this line to find anything.
        AppHost.click(root, "编辑");
        AppHost.find(root, "2030-01-01").setText("2031-06-30");
        AppHost.click(root, "发送修改");
        AppHost.click(AppHost.dialog(), "确定");
        // Waits for the server's reply, shown as a toast, and then settles so the screen has
        // applied it before the status checks.
        AppHost.waitUntil(() -> "订单已更新".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle();
        assertEquals(106, order.get("status").getAsInt());
        // The order keeps its contract fields as a JSON string, so it is parsed a second time;
        // each field is an object holding its value and an isChange flag.
        JsonObject params = new JsonParser().parse(order.get("params").getAsString()).getAsJsonObject();
        assertEquals("2031-06-30", params.getAsJsonObject("deliveryDate").get("value").getAsString());
        assertTrue(params.getAsJsonObject("deliveryDate").get("isChange").getAsBoolean());
        // The price was not touched, yet it is still sent with its old value "100", so unchanged
        // fields survive a partial edit.
        assertEquals("100", params.getAsJsonObject("price").get("value").getAsString());
        // now it is the buyer's turn
        assertFalse(seller.tvs.get(1).isEnabled());
        assertFalse(seller.tvs.get(2).isEnabled());

        // the buyer agrees, which starts the signing
        ContractActivity buyer = open("13960060022", orderNo);
        AppHost.click(buyer.getWindow().getDecorView(), "同意");
        AppHost.click(AppHost.dialog(), "确定");
        // Waits on the server's firstSignedStatus turning 1 rather than on a toast, because
        // agreeing starts the signing on the server.
        AppHost.waitUntil(() -> order.get("firstSignedStatus").getAsInt() == 1);
        AppHost.settle();
        assertEquals(200, order.get("status").getAsInt());
        assertEquals("合同签字", buyer.toolbar.getTitle().toString());
    }

    @Test
    public void signedContractIsShownAndMailed() throws Exception {
        String orderNo = AppHost.placeOrder("13960060024", AppHost.publishSale("13960060023", "二手插床", 7000), 2);
        // both parties have signed
        AppHost.server.order(orderNo).addProperty("status", 301);

        ContractActivity buyer = open("13960060024", orderNo);
        assertEquals("查看合同", buyer.toolbar.getTitle().toString());
        // With status 301 the action button row is gone, so a signed contract offers no further
        // steps on the screen.
        assertEquals(View.GONE, buyer.btnLayout.getVisibility());
        // The signed contract is drawn by the server: the web view loads the server's base URL
        // plus /order/contract/draw with the order number as orderId.
        assertEquals(AppHost.server.getBaseUrl() + "/order/contract/draw?orderId=" + orderNo,
                shadowOf(buyer.mWebView).getLastLoadedUrl());
        assertTrue(buyer.toolbar.getMenu().findItem(R.id.action_common).isVisible());
        // The visible common menu action is the mail entry; it starts MailContractActivity and
        // passes the order number as "orderNo".
        buyer.toolbar.getMenu().performIdentifierAction(R.id.action_common, 0);
        Intent mail = shadowOf(buyer).getNextStartedActivity();
        assertEquals(MailContractActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals(orderNo, mail.getStringExtra("orderNo"));
    }

    @Test
    public void undoOpensTheCancelScreen() throws Exception {
        String orderNo = AppHost.placeOrder("13960060026", AppHost.publishSale("13960060025", "二手拉床", 6000), 2);

        ContractActivity seller = open("13960060025", orderNo);
        AppHost.click(seller.getWindow().getDecorView(), "撤销");
        // The undo button starts the cancel screen for a result, with from 11, the order number
        // and request code 100, the code CancelActivityTest expects back as the result.
        ShadowActivity.IntentForResult cancel = shadowOf(seller).getNextStartedActivityForResult();
        assertEquals(CancelActivity.class.getName(), cancel.intent.getComponent().getClassName());
        assertEquals(11, cancel.intent.getIntExtra("from", 0));
        assertEquals(orderNo, cancel.intent.getStringExtra("orderNo"));
        assertEquals(100, cancel.requestCode);
    }
}
