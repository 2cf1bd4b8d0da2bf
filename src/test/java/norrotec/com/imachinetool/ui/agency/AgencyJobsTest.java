package norrotec.com.imachinetool.ui.agency;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsalin.imachine.R;

import java.util.HashMap;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.tools.MultipartBuilder;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.agency.list.AgencyListActivity;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Agencies by area; an agency's profile with its publications, collecting it and its
 * circle, also as an enterprise's own agency.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void idle() throws Exception {
        // Lets late answers of the io threads and posted looper work finish before the next test
        // starts.
        AppHost.settle();
    }

    /** An agency registered through the agency form's fields; returns its user id. */
    private static int agency(String phone, String desc, int province, int city) {
        AppHost.register(phone, "agency", "desc", desc, "province", String.valueOf(province),
                "city", String.valueOf(city), "area", "0", "contact", "联系人", "contactPhone", phone);
        return AppHost.server.user(phone).get("id").getAsInt();
    }

    /** A service of the VIP agency (publishing right set on the server, as only a test may). */
    private static void service(String phone, String title) {
        AppHost.server.setMember(phone, false, true);
        // Logs in again after the server change, so createService runs with this agency's token
        // and current rights.
        AppHost.login(phone);
        AppHost.netReq().createService(new MultipartBuilder(MultipartBody.FORM).addField("title", title)
                .addField("serviceType", "3").addField("desc", title).build()).toBlocking().first();
    }

    private static AgencyDetailActivity profile(Intent intent, String desc) throws Exception {
        AgencyDetailActivity profile = Robolectric.buildActivity(AgencyDetailActivity.class, intent).setup().get();
        // The profile loads on the io threads; once its description shows, the other fields can be
        // read at once.
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.agency_desc_text)).contains(desc));
        return profile;
    }

    @Test
    public void agenciesByAreaOpenTheirProfile() throws Exception {
        int suzhou = agency("13930026001", "苏州代理商", 320000, 320500);
        agency("13930026002", "南京代理商", 320000, 320100);

        AgencyListActivity list = Robolectric.buildActivity(AgencyListActivity.class, new Intent()).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lib_swipe_refresh);
        // Waiting until Nanjing's agency leads the list proves the unfiltered load has arrived
        // before Suzhou's row is checked.
        AppHost.waitUntil(() -> rows.getChildCount() > 1 && AppHost.texts(rows.getChildAt(0)).contains("南京代理商"));
        assertTrue(AppHost.texts(rows).contains("苏州代理商"));

        list.findViewById(R.id.search_action).performClick();
        // The search action opened the two-level area list; picking province and city must leave
        // only the agency registered there.
        AppHost.pickArea(list.getWindow().getDecorView(), "江苏省", "苏州市");
        AppHost.waitUntil(() -> AppHost.texts(rows.getChildAt(0)).contains("苏州代理商"));
        assertFalse(AppHost.texts(rows).contains("南京代理商"));
        // The id is shown as "M" plus the user id padded to six digits, e.g. 42 gives "ID
        // M000042", with no separate "ID：" label.
        assertTrue(AppHost.texts(rows).contains(String.format("ID M%06d", suzhou)) && !AppHost.texts(rows).contains("ID："));

        rows.getChildAt(0).performClick();
        // The row's click only records the started intent, so the test starts the profile itself
        // from it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(suzhou, next.getIntExtra("userId", 0));
        AgencyDetailActivity profile = profile(next, "苏州代理商");
        assertEquals("用户6001", AppHost.texts(profile.findViewById(R.id.agency_name_text)).get(0));
    }

    @Test
    public void profileShowsPublicationsCollectsAndOpensTheCircle() throws Exception {
        int userId = agency("13930026003", "无锡代理商", 320000, 320200);
        service("13930026003", "上门调试服务");
        // A second phone views the profile, so the member-only fields are hidden.
        AppHost.login("13930026004");

        AgencyDetailActivity profile = profile(new Intent().putExtra("userId", userId), "无锡代理商");
        // its number is a members' right: markup in its place, which tapping doesn't dial
        assertEquals("<会员可见>", AppHost.texts(profile.findViewById(R.id.agency_phone_text)).get(0));
        profile.findViewById(R.id.agency_phone_text).performClick();
        // No started activity means the tap dialled nothing.
        assertNull(shadowOf(profile).getNextStartedActivity());
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.m_pub_services_layout)).contains("上门调试服务"));
        // The agency published only a service, so its sales section is hidden.
        AppHost.waitUntil(() -> profile.findViewById(R.id.m_pub_sales_layout).getVisibility() == View.GONE);

        profile.findViewById(R.id.collect_button).performClick();
        AppHost.waitUntil(() -> profile.findViewById(R.id.collect_button).isSelected());
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());
        // Checks the server side too: the agency is the first entry of the user's collection.
        assertEquals(userId, AppHost.netReq().listCollectedAgencies(0, 15).toBlocking().first().get(0).getUserId());

        // Lets the collect request and the click's re-enabling post run, so the next tap is not
        // swallowed.
        AppHost.settle();
        profile.findViewById(R.id.see_circle_layout).performClick();
        Intent circle = shadowOf(profile).getNextStartedActivity();
        assertEquals(TaCircleActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(userId, circle.getIntExtra("userId", 0));
        assertEquals("用户6003", circle.getStringExtra("nickname"));
    }

    @Test
    public void myEnterprisesAgencyShowsItsPublications() throws Exception {
        agency("13930026005", "常州代理商", 320000, 320400);
        service("13930026005", "刀具更换服务");
        AppHost.register("13930026006", "company", "nickName", "常州机床厂", "province", "320000", "city", "320400");
        // register left the app logged in as the enterprise, so this returns its own company.
        int companyId = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        AppHost.login("13930026005");
        // The agency asks for an SMS code to the enterprise's phone, then binds the company with
        // that code and the company id.
        AppHost.netReq().sendValidCode("13930026006", 4).toBlocking().first();
        HashMap<String, String> form = new HashMap<>();
        form.put("phone", "13930026006");
        form.put("code", AppHost.server.lastSmsCode("13930026006"));
        form.put("id", String.valueOf(companyId));
        AppHost.netReq().submitAgencyCompany(form).toBlocking().first();

        // Me ▸ my agency (members only): the enterprise's agency as the server hands it, opened with it
        AppHost.server.setMember("13930026006", true, false);
        // Logs in again after the membership change, so the app's user carries it.
        AppHost.login("13930026006");
        Agency mine = AppHost.netReq().getCompanyAgency().toBlocking().first();
        // Opened with the Agency object itself instead of a user id.
        AgencyDetailActivity profile = profile(new Intent().putExtra("agency", mine), "常州代理商");
        // As a member the phone number shows in plain text, not the markup a stranger sees.
        assertEquals("13930026005", AppHost.texts(profile.findViewById(R.id.agency_phone_text)).get(0));
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.m_pub_services_layout)).contains("刀具更换服务"));
    }
}
