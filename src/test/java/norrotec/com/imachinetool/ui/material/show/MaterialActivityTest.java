/*
 * Checks the screen that shows the logged-in user's own material. For an agency it checks the text
 * fields and the picture carousel, which hands the full picture list and the clicked index to
 * ViewPagerActivity. For an enterprise it checks the modify action: a toast refuses it while the
 * server's user record has status 2, and it starts EnterpriseEditActivity with the Company once
 * the status is 4. Each test registers and logs in its own phone number against the one server
 * started for the class. It then opens the activity through open, which settles before returning
 * so the assertions read the loaded screen.
 */
package norrotec.com.imachinetool.ui.material.show;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;

import me.relex.sample.ViewPagerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My submitted material (agency or enterprise), its pictures full-screen, and the
 * way to change it, closed while the material is in review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MaterialActivityTest {

    /**
     * Runs once for the whole class, so both tests share one server and keep their data apart only
     * by registering different phone numbers.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    /**
     * Builds the activity from an explicit intent with no extras, so it shows whoever
     * AppHost.login last logged in; callers must log in before calling it.
     */
    private static MaterialActivity open() throws Exception {
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class)).setup().get();
        AppHost.settle();
        return activity;
    }

    @Test
    public void agencyMaterialAndItsPictures() throws Exception {
        // Two picture URLs on the server joined by a comma with no space; the viewer must later
        // receive this exact string as its pics extra.
        String pics = AppHost.server.getBaseUrl() + "/pic/news1.png," + AppHost.server.getBaseUrl() + "/pic/news2.png";
        AppHost.register("13960060141", "agency", "contact", "郑经理", "address", "机床城8号",
                "desc", "专营二手数控", "pics", pics);
        AppHost.login("13960060141");
        MaterialActivity activity = open();
        assertEquals("我的资料", activity.toolbar.getTitle().toString());
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("郑经理", "机床城8号", "专营二手数控")));

        RollPagerView pictures = (RollPagerView) activity.findViewById(R.id.m_roll_view_pager);
        assertEquals(2, pictures.getAdapter().getCount());
        // Clicks the carousel's second child, which must start the viewer at index 1; because
        // getIntExtra defaults to 0, a missing index extra fails the check instead of passing by
        // chance.
        pictures.getChildAt(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pics, viewer.getStringExtra("pics"));
        assertEquals(1, viewer.getIntExtra("index", 0));
        // Starts the viewer from the captured intent and takes the first child of its content view
        // as the ViewPager, so the pager must be that layout's root; it must hold both pictures
        // with the clicked one current.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) Robolectric.buildActivity(ViewPagerActivity.class, viewer)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void enterpriseMaterialIsChangedOnlyOutOfReview() throws Exception {
        AppHost.register("13960060142", "company", "nickName", "审核中机床厂");
        AppHost.server.user("13960060142").addProperty("status", 2);
        AppHost.login("13960060142");
        MaterialActivity activity = open();
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains("审核中机床厂"));
        // Invokes the toolbar's modify item directly through the menu rather than by clicking a
        // view.
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_modify, 0);
        assertEquals("您的资料正在审核中，暂不能修改", ShadowToast.getTextOfLatestToast());
        // No edit screen may start while the activity refuses with the in-review toast.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Changes the status on the server and logs in again, so that the activity, which is not
        // rebuilt, acts on status 4 at the second modify.
        AppHost.server.user("13960060142").addProperty("status", 4);
        AppHost.login("13960060142");
        activity.toolbar.getMenu().performIdentifierAction(R.id.action_modify, 0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the shown company as a parcelable under enterprise, matched
        // here by its name.
        assertEquals("审核中机床厂", ((Company) edit.getParcelableExtra("enterprise")).getName());
    }
}
