/*
 * Exercises the profile editor that the Me tab's user header opens, against AppHost's server.
 * Nickname and avatar changes are checked both in the server's user record and in the Me tab.
 * Logging out is checked in the application state, in the next started activity, and in the Me and
 * login fragments of the MainActivity that stays open. Every test logs in and launches
 * MainActivity through loggedIn, then reaches the editor through openEditor, which follows the
 * intent recorded by the header click.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalin.imachine.R;

import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.login.LoginFragment;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.me.MeFragment;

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
 * Editing my profile from the Me tab's header (nickname, and the avatar picked through the
 * image picker, saved to the server; the Me tab shows the new name), and logging out there
 * (token gone, login screen opened, Me and wallet tabs back to the guest views by event 100).
 */
@RunWith(RobolectricTestRunner.class)
public class UsrInfoEditJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        String phone = "13910050001";
        MainActivity main = loggedIn(phone);
        UsrInfoEditActivity edit = openEditor(main);
        // The editor is filled from the logged-in user: the phone field shows the login phone, and
        // the nickname field shows the name the server holds for this user.
        assertEquals(phone, ((TextView) edit.findViewById(R.id.phone_text)).getText().toString());
        assertEquals("用户0001", ((EditText) edit.findViewById(R.id.nike_name_text)).getText().toString());

        ((EditText) edit.findViewById(R.id.nike_name_text)).setText("老王机床");
        // The head layout starts the image picker for a result; pickImage can answer that request
        // only once it has been recorded, so the wait comes first.
        edit.findViewById(R.id.layout_edit_head).performClick();
        AppHost.waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        AppHost.pickImage(edit, "avatar.png");
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        AppHost.waitUntil(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));

        assertEquals("老王机床", AppHost.server.user(phone).get("nickName").getAsString());
        // The avatar is uploaded: the stored headPic is a URL under the test server's /pic/ path,
        // not the local file name.
        assertTrue(AppHost.server.user(phone).get("headPic").getAsString().startsWith(AppHost.server.getBaseUrl() + "/pic/"));
        // The Me tab is found through the fragment tree and polled until its texts include the new
        // name.
        AppHost.waitUntil(() -> AppHost.texts(fragment(main, MeFragment.class).getView()).contains("老王机床"));
    }

    /** A user without a nickname who changes only the avatar sends no name: the placeholder is a hint. */
    @Test
    public void avatarAloneKeepsTheNicknameBlank() throws Exception {
        String phone = "13910050003";
        AppHost.login(phone);
        // The record is blanked after a first login and before loggedIn logs in again and launches
        // the app, so the editor opens with no nickname.
        AppHost.server.user(phone).addProperty("nickName", "");
        UsrInfoEditActivity edit = openEditor(loggedIn(phone));
        edit.findViewById(R.id.layout_edit_head).performClick();
        AppHost.waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        AppHost.pickImage(edit, "avatar.png");
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        AppHost.waitUntil(edit::isFinishing);
        // After saving, the name on the server is still the empty string.
        assertEquals("", AppHost.server.user(phone).get("nickName").getAsString());
    }

    @Test
    public void logOut() throws Exception {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        MainActivity main = loggedIn("13910050002");
        UsrInfoEditActivity edit = openEditor(main);
        // Logging out finishes the editor, clears the login flags of both the application and its
        // user, and starts LoginActivity from the editor.
        edit.findViewById(R.id.btn_login_out).performClick();
        AppHost.waitUntil(edit::isFinishing);
        assertFalse(app.isLogin());
        assertFalse(app.getUsr().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // MainActivity stays alive, so its Me fragment must switch to the guest layout and a
        // LoginFragment must appear in its fragment tree; both change asynchronously, hence the
        // waits.
        View me = fragment(main, MeFragment.class).getView();
        AppHost.waitUntil(() -> me.findViewById(R.id.guest_layout).getVisibility() == View.VISIBLE);
        AppHost.waitUntil(() -> fragment(main, LoginFragment.class) != null);
    }

    private static MainActivity loggedIn(String phone) throws Exception {
        AppHost.login(phone);
        return AppHost.launch();
    }

    private static UsrInfoEditActivity openEditor(MainActivity main) throws Exception {
        fragment(main, MeFragment.class).getView().findViewById(R.id.user_info_layout).performClick();
        // The looper is idled so that work posted by the click has run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UsrInfoEditActivity.class.getName(), intent.getComponent().getClassName());
        UsrInfoEditActivity edit = Robolectric.buildActivity(UsrInfoEditActivity.class, intent).setup().get();
        AppHost.settle();
        return edit;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Searches depth first: each fragment is matched before its children, and the first match in
     * list order wins; the result is null when nothing matches, which logOut's second wait relies
     * on.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }
}
