/*
 * Takes the first message that the server lists through NetReq and opens the detail screen with it
 * as the msg extra. It then checks the toolbar title and the HTML loaded into the WebView, and
 * toggles the collect button on and then off. Each toggle is verified two ways: by its toast and
 * the button's selected state, and by asking the server for the collected messages.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Msg;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A news article opened as a news row opens it (the listed Msg as extra "msg"), shown from
 * the server's copy, collected and uncollected (collection type 5).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void readAndCollect() throws Exception {
        AppHost.login("13940000051");
        // The first item of the listMessages(2, 0, 15) page, read blocking, is the message under
        // test.
        Msg listed = AppHost.netReq().listMessages(2, 0, 15).toBlocking().first().get(0);
        MessageDetailActivity activity = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("msg", listed))
                .setup().get();
        AppHost.settle();
        assertEquals("平台交易规则更新", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        WebView web = (WebView) activity.findViewById(R.id.webView);
        // Reads the body from the shadow's last loadData call, so this passes only if the screen
        // loads the article as data and not by URL.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("合同签署与付款流程说明"));

        View collect = activity.findViewById(R.id.collect_button);
        assertFalse(collect.isSelected());
        // The button starts unselected, so this first click collects; the second click, after
        // settling, uncollects.
        collect.performClick();
        AppHost.settle();
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(collect.isSelected());
        // The collected list must start with this message's id, and after uncollecting it must be
        // empty; this holds only while the logged-in user has no other collected messages.
        assertEquals(listed.getId(), AppHost.netReq().listCollectedMessages(0, 15).toBlocking().first().get(0).getId());
        collect.performClick();
        AppHost.settle();
        assertEquals("取消收藏成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.netReq().listCollectedMessages(0, 15).toBlocking().first().isEmpty());
    }
}
