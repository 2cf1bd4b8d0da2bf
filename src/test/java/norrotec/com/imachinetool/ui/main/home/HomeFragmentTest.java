/*
 * Publishes a sale and a buy request through the test host, then launches the main screen and
 * switches to tab 0. It finds HomeFragment among the screen's fragments and waits until its sale,
 * buy, news and ad adapters all hold items. It then checks the ad count and that the page text
 * includes both new listings and a news title.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.support.v4.app.Fragment;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The home tab shows the banner ads (type 2 only), hot sales, buy requests and hot news. */
    @Test
    public void dashboardShowsAdsHotSalesBuysAndNews() throws Exception {
        // Both listings are published before launch so the home tab's first load can include them.
        AppHost.publish("13920000801", "trade", "title", "首页热卖车床", "desc", "九成新", "price", "50000",
                "province", "110000", "city", "110100", "number", "1", "sellType", "2", "id", "1");
        AppHost.publish("13920000801", "buy", "title", "首页求购铣床", "desc", "急求", "price", "0",
                "province", "110000", "city", "110100", "number", "1", "sellType", "1", "categoryMin", "1211");
        MainActivity main = AppHost.launch();
        main.setCurrentTab(0);
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        // Copied to a final local because home is reassigned in the loop, and the lambda given to
        // waitUntil can only capture effectively final variables.
        final HomeFragment shown = home;
        AppHost.waitUntil(() -> shown.saleAdapter.getItemCount() > 0 && shown.buyPagerAdapter.getCount() > 0
                && shown.newsPagerAdapter.getCount() > 0 && shown.adAdapter.getCount() > 0);
        assertEquals(2, home.adAdapter.getCount());
        List<String> texts = AppHost.texts(home.getView());
        assertTrue(texts.toString(), texts.contains("首页热卖车床"));
        assertTrue(texts.toString(), texts.contains("首页求购铣床"));
        // This news title is not published by the test, so it must come from data the server
        // already holds.
        assertTrue(texts.toString(), texts.contains("车床主轴保养要点"));
    }
}
