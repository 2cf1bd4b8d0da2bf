/*
 * Opens SearchActivity with a searchType extra and searches by typing into the input and clicking
 * the search action, polling the result layout until the expected text appears. With one keyword,
 * type 1 finds sales and type 2 finds buy requests, and neither shows the other's. Typing part of
 * a model into type 1 lists suggestions in keywordRecyclerView, and picking one lists that model's
 * sales. Type 3 finds an agency by its description and by its user's nickname, and its row opens
 * AgencyDetailActivity.
 */
package norrotec.com.imachinetool.ui.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The search screen as the lists' search menu opens it. */
    private static SearchActivity open(int searchType) {
        // Does not settle, since every test waits for its own results.
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", searchType))
                .setup().get();
    }

    /**
     * Waits only until expected appears, so the absence checks made afterwards see the list as it
     * stands at that moment.
     */
    private static void search(final SearchActivity screen, String keyword, final String expected) throws Exception {
        ((EditText) screen.findViewById(R.id.input_text)).setText(keyword);
        screen.findViewById(R.id.search_action).performClick();
        AppHost.waitUntil(() -> AppHost.texts(screen.mRefreshLayout).contains(expected));
    }

    /** A keyword finds the publications of the searched kind only (1 sales, 2 buy requests). */
    @Test
    public void keywordFindsOnlyTheSearchedKind() throws Exception {
        AppHost.publish("13920001101", "trade", "title", "搜索甲号车床", "price", "1000", "id", "1", "sellType", "2");
        // The buy request is published with category, quantity, province and description given as
        // pairs.
        AppHost.publish("13920001101", "buy", "title", "搜索甲号求购", "price", "0", "sellType", "1",
                "categoryMin", "1111", "number", "1", "province", "110000", "desc", "急需");

        SearchActivity sales = open(1);
        search(sales, "搜索甲号", "搜索甲号车床");
        assertFalse(AppHost.texts(sales.mRefreshLayout).contains("搜索甲号求购"));

        SearchActivity buys = open(2);
        search(buys, "搜索甲号", "搜索甲号求购");
        assertFalse(AppHost.texts(buys.mRefreshLayout).contains("搜索甲号车床"));
    }

    /** Typing part of a model suggests the machine models; picking one lists the sales of that model. */
    @Test
    public void pickedModelSuggestionListsItsSales() throws Exception {
        AppHost.publish("13920001102", "trade", "title", "型号建议铣床", "price", "1000", "id", "2", "sellType", "2");
        final SearchActivity sales = open(1);
        ((EditText) sales.findViewById(R.id.input_text)).setText("X50");
        // Polls until the suggestion is shown, then looks it up again to click it.
        AppHost.waitUntil(() -> AppHost.find(sales.keywordRecyclerView, "X5032") != null);
        AppHost.find(sales.keywordRecyclerView, "X5032").performClick();
        AppHost.waitUntil(() -> AppHost.texts(sales.mRefreshLayout).contains("型号建议铣床"));
    }

    /** Type 3: an agency is found by what its row shows (its description, its user's nickname) and opens. */
    @Test
    public void keywordFindsAnAgencyByItsRow() throws Exception {
        AppHost.register("13920001103", "agency", "desc", "搜索乙号代理", "province", "330000", "city", "330100");
        AppHost.launch();
        // Each search opens a fresh screen; a substring of the description, the keyword and
        // another substring, all find the agency.
        search(open(3), "代理", "搜索乙号代理");
        search(open(3), "乙号", "搜索乙号代理");
        SearchActivity agencies = open(3);
        search(agencies, "用户1103", "搜索乙号代理");
        ((RecyclerView) agencies.mRefreshLayout.findViewById(R.id.lib_swipe_refresh)).getChildAt(0).performClick();
        Intent next = shadowOf(agencies).getNextStartedActivity();
        assertEquals(AgencyDetailActivity.class.getName(), next.getComponent().getClassName());
        AgencyDetailActivity profile = Robolectric.buildActivity(AgencyDetailActivity.class, next).setup().get();
        // The profile loads asynchronously, so the test waits until its description view shows the
        // text.
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.agency_desc_text)).contains("搜索乙号代理"));
    }
}
