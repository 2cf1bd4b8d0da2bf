/*
 * Drives CircleDetailActivity through two accounts. A visitor opens a post through the comment
 * count on its feed row and comments, and that still-shown count changes to 1. The poster then
 * replies to the comment and deletes the reply, and the visitor deletes the comment until the
 * server lists no comments. A second test deletes a post from its detail header and reopens it to
 * see the removed-post message. Rows are found by their joined text in the expandable list.
 * Deletion goes through the delete button of the latest popup window.
 */
package norrotec.com.imachinetool.ui.main.circle.detail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListFragment;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post opened from its feed row, commented on (the row's count follows), the comment
 * replied to by the poster, own replies and comments deleted through the delete window; a post
 * deleted from its detail header, and a deleted post opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Settling after setup lets the post and its comments load before a test reads any view.
     */
    private static CircleDetailActivity open(Intent intent) throws Exception {
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /** As a feed row's tap opens the post. */
    private static CircleDetailActivity open(int circleId) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("circleId", circleId).putExtra("forComment", false));
    }

    /**
     * Who the sent text answers depends on the row tapped before, because tapping a comment turns
     * the next send into a reply.
     */
    private static void send(CircleDetailActivity activity, String text) throws Exception {
        ((EditText) activity.findViewById(R.id.m_comment_edit_text)).setText(text);
        activity.findViewById(R.id.m_send_comment_button).performClick();
        AppHost.settle();
    }

    /** The shown comment or reply row holding the text, or null. */
    private static View row(CircleDetailActivity activity, String text) {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.m_expandable_list_view);
        // The search starts at index 1, so child 0 of the list is never matched. The match is a
        // substring of the row's joined text, so a shorter text can hit a longer comment.
        for (int i = 1; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** A tap on an own comment or reply offers the delete window; its delete button. */
    private static void delete(CircleDetailActivity activity, String text) throws Exception {
        // Robolectric's application shadow hands back the most recent popup window, so the delete
        // button pressed belongs to the popup this click opened.
        row(activity, text).performClick();
        AppHost.settle();
        // Throws if the row was not found, because row() returns null.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.m_delete_button).performClick();
        AppHost.settle();
    }

    @Test
    public void commentReplyAndDelete() throws Exception {
        AppHost.login("13940000021");
        int id = CircleListJobsTest.post("t4 求助：主轴异响", 2);
        AppHost.login("13940000022");
        MainActivity main = AppHost.launch();
        CircleListFragment feed = CircleListJobsTest.page(main);
        TextView count = (TextView) CircleListJobsTest.row(feed, "t4 求助：主轴异响").findViewById(R.id.m_comment_text);
        // The same count view is kept so that, after the comment is sent, it can be checked still
        // on the feed row.
        count.performClick();
        CircleDetailActivity detail = open(shadowOf(main).getNextStartedActivity());
        assertTrue(AppHost.texts(detail.headerViewHolder.itemView).contains("t4 求助：主轴异响"));
        // On the visitor's open, the comment bar is shown. When the poster opens the post by id,
        // the bar is GONE until a comment row is tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.m_comment_layout).getVisibility());
        send(detail, "t4 检查轴承");
        assertNotNull(row(detail, "t4 检查轴承"));
        assertEquals("1", count.getText().toString());

        AppHost.login("13940000021");
        CircleDetailActivity poster = open(id);
        assertEquals(View.GONE, poster.findViewById(R.id.m_comment_layout).getVisibility());
        row(poster, "t4 检查轴承").performClick();
        // The hint names the commenter, which confirms the next send is a reply to that comment.
        assertEquals("回复用户0022：", ((EditText) poster.findViewById(R.id.m_comment_edit_text)).getHint().toString());
        send(poster, "t4 谢谢");
        assertTrue(AppHost.texts(row(poster, "t4 谢谢")).contains("用户0021"));
        delete(poster, "t4 谢谢");
        assertNull(row(poster, "t4 谢谢"));

        AppHost.login("13940000022");
        detail = open(id);
        delete(detail, "t4 检查轴承");
        assertNull(row(detail, "t4 检查轴承"));
        // Page 0 of the post's comments on the server is empty, so the delete reached the server
        // and not just the list.
        assertTrue(AppHost.netReq().listCircleComments(id, 0).toBlocking().first().isEmpty());
    }

    @Test
    public void postDeletedFromItsDetail() throws Exception {
        AppHost.login("13940000023");
        int id = CircleListJobsTest.post("t4 已售出", 1);
        CircleDetailActivity detail = open(id);
        // 删除 in the header asks for confirmation, and 确定 deletes the post and finishes the screen.
        AppHost.click(detail.headerViewHolder.itemView, "删除");
        AppHost.settle();
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.settle();
        assertTrue(detail.isFinishing());

        detail = open(id);
        // Opening the deleted id shows this message in message_text instead of the post.
        assertEquals("该圈子已被删除！", ((TextView) detail.findViewById(R.id.message_text)).getText().toString());
    }
}
