/*
 * Files a complaint by one account against another account's post, starting from the 举报 action on
 * the post's feed row. Sending with no reason chosen must show a prompt dialog and leave the
 * server with no report. Choosing 其他 then reveals the free-text field, and the typed text becomes
 * the stored reason. Confirming the success dialog closes the screen.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import android.view.View;
import android.widget.EditText;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListJobsTest;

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
 * A complaint about another user's circle post, from the 举报 entry of its feed row.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void reportWithOwnReason() throws Exception {
        AppHost.login("13940000031");
        int id = CircleListJobsTest.post("t4 低价转让", 1);
        AppHost.login("13940000032");
        MainActivity main = AppHost.launch();
        AppHost.click(CircleListJobsTest.row(CircleListJobsTest.page(main), "t4 低价转让"), "举报");
        // The complaint screen is built from the intent the feed row started, so it gets whatever
        // extras the row put in.
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppHost.settle();
        View reasons = activity.findViewById(R.id.m_label_grid);
        View edit = activity.findViewById(R.id.m_edit_layout);

        activity.findViewById(R.id.send_button).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(AppHost.dialog()).contains("请选择投诉的原因"));
        // A null lastReport means the server holds no report for the post, so the empty send never
        // left the screen.
        assertNull(AppHost.server.lastReport(id));
        assertEquals(View.GONE, edit.getVisibility());

        // Picking 其他 is what switches the own-reason field from GONE to VISIBLE.
        AppHost.click(reasons, "其他");
        assertEquals(View.VISIBLE, edit.getVisibility());
        ((EditText) activity.findViewById(R.id.complaint_text)).setText("t4 重复发帖");
        activity.findViewById(R.id.send_button).performClick();
        AppHost.settle();
        // The server stores the typed text as the reason, not the 其他 label.
        assertEquals("t4 重复发帖", AppHost.server.lastReport(id).get("reason").getAsString());
        assertTrue(AppHost.texts(AppHost.dialog()).toString().contains("投诉成功"));
        AppHost.click(AppHost.dialog(), "确定");
        assertTrue(activity.isFinishing());
    }
}
