/*
 * Posts twice as one account and once as another, each time through the API. It then opens
 * TaCircleActivity with the first account's server id and a nickname. The toolbar must show that
 * nickname, and the list must hold exactly the two own posts, with the second one in the top row.
 * Settling after each test lets requests still running finish.
 */
package norrotec.com.imachinetool.ui.main.circle.ta;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.tools.MultipartBuilder;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * One user's circle posts, as the enterprise and agency profiles open them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaCircleJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @After
    public void idle() throws Exception {
        AppHost.settle();
    }

    /** A circle post as the publish screen sends it. */
    private static void post(String phone, String content) {
        AppHost.login(phone);
        // Built with the MultipartBuilder helper instead of okhttp's builder, with tagId sent as
        // the int field 1.
        AppHost.netReq().createCircle(new MultipartBuilder(MultipartBody.FORM).addField("content", content)
                .addIntField("tagId", 1).build()).toBlocking().first();
    }

    @Test
    public void listsOnlyThatUsersPosts() throws Exception {
        post("13930029001", "第一条：新到一台龙门铣");
        post("13930029001", "第二条：欢迎来厂参观");
        post("13930029002", "别人的圈子");
        // The id comes from the test server's record of the first account.
        int userId = AppHost.server.user("13930029001").get("id").getAsInt();

        TaCircleActivity ta = Robolectric.buildActivity(TaCircleActivity.class, new Intent()
                .putExtra("userId", userId).putExtra("nickname", "用户9001")).setup().get();
        assertEquals("用户9001", ((Toolbar) ta.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = (RecyclerView) ta.findViewById(R.id.lib_swipe_refresh);
        // Waiting for exactly two items keeps the other account's post out. Waiting for a laid-out
        // child makes child 0 exist before it is read.
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        // The second post sits in the top row, so the newer post comes first.
        assertTrue(AppHost.texts(rows.getChildAt(0)).toString(), AppHost.texts(rows.getChildAt(0)).contains("第二条：欢迎来厂参观"));
    }
}
