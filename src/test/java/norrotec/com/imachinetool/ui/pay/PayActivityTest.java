/*
 * Pays an order from the wallet balance. signedOrder makes a sale of 100 at status 301, sets the
 * buyer's server balance, logs the buyer in, sets the pay password and copies the queried asset
 * onto the user. PayActivity is then opened with the order number, a from code and an amount
 * extra. A wrong password gets an error toast and the right one finishes the screen; an amount
 * above the balance is refused before any password is asked.
 */
package norrotec.com.imachinetool.ui.pay;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Usr;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Paying (part of) an order from the wallet balance with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** A signed sale of 100 waiting for its advance (status 301); the buyer has a pay password and the balance. */
    private static String signedOrder(String seller, String buyer, double balance) {
        // Each test passes its own seller and buyer so that orders and balances stay apart on the
        // shared server.
        String orderNo = AppHost.placeOrder(buyer, AppHost.publishSale(seller, "铣床", 100), 2);
        AppHost.server.order(orderNo).addProperty("status", 301);
        AppHost.server.setBalance(buyer, balance);
        Usr usr = AppHost.login(buyer);
        // Comes after login so that it applies to the buyer just logged in.
        AppHost.setPayPassword("121212", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\"}");
        // Queries the asset after the balance is set and stores it on the logged-in user, so the
        // pay screen sees the new balance.
        usr.setAssetBean(AppHost.netReq().queryAsset(null).toBlocking().first());
        return orderNo;
    }

    @Test
    public void paysTheAdvanceWithTheRightPassword() throws Exception {
        String orderNo = signedOrder("13950000071", "13950000072", 500);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayActivity.class).putExtra("orderNo", orderNo).putExtra("from", 4).putExtra("payAmount", 30.0)).setup().get();
        assertEquals("30.00", ((EditText) pay.findViewById(R.id.pay_amount_text)).getText().toString());

        pay.findViewById(R.id.long_button).performClick();
        AppHost.typePassword("212121");
        // Waits for the wrong-password toast before typing the right password.
        AppHost.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.typePassword("121212");
        AppHost.waitUntil(pay::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        // 500 minus the 30 paid leaves 470, and the order moves from status 301 to 302.
        assertEquals(470, AppHost.server.user("13950000072").get("_balance").getAsDouble(), 0);
        assertEquals(302, AppHost.server.order(orderNo).get("status").getAsInt());
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        String orderNo = signedOrder("13950000073", "13950000074", 50);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayActivity.class).putExtra("orderNo", orderNo).putExtra("from", 5).putExtra("surplusAmount", 100.0)).setup().get();
        ((EditText) pay.findViewById(R.id.pay_amount_text)).setText("80");
        assertEquals("支付金额已超过您的可用余额50.00元，请先充值",
                ((TextView) pay.findViewById(R.id.valid_amount_text)).getText().toString());
        pay.findViewById(R.id.long_button).performClick();
        assertEquals("您的余额不足，请充值！", ShadowToast.getTextOfLatestToast());
        AppHost.settle();
    }
}
