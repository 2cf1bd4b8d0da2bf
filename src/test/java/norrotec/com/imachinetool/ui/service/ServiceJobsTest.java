/*
 * Drives the service screens end to end in Robolectric against the server that AppHost starts once
 * for the class. Each test logs in as an enterprise by editing the server's user record, publishes
 * through the real form, then reads the result back both from the screens and from the server
 * through AppHost.netReq(). Every test logs in with phones no other test uses, so an account's
 * newest service is always the one that test published. Activities are never navigated for real: a
 * click records the started intent, and the next screen is built from that intent.
 */
package norrotec.com.imachinetool.ui.service;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsActivity;
import norrotec.com.imachinetool.ui.service.list.ServicePageListActivity;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity;
import norrotec.com.imachinetool.view.InputLayout;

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
 * Publish and edit a service, find it in the filtered list, open it, collect it, call
 * its provider (members only).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /**
     * Runs once before any test; the helpers below then change the server's user records directly
     * and read stored data back through AppHost.netReq().
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** ButterKnife takes clicks again only once the main looper has run after the last one. */
    @After
    public void idle() throws Exception {
        AppHost.settle();
    }

    /** Logs in as an enterprise, a member or not (set on the server, as only a test may). */
    private static void enterprise(String phone, boolean member) {
        // Both server-side settings are written before AppHost.login, so the login below reads the
        // flag and membership values set for this test.
        AppHost.server.user(phone).addProperty("flag", 3);
        AppHost.server.setMember(phone, member, false);
        AppHost.login(phone);
    }

    /** Fills the publish form: the type radio, the second choice of each of its option rows. */
    private static PublishServiceActivity publish(Intent intent, String title, int typeRadio, int... optionRows) throws Exception {
        // setup() takes the form through create, start and resume; the settle lets its first
        // loading finish before any field is filled.
        PublishServiceActivity form = Robolectric.buildActivity(PublishServiceActivity.class, intent).setup().get();
        AppHost.settle();
        ((InputLayout) form.findViewById(R.id.service_title_input_layout)).setText(title);
        // The radio is clicked before the option rows, whose ids differ by type: the work project,
        // content, material and property rows for machining, and the fix-type row for repair.
        form.findViewById(typeRadio).performClick();
        // Child index 1 is the second choice of each row; in editingUpdatesTheService the repair
        // row's choice is read back from the server as fixType 2.
        for (int row : optionRows) {
            ((ViewGroup) form.findViewById(row)).getChildAt(1).performClick();
        }
        // The address field opens a dialog that is confirmed at once with its 确定 button, so no
        // address is typed.
        form.findViewById(R.id.address_input_layout).performClick();
        AppHost.click(AppHost.dialog(), "确定");
        ((InputLayout) form.findViewById(R.id.contact_phone_input_layout)).setText("13930029999");
        ((ShowGridView) form.findViewById(R.id.multipart_form_layout)).setDescText(title + "说明");
        // Publishing goes through the toolbar menu action; the settle after it lets the request,
        // the toast and any finish happen before callers check isFinishing or the latest toast.
        form.toolbar.getMenu().performIdentifierAction(R.id.action_publish, 0);
        AppHost.settle();
        return form;
    }

    private static PublishServiceActivity publishMachining(String title) throws Exception {
        return publish(new Intent(), title, R.id.machining_radio, R.id.work_project_layout,
                R.id.work_content_layout, R.id.work_material_layout, R.id.work_property_layout);
    }

    /** The logged-in publisher's newest service. */
    private static Service myNewestService() {
        // Reads publishService(0, 1) synchronously with toBlocking().first() and takes item 0, so
        // it throws when the account has published nothing.
        return AppHost.netReq().publishService(0, 1).toBlocking().first().get(0);
    }

    private static ServiceDetailsActivity detail(Service service) throws Exception {
        // The cast selects putExtra's Parcelable overload, and the service travels under the key
        // "service".
        ServiceDetailsActivity detail = Robolectric.buildActivity(ServiceDetailsActivity.class,
                new Intent().putExtra("service", (Parcelable) service)).setup().get();
        // Returns only once the title view shows the service's title, that is, after the screen
        // has filled itself.
        AppHost.waitUntil(() -> AppHost.texts(detail.findViewById(R.id.service_title_text)).contains(service.getTitle()));
        return detail;
    }

    /** The texts of the shown rows, once the first row shows the wanted title. */
    private static List<String> rowsOnceFirstIs(ServicePageListActivity list, String title) throws Exception {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lib_swipe_refresh);
        // Both conditions are needed because the list may at first be empty or still show rows
        // from before a reload or filter; checking only the child count could read an old first
        // row.
        AppHost.waitUntil(() -> rows.getChildCount() > 0 && AppHost.texts(rows.getChildAt(0)).contains(title));
        // The texts of the whole RecyclerView are returned, not just those of the first row, so
        // callers can check that a title is absent from every shown row.
        return AppHost.texts(rows);
    }

    @Test
    public void publishedServiceIsListedAndOpens() throws Exception {
        enterprise("13930020001", true);
        // publishMachining settles before returning, so if publishing succeeded the form is
        // already finishing.
        assertTrue(publishMachining("铣床加工服务").isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        ServicePageListActivity list = Robolectric.buildActivity(ServicePageListActivity.class,
                new Intent().putExtra("from", "service_fix")).setup().get();
        List<String> row = rowsOnceFirstIs(list, "铣床加工服务");
        // The row's texts are the assertion message, so a failure shows what the row did display.
        assertTrue(row.toString(), row.contains("机床加工"));

        ((RecyclerView) list.findViewById(R.id.lib_swipe_refresh)).getChildAt(0).performClick();
        // The row click only records an intent; the detail activity is built from that intent to
        // check what the row passes on.
        Intent next = shadowOf(list).getNextStartedActivity();
        ServiceDetailsActivity detail = Robolectric.buildActivity(ServiceDetailsActivity.class, next).setup().get();
        AppHost.waitUntil(() -> AppHost.texts(detail.findViewById(R.id.service_title_text)).contains("铣床加工服务"));
        assertEquals("机床加工", AppHost.texts(detail.findViewById(R.id.service_type_text)).get(0));
        assertTrue(AppHost.texts(detail.findViewById(R.id.process_machine_layout)).contains("部件加工"));
    }

    @Test
    public void filtersNarrowTheListToMachiningOrRepair() throws Exception {
        enterprise("13930020002", true);
        // One service of each type is published, the repair one last, so that one heads the list
        // before any filter is applied.
        publishMachining("模具加工A");
        publish(new Intent(), "系统升级B", R.id.repair_radio, R.id.fix_type_layout);

        ServicePageListActivity list = Robolectric.buildActivity(ServicePageListActivity.class,
                new Intent().putExtra("from", "service_fix")).setup().get();
        rowsOnceFirstIs(list, "系统升级B");
        // Machining is picked and then confirmed in the drop-down; waiting for the machining
        // service to head the list proves the reload happened before the repair service's absence
        // is checked.
        AppHost.click(list.findViewById(R.id.dropDownMenu), list.getString(R.string.machining));
        AppHost.click(list.findViewById(R.id.dropDownMenu), list.getString(R.string.confirm));
        assertFalse(rowsOnceFirstIs(list, "模具加工A").contains("系统升级B"));

        // Settled between the two filter rounds so the drop-down takes clicks again.
        AppHost.settle();
        // For repair, the second click picks a sub-choice by its label text instead of a confirm
        // entry.
        AppHost.click(list.findViewById(R.id.dropDownMenu), list.getString(R.string.repair));
        AppHost.click(list.findViewById(R.id.dropDownMenu), "系统升级");
        assertFalse(rowsOnceFirstIs(list, "系统升级B").contains("模具加工A"));
    }

    @Test
    public void memberCollectsAndCallsTheProvider() throws Exception {
        enterprise("13930020003", true);
        publishMachining("车削服务");
        Service service = myNewestService();
        // Logging in as a second member replaces the session, so the detail screen is viewed by
        // someone other than the publisher.
        enterprise("13930020004", true);
        ServiceDetailsActivity detail = detail(service);

        detail.findViewById(R.id.collect_button).performClick();
        // The collect button turns selected when collecting is done; waiting on it keeps the toast
        // and server checks from running early.
        AppHost.waitUntil(() -> detail.findViewById(R.id.collect_button).isSelected());
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());
        // Checked on the server as well: the viewer's first collected service is the one just
        // collected.
        assertEquals(service.getId(), AppHost.netReq().listCollectedServices(0, 15).toBlocking().first().get(0).getId());

        AppHost.settle();
        // The call layout opens a picker in the activity's window: tv_phone2 shows the publisher's
        // account phone, and tv_phone1 holds the contact phone typed into the publish form, which
        // is the number that gets dialled.
        detail.findViewById(R.id.call_phone_layout).performClick();
        View picker = detail.getWindow().getDecorView();
        assertEquals("13930020003", AppHost.texts(picker.findViewById(R.id.tv_phone2)).get(0));
        picker.findViewById(R.id.tv_phone1).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13930029999", dial.getDataString());
    }

    @Test
    public void callingTheProviderNeedsMembership() throws Exception {
        enterprise("13930020005", true);
        publishMachining("磨削服务");
        Service service = myNewestService();
        // The viewer logs in without membership only after the member provider has published.
        enterprise("13930020006", false);
        ServiceDetailsActivity detail = detail(service);

        // For a non-member, the call layout shows the upgrade reminder dialog instead of the
        // picker, so tv_phone1 is absent and no activity starts.
        detail.findViewById(R.id.call_phone_layout).performClick();
        assertTrue(AppHost.texts(AppHost.dialog()).contains(detail.getString(R.string.remind_upgrade_member)));
        assertNull(detail.findViewById(R.id.tv_phone1));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // the numbers themselves come as markup, which tapping doesn't dial
        assertEquals("<会员可见>", AppHost.texts(detail.findViewById(R.id.contact_tel_text)).get(0));
        assertEquals("<会员可见>", AppHost.texts(detail.findViewById(R.id.creator_phone_text)).get(0));
        detail.findViewById(R.id.contact_tel_text).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void editingUpdatesTheService() throws Exception {
        enterprise("13930020007", true);
        publish(new Intent(), "维修保养C", R.id.repair_radio, R.id.fix_type_layout);
        // Only the id is kept; it is enough to open the same form in edit mode.
        int id = myNewestService().getId();

        // Passing serviceId opens the form in edit mode, which loads the stored service; the title
        // is polled because the loading is asynchronous.
        PublishServiceActivity form = Robolectric.buildActivity(PublishServiceActivity.class,
                new Intent().putExtra("serviceId", id)).setup().get();
        InputLayout title = (InputLayout) form.findViewById(R.id.service_title_input_layout);
        AppHost.waitUntil(() -> "维修保养C".equals(title.getText()));
        assertTrue(((RadioButton) form.findViewById(R.id.repair_radio)).isChecked());
        title.setText("维修保养D");
        // Saving uses the same publish action, and the service is read back only once the form has
        // finished.
        form.toolbar.getMenu().performIdentifierAction(R.id.action_publish, 0);
        AppHost.waitUntil(form::isFinishing);
        Service stored = AppHost.netReq().getService(String.valueOf(id)).toBlocking().first();
        assertEquals("维修保养D", stored.getTitle());
        // fixType 2 shows that the repair choice made at publish time survived the edit of the
        // title.
        assertEquals(2, stored.getFixType());
    }

    @Test
    public void publishingNeedsTheRequiredFieldsAndMembership() throws Exception {
        enterprise("13930020008", false);
        // An empty title is rejected with the title-required toast.
        PublishServiceActivity form = publishMachining("");
        assertEquals(form.getString(R.string.publish_title_required), ShadowToast.getTextOfLatestToast());

        // With a title, a non-member gets the membership toast, the form stays open, and the
        // account's first page of published services is still empty.
        form = publishMachining("无会员的服务");
        assertFalse(form.isFinishing());
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.netReq().publishService(0, 15).toBlocking().first().isEmpty());
    }
}
