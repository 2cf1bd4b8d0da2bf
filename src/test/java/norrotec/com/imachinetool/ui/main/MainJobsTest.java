/*
 * Launches the main screen through AppHost against the shared test server. It checks the launcher
 * entry, the tabs and the home data, and the reference tables written to the local database at
 * start. It also checks the locale taken from the stored language, the password window that gates
 * the wallet tab, and the exit dialog on Back. Tab taps go through the bottom bar's own item views
 * and are followed by a looper idle and a settle, so the pager and the window state can be read
 * right after.
 */
package norrotec.com.imachinetool.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norsalin.imachine.R;

import java.util.List;
import java.util.Locale;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.dao.Category;
import norrotec.com.imachinetool.data.dao.CategoryMsg;
import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.dao.Version;
import norrotec.com.imachinetool.tools.LocaleUtil;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.imachinetool.ui.guide.GuideActivity;
import norrotec.com.imachinetool.ui.main.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: from the launcher to the main screen with its five tabs and the home tab's
 * data from the server; switching tabs with the wallet's password gate; the reference-data
 * sync at start; the stored language; and Back on the main screen asking
 * before it closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; every test reuses this server.
        AppHost.startServer();
    }

    @Test
    public void startsWithFiveTabsAndHomeData() throws Exception {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        // The launcher intent resolves to the guide, so the app always enters through it rather
        // than the main screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = AppHost.launch();
        AHBottomNavigation bar = (AHBottomNavigation) main.findViewById(R.id.bottom_navigation);
        // There are five bar items, with the home tab at index 0 and the Me tab at index 4.
        assertEquals(5, bar.getItemsCount());
        assertEquals("首页", bar.getItem(0).getTitle(main));
        assertEquals("我的", bar.getItem(4).getTitle(main));
        HomeFragment home = fragment(main, HomeFragment.class);
        // The news headline comes from the server, so the test waits for it rather than asserting
        // at once.
        AppHost.waitUntil(() -> AppHost.texts(home.getView()).contains("数控机床市场回暖"));
    }

    @Test
    public void referenceDataSyncedAtStart() throws Exception {
        AppHost.launch();
        DaoManager dao = new DaoManager(RuntimeEnvironment.getApplication());
        // The test waits on six Version rows as the sign that the sync is done; the other tables
        // are then read without waiting.
        AppHost.waitUntil(() -> dao.getList(Version.class).size() == 6);
        assertEquals(2, dao.getList(Category.class).size());
        List<CategoryMsg> newsCategories = dao.getList(CategoryMsg.class);
        assertEquals(3, newsCategories.size());
        // The first stored news category is checked by position, so the row order written by the
        // sync matters.
        assertEquals("行业资讯", newsCategories.get(0).getLabel());
        List<CircleLabel> labels = dao.getList(CircleLabel.class);
        assertEquals(3, labels.size());
    }

    /** The stored language, read at start, is the locale of the screens. */
    @Test
    public void storedLanguageIsTheScreensLocale() throws Exception {
        // The JVM default locale is saved and restored in finally, so later tests do not run in
        // English.
        Locale before = Locale.getDefault();
        try {
            // The language is stored and the locale refreshed before launch, so the main screen's
            // resources are built with it.
            PreferenceUtil.putString("language", "en");
            LocaleUtil.refreshLocale();
            MainActivity main = AppHost.launch();
            assertEquals(Locale.ENGLISH, main.getResources().getConfiguration().getLocales().get(0));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void tabsSwitchAndWalletAsksForPassword() throws Exception {
        String phone = "13910030001";
        // The user is logged in, a pay password is set and the wallet is marked encrypted, so only
        // tab 3 is gated.
        AppHost.login(phone);
        AppHost.setPayPassword("135790", "{}");
        ((CustomApplication) RuntimeEnvironment.getApplication()).setAssetEncrypted(true);
        MainActivity main = AppHost.launch();
        AHBottomNavigation bar = (AHBottomNavigation) main.findViewById(R.id.bottom_navigation);
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);

        // Tabs 4 and 0 switch at once, with no window.
        tap(bar, 4);
        assertEquals(4, pager.getCurrentItem());
        tap(bar, 0);
        assertEquals(0, pager.getCurrentItem());

        // the wallet asks first; cancelling keeps the tab that was showing
        tap(bar, 3);
        // While the window shows, the pager has not moved to the wallet yet.
        assertTrue(main.accessWindow.isShowing());
        assertEquals(0, pager.getCurrentItem());
        click(main.accessWindow.getContentView().findViewById(R.id.cancel_button));
        assertFalse(main.accessWindow.isShowing());
        // Cancelling also moves the bar's selection back to tab 0.
        assertEquals(0, bar.getCurrentItem());
        assertEquals(0, pager.getCurrentItem());

        tap(bar, 3);
        AppHost.typePassword("111111");
        // A wrong password shows a toast and leaves the window open for another try.
        AppHost.waitUntil(() -> ShadowToast.showedToast("密码错误请重新输入"));
        assertTrue(main.accessWindow.isShowing());
        AppHost.typePassword("135790");
        AppHost.waitUntil(() -> !main.accessWindow.isShowing());
        // Only the right password closes the window and lets the pager reach tab 3.
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void backAsksThenClosesTheApp() throws Exception {
        MainActivity main = AppHost.launch();
        // The first Back only opens a confirmation dialog.
        main.onBackPressed();
        assertTrue(AppHost.texts(AppHost.dialog()).contains("确定要退出应用吗？"));
        // Cancelling keeps the activity alive.
        AppHost.click(AppHost.dialog(), "取消");
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Confirming finishes the main screen.
        AppHost.click(AppHost.dialog(), "确定");
        assertTrue(main.isFinishing());
    }

    /**
     * Taps the bar's item view for position, then settles so the pager and the window reflect the
     * tap.
     */
    private static void tap(AHBottomNavigation bar, int position) throws Exception {
        click(bar.getViewAtPosition(position));
        AppHost.settle();
    }

    /**
     * Clicks and then drains the main looper so the click's posted work has run.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first over fragments and their children. It returns the first instance of the type, or
     * null.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }
}
