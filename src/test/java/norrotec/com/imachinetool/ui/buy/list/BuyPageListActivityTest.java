/*
 * Publishes three requests as one user: a buy in 北京, a rent in 苏州 and a buy in 苏州. It opens
 * BuyPageListActivity from the intent that MainActivity's buy tile starts, then applies the area
 * menu and the trade-type menu of dropDownMenu one after the other. After each choice it waits
 * until a title that should be excluded is gone, and then asserts which titles remain.
 */
package norrotec.com.imachinetool.ui.buy.list;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyPageListActivityTest {

    private static final String BUYER = "13920001501";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * type is the sellType; "1" and "4" are what the trade-type menu tells apart, since choosing
     * for_buy removes the "4" request and keeps the "1" ones.
     */
    private static void buy(String title, String type, String province, String city) {
        AppHost.publish(BUYER, "buy", "title", title, "sellType", type, "categoryMin", "1111", "number", "1",
                "price", "0", "province", province, "city", city, "desc", "急需");
    }

    /** From the home tile; the area menu keeps the requests of that city, the type menu buy or rent. */
    @Test
    public void areaAndTypeFiltersNarrowTheList() throws Exception {
        buy("北京求购车床", "1", "110000", "110100");
        buy("苏州求租车床", "4", "320000", "320500");
        buy("苏州求购车床", "1", "320000", "320500");
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.buy_layout).performClick();
        final BuyPageListActivity list = Robolectric.buildActivity(BuyPageListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waiting for the 北京 row makes sure the unfiltered first load has arrived before any
        // filter is applied.
        AppHost.waitUntil(() -> AppHost.rowTexts(list.mRefreshLayout).contains("北京求购车床"));

        AppHost.click(list.dropDownMenu, list.getString(R.string.district));
        AppHost.pickArea(list.dropDownMenu, "江苏省", "苏州市");
        // The wait is on the 北京 row vanishing, because the 苏州 rows are already present before the
        // filter and could not signal that the reload is done.
        AppHost.waitUntil(() -> !AppHost.rowTexts(list.mRefreshLayout).contains("北京求购车床"));
        List<String> rows = AppHost.rowTexts(list.mRefreshLayout);
        assertTrue(rows.toString(), rows.contains("苏州求租车床") && rows.contains("苏州求购车床"));

        AppHost.click(list.dropDownMenu, list.getString(R.string.trade_ways));
        AppHost.pickRow(list.dropDownMenu, list.getString(R.string.for_buy));
        AppHost.waitUntil(() -> !AppHost.rowTexts(list.mRefreshLayout).contains("苏州求租车床"));
        assertTrue(AppHost.rowTexts(list.mRefreshLayout).contains("苏州求购车床"));
        // The filters combine: the area stays 苏州市 after the type is picked, so the 北京 buy stays
        // out.
        assertFalse(AppHost.rowTexts(list.mRefreshLayout).contains("北京求购车床"));
    }
}
