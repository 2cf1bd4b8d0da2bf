/*
 * Opens AboutActivity without logging in and follows three of its rows through follow(). For each
 * row, follow() clicks it, settles, takes the recorded intent, checks its target class and builds
 * that activity from it. The agreements page is followed one step further to the web screen. The
 * bank page's collected texts must include the bank name and the settlement-account label.
 */
package norrotec.com.imachinetool.ui.main.me.about;

import android.app.Activity;
import android.content.Intent;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.me.about.bank.AboutBankActivity;
import norrotec.com.imachinetool.ui.main.me.about.contact.AboutContactActivity;
import norrotec.com.imachinetool.ui.main.me.about.contract.AboutContractActivity;
import norrotec.com.imachinetool.ui.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About us (no login needed): the version, the contact page, the agreements (web pages)
 * and the platform's bank accounts for offline transfers.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** Clicks the view and returns the screen it started, set up. */
    private static Activity follow(Activity from, int viewId, Class<? extends Activity> expected) throws Exception {
        // The click is followed by settle so the start it causes is recorded before the intent is
        // read.
        from.findViewById(viewId).performClick();
        AppHost.settle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The target class is checked before building, so a wrong row fails with a clear class
        // mismatch instead of building a different screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        // Settling again lets work started during setup finish before the caller reads the
        // screen's views.
        AppHost.settle();
        return screen;
    }

    @Test
    public void aboutUsAndItsPages() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        assertTrue(AppHost.texts(about.getWindow().getDecorView()).contains("i机床2.2.0"));
        // The returned contact screen is not used; only that the row leads there is checked.
        follow(about, R.id.about_contact_layout, AboutContactActivity.class);

        Activity agreements = follow(about, R.id.about_contract_layout, AboutContractActivity.class);
        agreements.findViewById(R.id.trade_rule_text).performClick();
        AppHost.settle();
        Intent web = shadowOf(agreements).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement reaches WebActivity as the webUrlParams extra, a short key rather than a
        // URL.
        assertEquals("trade", web.getStringExtra("webUrlParams"));

        Activity banks = follow(about, R.id.about_bank_layout, AboutBankActivity.class);
        List<String> texts = AppHost.texts(banks.getWindow().getDecorView());
        // Passing the whole text list as the message shows everything the bank page rendered when
        // an entry is missing.
        assertTrue(texts.toString(), texts.contains("中国工商银行"));
        assertTrue(texts.toString(), texts.contains("平台结算账户"));
    }
}
