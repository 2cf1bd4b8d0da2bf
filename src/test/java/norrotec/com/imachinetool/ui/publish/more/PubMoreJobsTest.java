/*
 * Registers a company with a province and city, publishes four sales for it, then logs in as
 * another user and opens the company's profile. The profile's sales list must hold three of them.
 * Its more button starts PubMoreActivity with the owner's user id, and that screen lists all four,
 * with the last one published in the first row.
 */
package norrotec.com.imachinetool.ui.publish.more;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A merchant profile shows three of its publications of a kind; "more" lists all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class PubMoreJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Settles after every test so that work started in one test does not run into the next.
     */
    @After
    public void idle() throws Exception {
        AppHost.settle();
    }

    @Test
    public void moreListsAllSalesOfTheMerchant() throws Exception {
        AppHost.register("13930028001", "company", "nickName", "泰州机床", "province", "320000", "city", "321200");
        // Reads the company id right after registering, before logging in as the other user.
        int id = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        for (int i = 1; i <= 4; i++) {
            // Titles numbered 1 to 4 with prices 10000 to 40000.
            AppHost.publishSale("13930028001", "立式车床" + i, 10000 * i);
        }
        AppHost.login("13930028002");

        EnterpriseActivity profile = Robolectric.buildActivity(EnterpriseActivity.class,
                new Intent().putExtra("enterpriseId", id)).setup().get();
        RecyclerView three = (RecyclerView) profile.findViewById(R.id.m_pub_sales_recycler_view);
        // Waits for exactly three items although four sales exist.
        AppHost.waitUntil(() -> three.getAdapter().getItemCount() == 3);
        profile.findViewById(R.id.for_more_sales).performClick();
        Intent more = shadowOf(profile).getNextStartedActivity();
        // The extra must be the owner's user id from the server record, not the company id used to
        // open the profile.
        assertEquals(AppHost.server.user("13930028001").get("id").getAsInt(), more.getIntExtra("userId", 0));

        PubMoreActivity all = Robolectric.buildActivity(PubMoreActivity.class, more).setup().get();
        assertEquals("出售信息", ((Toolbar) all.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = (RecyclerView) all.findViewById(R.id.lib_swipe_refresh);
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        // Waits for the count and then for laid-out rows before reading child 0, which must be the
        // fourth sale.
        AppHost.waitUntil(() -> rows.getChildCount() > 0);
        assertTrue(AppHost.texts(rows.getChildAt(0)).contains("立式车床4"));
    }
}
