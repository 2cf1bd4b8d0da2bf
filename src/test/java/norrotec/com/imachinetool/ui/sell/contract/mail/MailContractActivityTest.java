/*
 * Opens MailContractActivity for one signed order and checks sending and address checks.
 * loginBuyer creates that order the first time it is called and keeps it in a static field, so
 * both tests share it and log in as its buyer. One test sends to a receiver and a copy address,
 * waits for the success toast, then opens a fresh screen to see the receiver filled in again. The
 * other types an address without "@" and expects a format toast while the screen stays open.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

import android.content.Intent;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Mailing a signed contract (to / cc) as the contract's menu opens it; the receiver is
 * remembered for the next time; a malformed address is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MailContractActivityTest {

    /**
     * Static, because JUnit makes a new instance for each test method; it is null until loginBuyer
     * first places the order.
     */
    private static String orderNo;

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The buyer of a signed contract, logged in. */
    private static void loginBuyer() {
        // Only the first call publishes the sale, places the order and forces status 301; later
        // calls reuse that order number.
        if (orderNo == null) {
            orderNo = AppHost.placeOrder("13960060042", AppHost.publishSale("13960060041", "二手滚齿机", 8000), 2);
            AppHost.server.order(orderNo).addProperty("status", 301);
        }
        AppHost.login("13960060042");
    }

    private static MailContractActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailContractActivity.class)
                .putExtra("orderNo", orderNo);
        // setup() takes the activity through create, start and resume, so its fields are bound and
        // filled when it is returned.
        return Robolectric.buildActivity(MailContractActivity.class, intent).setup().get();
    }

    @Test
    public void contractIsMailedAndTheReceiverRemembered() throws Exception {
        loginBuyer();
        MailContractActivity activity = open();
        activity.receiverText.setText("buyer@example.com");
        activity.copiedTargetText.setText("boss@example.com");
        // Clicks the send button through its own text, so the test keeps working whatever that
        // text is.
        AppHost.click(activity.getWindow().getDecorView(), activity.sendButton.getText().toString());
        AppHost.waitUntil(() -> "邮件发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());

        // A newly built screen already holds the last receiver, which shows the address is kept
        // after a send.
        assertEquals("buyer@example.com", open().receiverText.getText().toString());
    }

    @Test
    public void malformedAddressIsRefused() throws Exception {
        loginBuyer();
        MailContractActivity activity = open();
        activity.receiverText.setText("buyer.example.com");
        // The click is made directly, and the settle lets the check run before the toast is read.
        activity.sendButton.performClick();
        AppHost.settle();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
