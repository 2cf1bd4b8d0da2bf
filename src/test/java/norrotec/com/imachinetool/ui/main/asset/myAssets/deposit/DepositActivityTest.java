/*
 * Drives the withdrawal screen against the local test server. It logs a user in, sets a pay
 * password, registers a bank card and gives the user a balance of 500. It then opens the screen
 * with 500 as its limit. It checks the card shown, when the confirm button is enabled, and the
 * toast after a wrong password, a server-side shortfall and a correct password, asserting the
 * server balance each time.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;

import okhttp3.MultipartBody;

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

/** Withdraw part of the balance to the card of my materials with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {

    /**
     * One user serves login, balance setup and the balance reads in the asserts.
     */
    private static final String PHONE = "13950000031";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void withdrawsToMyCardWithThePayPassword() throws Exception {
        AppHost.login(PHONE);
        AppHost.setPayPassword("314159", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\"}");
        AppHost.netReq().createAgency(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bankCode", "6222020200112233").addFormDataPart("bank", "工商银行")
                .addFormDataPart("accountName", "张三").build()).toBlocking().first();
        // The screen's limit is passed as validAmount below and is set to match this balance.
        AppHost.server.setBalance(PHONE, 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtra("validAmount", 500.0);
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
        TextView card = (TextView) deposit.findViewById(R.id.account_info_text);
        // The card loads asynchronously, so the test waits until the label shows the last four
        // digits of the registered bankCode.
        AppHost.waitUntil(() -> "尾号2233".equals(card.getText().toString()));

        // The button starts disabled because no amount has been entered yet.
        assertFalse(deposit.findViewById(R.id.confirm_deposit_button).isEnabled());
        EditText amount = (EditText) deposit.findViewById(R.id.deposit_amount_text);
        amount.setText("600");
        assertEquals("金额已超过可用余额", ((TextView) deposit.findViewById(R.id.available_amount_text)).getText().toString());
        assertFalse(deposit.findViewById(R.id.confirm_deposit_button).isEnabled());
        amount.setText("120.5");
        assertTrue(deposit.findViewById(R.id.confirm_deposit_button).isEnabled());

        deposit.findViewById(R.id.confirm_deposit_button).performClick();
        AppHost.typePassword("000000");
        AppHost.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected password must leave the balance at 500.
        assertEquals(500, AppHost.server.user(PHONE).get("_balance").getAsDouble(), 0);
        // The balance fell below the amount since the screen opened: the server's reason is shown.
        AppHost.server.setBalance(PHONE, 100);
        AppHost.typePassword("314159");
        AppHost.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Restoring 500 lets the 120.5 withdrawal pass.
        AppHost.server.setBalance(PHONE, 500);
        AppHost.typePassword("314159");
        AppHost.waitUntil(deposit::isFinishing);
        assertEquals("您的提现已提交审核。", ShadowToast.getTextOfLatestToast());
        // 500 − 120.5 = 379.5.
        assertEquals(379.5, AppHost.server.user(PHONE).get("_balance").getAsDouble(), 0);
    }
}
