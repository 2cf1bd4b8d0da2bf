/*
 * Checks the Me tab against account state seeded per test. Each test seeds or registers a user on
 * the test server, then either logs in or stays a guest. It launches the main screen and selects
 * bottom-navigation item 4 before finding the MeFragment. Assertions read the visible texts, the
 * order badge counts and the intents the tab starts, using the fragment's grid fields directly.
 * clickCell finds a role cell by its adapter item id, which is the string resource of its label,
 * so tests do not depend on cell positions.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norsalin.imachine.R;

import java.util.Arrays;
import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.orders.list.OrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab's account summary (identity, membership, order badges, the cells of
 * the user's role) and an enterprise's own agency; the membership gates of its cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** The main screen as launched for the given phone (null: a guest), on its Me tab. */
    private static MeFragment openMeTab(String phone) throws Exception {
        // A null phone skips login, so the launch uses whatever session the application already
        // holds; the guest case clears it first.
        if (phone != null) AppHost.login(phone);
        MainActivity main = AppHost.launch();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        AppHost.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) return (MeFragment) fragment;
        }
        throw new AssertionError("no Me tab");
    }

    private static void clickCell(MeFragment me, int textId) throws Exception {
        GridView grid = me.mGridView;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Cells match by id, not position: for R.string.my_agency the cell whose getItemId
            // equals that resource is clicked.
            if (grid.getAdapter().getItemId(i) == textId) {
                // The click passes the same id getItemId returned, so the grid's listener sees
                // what a real tap would give.
                grid.performItemClick(grid.getChildAt(i), i, textId);
                AppHost.settle();
                return;
            }
        }
        // The label text, not the raw resource id, goes into the failure message.
        throw new AssertionError("no cell " + me.getString(textId));
    }

    @Test
    public void enterpriseMemberSeesItsSummary() throws Exception {
        // The first phone buys from a sale published by the second, giving it exactly one bought
        // order for the badge check below.
        AppHost.placeOrder("13960060051", AppHost.publishSale("13960060052", "二手车床", 5000), 2);
        // Flag 3 is the value enterprise registration leaves on the user in
        // EnterpriseEditActivityTest.
        AppHost.server.user("13960060051").addProperty("flag", 3);
        AppHost.server.user("13960060051").addProperty("status", 4);
        AppHost.server.setMember("13960060051", true, false);

        MeFragment me = openMeTab("13960060051");
        List<String> texts = AppHost.texts(me.getView());
        // The expiry is expected as the label followed by the first ten characters of the server's
        // expiresTime, not the full value.
        assertTrue(texts.containsAll(Arrays.asList("用户0051", "企业会员",
                AppHost.server.user("13960060051").get("coustomCode").getAsString(),
                "到期时间：" + AppHost.server.user("13960060051").get("expiresTime").getAsString().substring(0, 10),
                "我的代理商", "我的资料")));
        assertFalse(texts.contains("我的企业"));
        assertFalse(texts.contains("添加企业"));
        assertFalse(texts.contains("成为企业"));
        // The first badge slot counts the one bought order placed above; the other four slots stay
        // 0.
        assertEquals(Arrays.asList(1, 0, 0, 0, 0), me.orderTabAdapter.badgeCounts);

        // The first order cell is the one the badge was counted for, and it must open the list
        // with orderType "bought".
        me.mOrderGridView.getChildAt(0).performClick();
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bought", next.getStringExtra("orderType"));
    }

    @Test
    public void cellsFollowTheRole() throws Exception {
        // a buyer (agency flag, no membership) with the publishing right, in review
        AppHost.server.user("13960060053").addProperty("flag", 2);
        // Status 2 shows as the in-review suffix on the membership label asserted below.
        AppHost.server.user("13960060053").addProperty("status", 2);
        AppHost.server.setMember("13960060053", false, true);
        List<String> texts = AppHost.texts(openMeTab("13960060053").getView());
        assertTrue(texts.containsAll(Arrays.asList("采购商VIP(审核中)", "我的企业", "添加代理商", "添加企业")));
        assertFalse(texts.contains("我的代理商"));

        // logged out as the profile screen does it
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        // Token removal, an empty Usr and the login flag set to false together put the app in the
        // guest state the next launch shows.
        app.removeToken();
        app.getUsr().updateUsr(new Usr());
        app.getUsr().setLogin(false);
        MeFragment guest = openMeTab(null);
        texts = AppHost.texts(guest.getView());
        assertTrue(texts.containsAll(Arrays.asList("成为企业", "成为代理商", "成为采购商", "关于我们")));
        assertFalse(texts.contains("我的企业"));
        // A guest tapping an order cell is sent to LoginActivity instead of the order list.
        guest.mOrderGridView.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void membershipGatesStayClosed() throws Exception {
        // This phone was never seeded, so the be_member cell answers with a dialog and starts no
        // screen.
        MeFragment user = openMeTab("13960060054");
        clickCell(user, R.string.be_member);
        assertTrue(AppHost.texts(AppHost.dialog()).contains("成为企业"));
        assertNull(shadowOf(user.getActivity()).getNextStartedActivity());

        // Registered as a company but setMember is never called, so the agency cell asks for an
        // upgrade instead of opening anything.
        AppHost.register("13960060055", "company", "nickName", "无会员机床厂");
        MeFragment enterprise = openMeTab("13960060055");
        clickCell(enterprise, R.string.my_agency);
        assertTrue(AppHost.texts(AppHost.dialog()).contains(enterprise.getString(R.string.remind_upgrade_member)));
        assertNull(shadowOf(enterprise.getActivity()).getNextStartedActivity());
    }

    @Test
    public void enterpriseOpensItsAgency() throws Exception {
        AppHost.register("13960060056", "company", "nickName", "有代理机床厂");
        AppHost.server.setMember("13960060056", true, false);
        // The company id is read back through the client's network layer; the agency relation is
        // created with it later.
        int companyId = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        MeFragment me = openMeTab("13960060056");
        clickCell(me, R.string.my_agency);
        // With no agency linked, the cell only shows a toast; it is awaited because the lookup
        // finishes asynchronously.
        AppHost.waitUntil(() -> "您还没有代理商".equals(ShadowToast.getTextOfLatestToast()));

        AppHost.register("13960060057", "agency", "contact", "王经理");
        // Links the new agency to the company, so reopening the tab lets the same cell open that
        // agency's detail.
        AppHost.netReq().addCompanyRelation(companyId).toBlocking().first();
        me = openMeTab("13960060056");
        clickCell(me, R.string.my_agency);
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(AgencyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The parcelled Agency must carry the server id of the agency user registered above.
        assertEquals(AppHost.server.user("13960060057").get("id").getAsInt(),
                ((Agency) next.getParcelableExtra("agency")).getUserId());
    }
}
