package norrotec.com.imachinetool.ui.main;

import android.app.Fragment;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.dao.PicBean;
import norrotec.com.imachinetool.view.AdDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start-up ad. The picture download itself runs in Fresco's native pipeline, which the JVM
 * host cannot load; the tests put the cached row in place as that download would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupAdTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    private static PicBean cache(MainActivity main, File path) {
        // The URL points at the test server; the third argument is the local file the row refers
        // to.
        PicBean pic = new PicBean(null, AppHost.server.getBaseUrl() + "/pic/splash.png", path.getAbsolutePath());
        main.presenter.daoManager.insertBean(pic);
        return pic;
    }

    /** No cached picture: no dialog; once the type-1 ad's picture is cached, the next start shows it. */
    @Test
    public void nextStartShowsTheCachedAd() throws Exception {
        MainActivity first = AppHost.launch();
        // A first start with nothing cached shows no ad dialog.
        assertNull(first.getFragmentManager().findFragmentByTag("AdDialog"));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "splash_ad.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4x4 JPEG is enough to be a real, decodable file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        cache(first, picture);

        // Only a later start reads the cached row, so a second main screen is launched.
        final MainActivity next = AppHost.launch();
        AppHost.waitUntil(() -> next.getFragmentManager().findFragmentByTag("AdDialog") != null);
        AdDialog dialog = (AdDialog) next.getFragmentManager().findFragmentByTag("AdDialog");
        assertTrue(dialog.getDialog().isShowing());
    }

    /** A cached row whose file is gone is dropped (to fetch the picture again) and nothing is shown. */
    @Test
    public void missingFileDropsTheRow() throws Exception {
        final MainActivity first = AppHost.launch();
        cache(first, new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));

        MainActivity next = AppHost.launch();
        // The row dropped by the second start must also be gone when read through the first
        // screen's DAO.
        AppHost.waitUntil(() -> first.presenter.daoManager.getBean(PicBean.class) == null);
        Fragment dialog = next.getFragmentManager().findFragmentByTag("AdDialog");
        // Either the dialog was never added or it is not showing.
        assertTrue(dialog == null || !((AdDialog) dialog).getDialog().isShowing());
        assertNull(first.presenter.daoManager.getBean(PicBean.class));
    }
}
