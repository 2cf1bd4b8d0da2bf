/*
 * Publishes two sales, machine 1 with sellType 2 and machine 2 with sellType 8, and opens the sale
 * list through the home tile. It then checks that the category drop-down narrows the rows to one
 * machine's category, that "unlimited" brings both back, and that the trade-way drop-down keeps
 * only sales of the chosen way. The list reloads asynchronously, so each filter is checked by
 * waiting for a row to leave or come back.
 */
package norrotec.com.imachinetool.ui.sell.list;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalePageListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // All tests of the class share the one server started here.
        AppHost.startServer();
    }

    /**
     * From the home tile; the category menu (second, then third category) keeps the sales
     * whose machine's category lies under the chosen third one, the trade-way menu those of that type.
     */
    @Test
    public void categoryAndTradeWayFiltersNarrowTheList() throws Exception {
        AppHost.publish("13920001001", "trade", "title", "筛选数控车床", "price", "1000", "id", "1", "sellType", "2");
        AppHost.publish("13920001001", "trade", "title", "筛选立式铣床", "price", "1000", "id", "2", "sellType", "8");
        // The list is built from the intent the home tile started, so it gets the same extras it
        // gets in the app.
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.sale_layout).performClick();
        final SalePageListActivity list = Robolectric.buildActivity(SalePageListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the first load to show the newly published rows before any filter is applied.
        AppHost.waitUntil(() -> AppHost.rowTexts(list.mRefreshLayout).contains("筛选立式铣床"));
        assertTrue(AppHost.rowTexts(list.mRefreshLayout).contains("筛选数控车床"));

        AppHost.click(list.dropDownMenu, list.getString(R.string.category));
        // Picks a second-level category and then a third-level one; the list keeps only sales
        // whose machine sits under the third.
        AppHost.pickRow(list.dropDownMenu, "车床");
        AppHost.pickRow(list.dropDownMenu, "数控车床");
        // Waits until the milling machine row is gone, then checks that the lathe row is still
        // there.
        AppHost.waitUntil(() -> !AppHost.rowTexts(list.mRefreshLayout).contains("筛选立式铣床"));
        List<String> rows = AppHost.rowTexts(list.mRefreshLayout);
        assertTrue(rows.toString(), rows.contains("筛选数控车床"));

        AppHost.click(list.dropDownMenu, list.getString(R.string.category));
        // Clears the category filter before the trade-way menu is used, so the two filters are
        // tested one at a time.
        AppHost.pickRow(list.dropDownMenu, list.getString(R.string.unlimited));
        AppHost.waitUntil(() -> AppHost.rowTexts(list.mRefreshLayout).contains("筛选立式铣床"));
        AppHost.click(list.dropDownMenu, list.getString(R.string.trade_ways));
        // Renting out keeps the sale published with sellType 8 and drops the one with sellType 2.
        AppHost.pickRow(list.dropDownMenu, list.getString(R.string.rent_out));
        AppHost.waitUntil(() -> !AppHost.rowTexts(list.mRefreshLayout).contains("筛选数控车床"));
        assertTrue(AppHost.rowTexts(list.mRefreshLayout).contains("筛选立式铣床"));
    }
}
