/*
 * Checks the password window that opens from the Me grid's my_material cell, for a user whose
 * server flag is 2 and whose pay password AppHost has set. Passwords are typed one call at a time,
 * and toasts and started activities are checked after each attempt.
 */
package norrotec.com.imachinetool.view;

import android.content.Intent;
import android.widget.GridView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The password gate from Me ▸ my_material, and the password window's rule: only six digits that the
 * server's wallet query accepts open the materials; a wrong password is reported and the window
 * stays for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessWindowTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void myMaterialsOpenOnlyWithTheRightPassword() throws Exception {
        AppHost.server.user("13950000011").addProperty("flag", 2);
        AppHost.login("13950000011");
        AppHost.setPayPassword("246802", "{\"0\":\"a\",\"1\":\"b\",\"2\":\"c\"}");
        MainActivity main = AppHost.launch();
        GridView cells = (GridView) main.findViewById(R.id.m_grid_view);
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            // This grid's item ids are string resources of the cell labels, so the cell is found
            // and clicked by that id.
            if (cells.getAdapter().getItemId(i) == R.string.my_material) {
                cells.performItemClick(null, i, R.string.my_material);
            }
        }

        AppHost.typePassword("111111");
        AppHost.waitUntil(() -> main.getString(R.string.access_password_error).equals(ShadowToast.getTextOfLatestToast()));
        // The toast count after the wrong password is kept to show that the short attempt adds
        // none.
        int toasts = ShadowToast.shownToastCount();
        // Five digits neither open anything nor report an error: no activity starts and the toast
        // count stays the same.
        AppHost.typePassword("24680");
        AppHost.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // One more digit after the five makes 246802, the password set above, which opens
        // MaterialActivity; the window kept the digits already typed.
        AppHost.typePassword("2");
        AppHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), next.getComponent().getClassName());
    }
}
