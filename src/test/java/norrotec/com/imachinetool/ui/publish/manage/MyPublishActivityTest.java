/*
 * Publishes through AppHost.publish for a fresh user, opens MyPublishActivity and selects a tab.
 * The tab's fragment is found among those in the fragment manager by the string resource id stored
 * in its type argument. On the sales tab the row is closed and reopened, and the server status
 * goes to 5 and back to 3. There its modify button starts PublicSellActivity with tradeId, and on
 * the requests tab modify starts PublishBuyActivity with publishId.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My publications per kind, taken off and put back on the shelf, and opened for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPublishActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The list of the tab at the position, whose fragment is keyed by the tab's title. */
    private static View tab(MyPublishActivity activity, int position, int title) throws Exception {
        // Selecting the page makes the pager attach that page's fragment before the search below.
        activity.pagers.setCurrentItem(position);
        AppHost.settle();
        // Matches each fragment by its type argument, not by its index in getFragments; every
        // fragment there must have arguments for getInt to be reached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == title) return fragment.getView();
        }
        throw new AssertionError("no tab " + position);
    }

    @Test
    public void saleGoesOffAndOnTheShelfAndOpensForEditing() throws Exception {
        AppHost.publish("13960060101", "trade", "title", "我发布的车床", "price", "100", "id", "1", "sellType", "2");
        // Reads the sale's id before opening the screen, to compare with the tradeId extra later.
        int tradeId = AppHost.netReq().publishSell(0, 1).toBlocking().first().get(0).getId();
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPublishActivity.class)).setup().get();
        AppHost.settle();

        View sales = tab(activity, 2, R.string.rent_or_sale);
        List<String> texts = AppHost.texts(sales);
        assertTrue(texts.contains("我发布的车床"));
        AppHost.click(sales, "关闭");
        // Closing is asynchronous, so the test waits for its success toast before reading the
        // status.
        AppHost.waitUntil(() -> "下架成功！".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle();
        // Closed shows status 5, and after reopening the status is 3.
        assertEquals(5, AppHost.netReq().publishSell(0, 1).toBlocking().first().get(0).getStatus());
        AppHost.click(sales, "开启");
        AppHost.waitUntil(() -> "上架成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, AppHost.netReq().publishSell(0, 1).toBlocking().first().get(0).getStatus());

        // Settles after reopening so the row is current before modify is clicked.
        AppHost.settle();
        AppHost.click(sales, "修改");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicSellActivity.class.getName(), edit.getComponent().getClassName());
        // tradeId, read with a default of 0, must equal the id read before opening the screen.
        assertEquals(tradeId, edit.getIntExtra("tradeId", 0));
    }

    @Test
    public void buyRequestsAreListedUnderTheirTab() throws Exception {
        AppHost.publish("13960060102", "buy", "title", "我发布的求购");
        int buyId = AppHost.netReq().publishBuy(0, 1).toBlocking().first().get(0).getId();
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPublishActivity.class)).setup().get();
        AppHost.settle();

        View buys = tab(activity, 1, R.string.demand);
        assertTrue(AppHost.texts(buys).contains("我发布的求购"));
        AppHost.click(buys, "修改");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishBuyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(buyId, edit.getIntExtra("publishId", 0));
    }
}
