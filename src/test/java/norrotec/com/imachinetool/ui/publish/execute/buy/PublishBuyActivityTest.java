/*
 * Fills the buy-request form field by field, including the option pickers for category and area,
 * and publishes through the toolbar action. The first publish has no title, so a toast stops it
 * and the server list stays empty. With the title set, the form finishes, and the newest request
 * read through NetReq carries the chosen type, minimum category and city. Opening the form with
 * that request's id loads it, and publishing again updates the same request instead of adding one.
 */
package norrotec.com.imachinetool.ui.publish.execute.buy;

import android.content.Intent;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.view.InputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PublishBuyActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * publishId 0 opens an empty form, and a request's id opens the form to edit that request.
     */
    private static PublishBuyActivity open(int publishId) throws Exception {
        PublishBuyActivity form = Robolectric.buildActivity(PublishBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishBuyActivity.class).putExtra("publishId", publishId))
                .setup().get();
        AppHost.settle();
        return form;
    }

    private static void publish(PublishBuyActivity form) throws Exception {
        // Invokes the publish menu item directly, then settles so the request and any finish have
        // happened before the checks.
        form.toolbar.getMenu().performIdentifierAction(R.id.action_publish, 0);
        AppHost.settle();
    }

    private static TradeBuy newest() {
        // Takes the first item of a one-item page of the logged-in user's buy requests as the
        // newest.
        return AppHost.netReq().publishBuy(0, 1).toBlocking().first().get(0);
    }

    /**
     * A required field left empty stops the form with its message; the filled form
     * publishes the request (type, min category, area); with publishId the form comes filled and
     * updates that request.
     */
    @Test
    public void publishesAndEditsABuyRequest() throws Exception {
        AppHost.launch();
        AppHost.login("13920001701");
        PublishBuyActivity form = open(0);
        // Clicks the rent option inside the type layout, found by its string's text.
        AppHost.click(form.buyTypeLayout, form.getString(R.string.for_rent));
        form.superCategoryInputLayout.performClick();
        // The names are picked in order, one per level of the picker that opens.
        AppHost.pickOptions("金属切削机床", "车床", "数控车床");
        form.subCategoryInputLayout.performClick();
        AppHost.pickOptions("立式数控车床");
        form.quantityInputLayout.setText("2");
        form.priceInputLayout.setText("3500");
        form.addressInputLayout.performClick();
        AppHost.pickOptions("江苏省", "苏州市");
        ((ShowGridView) form.findViewById(R.id.multipart_form_layout)).setDescText("三个月");
        publish(form);
        // With the title empty, the title-required toast appears and the server still lists no
        // request.
        assertEquals(form.getString(R.string.publish_title_required), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.netReq().publishBuy(0, 1).toBlocking().first().isEmpty());
        form.buyTitleInputLayout.setText("发布求租车床");
        publish(form);
        assertTrue(form.isFinishing());
        TradeBuy buy = newest();
        assertEquals("发布求租车床", buy.getTitle());
        // Choosing rent is stored as type 4, the picked sub-category as 1112, and the picked
        // province and city as 320500.
        assertEquals(4, buy.getType());
        assertEquals(1112, buy.getMinCategoryId());
        assertEquals(320500, buy.getCityId());

        final PublishBuyActivity edit = open(buy.getId());
        // The request loads into the form asynchronously, so the test polls until the title field
        // is filled.
        AppHost.waitUntil(() -> "发布求租车床".equals(edit.buyTitleInputLayout.getText()));
        assertEquals("立式数控车床", edit.subCategoryInputLayout.getText());
        edit.buyTitleInputLayout.setText("改后求租车床");
        publish(edit);
        assertTrue(edit.isFinishing());
        assertEquals("改后求租车床", newest().getTitle());
        // The edit keeps the same id, category and price, so the existing request was updated.
        assertEquals(buy.getId(), newest().getId());
        assertEquals(1112, newest().getMinCategoryId());
        assertEquals(3500, newest().getPrice(), 0);
    }
}
