/*
 * Covers three cases of EnterpriseEditActivity: a new registration opened without a company extra,
 * a submit blocked by a missing required field, and an update. The update is reached through
 * MaterialActivity's modify action, which passes the company as the "enterprise" extra. Fields are
 * set directly on the activity's views, the city dialog is confirmed with its initial choice, and
 * submit fires the toolbar's common action. Outcomes are read from the toast, the next started
 * activity, the server user record and the company fetched back with getSelfCompany.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * Registering as an enterprise (the register-choice dialog opens the form) and updating
 * the material later (the material screen hands the company over).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class EnterpriseEditActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    private static EnterpriseEditActivity open(Company company) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseEditActivity.class);
        // Without the extra the screen opens in registration mode, as the first two tests use it.
        if (company != null) intent.putExtra("enterprise", company);
        EnterpriseEditActivity activity = Robolectric.buildActivity(EnterpriseEditActivity.class, intent).setup().get();
        // Settling lets the screen finish loading before its title and fields are checked.
        AppHost.settle();
        return activity;
    }

    private static void submit(EnterpriseEditActivity activity) throws Exception {
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_common, 0);
        AppHost.settle();
    }

    @Test
    public void newEnterpriseIsRegistered() throws Exception {
        AppHost.login("13960060121");
        EnterpriseEditActivity activity = open(null);
        assertEquals("注册企业", activity.toolbar.getTitle().toString());
        activity.companyNameText.setText("新注册机床厂");
        activity.legalPersonText.setText("张三");
        activity.cityLayout.performClick();
        AppHost.click(AppHost.dialog(), "确定");
        activity.addressText.setText("工业路1号");
        activity.contactPersonText.setText("李四");
        activity.mContactPhoneText.setText("13960060122");
        activity.licenseNumberText.setText("91110000000000000X");
        submit(activity);
        // Registration asks for confirmation after submit; the update below finishes without this
        // dialog.
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.waitUntil(activity::isFinishing);

        assertEquals("资料提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful registration moves straight on to SetPasswordActivity.
        assertEquals(SetPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = AppHost.server.user("13960060121");
        // Registration leaves flag 3 and status 2 on the user record.
        assertEquals(3, user.get("flag").getAsInt());
        assertEquals(2, user.get("status").getAsInt());
        Company company = AppHost.netReq().getSelfCompany().toBlocking().first();
        assertEquals("新注册机床厂", company.getName());
        assertEquals("工业路1号", company.getAddressDetail());
        // A positive province id shows that confirming the city dialog stored a province, though
        // none was picked explicitly.
        assertTrue(company.getProvinceId() > 0);
    }

    @Test
    public void requiredFieldIsAskedFor() throws Exception {
        AppHost.login("13960060123");
        EnterpriseEditActivity activity = open(null);
        activity.companyNameText.setText("缺项机床厂");
        submit(activity);
        // Only the company name is filled, so validation stops at the legal person field with a
        // toast, and the screen stays open.
        assertEquals("法人代表不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The flag keeps its pre-registration value 1, so nothing reached the server.
        assertEquals(1, AppHost.server.user("13960060123").get("flag").getAsInt());
    }

    @Test
    public void reviewedMaterialIsUpdatedFromTheMaterialScreen() throws Exception {
        // The address detail registered here is what the edit form must show prefilled.
        AppHost.register("13960060124", "company", "nickName", "老字号机床厂", "addressDetail", "旧址");
        AppHost.login("13960060124");
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class)).setup().get();
        AppHost.settle();
        material.toolbar.getMenu().performIdentifierAction(R.id.action_modify, 0);
        // The intent MaterialActivity recorded carries the company, so the form opens in update
        // mode.
        EnterpriseEditActivity activity = Robolectric.buildActivity(EnterpriseEditActivity.class,
                shadowOf(material).getNextStartedActivity()).setup().get();
        AppHost.settle();
        assertEquals("修改企业资料", activity.toolbar.getTitle().toString());
        // reviewed: the name and the other locked rows are hidden, the shared ones filled
        assertEquals("旧址", activity.addressText.getText());
        activity.addressText.setText("新址");
        activity.cityLayout.performClick();
        AppHost.click(AppHost.dialog(), "确定");
        activity.contactPersonText.setText("王五");
        activity.mContactPhoneText.setText("13960060125");
        submit(activity);
        // The update path has no confirmation dialog; the screen finishes right after submit.
        AppHost.waitUntil(activity::isFinishing);

        Company company = AppHost.netReq().getSelfCompany().toBlocking().first();
        assertEquals("新址", company.getAddressDetail());
        // The name is not on the update form, and the stored one must survive the update
        // unchanged.
        assertEquals("老字号机床厂", company.getName());
        // Unlike registration, an update starts no further screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
