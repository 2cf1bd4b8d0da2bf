/*
 * Drives the failed-review path in Robolectric. The server's user record gets status 5 and a memo
 * before login. The main screen is then launched, and the test waits for the Me tab's failure row
 * to appear. Clicking that row records an intent, which is replayed into FailureInfoActivity; that
 * screen must show the memo and its long button must start MaterialActivity.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * When the review of my material failed (status 5), the Me tab shows the failure row; it
 * opens the reason the server gave, and "to modify" leads on to my material.
 */
@RunWith(RobolectricTestRunner.class)
public class FailureInfoJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void failedReviewShowsReason() throws Exception {
        String phone = "13910070001";
        // Status and memo are set on the server record before login, so the app reads them when it
        // fetches the profile after launch.
        AppHost.server.user(phone).addProperty("status", 5);
        AppHost.server.user(phone).addProperty("memo", "营业执照照片不清晰");
        AppHost.login(phone);
        MainActivity main = AppHost.launch();
        View me = meTab(main).getView();
        // The row only turns visible once the profile has loaded, so it is polled rather than
        // checked right after launch.
        AppHost.waitUntil(() -> me.findViewById(R.id.audit_failure_layout).getVisibility() == View.VISIBLE);

        click(me.findViewById(R.id.audit_failure_layout));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent; building the activity from it gives the
        // screen exactly the extras the Me tab sent.
        FailureInfoActivity failure = Robolectric.buildActivity(FailureInfoActivity.class, intent).setup().get();
        assertTrue(AppHost.texts(failure.getWindow().getDecorView()).contains("营业执照照片不清晰"));

        click(failure.findViewById(R.id.long_button));
        assertEquals(MaterialActivity.class.getName(), shadowOf(failure).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Throws an AssertionError instead of returning null, so a missing tab fails here and not
     * later as a NullPointerException.
     */
    private static MeFragment meTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) return (MeFragment) fragment;
        }
        throw new AssertionError("no Me tab");
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs work the click posted, so a start it triggers is recorded
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
