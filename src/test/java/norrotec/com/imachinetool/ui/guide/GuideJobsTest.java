/*
 * Drives the first-run guide under Robolectric against the test server, which is started once for
 * the class. One guide instance is left by its button. A second is paged with its ViewPager until
 * a start of the main screen is recorded. A third is pressed Back next to a separately built login
 * screen. Each started activity is read from that instance's own shadow queue, so one check cannot
 * see another instance's intent.
 */
package norrotec.com.imachinetool.ui.guide;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-run guide (three pages, left by its button or by paging past the last page
 * into the main screen), and Back on the guide, which closes the whole app.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    /**
     * Runs once before any test in the class, so both tests share one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void guideLeadsToMainScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the text is read.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AppHost.settle();
        assertTrue(AppHost.texts(guide.getWindow().getDecorView()).contains("机床买卖，一站搞定"));

        guide.findViewById(R.id.next_button).performClick();
        // getNextStartedActivity removes the intent from the queue, so the button's start is read
        // exactly once.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // A fresh guide is used so the paging path is checked on an empty started-activity queue.
        GuideActivity paged = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AppHost.settle();
        // The pager is found by walking the view tree rather than by an id.
        ViewPager pager = (ViewPager) find(paged.getWindow().getDecorView());
        // Index 2 is the last of the three pages.
        pager.setCurrentItem(2);
        AppHost.settle();
        assertTrue(AppHost.texts(pager).contains("在线签约，交易更放心"));
        // Reaching the last page does not leave the guide yet.
        assertNull(shadowOf(paged).getNextStartedActivity());
        // Asking for index 3, one past the last page, is what starts the main screen.
        pager.setCurrentItem(3);
        Intent next = shadowOf(paged).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backClosesTheApp() throws Exception {
        // The login screen is built first so the test can show that Back on the guide finishes an
        // activity other than itself.
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        assertTrue(other.isFinishing());
    }

    /**
     * Searches depth-first in pre-order and returns the first ViewPager met, or null when the tree
     * has none.
     */
    private static View find(View view) {
        if (view instanceof ViewPager) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
