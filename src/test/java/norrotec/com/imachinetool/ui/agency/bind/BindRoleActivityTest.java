/*
 * Robolectric tests that drive BindRoleActivity against the server AppHost starts once per class.
 * Each test logs in, opens the activity with a "from" extra, and lets add() fill phone and name,
 * request a code, enter it and submit. The test then checks the latest toast, whether the activity
 * finishes, and the flag the server keeps for the added phone. Because the server is started once
 * for the whole class, each test uses its own phone numbers (…081 to …088) instead of relying on
 * any reset between tests.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import android.content.Intent;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Adding an agency (Me ▸ add agency, from 13) or an enterprise (from 11, an enterprise's
 * profile) by its phone and the SMS code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindRoleActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    private static BindRoleActivity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume; the settle afterwards lets
        // its first loads finish before the caller reads views.
        BindRoleActivity activity = Robolectric.buildActivity(BindRoleActivity.class, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    private static Intent from(int from) {
        return new Intent(RuntimeEnvironment.getApplication(), BindRoleActivity.class).putExtra("from", from);
    }

    /** Types the phone and a name, asks for the code, then types the given code and adds. */
    private static void add(BindRoleActivity activity, String phone, String code) throws Exception {
        activity.phoneNumberText.setText(phone);
        activity.roleNameText.setText("赵经理");
        activity.getVerifyCodeText.performClick();
        AppHost.settle();
        // A null code means the right one, which is the code the server last sent to that phone;
        // it can only be read once the code request above has settled. Any other string is typed
        // as given, so a test can send a wrong code.
        activity.verifyCodeText.setText(code != null ? code : AppHost.server.lastSmsCode(phone));
        activity.longButton.performClick();
        AppHost.settle();
    }

    @Test
    public void agencyIsAddedByPhoneAndCode() throws Exception {
        AppHost.login("13960060081");
        BindRoleActivity activity = open(from(13));
        assertEquals("添加经销商", activity.toolbar.getTitle().toString());
        // The added phone starts as an ordinary user; after the add, the flag the server stores
        // for it is asserted to be 2.
        add(activity, "13960060082", null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(2, AppHost.server.user("13960060082").get("flag").getAsInt());
    }

    @Test
    public void wrongCodeOwnPhoneAndTakenPhoneAreRefused() throws Exception {
        AppHost.login("13960060083");
        BindRoleActivity activity = open(from(13));
        add(activity, "13960060084", "000000x");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused add leaves the target's flag at 1.
        assertEquals(1, AppHost.server.user("13960060084").get("flag").getAsInt());

        activity.phoneNumberText.setText("13960060083");
        // No settle follows this click, so the own-phone refusal is raised as a toast right away,
        // before any reply could arrive.
        activity.getVerifyCodeText.performClick();
        assertEquals("您不能输入自己的手机号", ShadowToast.getTextOfLatestToast());

        // Setting the flag to 3 on the server beforehand makes this phone already taken, so the
        // add that follows is refused.
        AppHost.server.user("13960060085").addProperty("flag", 3);
        add(open(from(13)), "13960060085", null);
        assertEquals("该经销商已经被添加", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterpriseIsAddedFromItsProfile() throws Exception {
        AppHost.register("13960060086", "company", "nickName", "西部重型机床厂", "contactPhone", "13960060087");
        // The company id is read straight after the register of …086, before the test logs in as
        // …088.
        int companyId = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        AppHost.server.setMember("13960060088", true, true); // the enterprise's number is a members' right
        AppHost.login("13960060088");

        // With from 11 and an enterpriseId, the form comes prefilled from that enterprise: its
        // name is shown and locked, and its contactPhone from the register fills the phone field.
        BindRoleActivity activity = open(from(11).putExtra("enterpriseId", companyId));
        assertEquals("西部重型机床厂", activity.roleNameText.getText().toString());
        assertFalse(activity.roleNameText.isEnabled());
        assertEquals("13960060087", activity.phoneNumberText.getText().toString());
        add(activity, "13960060087", null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After the add, the logged-in user's agency-company list has this enterprise as its first
        // entry.
        assertEquals("西部重型机床厂", AppHost.netReq().listAgencyCompanies().toBlocking().first().get(0).getName());
    }
}
