/*
 * Covers PublishCircleActivity as opened by the circle tab's publish button. A PNG is written to
 * the public pictures folder and chosen through the image picker's grid and 完成 action. The
 * picker's result is handed back to the publish screen, then text and a label are set and the
 * toolbar's publish action sends the post. The stored post is found by keyword and checked for its
 * label and one picture. The second test presses publish with no text, with no label, and with
 * 5001 characters, reading the toast after each press. It then confirms the server holds none of
 * those posts.
 */
package norrotec.com.imachinetool.ui.main.circle.publish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.norsalin.imachine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A circle post with text, a picture from the image picker and a label, written from the
 * circle tab's publish button, its upload copy cleared after; and the checks that keep an empty or
 * unlabelled post from being sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCircleTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * A keyword search on page 0. An empty list means the text was never posted.
     */
    private static ArrayList<CircleMessage> posted(String content) {
        return AppHost.netReq().searchCircles((CircleCondition) new CircleCondition().setKeyword(content), 0)
                .toBlocking().first();
    }

    private static void publish(PublishCircleActivity activity) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_publish, 0);
        AppHost.settle();
    }

    @Test
    public void publishTextPictureAndLabel() throws Exception {
        AppHost.login("13940000011");
        MainActivity main = AppHost.launch();
        CircleListJobsTest.page(main).getView().findViewById(R.id.m_publish_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishCircleActivity.class.getName(), next.getComponent().getClassName());
        PublishCircleActivity activity = Robolectric.buildActivity(PublishCircleActivity.class, next).setup().get();
        AppHost.settle();

        // The picture is written before the picker is built, so that item 0 of its grid can be
        // this PNG.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "lathe.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup box = (ViewGroup) activity.findViewById(R.id.m_multi_input_box);
        // The + cell starts the picker for a result, and the test builds the picker itself from
        // that recorded intent.
        AppHost.click(box, "+");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(1)).performItemClick(null, 0, 0);
        AppHost.click(root, "完成");
        // Robolectric's receiveResult passes the picker's result code and intent back to the
        // publish screen under the request that started it.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ((EditText) box.getChildAt(0)).setText("t4 新机到货");
        AppHost.click(activity.findViewById(R.id.m_label_grid), "行业动态");
        publish(activity);

        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        CircleMessage circle = posted("t4 新机到货").get(0);
        assertEquals("行业动态", circle.getTagName());
        // getPics is a comma-separated list, so one entry after the split means one uploaded
        // picture.
        assertEquals(1, circle.getPics().split(",").length);
        // Event 117: the main screen clears the compressed upload copies.
        File cached = new File(Environment.getExternalStorageDirectory(), "Cached");
        AppHost.waitUntil(() -> cached.list().length == 0);
    }

    @Test
    public void emptyLongOrUnlabelledPostIsNotSent() throws Exception {
        AppHost.login("13940000012");
        PublishCircleActivity activity = Robolectric.buildActivity(PublishCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishCircleActivity.class)).setup().get();
        AppHost.settle();
        EditText text = (EditText) ((ViewGroup) activity.findViewById(R.id.m_multi_input_box)).getChildAt(0);

        // The checks run in order: no text first, then no label, then length. Each toast is read
        // right after its own press.
        publish(activity);
        assertEquals("您发布的圈子没有任何内容", ShadowToast.getTextOfLatestToast());
        text.setText("t4 没有标签");
        publish(activity);
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        AppHost.click(activity.findViewById(R.id.m_label_grid), "设备交流");
        // A new char array holds 5001 null characters, each replaced by 长, which is one over the
        // 5000 limit the toast names.
        text.setText(new String(new char[5001]).replace('\0', '长'));
        publish(activity);
        assertEquals("文本字数不能超过5000", ShadowToast.getTextOfLatestToast());
        // The long text is searched by a three-character slice of it. Neither rejected post may be
        // found.
        assertTrue(posted("t4 没有标签").isEmpty() && posted("长长长").isEmpty());
    }
}
