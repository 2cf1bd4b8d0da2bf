package norrotec.com.imachinetool.ui.main.me.basicInfo;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.main.me.basicInfo.avatar.AvatarActivity;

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
 * The basic-info screen (nothing in the app opens it, so it is started plainly): job 6, changing
 * the avatar on AvatarActivity through the image picker, and job 5, logging out from there.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void changeAvatar() throws Exception {
        String phone = "13910060001";
        AppHost.login(phone);
        BasicInfoActivity info = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        assertTrue(AppHost.texts(info.getWindow().getDecorView()).contains("用户0001"));
        click(info.findViewById(R.id.change_avatar));
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(AvatarActivity.class.getName(), intent.getComponent().getClassName());

        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, intent).setup().get();
        click(avatar.findViewById(R.id.choose_avatar_button));
        AppHost.pickImage(avatar, "avatar6.png");
        ((Toolbar) avatar.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        AppHost.waitUntil(avatar::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertTrue(AppHost.server.user(phone).get("headPic").getAsString().startsWith(AppHost.server.getBaseUrl() + "/pic/"));
    }

    @Test
    public void logOut() throws Exception {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        AppHost.login("13910060002");
        BasicInfoActivity info = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        click(info.findViewById(R.id.logout));
        assertTrue(info.isFinishing());
        assertFalse(app.isLogin());
        assertFalse(app.getUser_2().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
