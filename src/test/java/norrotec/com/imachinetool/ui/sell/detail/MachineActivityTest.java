package norrotec.com.imachinetool.ui.sell.detail;

import android.content.Intent;
import android.widget.PopupWindow;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity;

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

@RunWith(RobolectricTestRunner.class)
public class MachineActivityTest {

    /**
     * Every sale from sale() is published by this user. The own-sale check uses this phone, and it
     * is the creator phone members see.
     */
    private static final String SELLER = "13920001201";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** A sale of the seed's machine 1 (category 卧式数控车床), three in stock; returns its id. */
    private static int sale(String title, String sellType) {
        AppHost.publish(SELLER, "trade", "title", title, "price", "1500", "id", "1", "sellType", sellType,
                "number", "3", "contactName", "王经理", "contactPhone", "13800001111", "desc", "九成新");
        // Page 0 with size 1 yields just the sale published last.
        return AppHost.netReq().publishSell(0, 1).toBlocking().first().get(0).getId();
    }

    /** The buyer as the server keeps them (flag, review status, Yun-sign), logged in. */
    private static void buyer(String phone, int status, boolean yunSign) {
        // Flag, review status and Yun-sign are set on the server record before logging in, so the
        // login carries them. Status 4 passes the buy gate, status 2 does not.
        AppHost.server.user(phone).addProperty("flag", 2);
        AppHost.server.user(phone).addProperty("status", status);
        AppHost.server.user(phone).addProperty("isYunSign", yunSign);
        AppHost.login(phone);
    }

    /** The detail screen as the sale rows open it, after the start (which loads the categories). */
    private static MachineActivity open(int tradeId, final String title) throws Exception {
        // The start must come first, because it loads the categories the detail names.
        AppHost.launch();
        final MachineActivity detail = Robolectric.buildActivity(MachineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineActivity.class).putExtra("tradeId", tradeId))
                .setup().get();
        // The detail loads asynchronously; its title is the sign that the sale is shown.
        AppHost.waitUntil(() -> title.equals(detail.titleText.getText().toString()));
        return detail;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a view of the buy popup, the main looper run after it (ButterKnife takes one click per pass). */
    private static void tap(int id) throws Exception {
        popup().getContentView().findViewById(id).performClick();
        AppHost.settle();
    }

    /** The sale's details with its category, trade ways and contact; collect and uncollect. */
    @Test
    public void detailShowsTheSaleAndCollectsIt() throws Exception {
        // sellType "10" is shown as sale_and_rent.
        int id = sale("详情数控车床", "10");
        final MachineActivity detail = open(id, "详情数控车床");
        // Logging in after opening makes the collector a user other than the seller.
        AppHost.login("13920001202");
        assertEquals("卧式数控车床", detail.categoryText.getText().toString());
        assertEquals(detail.getString(R.string.sale_and_rent), detail.sellTypeText.getText().toString());
        assertEquals("13800001111", detail.contactTelText.getText().toString());

        detail.collectButton.performClick();
        AppHost.waitUntil(() -> detail.collectButton.isSelected());
        List<Trade> collected = AppHost.netReq().listCollectedTrades(0, 15).toBlocking().first();
        assertEquals(id, collected.get(0).getId());
        // The collect button takes one click per pass of the main looper, so the looper runs
        // between the two clicks.
        AppHost.settle();
        detail.collectButton.performClick();
        AppHost.waitUntil(() -> !detail.collectButton.isSelected());
        assertTrue(AppHost.netReq().listCollectedTrades(0, 15).toBlocking().first().isEmpty());
    }

    /** The contact numbers are a members' right: others get markup in their place, which dials nothing. */
    @Test
    public void contactNumbersAreForMembers() throws Exception {
        int id = sale("会员电话车床", "2");
        AppHost.login("13920001207");
        MachineActivity detail = open(id, "会员电话车床");
        // Non-members see markup in place of both numbers, and tapping it starts no dialer.
        assertEquals("<会员可见>", detail.contactTelText.getText().toString());
        assertEquals("<会员可见>", detail.creatorTelText.getText().toString());
        detail.contactTelText.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());

        // The new membership only shows after a new login and a newly opened detail.
        AppHost.server.setMember("13920001207", true, false);
        AppHost.login("13920001207");
        detail = open(id, "会员电话车床");
        // Members see the creator's number, which is the seller's login phone.
        assertEquals(SELLER, detail.creatorTelText.getText().toString());
        detail.contactTelText.performClick();
        assertEquals("tel:13800001111", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /**
     * Buy popup, agree to the notice, draft the contract (from 1; an enterprise seller is
     * named by its company), apply: the order is placed.
     */
    @Test
    public void buyingDraftsAndAppliesTheContract() throws Exception {
        AppHost.register("13920001206", "company", "nickName", "下单机床厂");
        AppHost.publish("13920001206", "trade", "title", "下单数控车床", "price", "1500", "id", "1", "sellType", "2",
                "number", "3");
        int id = AppHost.netReq().publishSell(0, 1).toBlocking().first().get(0).getId();
        MachineActivity detail = open(id, "下单数控车床");
        buyer("13920001203", 4, true);
        detail.buyButton.performClick();
        AppHost.settle();
        // Drafting before agreeing to the notice is refused with the have_read toast and starts
        // nothing.
        tap(R.id.to_make_contract);
        assertEquals(detail.getString(R.string.have_read), ShadowToast.getTextOfLatestToast());
        tap(R.id.agree_notice);
        // The count starts at 1, so one add makes buyCount 2.
        tap(R.id.count_add);
        tap(R.id.to_make_contract);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("from", 0));
        assertEquals(id, intent.getIntExtra("tradeId", 0));
        assertEquals(2, intent.getIntExtra("buyCount", 0));
        // tradeType follows the sale's sellType 2, its one trade way.
        assertEquals(2, intent.getIntExtra("tradeType", 0));
        // The second party is named by the seller's company nickname, not by a person.
        assertEquals("下单机床厂", intent.getStringExtra("second"));

        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, intent).setup().get();
        AppHost.settle();
        // The draft is edited before it can be applied.
        AppHost.click(contract.getWindow().getDecorView(), contract.getString(R.string.contract_op_edit));
        AppHost.settle();
        AppHost.click(contract.getWindow().getDecorView(), contract.getString(R.string.contract_op_apply));
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.waitUntil(() -> "订单创建成功".equals(ShadowToast.getTextOfLatestToast()));
        OrderBean order = AppHost.netReq().listOrdersByFlagStage("bought", "inDraft", 0, 15).toBlocking().first().get(0);
        assertEquals(id, order.getTradeId());
        assertEquals(2, order.getCount());
        // The placed order appears under bought/inDraft with status 105.
        assertEquals(105, order.getStatus());
    }

    /** A rent-only sale's popup starts on its one shown way, so the contract is drafted for renting. */
    @Test
    public void rentOnlySaleDraftsARentContract() throws Exception {
        // sellType "8" offers only renting, so no way is picked by hand and tradeType comes out 8.
        int id = sale("租赁数控车床", "8");
        MachineActivity detail = open(id, "租赁数控车床");
        buyer("13920001208", 4, true);
        detail.buyButton.performClick();
        AppHost.settle();
        tap(R.id.agree_notice);
        tap(R.id.to_make_contract);
        assertEquals(8, shadowOf(detail).getNextStartedActivity().getIntExtra("tradeType", 0));
    }

    /** A buyer not registered for e-signing is offered the registration, then sees the buy popup. */
    @Test
    public void unsignedBuyerRegistersForYunSign() throws Exception {
        int id = sale("云签数控车床", "2");
        MachineActivity detail = open(id, "云签数控车床");
        buyer("13920001204", 4, false);
        detail.buyButton.performClick();
        AppHost.settle();
        // Confirming the dialog registers the buyer for Yun-sign on the server, then the buy popup
        // opens.
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.waitUntil(() -> popup() != null && popup().isShowing());
        assertTrue(AppHost.server.user("13920001204").get("isYunSign").getAsBoolean());
        assertEquals(detail.getString(R.string.yunqian_register_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The buy gate: the seller can't buy his own sale; a buyer whose material isn't reviewed is
     * stopped (the button takes one click a second: the settles in between let that pass).
     */
    @Test
    public void ownSaleAndUnreviewedBuyerGetNoBuyPopup() throws Exception {
        int id = sale("自购数控车床", "2");
        MachineActivity detail = open(id, "自购数控车床");
        // The seller logs in after opening his own sale, so the gate sees him as its owner.
        AppHost.login(SELLER);
        detail.buyButton.performClick();
        AppHost.settle();
        assertEquals(detail.getString(R.string.remind_cannot_buy), ShadowToast.getTextOfLatestToast());

        buyer("13920001205", 2, true);
        AppHost.settle();
        detail.buyButton.performClick();
        AppHost.settle();
        assertEquals(detail.getString(R.string.material_not_reviewed), ShadowToast.getTextOfLatestToast());
        // An unreviewed buyer gets no buy popup.
        assertFalse(popup() != null && popup().isShowing());
    }
}
