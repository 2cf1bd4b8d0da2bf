package norrotec.com.imachinetool.data.remote;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CirclesWrapper;
import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.bean.search.SaleCondition;
import norrotec.com.imachinetool.tools.MultipartBuilder;

import okhttp3.MultipartBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static norrotec.com.imachinetool.AppHost.netReq;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The beans as Gson fills them from the server stand-in's answers through the app's NetReq: what a
 * form sends under one name comes back under the name the bean reads.
 */
@RunWith(RobolectricTestRunner.class)
public class NetReqBeansTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void saleListCarriesEveryFieldOfTheSaleForm() {
        AppHost.publish("13970000001", "trade", "title", "七成新车床", "desc", "保养良好", "sno", "SN-7",
                "accessory", "卡盘", "price", "12000.5", "province", "110000", "city", "110100", "area", "110101",
                "number", "3", "contactName", "王工", "contactPhone", "13970000001", "brand", "2", "accuracy", "4",
                "machineDate", "2015-06", "secondHandFlag", "1", "sellType", "10", "oldDegree", "7",
                "machineName", "数控车床", "machineModel", "CK-7", "categoryMin", "1111");
        Usr seller = AppHost.login("13970000001");
        SaleCondition condition = new SaleCondition();
        condition.setUserId(seller.getId());

        Trade trade = netReq().searchSales(condition, 0, 15).toBlocking().first().get(0);

        assertEquals("七成新车床|保养良好|SN-7|卡盘|王工|13970000001|2015-06", trade.getTitle() + "|" + trade.getContent()
                + "|" + trade.getSno() + "|" + trade.getAccessory() + "|" + trade.getContactName()
                + "|" + trade.getContactPhone() + "|" + trade.getProductDate());
        assertEquals(12000.5, trade.getPrice(), 0);
        assertEquals("110000 110100 110101 3 2 4 1 10 7 3", trade.getProvinceId() + " " + trade.getCityId() + " "
                + trade.getZoneId() + " " + trade.getQuantity() + " " + trade.getCategoryBrand() + " "
                + trade.getCategoryAccuracy() + " " + trade.getSecondHandFlag() + " " + trade.getType() + " "
                + trade.getOldGegree() + " " + trade.getStatus());
        assertEquals("数控车床 CK-7 1111", trade.getMachine().getName() + " " + trade.getMachine().getModel() + " "
                + trade.getMachine().getMinCategoryId());
        assertEquals(seller.getId(), trade.getUserId());
        assertEquals(seller.getNickName(), trade.getUsr().getNickName());
    }

    @Test
    public void circleWrapperCarriesCirclesAndTheCountOfNewerOnes() {
        Usr me = AppHost.login("13970000011");
        postCircle("二手车床求购", 2);
        CircleCondition condition = new CircleCondition();
        condition.setUserId(me.getId());
        CircleMessage first = netReq().searchCircleHeads(condition, 0).toBlocking().first().getCircles().get(0);
        netReq().likeCircle(first.getId()).toBlocking().first();
        postCircle("设备保养心得", 1);

        CirclesWrapper wrapper = netReq().searchCircleHeads(condition.setLastCircleId(first.getId()), 0)
                .toBlocking().first();

        assertEquals(1, wrapper.getCount());
        assertEquals(2, wrapper.getCircles().size());
        CircleMessage circle = wrapper.getCircles().get(1);
        assertEquals("二手车床求购|求助问答|" + me.getNickName(),
                circle.getContent() + "|" + circle.getTagName() + "|" + circle.getUsr().getNickName());
        assertEquals(me.getId(), circle.getUserId());
        assertEquals(1, circle.getLikedCount());
        assertTrue(circle.isLiked());
        assertTrue(circle.getCreateTime().length() > 0);
    }

    @Test
    public void orderCarriesPartiesAmountsTradeAndContract() {
        int tradeId = AppHost.publishSale("13970000021", "立式铣床出售", 5000);
        int sellerId = AppHost.login("13970000021").getId();
        String orderNo = AppHost.placeOrder("13970000022", tradeId, 2);
        Usr buyer = AppHost.login("13970000022");

        OrderBean order = netReq().getOrder(orderNo).toBlocking().first();

        assertEquals(buyer.getId() + " " + sellerId + " " + tradeId + " 1 2 105 1",
                order.getPartAUserId() + " " + order.getPartBUserId() + " " + order.getTradeId() + " "
                        + order.getCount() + " " + order.getType() + " " + order.getStatus() + " "
                        + order.getContractId());
        assertEquals(5000, order.getBidPrice(), 0);
        assertEquals(5000, order.getRealTotalAmount(), 0);
        assertEquals(1500, order.getPreAmount(), 0);
        assertEquals(0, order.getPaid(), 0);
        assertEquals(buyer.getNickName() + "|13970000021|立式铣床出售",
                order.getPartA().getNickName() + "|" + order.getPartB().getAccountPhone() + "|"
                        + order.getTrade().getTitle());
        assertTrue(order.getParams().contains("deliveryDate"));
        assertTrue(order.getContractJson().getTemplate().contains("deliveryDate"));
    }

    private static void postCircle(String content, int tagId) {
        MultipartBody body = new MultipartBuilder(MultipartBody.FORM)
                .addField("content", content)
                .addIntField("tagId", tagId)
                .build();
        netReq().createCircle(body).toBlocking().first();
    }
}
