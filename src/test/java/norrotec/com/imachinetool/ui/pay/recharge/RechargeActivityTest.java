/*
 * Opens RechargeActivity with from 2 for one fixed phone, types 100 and tries to pay, first with
 * the method selected at start and then with WeChat. After both attempts the screen is still open,
 * no toast has been shown and the server balance is still 0. The test then checks that the offline
 * row starts OfflinePayActivity.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import android.content.Intent;
import android.widget.EditText;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A top-up through Alipay (the stand-in answers not paid) and through WeChat (the server's
 * pre-order goes to a WeChat that is not installed) leaves the screen open and the balance unpaid;
 * the offline row leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private static final String PHONE = "13950000041";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void topUpStaysUnpaid() throws Exception {
        AppHost.login(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("from", 2);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        ((EditText) recharge.findViewById(R.id.amount_text)).setText("100");

        // Pays with the initially selected method, then picks the WeChat row and pays again.
        recharge.findViewById(R.id.long_button).performClick();
        AppHost.settle();
        recharge.findViewById(R.id.weixin_pay_layout).performClick();
        AppHost.settle();
        recharge.findViewById(R.id.long_button).performClick();
        AppHost.settle();
        assertFalse(recharge.isFinishing());
        // Neither attempt may show any toast, since shownToastCount counts every toast shown
        // during the test.
        assertEquals(0, ShadowToast.shownToastCount());
        // The balance on the server's user record stays at 0 after both attempts.
        assertEquals(0, AppHost.server.user(PHONE).get("_balance").getAsDouble(), 0);

        recharge.findViewById(R.id.offline_pay_layout).performClick();
        AppHost.settle();
        assertEquals(OfflinePayActivity.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
    }
}
