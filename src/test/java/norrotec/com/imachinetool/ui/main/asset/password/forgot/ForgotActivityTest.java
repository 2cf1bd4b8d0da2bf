/*
 * Resets a forgotten pay password on the forgot screen. It first needs the right answer to a
 * stored security question, then two matching new passwords. Checking and saving go to the test
 * server, so those steps are awaited. The password-match check is local and is asserted at once.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.lib.util.MD5;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A forgotten pay password reset after answering one of my security questions. */
@RunWith(RobolectricTestRunner.class)
public class ForgotActivityTest {

    /**
     * A phone used only by this test, so the server record read at the end is its own.
     */
    private static final String PHONE = "13950000061";

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class.
        AppHost.startServer();
    }

    @Test
    public void resetsThePasswordAfterTheRightAnswer() throws Exception {
        AppHost.login(PHONE);
        // Stored answers are keyed by question index 3, 5 and 7.
        AppHost.setPayPassword("111111", "{\"3\":\"北京\",\"5\":\"红色\",\"7\":\"三国\"}");
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotActivity.class)).setup().get();
        TextView question = (TextView) forgot.findViewById(R.id.question_text);
        // The question asked is the one stored under key 3, whose answer is 北京.
        AppHost.waitUntil(() -> "您的出生地是？".equals(question.getText().toString()));
        TextView button = (TextView) forgot.findViewById(R.id.bottom_button);

        ((EditText) forgot.findViewById(R.id.answer_text)).setText("上海");
        button.performClick();
        // A wrong answer keeps the screen on the question step.
        AppHost.waitUntil(() -> "密保答案错误，请再仔细考虑".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forgot.findViewById(R.id.answer_text)).setText("北京");
        AppHost.settle();
        button.performClick();
        // The right answer moves the screen to the password step, where the new fields exist and
        // the button reads 完成.
        AppHost.waitUntil(() -> forgot.findViewById(R.id.first_password_text) != null);
        assertEquals("完成", button.getText().toString());

        ((EditText) forgot.findViewById(R.id.first_password_text)).setText("222222");
        ((EditText) forgot.findViewById(R.id.second_password_text)).setText("222223");
        button.performClick();
        // A mismatch is refused on the screen, so the toast is there without waiting.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) forgot.findViewById(R.id.second_password_text)).setText("222222");
        AppHost.settle();
        button.performClick();
        AppHost.waitUntil(forgot::isFinishing);
        // The server keeps the MD5 of the new password in "_pay".
        assertEquals(MD5.md5("222222"), AppHost.server.user(PHONE).get("_pay").getAsString());
        AppHost.settle();
    }
}
