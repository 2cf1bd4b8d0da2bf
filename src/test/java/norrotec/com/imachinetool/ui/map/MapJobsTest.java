/*
 * Each test registers an enterprise with a province, city and street address. It then opens the
 * enterprise's profile, clicks its locate row and replays that intent into MapActivity. Before the
 * map is built, the chosen map packages are installed, fine location is granted and the
 * baidu.location system property sets the current position. @After clears that property so later
 * tests start without a position. One test expects an Amap route intent from that position to the
 * enterprise address. The other expects a toast when no map app exists, and no start when Baidu is
 * chosen.
 */
package norrotec.com.imachinetool.ui.map;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * An enterprise on the map and the navigation to it from my position, handed to the map
 * app the user picks (Amap by an intent; Baidu's launcher stand-in answers that its app can't).
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void idle() throws Exception {
        System.clearProperty("baidu.location");
        AppHost.settle();
    }

    /** The map screen as the enterprise profile's locate row opens it, my position known. */
    private static MapActivity mapOf(String phone, String name, String... mapApps) throws Exception {
        // The address detail is the name plus a fixed suffix; this string later comes back as the
        // route's dname.
        AppHost.register(phone, "company", "nickName", name, "province", "320000", "city", "320500",
                "addressDetail", name + "路8号", "contact", "", "contactPhone", phone, "contact_tel", "", "mail", "", "fax", "");
        int id = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        EnterpriseActivity profile = Robolectric.buildActivity(EnterpriseActivity.class,
                new Intent().putExtra("enterpriseId", id)).setup().get();
        // The profile loads asynchronously; waiting for the name means the locate row is clicked
        // after the data arrived.
        AppHost.waitUntil(() -> AppHost.texts(profile.findViewById(R.id.enterprise_name_text)).contains(name));
        profile.findViewById(R.id.locate_layout).performClick();
        Intent locate = shadowOf(profile).getNextStartedActivity();

        for (String app : mapApps) {
            install(app);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The first field arrives as the route's slat and the last as its sname: "31.30" is
        // checked as "31.3", and the street as sname.
        System.setProperty("baidu.location", "31.30,120.58,苏州市,观前街");
        MapActivity map = Robolectric.buildActivity(MapActivity.class, locate).setup().get();
        AppHost.settle();
        return map;
    }

    @Test
    public void navigationByAmapStartsFromMyPosition() throws Exception {
        MapActivity map = mapOf("13930025001", "吴江机床", "com.autonavi.minimap");
        map.findViewById(R.id.btn_navigation).performClick();
        AppHost.click(map.getWindow().getDecorView(), "高德地图");
        // The route intent is started after asynchronous work, so it is polled for before being
        // taken.
        AppHost.waitUntil(() -> shadowOf(map).peekNextStartedActivity() != null);

        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        Uri uri = route.getData();
        assertEquals("androidamap", uri.getScheme());
        // The trailing zero of 31.30 is gone, so the latitude passes through as a number rather
        // than the raw text.
        assertEquals("31.3", uri.getQueryParameter("slat"));
        assertEquals("观前街", uri.getQueryParameter("sname"));
        assertEquals("吴江机床路8号", uri.getQueryParameter("dname"));
    }

    @Test
    public void withoutAmapNoNavigationStarts() throws Exception {
        MapActivity map = mapOf("13930025002", "昆山精工");
        map.findViewById(R.id.btn_navigation).performClick();
        // With no map package installed, the navigation button only shows tips_gps_nothing.
        assertEquals(map.getString(R.string.tips_gps_nothing), ShadowToast.getTextOfLatestToast());

        install("com.baidu.BaiduMap");
        Thread.sleep(1000); // the button takes one click a second
        map.findViewById(R.id.btn_navigation).performClick();
        AppHost.click(map.getWindow().getDecorView(), "百度地图");
        AppHost.settle();
        // Choosing Baidu starts no activity and the map screen stays open.
        assertNull(shadowOf(map).getNextStartedActivity());
        assertFalse(map.isFinishing());
    }

    /** A map app on the device: a package with its data directory. */
    private static void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = app;
        // The application's cache directory is used as the data directory because it is a real
        // path in the test environment.
        info.applicationInfo.dataDir = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
