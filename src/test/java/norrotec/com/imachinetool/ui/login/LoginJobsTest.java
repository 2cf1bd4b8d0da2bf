/*
 * Walks the phone-and-SMS login under Robolectric against the shared test server. One path opens
 * the login screen from the Me tab of a running main screen. It checks the code request, the
 * shared countdown and the login, then the main screen's refresh of its tabs. The other path feeds
 * the login screen bad phones and a wrong code. Waits go through AppHost.waitUntil because server
 * replies arrive asynchronously, and clicks idle the main looper so posted UI work has run before
 * each check.
 */
package norrotec.com.imachinetool.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.asset.AssetFragment;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsFragment;
import norrotec.com.imachinetool.ui.main.me.MeFragment;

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

/**
 * Logging in by phone and SMS code through the login screen: the code request and its
 * countdown (shared with the wallet tab's login form by event 114), the login that hands the token
 * to the application and closes the screen, the main screen reloading the user (101) and the
 * wallet tab leaving its login form (103); and the refusals on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once per class; every test here talks to the same server.
        AppHost.startServer();
    }

    @Test
    public void loginFromMeTab() throws Exception {
        // Each test uses its own phone number, so the server's per-phone SMS record is not mixed
        // between tests.
        String phone = "13910040001";
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        MainActivity main = AppHost.launch();
        // Tapping the guest row only records a start intent; the login screen must be built from
        // it by hand.
        click(fragment(main, MeFragment.class).getView().findViewById(R.id.guest_layout));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent carries whatever extras the Me tab put on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        ((EditText) login.findViewById(R.id.phone_number_text)).setText(phone);
        click(login.findViewById(R.id.verify_code_button));
        // Both the server's stored code and the toast are needed before the countdown can be
        // checked.
        AppHost.waitUntil(() -> AppHost.server.lastSmsCode(phone) != null && ShadowToast.showedToast("验证码已发送"));
        TextView codeButton = (TextView) login.findViewById(R.id.verify_code_button);
        // The button's label turns into a countdown ending in the seconds character, and the
        // button stays disabled while it runs.
        AppHost.waitUntil(() -> codeButton.getText().toString().endsWith("秒"));
        assertFalse(codeButton.isEnabled());
        // the wallet tab's login form counts down with it
        View walletForm = fragment(main, AssetFragment.class).getView();
        // The wallet tab's own code button is disabled too, showing the countdown reached it.
        AppHost.waitUntil(() -> !walletForm.findViewById(R.id.verify_code_button).isEnabled());

        TextView loginButton = (TextView) login.findViewById(R.id.next_button);
        ((EditText) login.findViewById(R.id.verify_code_text)).setText(AppHost.server.lastSmsCode(phone));
        // With both phone and code filled, the login button becomes enabled.
        assertTrue(loginButton.isEnabled());
        click(loginButton);
        // The login finishes asynchronously, so the test waits for the screen to close.
        AppHost.waitUntil(login::isFinishing);
        assertTrue(app.isLogin());
        assertTrue(ShadowToast.showedToast("登录成功"));

        // The Me tab shows the user name that the server returned after the reload.
        AppHost.waitUntil(() -> AppHost.texts(fragment(main, MeFragment.class).getView()).contains("用户0001"));
        // MyAssetsFragment appears in place of the wallet's login form.
        AppHost.waitUntil(() -> fragment(main, MyAssetsFragment.class) != null);
    }

    @Test
    public void refusedPhoneAndCode() throws Exception {
        String phone = "13910040002";
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phoneText = (EditText) login.findViewById(R.id.phone_number_text);
        View codeButton = login.findViewById(R.id.verify_code_button);

        // Ten digits are refused on the screen itself, so the toast is checked without waiting.
        phoneText.setText("1391004000");
        click(codeButton);
        assertTrue(ShadowToast.showedToast("手机号码格式不正确"));
        // eleven characters pass the screen; the server's refusal is shown
        phoneText.setText("1391004000x");
        click(codeButton);
        AppHost.waitUntil(() -> ShadowToast.showedToast("手机号格式不对"));

        phoneText.setText(phone);
        click(codeButton);
        AppHost.waitUntil(() -> ShadowToast.showedToast("验证码已发送"));
        // Chooses a code that cannot match: if the real code is 000000, 111111 is sent instead.
        String wrong = "000000".equals(AppHost.server.lastSmsCode(phone)) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.verify_code_text)).setText(wrong);
        click(login.findViewById(R.id.next_button));
        AppHost.waitUntil(() -> ShadowToast.showedToast("登录失败"));
        assertFalse(app.isLogin());
        // A failed login leaves the screen open for another try.
        assertFalse(login.isFinishing());
        // The ten-digit number never reached the server, so no code is stored for it.
        assertNull(AppHost.server.lastSmsCode("1391004000"));
    }

    /**
     * Clicks and then drains the main looper so work posted by the click has run before the next
     * assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks for the fragment among the main screen's support fragments and, through find, their
     * children.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first search: each fragment is tested before its child fragments, and the first match
     * wins. It returns null when no fragment of the type exists.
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
