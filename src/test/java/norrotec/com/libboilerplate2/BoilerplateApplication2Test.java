package norrotec.com.libboilerplate2;

import java.util.Collections;

import com.app.lib.util.MD5;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.remote.NetReq;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The application base: the stored token decides the login state and rides on every request;
 * the base URL comes from setDomain unless the imachine.server setting names another server.
 */
@RunWith(RobolectricTestRunner.class)
public class BoilerplateApplication2Test {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void tokenMakesLoginAndTravelsWithRequests() {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        NetReq netReq = app.provideNetReq(NetReq.class);
        String phone = "13910010001";
        assertFalse(app.isLogin());
        assertTrue(app.getHeaderMap().isEmpty());
        assertCurrentUserRefused(netReq);

        netReq.sendValidCode(phone, 1).toBlocking().first();
        BaseBean answer = netReq.login(phone, MD5.md5(AppHost.server.lastSmsCode(phone)))
                .toBlocking().first();
        app.putToken(answer.getMsg());
        assertTrue(app.isLogin());
        assertTrue(app.getUser_2().isLogin());
        assertEquals(Collections.singletonMap("token", answer.getMsg()), app.getHeaderMap());
        assertEquals(phone, netReq.getCurrentUser().toBlocking().first().getAccountPhone());

        app.removeToken();
        assertFalse(app.isLogin());
        assertTrue(app.getHeaderMap().isEmpty());
        assertCurrentUserRefused(netReq);
    }

    @Test
    public void baseUrlFromSettingElseFromDomain() {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        assertEquals(AppHost.server.getBaseUrl(), app.getBaseUrl());
        String setting = System.clearProperty("imachine.server");
        try {
            assertEquals("http://server.example:8888", app.getBaseUrl());
            app.setDomain("secure.example", "443", true);
            assertEquals("https://secure.example:443", app.getBaseUrl());
        } finally {
            System.setProperty("imachine.server", setting);
        }
    }

    private static void assertCurrentUserRefused(NetReq netReq) {
        try {
            netReq.getCurrentUser().toBlocking().first();
            fail("answered without a token");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
