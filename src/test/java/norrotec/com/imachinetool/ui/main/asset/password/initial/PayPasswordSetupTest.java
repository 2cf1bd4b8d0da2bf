/*
 * Sets up a pay password through three screens built one from another's started intent. The SMS
 * check comes first, then the six digits typed twice, then three security answers saved to the
 * test server. After saving, the test checks the server's user record and the wallet tab of a main
 * screen launched earlier. Other tests check a changed question slot and an SMS request that
 * fails.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.app.lib.util.MD5;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyActivity;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityActivity;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordActivity;
import norrotec.com.imachinetool.view.SwitchButton;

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

/** SMS check, the 6 digits twice, three security answers; and the SMS request's errors. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordSetupTest {

    /**
     * A phone used only by the first test.
     */
    private static final String PHONE = "13950000051";

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Sets the text without idling the looper; the screens' reactions checked here are visible
     * right after it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setsThePayPasswordAndItsQuestions() throws Exception {
        AppHost.login(PHONE);
        // The main screen is launched on the wallet tab first, so its lock row can be checked once
        // setup finishes.
        MainActivity main = AppHost.launch();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        Activity verify = Robolectric.buildActivity(VerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)).setup().get();
        verify.findViewById(R.id.verify_code_button).performClick();
        // The button's selected state marks a successful code request; after a failed one it stays
        // unselected.
        AppHost.waitUntil(() -> verify.findViewById(R.id.verify_code_button).isSelected());
        // A code that cannot match any sent code, so the check fails.
        type(verify, R.id.verify_code_text, "00000x");
        verify.findViewById(R.id.next_button).performClick();
        AppHost.waitUntil(() -> "验证码不正确，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        type(verify, R.id.verify_code_text, AppHost.server.lastSmsCode(PHONE));
        verify.findViewById(R.id.next_button).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it.
        AppHost.waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Activity set = Robolectric.buildActivity(SetPasswordActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        type(set, R.id.psw1_text, "123456");
        type(set, R.id.psw2_text, "654321");
        // A mismatch is reported as soon as the second field is typed, without a click.
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(set, R.id.psw2_text, "123456");
        type(set, R.id.psw1_text, "12345");
        type(set, R.id.psw2_text, "12345");
        // Five digits keep the next button disabled even when both fields match.
        assertFalse(set.findViewById(R.id.next_button).isEnabled());
        type(set, R.id.psw1_text, "123456");
        type(set, R.id.psw2_text, "123456");
        set.findViewById(R.id.next_button).performClick();
        Intent next = shadowOf(set).getNextStartedActivity();
        // The chosen password is passed on in the "password" extra.
        assertEquals("123456", next.getStringExtra("password"));

        Activity security = Robolectric.buildActivity(SecurityActivity.class, next).setup().get();
        type(security, R.id.answer1_text, "王芳");
        type(security, R.id.answer2_text, "李明");
        AppHost.settle();
        security.findViewById(R.id.enter_button).performClick();
        // With two of the three answers, the screen refuses and asks for all of them.
        assertEquals("您的密保问题还没有回答完整", ShadowToast.getTextOfLatestToast());
        type(security, R.id.answer3_text, "张丽");
        AppHost.settle();
        security.findViewById(R.id.enter_button).performClick();
        AppHost.waitUntil(security::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // Saving marks the user as having an asset account and stores the password's MD5.
        assertTrue(AppHost.server.user(PHONE).get("hasAsset").getAsBoolean());
        assertEquals(MD5.md5("123456"), AppHost.server.user(PHONE).get("_pay").getAsString());
        // Answers are stored as JSON keyed by question index, 0 to 2 for the default questions.
        assertEquals("{\"0\":\"王芳\",\"1\":\"李明\",\"2\":\"张丽\"}", AppHost.server.user(PHONE).get("_security").getAsString());
        AppHost.settle();
        // Event 106 shows the asset tab's lock row, off: the new wallet isn't locked.
        SwitchButton lock = (SwitchButton) main.findViewById(R.id.switch_button);
        // Shown but unchecked: the new wallet is not locked.
        assertTrue(lock.isShown());
        assertFalse(lock.isChecked());
    }

    /** Choosing another question for an answered slot drops the old question's answer, which is typed again. */
    @Test
    public void changedQuestionKeepsOnlyTheNewAnswer() throws Exception {
        AppHost.login("13950000052");
        // Started directly with a password and a "from" of -1, skipping the earlier screens.
        Activity security = Robolectric.buildActivity(SecurityActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SecurityActivity.class).putExtra("password", "111111").putExtra("from", -1)).setup().get();
        type(security, R.id.answer1_text, "王芳");
        type(security, R.id.answer2_text, "李明");
        type(security, R.id.answer3_text, "张丽");
        security.findViewById(R.id.question1_layout).performClick();
        AppHost.settle();
        RecyclerView questions = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_recycler_view);
        // Choosing the entry at index 5 for the first slot clears that slot's answer, so the form
        // is incomplete again.
        questions.getChildAt(5).findViewById(R.id.pop_question_text).performClick();
        security.findViewById(R.id.enter_button).performClick();
        assertEquals("您的密保问题还没有回答完整", ShadowToast.getTextOfLatestToast());
        type(security, R.id.answer1_text, "红色");
        AppHost.settle();
        security.findViewById(R.id.enter_button).performClick();
        AppHost.waitUntil(security::isFinishing);
        // Index 5 replaces 0 with the new answer, and keys 1 and 2 keep theirs.
        assertEquals("{\"1\":\"李明\",\"2\":\"张丽\",\"5\":\"红色\"}",
                AppHost.server.user("13950000052").get("_security").getAsString());
        AppHost.settle();
    }

    /** The server's message for a failed SMS request reaches the screen (an account without a phone). */
    @Test
    public void smsRequestErrorIsShown() throws Exception {
        // This test logs nobody in before asking for a code.
        Activity verify = Robolectric.buildActivity(VerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class)).setup().get();
        verify.findViewById(R.id.verify_code_button).performClick();
        AppHost.waitUntil(() -> "手机号格式不对".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the code button stays unselected.
        assertTrue(!verify.findViewById(R.id.verify_code_button).isSelected());
        AppHost.settle();
    }
}
