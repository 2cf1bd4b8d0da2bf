/*
 * Enterprise tests built on three helpers: company() registers a user with a full enterprise form
 * and returns its company id, tab() finds a list fragment by its boolean "type" argument, and
 * profile() opens EnterpriseActivity and waits for the enterprise's name. The tests cover the list
 * by a set location and then by a picked area, the "all" and "registered" tabs, members-only
 * contact numbers, and a profile's publications, collect button and circle. They also cover
 * opening a profile by userId, the VIP check before applying as agency, and an enterprise that has
 * an agency linking to AgencyDetailActivity. After each test the location property is cleared and
 * pending work is settled.
 */
package norrotec.com.imachinetool.ui.enterprise;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsalin.imachine.R;

import java.util.Arrays;
import java.util.HashMap;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseListActivity;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Enterprises around my location and by area; an enterprise's profile with its
 * publications, collecting it, its circle, applying as its agency (VIP only) or seeing its agency.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void idle() throws Exception {
        System.clearProperty("baidu.location");
        AppHost.settle();
    }

    /** An enterprise registered through the enterprise form's fields; returns its company id. */
    private static int company(String phone, String name, int province, int city) {
        // The contact phone is the registering phone itself; fax, contact_tel and mail are empty,
        // and area is "0".
        AppHost.register(phone, "company", "nickName", name, "legalPerson", "法人" + name, "industry", "机械制造",
                "scope", "数控机床", "desc", name + "简介", "fax", "", "province", String.valueOf(province),
                "city", String.valueOf(city), "area", "0", "addressDetail", name + "路1号", "contact", "联系人",
                "contactPhone", phone, "contact_tel", "", "mail", "");
        return AppHost.netReq().getSelfCompany().toBlocking().first().getId();
    }

    /** The list of the "all" tab, or of the "registered" one. */
    private static RecyclerView tab(EnterpriseListActivity list, boolean registered) {
        // The fragments are matched on their "type" argument: false is the "all" tab and true the
        // "registered" one. If neither fragment matches, an AssertionError is thrown.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getBoolean("type") == registered) {
                return (RecyclerView) page.getView().findViewById(R.id.lib_swipe_refresh);
            }
        }
        throw new AssertionError("no tab");
    }

    private static EnterpriseActivity profile(Intent intent, String name) throws Exception {
        EnterpriseActivity profile = Robolectric.buildActivity(EnterpriseActivity.class, intent).setup().get();
        // The profile loads after setup, so the test waits until the name view contains the
        // expected name.
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.enterprise_name_text)).contains(name));
        return profile;
    }

    @Test
    public void enterprisesAroundMyLocationThenByArea() throws Exception {
        company("13930023001", "苏州精机", 320000, 320500);
        company("13930023002", "南京重机", 320000, 320100);
        // The location permission is granted and the property set before the list is built, so the
        // list starts from that location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("baidu.location", "31.30,120.58,苏州市,观前街");

        EnterpriseListActivity list = Robolectric.buildActivity(EnterpriseListActivity.class, new Intent()).setup().get();
        AppHost.waitUntil(() -> AppHost.texts(list.findViewById(R.id.location_text)).contains("观前街"));
        // The cookie joins the province and city codes with the property's two numbers in reverse
        // order, so 31.30,120.58 becomes "-120.58-31.3", with 31.30 printed as 31.3.
        assertEquals("320000-320500-120.58-31.3", ((CustomApplication) list.getApplication()).getCookie("where"));
        RecyclerView rows = tab(list, false);
        // More than one child means both registered companies have been listed.
        AppHost.waitUntil(() -> rows.getChildCount() > 1);
        assertTrue(AppHost.texts(rows.getChildAt(0)).contains("南京重机"));
        assertTrue(AppHost.texts(rows).contains("苏州精机"));

        list.findViewById(R.id.search_action).performClick();
        // Picking 江苏省 ▸ 苏州市 replaces the location: the location text becomes 苏州市, 苏州精机 moves to
        // the first row and 南京重机 drops out.
        AppHost.pickArea(list.getWindow().getDecorView(), "江苏省", "苏州市");
        AppHost.waitUntil(() -> AppHost.texts(rows.getChildAt(0)).contains("苏州精机"));
        assertFalse(AppHost.texts(rows).contains("南京重机"));
        assertEquals("苏州市", AppHost.texts(list.findViewById(R.id.location_text)).get(0));

        // The intent started by the first row is opened through profile(), which checks that it
        // loads 苏州精机.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EnterpriseActivity.class.getName(), next.getComponent().getClassName());
        profile(next, "苏州精机");
    }

    /** "all" lists the enterprises nobody has registered yet (the seed's) too, "registered" those with a user. */
    @Test
    public void registeredTabListsOnlyRegisteredEnterprises() throws Exception {
        company("13930023011", "杭州机床城", 330000, 330100);
        AppHost.launch();
        EnterpriseListActivity list = Robolectric.buildActivity(EnterpriseListActivity.class, new Intent()).setup().get();
        AppHost.settle();
        list.findViewById(R.id.search_action).performClick();
        AppHost.pickArea(list.getWindow().getDecorView(), "浙江省", "杭州市");
        AppHost.waitUntil(() -> AppHost.rowTexts(tab(list, false)).containsAll(Arrays.asList("杭州机床城", "杭州数控设备厂")));
        // Each tab is its own fragment with its own load, so each one is waited on separately.
        AppHost.waitUntil(() -> AppHost.rowTexts(tab(list, true)).contains("杭州机床城"));
        assertFalse(AppHost.rowTexts(tab(list, true)).contains("杭州数控设备厂"));
    }

    /** The contact numbers (here of the seed's enterprise 3) are a members' right: a guest gets markup instead. */
    @Test
    public void contactNumbersAreForMembers() throws Exception {
        ((CustomApplication) RuntimeEnvironment.getApplication()).removeToken();
        // The app is launched after removing the token, so the first profile is seen as a guest.
        AppHost.launch();
        EnterpriseActivity profile = profile(new Intent().putExtra("enterpriseId", 3), "深圳精密锻压公司");
        assertEquals("<会员可见>", AppHost.texts(profile.findViewById(R.id.contact_phone_text)).get(0));

        // Membership is set on the server before login, and the reopened profile then shows the
        // seeded contact number.
        AppHost.server.setMember("13930023012", true, false);
        AppHost.login("13930023012");
        profile = profile(new Intent().putExtra("enterpriseId", 3), "深圳精密锻压公司");
        assertEquals("13875500003", AppHost.texts(profile.findViewById(R.id.contact_phone_text)).get(0));
    }

    @Test
    public void profileShowsPublicationsCollectsAndOpensTheCircle() throws Exception {
        int id = company("13930023003", "无锡数控", 320000, 320200);
        AppHost.publishSale("13930023003", "二手数控车床", 50000);
        AppHost.login("13930023004");

        EnterpriseActivity profile = profile(new Intent().putExtra("enterpriseId", id), "无锡数控");
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.m_pub_sales_layout)).contains("二手数控车床"));
        // Only a sale was published, so the services section ends up hidden.
        AppHost.waitUntil(() -> profile.findViewById(R.id.m_pub_services_layout).getVisibility() == View.GONE);

        profile.findViewById(R.id.collect_button).performClick();
        AppHost.waitUntil(() -> profile.findViewById(R.id.collect_button).isSelected());
        assertEquals(id, AppHost.netReq().listCollectedCompanies(0, 15).toBlocking().first().get(0).getId());

        AppHost.settle();
        profile.findViewById(R.id.see_circle_layout).performClick();
        Intent circle = shadowOf(profile).getNextStartedActivity();
        assertEquals(TaCircleActivity.class.getName(), circle.getComponent().getClassName());
        // The circle is opened with the server id of the company's user, not with the company id.
        assertEquals(AppHost.server.user("13930023003").get("id").getAsInt(), circle.getIntExtra("userId", 0));
    }

    @Test
    public void openedByItsUserTheProfileStillCollectsTheCompany() throws Exception {
        int id = company("13930023005", "常州锻压", 320000, 320400);
        int userId = AppHost.server.user("13930023005").get("id").getAsInt();
        AppHost.login("13930023006");

        // The profile is opened with userId instead of enterpriseId; collecting still stores the
        // company id returned by company().
        EnterpriseActivity profile = profile(new Intent().putExtra("userId", userId), "常州锻压");
        profile.findViewById(R.id.collect_button).performClick();
        AppHost.waitUntil(() -> profile.findViewById(R.id.collect_button).isSelected());
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(id, AppHost.netReq().listCollectedCompanies(0, 15).toBlocking().first().get(0).getId());
    }

    @Test
    public void applyingAsItsAgencyNeedsVip() throws Exception {
        int id = company("13930023007", "南通机械", 320000, 320600);
        AppHost.register("13930023008", "agency", "desc", "代理", "province", "320000", "city", "320600");
        AppHost.server.setMember("13930023008", false, false);
        AppHost.login("13930023008");

        EnterpriseActivity profile = profile(new Intent().putExtra("enterpriseId", id), "南通机械");
        profile.findViewById(R.id.apply_as_client_button).performClick();
        assertEquals("这是VIP所属权限", ShadowToast.getTextOfLatestToast());
        // For a member without VIP the click only shows the toast and starts no activity.
        assertNull(shadowOf(profile).getNextStartedActivity());

        AppHost.server.setMember("13930023008", false, true);
        AppHost.login("13930023008");
        // Membership with VIP is granted and the user logs in again on the same profile screen,
        // which is not reopened; the next click then moves on.
        AppHost.settle();
        profile.findViewById(R.id.apply_as_client_button).performClick();
        Intent apply = shadowOf(profile).getNextStartedActivity();
        assertEquals(BindRoleActivity.class.getName(), apply.getComponent().getClassName());
        // These extras match the enterprise case opened in BindRoleActivityTest.
        assertEquals(11, apply.getIntExtra("from", 0));
        assertEquals(id, apply.getIntExtra("enterpriseId", 0));
    }

    @Test
    public void enterpriseWithAnAgencyOpensItsAgency() throws Exception {
        int id = company("13930023009", "扬州机床", 320000, 321000);
        AppHost.register("13930023010", "agency", "desc", "扬州代理", "province", "320000", "city", "321000");
        // The enterprise is bound to the agency through the API rather than the UI: a code is sent
        // to the enterprise's phone, read back from the server, and submitted with the enterprise
        // id.
        AppHost.netReq().sendValidCode("13930023009", 4).toBlocking().first();
        HashMap<String, String> form = new HashMap<>();
        form.put("phone", "13930023009");
        form.put("code", AppHost.server.lastSmsCode("13930023009"));
        form.put("id", String.valueOf(id));
        AppHost.netReq().submitAgencyCompany(form).toBlocking().first();

        EnterpriseActivity profile = profile(new Intent().putExtra("enterpriseId", id), "扬州机床");
        // Once an agency is bound, the apply button shows R.string.see_his_agency, and its click
        // opens that agency instead of BindRoleActivity.
        assertEquals(profile.getString(R.string.see_his_agency),
                AppHost.texts(profile.findViewById(R.id.apply_as_client_button)).get(0));
        profile.findViewById(R.id.apply_as_client_button).performClick();
        Intent agency = shadowOf(profile).getNextStartedActivity();
        assertEquals(AgencyDetailActivity.class.getName(), agency.getComponent().getClassName());
        AgencyDetailActivity detail = Robolectric.buildActivity(AgencyDetailActivity.class, agency).setup().get();
        // The opened detail shows 扬州代理, the desc from the agency's register.
        AppHost.waitUntil(() -> AppHost.texts(detail.findViewById(R.id.agency_desc_text)).contains("扬州代理"));
    }
}
