/*
 * Follows a membership purchase from the Me tab's be_member cell through MemberShowActivity to
 * PayActivity, paying from the wallet with a typed pay password. The user is set to flag 3 with a
 * balance of 1000, and the pay password is set before the main screen launches. The server answers
 * the payment as failed. The test waits for the failure toast, then checks that the pay screen
 * stays open, the user is still a non-member and the balance is exactly 1000.
 */
package norrotec.com.imachinetool.ui.main.me.member;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.pay.PayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Me ▸ be_member shows that I am not a member; buying it through the wallet payment is
 * answered unpaid and I stay a non-member with my balance untouched.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberShowActivityTest {

    private static final String PHONE = "13950000081";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void membershipPurchaseStaysUnpaid() throws Exception {
        AppHost.server.user(PHONE).addProperty("flag", 3);
        AppHost.server.setBalance(PHONE, 1000);
        AppHost.login(PHONE);
        // The digits typed at the pay step later must equal the first argument set here.
        AppHost.setPayPassword("565656", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\"}");
        MainActivity main = AppHost.launch();
        GridView cells = (GridView) main.findViewById(R.id.m_grid_view);
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            if (cells.getAdapter().getItemId(i) == R.string.be_member) {
                // No cell view is passed; the grid's listener gets the position and the item id,
                // which is the label's string resource.
                cells.performItemClick(null, i, R.string.be_member);
            }
        }
        MemberShowActivity member = Robolectric.buildActivity(MemberShowActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(member.getString(R.string.not_member),
                ((TextView) member.findViewById(R.id.member_state_text)).getText().toString());

        member.findViewById(R.id.long_button).performClick();
        Intent payIntent = shadowOf(member).getNextStartedActivity();
        // A default of -1 makes a missing "from" extra fail instead of reading 0.
        assertEquals(1, payIntent.getIntExtra("from", -1));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        AppHost.settle();
        pay.findViewById(R.id.long_button).performClick();
        AppHost.typePassword("565656");
        AppHost.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertFalse(AppHost.server.user(PHONE).get("isMember").getAsBoolean());
        // A delta of 0 requires the balance to stay exactly 1000, with no partial charge.
        assertEquals(1000, AppHost.server.user(PHONE).get("_balance").getAsDouble(), 0);
    }
}
