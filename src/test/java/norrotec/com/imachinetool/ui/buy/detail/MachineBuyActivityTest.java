/*
 * Tests of MachineBuyActivity. open() publishes a rent request as BUYER, takes its id from the
 * first entry of a one-item publishBuy page, logs in as VIEWER and opens the detail with that
 * buyId, waiting until the title is shown. Each test sets VIEWER's membership on the server before
 * open() logs in. The tests check how the fields are rendered, the dial intent of the contact
 * button, collecting and uncollecting, and that non-members see markup and start nothing.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import android.content.Intent;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MachineBuyActivityTest {

    /**
     * Every open() publishes another request as the same BUYER, and relies on the first entry of
     * page 0 of size 1 being the request it has just published.
     */
    private static final String BUYER = "13920001601";
    private static final String VIEWER = "13920001602";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** A rent request for 卧式数控车床 in 苏州 published by BUYER, then the detail screen as the rows open it. */
    private static MachineBuyActivity open(final String title, String... contact) throws Exception {
        // The key/value pairs are asserted back on screen: sellType 4 shows as R.string.for_rent,
        // price 0 as R.string.price_negotiable, category 1111 as 卧式数控车床, and the province and city
        // as "江苏省 - 苏州市".
        String[] fields = {"title", title, "sellType", "4", "categoryMin", "1111", "number", "2", "price", "0",
                "province", "320000", "city", "320500", "desc", "急需"};
        // The contact pairs are appended after the fixed fields and sent as extra key/value pairs;
        // with no contact, all is just a copy of fields.
        String[] all = new String[fields.length + contact.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(contact, 0, all, fields.length, contact.length);
        AppHost.publish(BUYER, "buy", all);
        int id = AppHost.netReq().publishBuy(0, 1).toBlocking().first().get(0).getId();
        AppHost.launch();
        AppHost.login(VIEWER);
        final MachineBuyActivity detail = Robolectric.buildActivity(MachineBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineBuyActivity.class).putExtra("buyId", id))
                .setup().get();
        // The detail loads after setup, so the test waits on the shown title before any field is
        // read.
        AppHost.waitUntil(() -> title.equals(detail.titleText.getText().toString()));
        return detail;
    }

    /** The request's details; the contact button dials its contact phone; collect and uncollect. */
    @Test
    public void detailShowsTheRequestDialsAndCollects() throws Exception {
        AppHost.server.setMember(VIEWER, true, false);
        final MachineBuyActivity detail = open("详情求租车床", "contactName", "李工", "contactPhone", "13800002222");
        assertEquals(detail.getString(R.string.price_negotiable), detail.priceText.getText().toString());
        assertEquals("卧式数控车床", detail.machineTypeText.getText().toString());
        assertEquals(detail.getString(R.string.for_rent), detail.tradeTypeText.getText().toString());
        assertEquals("江苏省 - 苏州市", detail.addressText.getText().toString());

        detail.findViewById(R.id.to_contact_creator).performClick();
        AppHost.settle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The button uses ACTION_DIAL, which only opens the dialer with the number filled in, so
        // the test can read the intent's tel: data.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800002222", dial.getDataString());

        detail.collectButton.performClick();
        AppHost.waitUntil(() -> detail.collectButton.isSelected());
        // itemId is the id the screen loaded; after the first toggle it is the first entry of the
        // viewer's collected buys.
        assertEquals(detail.itemId, AppHost.netReq().listCollectedBuys(0, 15).toBlocking().first().get(0).getId());
        AppHost.settle();
        detail.collectButton.performClick();
        AppHost.waitUntil(() -> !detail.collectButton.isSelected());
        // The second toggle unselects the button and empties the collected list.
        assertTrue(AppHost.netReq().listCollectedBuys(0, 15).toBlocking().first().isEmpty());
    }

    /** Without a contact phone the contact button dials the creator's account phone. */
    @Test
    public void withoutContactPhoneDialsTheCreator() throws Exception {
        AppHost.server.setMember(VIEWER, true, false);
        MachineBuyActivity detail = open("无联系电话求租");
        detail.findViewById(R.id.to_contact_creator).performClick();
        AppHost.settle();
        // With no contactPhone among the published fields, the dial target falls back to the
        // creator's account phone, BUYER.
        assertEquals("tel:" + BUYER, shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** The contact numbers are a members' right: others get markup in their place, which the button doesn't dial. */
    @Test
    public void contactNumbersAreForMembers() throws Exception {
        AppHost.server.setMember(VIEWER, false, false);
        MachineBuyActivity detail = open("会员电话求租", "contactName", "李工", "contactPhone", "13800002222");
        assertEquals("<会员可见>", detail.contactPhoneText.getText().toString());
        assertEquals("<会员可见>", detail.creatorPhoneText.getText().toString());
        detail.findViewById(R.id.to_contact_creator).performClick();
        AppHost.settle();
        // A null here means no activity at all was started by the click.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
