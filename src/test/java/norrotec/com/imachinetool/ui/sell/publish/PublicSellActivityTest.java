/*
 * Covers publishing and editing a sale in PublicSellActivity. seller shapes the account on the
 * server and logs in; open builds the form for a tradeId, 0 for a new sale or an existing id to
 * edit it; fill sets the fields every sale needs; publish fires the toolbar action. A machine is
 * either picked from the model search, the X5032 row, or described as new. A new machine also
 * needs parameters, edited in MachineEditActivity and handed back through receiveResult. Each
 * result is read back from the server with newest.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicSellActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is shared by all tests in the class, each using its own seller number.
        AppHost.startServer();
    }

    /** An agency seller as the server keeps it: reviewed, e-signed, with or without the publishing right. */
    private static void seller(String phone, boolean canPublic) {
        // Changes the server's stored user and only then logs in, so the login sees the reviewed,
        // e-signed account with or without the publishing right.
        AppHost.server.user(phone).addProperty("flag", 2);
        AppHost.server.user(phone).addProperty("status", 4);
        AppHost.server.user(phone).addProperty("isYunSign", true);
        AppHost.server.setMember(phone, false, canPublic);
        AppHost.login(phone);
    }

    private static PublicSellActivity open(int tradeId) throws Exception {
        PublicSellActivity form = Robolectric.buildActivity(PublicSellActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicSellActivity.class).putExtra("tradeId", tradeId))
                .setup().get();
        // Lets the form finish loading; with a tradeId that is not 0 the sale's fields are filled
        // in after this.
        AppHost.settle();
        return form;
    }

    /** The fields every sale needs besides the machine. */
    private static void fill(PublicSellActivity form, String title) {
        form.saleTitleInputLayout.setText(title);
        form.dateInputLayout.setText("2016-05");
        form.priceInputLayout.setText("88000");
        form.storageInputLayout.setText("2");
        form.addressInputLayout.performClick();
        // The address picker asks for a province and then a city, picked in that order.
        AppHost.pickOptions("江苏省", "苏州市");
        ((ShowGridView) form.findViewById(R.id.multipart_form_layout)).setDescText("保养良好");
    }

    private static void publish(PublicSellActivity form) throws Exception {
        // Publishing goes through the toolbar's action, and the settle lets the checks and the
        // request finish before the caller reads the toast or finishing state.
        form.toolbar.getMenu().performIdentifierAction(R.id.action_publish, 0);
        AppHost.settle();
    }

    /** Names a new machine and picks its category (立式数控车床), as a model nobody has needs. */
    private static void describeNewMachine(PublicSellActivity form) {
        form.machineNameInputLayout.setText("立式数控车床");
        form.superCategoryInputLayout.performClick();
        // The main category picker takes three levels; the sub category is picked afterwards from
        // its own one-level picker.
        AppHost.pickOptions("金属切削机床", "车床", "数控车床");
        form.subCategoryInputLayout.performClick();
        AppHost.pickOptions("立式数控车床");
    }

    /** Searches "X50", whose one row is the seed's X5032, and picks it: the form fills with 立式铣床. */
    private static void pickX5032(PublicSellActivity form) throws Exception {
        form.searchLayout.setText("X50");
        // Waits first for the search to leave one row and then for its text to be bound, because
        // the adapter's count can change before the row's views are filled.
        AppHost.waitUntil(() -> form.mMachineMenuRecyclerView.getAdapter().getItemCount() == 1);
        AppHost.waitUntil(() -> AppHost.find(form.mMachineMenuRecyclerView, "X5032") != null);
        ((android.view.View) AppHost.find(form.mMachineMenuRecyclerView, "X5032").getParent()).performClick();
        // Picking the row fills the machine name, so waiting for it means the form has taken the
        // found machine.
        AppHost.waitUntil(() -> "立式铣床".equals(form.machineNameInputLayout.getText()));
    }

    private static Trade newest() {
        // Takes the first row of the first page of size one, so the newest sale has to come first
        // in that list.
        return AppHost.netReq().publishSell(0, 1).toBlocking().first().get(0);
    }

    /** The publishing gate from the home "+": an agency without the publishing right gets the guarantee-fee dialog. */
    @Test
    public void agencyNeedsThePublishingRight() throws Exception {
        // The main screen is built before the seller logs in and is used for both tries. The popup
        // found after the first tap is reused for the second.
        MainActivity main = AppHost.launch();
        seller("13920001801", false);
        main.findViewById(R.id.add_layout).performClick();
        AppHost.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.publish_for_sell).performClick();
        AppHost.settle();
        // Without the right, no screen is started and the dialog shown carries the guarantee-fee
        // text.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(AppHost.texts(AppHost.dialog()).contains(main.getString(R.string.about_guarantee_fee)));

        seller("13920001801", true);
        main.findViewById(R.id.add_layout).performClick();
        AppHost.settle();
        popup.getContentView().findViewById(R.id.publish_for_sell).performClick();
        AppHost.settle();
        // With the right set on the server and the user logged in again, the same taps start
        // PublicSellActivity.
        assertEquals(PublicSellActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new machine (model, name, category) can't go without its parameters; they
     * are edited on MachineEditActivity (defaults keep their rows, only filled ones go back) and
     * the sale goes out with brand, accuracy and trade ways.
     */
    @Test
    public void newMachineWithEditedParametersIsPublished() throws Exception {
        AppHost.launch();
        seller("13920001802", true);
        PublicSellActivity form = open(0);
        // ZK2000 is a model the search does not find, so the form treats the machine as new.
        form.searchLayout.setText("ZK2000");
        AppHost.settle();
        describeNewMachine(form);
        fill(form, "新机出售车床");
        AppHost.click(form.brandLayout, "进口");
        AppHost.click(form.accuracyLayout, "精密");
        AppHost.click(form.sellTypeLayout, form.getString(R.string.lease_with_option_to_buy));
        publish(form);
        // Publishing is refused with this toast until parameters are given for the new machine.
        assertEquals("请编辑机床参数！", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.edit_machine_text).performClick();
        AppHost.settle();
        // Editing starts MachineEditActivity for a result and marks the machine as new, which
        // makes the editor list default rows such as "外形尺寸".
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertTrue(request.intent.getBooleanExtra("machineIsNew", false));
        MachineEditActivity editor = Robolectric.buildActivity(MachineEditActivity.class, request.intent).setup().get();
        assertTrue(AppHost.rowTexts(editor.mMachineParamsRecyclerView).contains("外形尺寸"));
        editor.paramKeyInputLayout.setText("重量");
        editor.paramValueInputLayout.setText("3000kg");
        // The first pair is saved to the list with the save button. The second is left in the
        // inputs when the toolbar action finishes the editor, and the check below finds both
        // values.
        AppHost.click(editor.getWindow().getDecorView(), editor.getString(R.string.machine_param_save));
        editor.paramKeyInputLayout.setText("主轴转速");
        editor.paramValueInputLayout.setText("2000rpm");
        editor.toolbar.getMenu().performIdentifierAction(R.id.action_common, 0);
        assertTrue(editor.isFinishing());
        // The editor's result is handed to the form by hand, since the two activities are built
        // separately here.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        List<String> params = AppHost.rowTexts(form.mMachineParamsRecyclerView);
        assertTrue(params.toString(), params.contains("3000kg") && params.contains("2000rpm"));

        publish(form);
        assertTrue(form.isFinishing());
        Trade trade = newest();
        assertEquals("新机出售车床", trade.getTitle());
        // The trade way picked earlier arrives as type 10, and the brand and accuracy picks arrive
        // as 2.
        assertEquals(10, trade.getType());
        assertEquals(2, trade.getCategoryBrand());
        assertEquals(2, trade.getCategoryAccuracy());
        assertEquals("ZK2000", trade.getMachine().getModel());
        // The picked sub category is stored as the machine's minCategoryId.
        assertEquals(1112, trade.getMachine().getMinCategoryId());
        // Only the two filled parameters are sent, as one JSON object in the order they were
        // entered.
        assertEquals("{\"重量\":\"3000kg\",\"主轴转速\":\"2000rpm\"}", trade.getMachine().getParam());
    }

    /** A machine found by its model is sent by id; editing (tradeId) fills the form and updates the sale. */
    @Test
    public void knownMachineIsPublishedAndTheSaleEdited() throws Exception {
        AppHost.launch();
        seller("13920001803", true);
        final PublicSellActivity form = open(0);
        // A broad search first, to show at least two rows; pickX5032 then searches again.
        form.searchLayout.setText("0");
        AppHost.waitUntil(() -> form.mMachineMenuRecyclerView.getAdapter().getItemCount() >= 2);
        AppHost.settle();
        pickX5032(form); // a second search replaces the rows
        // A known machine brings its own sub category, and the form locks that field.
        assertFalse(form.subCategoryInputLayout.isEditable());
        assertEquals("立式升降台铣床", form.subCategoryInputLayout.getText());
        form.findViewById(R.id.second_checked).performClick();
        AppHost.settle();
        form.findViewById(R.id.new_checked).performClick();
        publish(form); // refused (no title) while 全新 is checked
        form.findViewById(R.id.second_checked).performClick();
        fill(form, "旧机出售铣床");
        publish(form);
        assertTrue(form.isFinishing());
        Trade trade = newest();
        // A machine found by model goes out by id, and the brand left untouched arrives as 1.
        assertEquals(2, trade.getMachineId());
        assertEquals(1, trade.getCategoryBrand());
        assertEquals(1, trade.getOldGegree()); // the spinner's first degree

        // Reopening with the sale's id loads it into the form; waiting for the title shows the
        // load has finished.
        final PublicSellActivity edit = open(trade.getId());
        AppHost.waitUntil(() -> "旧机出售铣床".equals(edit.saleTitleInputLayout.getText()));
        AppHost.click(edit.brandLayout, "合资");
        edit.priceInputLayout.setText("66000");
        publish(edit);
        assertTrue(edit.isFinishing());
        // The newest sale keeps the same id, so saving the edit updated the sale instead of adding
        // one.
        assertEquals(trade.getId(), newest().getId());
        assertEquals(4, newest().getCategoryBrand());
        // Price is compared as a floating value with a delta of zero.
        assertEquals(66000, newest().getPrice(), 0);
    }

    /** A new model typed after a found machine was picked needs its own parameters: the found one's don't carry over. */
    @Test
    public void newModelAfterAPickedMachineNeedsItsOwnParameters() throws Exception {
        AppHost.launch();
        seller("13920001804", true);
        final PublicSellActivity form = open(0);
        pickX5032(form);
        AppHost.settle();
        // Typing a model the search does not find after a pick makes the sub category editable
        // again. Waiting on that shows the form has dropped the found machine.
        form.searchLayout.setText("ZK3000");
        AppHost.waitUntil(form.subCategoryInputLayout::isEditable);
        describeNewMachine(form);
        fill(form, "新型号车床");
        publish(form);
        // The same refusal as for any new machine: the picked machine's parameters don't count for
        // the new model.
        assertEquals("请编辑机床参数！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
