/*
 * Creates one item of each kind as other users and keeps each id. It then logs in as …094,
 * collects every item, opens CollectionsActivity, and checks each tab by index for the item's
 * title. Finally it removes the service from the collection through NetReq, posts BaseTag(110) on
 * RxBus while the screen is open, and checks that the services tab no longer lists it.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import android.content.Intent;
import android.view.View;

import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.MultipartBuilder;

import okhttp3.MultipartBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My collections, one tab per kind (circles, sales, buys, agencies, enterprises, news,
 * services); collecting happens on the detail screens, here through NetReq.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * A multipart form with a single field, enough for createService and createCircle.
     */
    private static MultipartBody form(String key, String value) {
        return new MultipartBuilder(MultipartBody.FORM).addField(key, value).build();
    }

    /**
     * The pager is moved to the tab and settled before the fragment's view is read, so the tab has
     * loaded its list.
     */
    private static View tab(CollectionsActivity activity, int position) throws Exception {
        activity.mViewPager.setCurrentItem(position);
        AppHost.settle();
        return activity.collectionAdapter.getItem(position).getView();
    }

    @Test
    public void everyKindIsListedUnderItsTab() throws Exception {
        NetReq netReq = AppHost.netReq();
        AppHost.publish("13960060091", "trade", "title", "收藏的车床", "price", "100", "id", "1", "sellType", "2");
        int trade = netReq.publishSell(0, 1).toBlocking().first().get(0).getId();
        AppHost.publish("13960060091", "buy", "title", "收藏的求购");
        int buy = netReq.publishBuy(0, 1).toBlocking().first().get(0).getId();
        netReq.createService(form("title", "收藏的服务")).toBlocking().first();
        int service = netReq.publishService(0, 1).toBlocking().first().get(0).getId();
        netReq.createCircle(form("content", "收藏的圈子")).toBlocking().first();
        CircleCondition mine = new CircleCondition();
        // The circle just created is found by searching circles by the server id of the user who
        // created it.
        mine.setUserId(AppHost.server.user("13960060091").get("id").getAsInt());
        int circle = netReq.searchCircles(mine, 0).toBlocking().first().get(0).getId();
        AppHost.register("13960060092", "company", "nickName", "收藏的机床厂");
        int company = netReq.getSelfCompany().toBlocking().first().getId();
        AppHost.register("13960060093", "agency", "desc", "收藏的代理商");
        int agency = netReq.initAgency().toBlocking().first().getId();

        AppHost.login("13960060094");
        // ids is indexed by flag - 1, so flag 1 collects the sale, 2 the buy, 3 the agency, 4 the
        // company, 5 the item with id 1 and 6 the service. Circles are collected through their own
        // call below.
        int[] ids = {trade, buy, agency, company, 1, service};
        for (int flag = 1; flag <= 6; flag++) netReq.addCollect(flag, ids[flag - 1]).toBlocking().first();
        netReq.collectCircle(circle).toBlocking().first();

        CollectionsActivity activity = Robolectric.buildActivity(CollectionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionsActivity.class)).setup().get();
        AppHost.settle();
        // Titles follow the tab order: index 0 is the circle, and indexes 1 to 6 match flags 1 to
        // 6. So index 5 expects 数控机床市场回暖, the title the server gives the flag-5 item with id 1.
        String[] titles = {"收藏的圈子", "收藏的车床", "收藏的求购", "收藏的代理商", "收藏的机床厂", "数控机床市场回暖", "收藏的服务"};
        for (int i = 0; i < titles.length; i++) {
            List<String> texts = AppHost.texts(tab(activity, i));
            // The message lists the tab's texts, so a failure shows what the tab held instead.
            assertTrue(titles[i] + " in " + texts, texts.contains(titles[i]));
        }

        // uncollected on its detail screen, which posts 110
        netReq.removeCollect(6, service).toBlocking().first();
        RxBus.getInstance().post(new BaseTag(110));
        AppHost.settle();
        // Tab 6 is the tab of flag 6, the services.
        assertFalse(AppHost.texts(tab(activity, 6)).contains("收藏的服务"));
    }
}
