/*
 * Tests for SelectEnterprisePageActivity, where search() opens the page, types a keyword into the
 * toolbar input and clicks search, and the tests then click "关联" on the found rows. Without the
 * register extra, relating adds the enterprise to the logged-in user, and a second try is refused
 * and leaves the page open. With the extra, picking an unregistered enterprise finishes the page
 * and starts EnterpriseEditActivity prefilled with its name; sending that form registers the user
 * as the enterprise. The two links under the list lead to BindRoleActivity with from 12 and to the
 * edit form.
 */
package norrotec.com.imachinetool.ui.agency.bind.enterprise.select;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;
import norrotec.com.imachinetool.view.InputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking an existing enterprise, found by name, to relate it to me (Me ▸ add enterprise),
 * and the way on to register a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectEnterprisePageActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * The extra is only put when register is true, so the false case exercises the page with the
     * extra absent.
     */
    private static SelectEnterprisePageActivity search(boolean register, String keyword) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectEnterprisePageActivity.class);
        if (register) intent.putExtra("isRegisterEnterprise", true);
        SelectEnterprisePageActivity activity = Robolectric.buildActivity(SelectEnterprisePageActivity.class, intent).setup().get();
        // Settling once after setup and again after the search click makes the rows that are read
        // reflect the keyword's result.
        AppHost.settle();
        ((EditText) activity.toolbar.findViewById(R.id.input_text)).setText(keyword);
        activity.toolbar.findViewById(R.id.search_action).performClick();
        AppHost.settle();
        return activity;
    }

    @Test
    public void agencyRelatesAnEnterprise() throws Exception {
        // …061's company is what the keyword 东方精密 finds. …062, the user who relates it, is given
        // flag 2 and a membership directly on the server.
        AppHost.register("13960060061", "company", "nickName", "东方精密机床厂");
        AppHost.server.user("13960060062").addProperty("flag", 2);
        AppHost.server.setMember("13960060062", false, true);
        AppHost.login("13960060062");

        SelectEnterprisePageActivity activity = search(false, "东方精密");
        View root = activity.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).contains("东方精密机床厂"));
        AppHost.click(root, "关联");
        // On success the page closes itself, so the test waits for finishing before reading the
        // toast and the server's list.
        AppHost.waitUntil(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("东方精密机床厂", AppHost.netReq().listAgencyCompanies().toBlocking().first().get(0).getName());

        // the same one a second time is refused with the server's word
        activity = search(false, "东方精密");
        AppHost.click(activity.getWindow().getDecorView(), "关联");
        AppHost.settle();
        assertEquals("已经被添加", ShadowToast.getTextOfLatestToast());
        // A refused relation leaves the page open.
        assertFalse(activity.isFinishing());
    }

    /** The row of the enterprise of the given name in the list. */
    private static View row(SelectEnterprisePageActivity activity, String name) {
        // Rows are looked up by name in the RecyclerView with id lib_swipe_refresh. The assertion
        // message carries the name, so a failure shows which enterprise was not found.
        View row = AppHost.row((RecyclerView) activity.mRefreshLayout.findViewById(R.id.lib_swipe_refresh), name);
        assertNotNull("no row " + name, row);
        return row;
    }

    /**
     * Me ▸ be an enterprise: a plain user picks the enterprise he registers as, one nobody has registered
     * yet (from the seed), and sends its form; another user's enterprise can't be taken over.
     */
    @Test
    public void userRegistersAsAPickedEnterprise() throws Exception {
        AppHost.register("13960060064", "company", "nickName", "无锡精工机床厂");
        // The id of …064's company is kept to check afterwards that the refused takeover did not
        // mark it as applied.
        int taken = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        AppHost.login("13960060065");
        AppHost.launch();
        SelectEnterprisePageActivity activity = search(true, "精工");
        AppHost.click(row(activity, "无锡精工机床厂"), "关联");
        AppHost.settle();
        assertEquals("该企业已被注册", ShadowToast.getTextOfLatestToast());
        // After the refusal, isApplied is still false for the enterprise that is already
        // registered.
        assertFalse(AppHost.netReq().getCompany(String.valueOf(taken)).toBlocking().first().isApplied());

        // The keyword 精工 also matches 宁波精工机械厂, which no test registers; picking it succeeds and
        // finishes the page.
        AppHost.click(row(activity, "宁波精工机械厂"), "关联");
        AppHost.waitUntil(activity::isFinishing);
        // The form is built from the intent the select page started, so its prefilled company name
        // shows that the picked enterprise was passed along.
        EnterpriseEditActivity form = Robolectric.buildActivity(EnterpriseEditActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AppHost.settle();
        assertEquals("宁波精工机械厂", ((InputLayout) form.findViewById(R.id.company_name_text)).getText());
        form.findViewById(R.id.city_text).performClick();
        // Clicking the city field opens a picker, and pickOptions chooses province, city and
        // district in that order.
        AppHost.pickOptions("浙江省", "宁波市", "鄞州区");
        ((InputLayout) form.findViewById(R.id.license_number_text)).setText("91330200000000000X");
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_common, 0);
        // Sending goes through the toolbar's action_common item and then a confirmation dialog
        // whose "确定" button is clicked.
        AppHost.settle();
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.waitUntil(form::isFinishing);
        // Once the form is sent, …065's flag on the server is 3 and getSelfCompany returns the
        // picked enterprise.
        assertEquals(3, AppHost.server.user("13960060065").get("flag").getAsInt());
        assertEquals("宁波精工机械厂", AppHost.netReq().getSelfCompany().toBlocking().first().getName());
    }

    @Test
    public void newOnesAreAddedOrRegisteredElsewhere() throws Exception {
        AppHost.login("13960060063");
        // An empty keyword is enough here, because the link below the list is clicked rather than
        // a row.
        SelectEnterprisePageActivity add = search(false, "");
        AppHost.click(add.getWindow().getDecorView(), "列表中没有？添加新企业");
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(BindRoleActivity.class.getName(), next.getComponent().getClassName());
        // The select page hands BindRoleActivity from 12; the default of 0 makes a missing extra
        // fail the assertion.
        assertEquals(12, next.getIntExtra("from", 0));

        SelectEnterprisePageActivity register = search(true, "");
        AppHost.click(register.getWindow().getDecorView(), "注册企业");
        assertEquals(EnterpriseEditActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
