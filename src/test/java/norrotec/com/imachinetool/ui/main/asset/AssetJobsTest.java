/*
 * Opens the wallet tab of a launched main screen for a logged-in user whose data is set on the
 * test server. It checks the balance text and its masking, which is stored in shared preferences.
 * It also checks the lock switch, which changes the application's asset-encrypted flag only after
 * the correct pay password.
 */
package norrotec.com.imachinetool.ui.main.asset;

import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.view.SwitchButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet tab's balance, hiding it, and the wallet lock switch. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once per class and shared by both tests.
        AppHost.startServer();
    }

    /**
     * Selects tab 3 through the bar's API rather than a tap, then settles before the tab is used.
     */
    private static MainActivity openAssetTab() throws Exception {
        MainActivity main = AppHost.launch();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        AppHost.settle();
        return main;
    }

    @Test
    public void balanceIsShownAndHidden() throws Exception {
        // The balance is set before login, so the tab's first load reads it. 1234.5 appears as
        // ￥1,234.50, with a thousands separator and two decimals.
        AppHost.server.setBalance("13950000001", 1234.5);
        AppHost.login("13950000001");
        final MainActivity main = openAssetTab();
        final TextView balance = (TextView) main.findViewById(R.id.account_text);
        AppHost.waitUntil(() -> AppHost.texts(main.getWindow().getDecorView()).contains("￥1,234.50"));

        main.findViewById(R.id.eye_image).performClick();
        AppHost.settle();
        assertEquals("* * * * * *", balance.getText().toString());
        // The read defaults to true, so false here means the eye click really wrote the hidden
        // state.
        assertFalse(main.getSharedPreferences("searchHistory", 0).getBoolean("eysIsOn", true));
    }

    @Test
    public void lockSwitchTakesOnlyTheRightPassword() throws Exception {
        AppHost.login("13950000002");
        AppHost.setPayPassword("135790", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\"}");
        MainActivity main = openAssetTab();
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        // The wallet starts unlocked.
        assertFalse(app.isAssetEncrypted());

        main.findViewById(R.id.switch_button).performClick();
        AppHost.typePassword("111111");
        // Only the latest toast counts, so the check is an exact match on it.
        AppHost.waitUntil(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the flag unchanged.
        assertFalse(app.isAssetEncrypted());

        AppHost.typePassword("135790");
        AppHost.waitUntil(app::isAssetEncrypted);
        // The switch view shows checked once the flag is set.
        assertTrue(((SwitchButton) main.findViewById(R.id.switch_button)).isChecked());
    }
}
