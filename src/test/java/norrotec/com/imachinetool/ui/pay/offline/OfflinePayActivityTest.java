/*
 * Logs in, opens OfflinePayActivity without extras and waits until its list holds three items. It
 * then reads the row at child 1, the first one after the header, and checks it for the platform
 * bank's name, account name and account number.
 */
package norrotec.com.imachinetool.ui.pay.offline;

import android.support.v7.widget.RecyclerView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The platform's bank accounts for an offline transfer, between the header and the footer. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void platformBanksListed() throws Exception {
        AppHost.login("13950000042");
        OfflinePayActivity offline = Robolectric.buildActivity(OfflinePayActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) offline.findViewById(R.id.lib_swipe_refresh);
        // Polls because the accounts load asynchronously; the count of 3 is one account plus the
        // header and footer around it.
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        AppHost.settle();
        List<String> bank = AppHost.texts(rows.getChildAt(1));
        assertTrue(bank.toString(), bank.contains("中国工商银行") && bank.contains("平台结算账户")
                && bank.contains("6222000000000000001"));
    }
}
