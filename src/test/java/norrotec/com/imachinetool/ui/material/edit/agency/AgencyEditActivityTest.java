/*
 * Drives AgencyEditActivity along two paths. One is a buyer registration opened with the editBuyer
 * extra. The other edits an existing agency, reached from MaterialActivity's modify action after
 * the review was set to failed. Form fields are set directly on the activity, and the city dialog
 * is confirmed with its initial choice. submit fires the toolbar's common action, and a
 * confirmation dialog follows. Results are read from the server record and from the agency fetched
 * back with initAgency.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering as a buyer or an agency (Me ▸ be buyer / be agency) with an identity-card
 * picture, and updating the agency material from the material screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class AgencyEditActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    private static AgencyEditActivity open(Intent intent) throws Exception {
        AgencyEditActivity activity = Robolectric.buildActivity(AgencyEditActivity.class, intent).setup().get();
        // Settling after setup lets the screen finish loading its data before fields are read or
        // set.
        AppHost.settle();
        return activity;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), AgencyEditActivity.class);
    }

    private static void submit(AgencyEditActivity activity) throws Exception {
        // Submitting goes through the toolbar item action_common, the same route a tap takes.
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_common, 0);
        AppHost.settle();
    }

    @Test
    public void buyerIsRegisteredWithItsIdCard() throws Exception {
        AppHost.login("13960060131");
        AgencyEditActivity activity = open(intent().putExtra("editBuyer", true));
        assertEquals("注册采购商", activity.toolbar.getTitle().toString());
        activity.cityLayout.performClick();
        // Confirming without picking keeps the dialog's initial city; the tests never check which
        // one.
        AppHost.click(AppHost.dialog(), "确定");
        activity.addressText.setText("物流园3号");
        activity.contactPersonText.setText("周采购");
        activity.contactTelText.setText("13960060132");
        activity.idCardFrontImage.performClick();
        AppHost.settle();
        // The picture is supplied after the image view's click, which is what asks for it.
        AppHost.pickImage(activity, "id_front.png");
        submit(activity);
        // This second dialog confirms the submission; without it nothing is sent.
        AppHost.click(AppHost.dialog(), "确定");
        // The screen finishes only after the submission succeeds, which happens asynchronously, so
        // it is polled.
        AppHost.waitUntil(activity::isFinishing);

        assertEquals("资料提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = AppHost.server.user("13960060131");
        // After a buyer registration, both flag and status read 2 on the server.
        assertEquals(2, user.get("flag").getAsInt());
        assertEquals(2, user.get("status").getAsInt());
        Agency agency = AppHost.netReq().initAgency().toBlocking().first();
        assertEquals("周采购", agency.getContact());
        // The stored path must contain /pic/, showing that the picture was uploaded and not just
        // kept locally; the message shows the value.
        assertTrue(agency.getIdPositivePics(), agency.getIdPositivePics().contains("/pic/"));
    }

    @Test
    public void agencyMaterialIsUpdatedFromTheMaterialScreen() throws Exception {
        AppHost.register("13960060133", "agency", "contact", "吴经理", "contactPhone", "13960060134",
                "address", "旧仓库", "province", "110000", "city", "110100");
        // the review failed: the material may be changed
        AppHost.server.user("13960060133").addProperty("status", 5);
        // Login happens after the status change, so the material screen loads the failed review
        // state.
        AppHost.login("13960060133");
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class)).setup().get();
        AppHost.settle();
        // The modify action starts the edit screen, whose recorded intent is replayed below.
        material.toolbar.getMenu().performIdentifierAction(R.id.action_modify, 0);

        AgencyEditActivity activity = open(shadowOf(material).getNextStartedActivity());
        assertEquals("修改资料", activity.toolbar.getTitle().toString());
        // The form arrives filled from the stored material, so only the address has to be changed.
        assertEquals("吴经理", activity.contactPersonText.getText());
        activity.addressText.setText("新仓库");
        submit(activity);
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.waitUntil(activity::isFinishing);

        Agency agency = AppHost.netReq().initAgency().toBlocking().first();
        assertEquals("新仓库", agency.getAddress());
        assertEquals("吴经理", agency.getContact());
        // An edit puts the status back to 2, the same value a fresh submission gets.
        assertEquals(2, AppHost.server.user("13960060133").get("status").getAsInt());
    }
}
