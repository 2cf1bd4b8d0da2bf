/*
 * Exercises the circle feed on the main screen, with posts made through the API as one account and
 * read as another. The first test checks a row's author and label and confirms another user's post
 * has no delete action. It then narrows the feed through the label window and refreshes after two
 * new posts. Only the post matching the filter may be counted in the banner and shown. The second
 * test likes, unlikes, collects and deletes an own post, and checks each step on the server. Other
 * circle tests reuse post, page and row.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.main.MainActivity;

import okhttp3.MultipartBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The circle feed, its label filter and the "N new posts" banner, and like, collect and delete
 * from a circle row, on the main screen's start tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleListJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /** A post as the logged-in user, sent as the publish screen sends it; returns its id. */
    public static int post(String content, int tagId) {
        // The content and tagId go as multipart form fields, and the call blocks until the server
        // answers. The response is not used for the id.
        AppHost.netReq().createCircle(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("content", content).addFormDataPart("tagId", String.valueOf(tagId)).build())
                .toBlocking().first();
        // The id is taken from the first hit of a keyword search on the same content, so the
        // content needs to be unique among posts on the shared server. That is why each test's
        // texts differ.
        ArrayList<CircleMessage> mine = AppHost.netReq().searchCircles((CircleCondition) new CircleCondition().setKeyword(content), 0).toBlocking().first();
        return mine.get(0).getId();
    }

    public static CircleListFragment page(MainActivity main) {
        // Returns the first CircleListFragment held by the main screen's fragment manager, or
        // fails when the circle page has not been created.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleListFragment) return (CircleListFragment) f;
        }
        throw new AssertionError("no circle page");
    }

    /** The shown row holding the text, or null. */
    public static View row(CircleListFragment page, String text) {
        // Only rows laid out in the lib_swipe_refresh list are searched, so a post scrolled out of
        // view yields null.
        return AppHost.row((RecyclerView) page.getView().findViewById(R.id.lib_swipe_refresh), text);
    }

    @Test
    public void feedFiltersByLabelAndCountsNewPosts() throws Exception {
        AppHost.login("13940000001");
        post("t4 交流帖", 1);
        post("t4 问答帖", 2);
        AppHost.login("13940000002");
        CircleListFragment page = page(AppHost.launch());

        List<String> row = AppHost.texts(row(page, "t4 问答帖"));
        // The second account sees the first account's display name and the label for tag 2. It has
        // no delete action on someone else's post.
        assertTrue(row.toString(), row.contains("用户0001") && row.contains("求助问答"));
        assertFalse(row.contains("删除"));

        // The filter button opens labelWindow, and picking a label there sets the button's text to
        // that label and limits the rows to it.
        page.getView().findViewById(R.id.m_filter_button).performClick();
        AppHost.settle();
        AppHost.click(page.labelWindow.getContentView(), "求助问答");
        AppHost.settle();
        assertEquals("求助问答", ((TextView) page.getView().findViewById(R.id.m_filter_button)).getText().toString());
        assertNotNull(row(page, "t4 问答帖"));
        assertNull(row(page, "t4 交流帖"));

        AppHost.login("13940000001");
        post("t4 又一问答帖", 2);
        post("t4 又一交流帖", 1);
        AppHost.login("13940000002");
        ((RefreshLayout) page.getView().findViewById(R.id.m_refresh_layout)).b();
        AppHost.settle();
        // Of the two new posts only the tag 2 one fits the current filter, so the banner reads 1
        // and only that row appears.
        assertEquals("有1条新动态", ((TextView) page.getView().findViewById(R.id.circle_update_text)).getText().toString());
        assertNotNull(row(page, "t4 又一问答帖"));
        assertNull(row(page, "t4 又一交流帖"));
    }

    @Test
    public void likeCollectAndDeleteMyPost() throws Exception {
        AppHost.login("13940000003");
        int id = post("t4 我的帖", 3);
        CircleListFragment page = page(AppHost.launch());
        View row = row(page, "t4 我的帖");
        TextView like = (TextView) row.findViewById(R.id.m_like_text);

        // Each tap toggles the like. The first gives count 1 and selected on screen and one like
        // on the server, and the second returns to 0 and not liked.
        like.performClick();
        AppHost.settle();
        assertEquals("1", like.getText().toString());
        assertTrue(like.isSelected());
        assertEquals(1, AppHost.netReq().getCircle(id).toBlocking().first().getLikedCount());
        like.performClick();
        AppHost.settle();
        assertEquals("0", like.getText().toString());
        assertFalse(AppHost.netReq().getCircle(id).toBlocking().first().isLiked());

        row.findViewById(R.id.collect_button).performClick();
        AppHost.settle();
        assertTrue(row.findViewById(R.id.collect_button).isSelected());
        // Once collected, the search made with new CircleCondition(true) returns this post first.
        assertEquals(id, AppHost.netReq().searchCircles(new CircleCondition(true), 0).toBlocking().first().get(0).getId());

        // The delete asks for confirmation. Afterwards the row is gone, and the server answers a
        // fetch of the id with an HTTP 404 error.
        AppHost.click(row, "删除");
        AppHost.settle();
        AppHost.click(AppHost.dialog(), "确定");
        AppHost.settle();
        assertNull(row(page, "t4 我的帖"));
        try {
            AppHost.netReq().getCircle(id).toBlocking().first();
            fail("still on the server");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
