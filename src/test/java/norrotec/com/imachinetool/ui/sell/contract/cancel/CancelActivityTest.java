/*
 * Opens CancelActivity as the party who cancels, types a reason and confirms, then checks what the
 * screen and the server did. Each test places its own order and can force the server's status
 * first, so the same screen is tried on a draft, during signing and in a state where the cancel is
 * refused. Results are read from the toast, the activity's result code and finishing state, an
 * RxBus event, and the status and memo that the server stored.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import android.content.Intent;

import com.app.lib.core.RxBus;
import com.app.lib.event.EventTag;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.Subscription;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cancelling a contract with a reason, from the contract's undo (from 11, a draft) and
 * from an order's "cancel contract" button (from 10, in signing).
 */
@RunWith(RobolectricTestRunner.class)
public class CancelActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is shared by all three tests, which keep apart by using different phone
        // numbers.
        AppHost.startServer();
    }

    /**
     * Logs in before building the screen, because the cancel request goes out as that user. The
     * final settle lets the request and its reply run, so the caller sees the toast and finishing
     * state.
     */
    private static CancelActivity cancel(String phone, String orderNo, int from, String reason) throws Exception {
        AppHost.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelActivity.class)
                .putExtra("from", from).putExtra("orderNo", orderNo);
        CancelActivity activity = Robolectric.buildActivity(CancelActivity.class, intent).setup().get();
        activity.cancelDescText.setText(reason);
        AppHost.click(activity.getWindow().getDecorView(), "确认取消");
        AppHost.settle();
        return activity;
    }

    @Test
    public void draftIsCancelledFromTheContract() throws Exception {
        String orderNo = AppHost.placeOrder("13960060032", AppHost.publishSale("13960060031", "二手齿轮机", 4000), 2);

        // The seller cancels the new order the way the contract's undo opens the screen, with from
        // 11.
        CancelActivity activity = cancel("13960060031", orderNo, 11, "价格不合适");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Result code 100 is what the contract screen waits for, since it started this screen with
        // request code 100.
        assertEquals(100, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        JsonObject order = AppHost.server.order(orderNo);
        assertEquals(111, order.get("status").getAsInt());
        // The typed reason is stored on the order as its memo.
        assertEquals("价格不合适", order.get("memo").getAsString());
    }

    @Test
    public void contractInSigningIsCancelledFromTheOrder() throws Exception {
        String orderNo = AppHost.placeOrder("13960060034", AppHost.publishSale("13960060033", "二手锯床", 1000), 2);
        // Puts the order into status 200, the stage that agreeing leads to in OrderContractTest,
        // so the cancel goes through the signing path.
        AppHost.server.order(orderNo).addProperty("status", 200);
        final List<Integer> events = new ArrayList<>();
        // Subscribes before the cancel so an event posted during it is caught. The unsubscribe
        // right after keeps later tests from adding to this list.
        Subscription bus = RxBus.getInstance().toObservable(EventTag.class).subscribe(new Action1<EventTag>() {
            @Override
            public void call(EventTag tag) {
                events.add(tag.code);
            }
        });

        CancelActivity activity = cancel("13960060034", orderNo, 10, "不需要了");
        bus.unsubscribe();
        assertTrue(activity.isFinishing());
        // A successful cancel from the order posts event code 105 on the bus.
        assertTrue(events.contains(105));
        assertEquals(213, AppHost.server.order(orderNo).get("status").getAsInt());
    }

    @Test
    public void refusedCancelKeepsTheScreen() throws Exception {
        String orderNo = AppHost.placeOrder("13960060036", AppHost.publishSale("13960060035", "二手折弯机", 1000), 2);
        // In status 302 the server refuses the cancel: the failure toast shows, the screen stays
        // open and the status is left as it was.
        AppHost.server.order(orderNo).addProperty("status", 302);

        CancelActivity activity = cancel("13960060036", orderNo, 10, "不需要了");
        assertEquals("云签撤销失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(302, AppHost.server.order(orderNo).get("status").getAsInt());
    }
}
