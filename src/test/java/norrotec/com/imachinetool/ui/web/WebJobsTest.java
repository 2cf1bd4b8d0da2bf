/*
 * Opens each web page the app links to and checks the resulting WebActivity: its toolbar title for
 * the user notice and, for every page, the URL its WebView last loaded, read through Robolectric's
 * shadow. Links are followed without real navigation: click records the started intent, and open
 * checks that the intent targets WebActivity before building it. The ad test instead walks the
 * home fragment's ad pager for every ad image view, since findViewById would return only the first
 * of them.
 */
package norrotec.com.imachinetool.ui.web;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.home.HomeFragment;
import norrotec.com.imachinetool.ui.main.me.about.AboutActivity;
import norrotec.com.imachinetool.ui.main.me.about.contract.AboutContractActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages: the user notice from the login screen, the four agreements of About us and
 * an ad's link each open WebActivity, whose page loads the platform page under {base}/app/ or the
 * ad's own URL.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void userNoticeFromLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WebActivity web = open(login, login.findViewById(R.id.read_notice));
        assertEquals(login.getString(R.string.demand_statements), ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());
        // The expected URL is built from the test server's base URL, so it holds whatever port the
        // server runs on.
        assertEquals(AppHost.server.getBaseUrl() + "/app/respons", loadedUrl(web));
    }

    @Test
    public void agreementsFromAboutUs() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // About first leads to the contract screen, whose intent is followed the same way as a web
        // link.
        click(about.findViewById(R.id.about_contract_layout));
        Intent intent = shadowOf(about).getNextStartedActivity();
        AboutContractActivity contracts = Robolectric.buildActivity(AboutContractActivity.class, intent).setup().get();
        // links and pages are parallel arrays: the i-th text view must load {base}/app/ plus the
        // i-th page name, so for example register_rule_text loads /app/platform.
        int[] links = {R.id.trade_rule_text, R.id.register_rule_text, R.id.join_rule_text, R.id.service_rule_text};
        String[] pages = {"trade", "platform", "join", "service"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(AppHost.server.getBaseUrl() + "/app/" + pages[i], loadedUrl(open(contracts, contracts.findViewById(links[i]))));
        }
    }

    @Test
    public void adLinkFromHomeBanner() throws Exception {
        MainActivity main = AppHost.launch();
        HomeFragment home = null;
        // If several top-level fragments were HomeFragments, the last one would be kept.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        List<View> banners = new ArrayList<>();
        // Every ad image view is gathered because the pager can hold several, and the ad with the
        // wanted link may be any of them.
        collect(home.getView().findViewById(R.id.m_ad_pager_layout), R.id.m_ad_image, banners);
        String link = AppHost.server.getBaseUrl() + "/message/1";
        boolean opened = false;
        for (View banner : banners) {
            click(banner);
            // getNextStartedActivity also removes the intent it returns, so each banner's click is
            // read on its own; other banners may start nothing or another page.
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (intent != null && link.equals(intent.getStringExtra("webUrlParams"))) {
                WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
                assertEquals(link, loadedUrl(web));
                opened = true;
            }
        }
        // Fails unless at least one banner carried the link and its page loaded it.
        assertTrue(opened);
    }

    private static WebActivity open(BaseActivity from, View link) {
        click(link);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String loadedUrl(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.m_web_view)).getLastLoadedUrl();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posts, so the started intent is recorded before anyone reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that adds the view itself and every descendant with the given id, in tree
     * order.
     */
    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
