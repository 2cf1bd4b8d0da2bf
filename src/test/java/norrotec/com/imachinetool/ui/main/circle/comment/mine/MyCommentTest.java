/*
 * Checks the two tabs of MyCommentActivity against the shared test server. One account posts and a
 * second account comments on that post through the network API. The commenter's own-comments tab
 * must then show the post, the comment and a relative time, and its row must open the post. Back
 * as the poster, the comments-on-my-posts tab must show the commenter's display name with the
 * comment. The screen is opened anew after each login, and tabs are reached through their first
 * list row.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailActivity;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListJobsTest;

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
 * My comments and the comments on my posts, in the two tabs of MyCommentActivity (Me ▸
 * my_comment), a row leading to its post.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Builds and sets up the activity from an explicit intent, then settles before returning, so
     * the callers read rows only after the tabs have been loaded.
     */
    private static MyCommentActivity open() throws Exception {
        MyCommentActivity activity = Robolectric.buildActivity(MyCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCommentActivity.class)).setup().get();
        AppHost.settle();
        return activity;
    }

    /** The first row of the tab of the given comment type (1 mine, 2 on my posts). */
    private static View firstRow(MyCommentActivity activity, int commentType) {
        // Fragments are matched on the commentType argument each was given, not on tab position.
        // The row returned is child 0 of the lib_swipe_refresh list, which is the first laid-out
        // row.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("commentType") == commentType) {
                return ((RecyclerView) f.getView().findViewById(R.id.lib_swipe_refresh)).getChildAt(0);
            }
        }
        // Fails the test when no fragment carries the asked commentType.
        throw new AssertionError("no tab " + commentType);
    }

    @Test
    public void myCommentsAndCommentsOnMyPosts() throws Exception {
        AppHost.login("13940000041");
        int id = CircleListJobsTest.post("t4 出售旧车床", 1);
        AppHost.login("13940000042");
        // The comment goes straight through the API as the second account and blocks until the
        // server answers, so it exists before the screen is opened.
        AppHost.netReq().postCircleComment(id, "t4 还在吗").toBlocking().first();

        MyCommentActivity mine = open();
        TabLayout tabs = (TabLayout) mine.findViewById(R.id.tab_layout);
        assertEquals("回复我的", tabs.getTabAt(0).getText().toString());
        assertEquals("我评论的", tabs.getTabAt(1).getText().toString());
        View row = firstRow(mine, 1);
        List<String> texts = AppHost.texts(row);
        // The time check needs digits followed by 秒前 somewhere in the row's joined text, so it
        // depends on how recently the comment was sent.
        assertTrue(texts.toString(), texts.contains("t4 出售旧车床") && texts.toString().contains("t4 还在吗")
                && texts.toString().matches(".*\\d+秒前.*"));
        // The tap must start CircleDetailActivity with the post id under circleId. The default of
        // -1 makes a missing extra fail the comparison.
        row.findViewById(R.id.m_item_layout).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("circleId", -1));

        AppHost.login("13940000041");
        // As the poster again, type 2 lists comments made on their posts.
        texts = AppHost.texts(firstRow(open(), 2));
        assertTrue(texts.toString(), texts.contains("用户0042") && texts.toString().contains("t4 还在吗"));
    }
}
