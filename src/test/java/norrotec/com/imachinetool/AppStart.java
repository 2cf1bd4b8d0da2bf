package norrotec.com.imachinetool;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the server stand-in, then the app from its launcher as Android would start it,
 * on through the guide to the main screen; prints the texts on the screen and saves a screenshot,
 * for the start tab and for the home tab. Its name keeps it out of the test run: it runs only with
 * -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void server() throws Exception {
        // Printed so that whoever runs it sees the address the app points at.
        System.out.println("server stand-in: " + AppHost.startServer().getBaseUrl());
    }

    @Test
    public void start() throws Exception {
        MainActivity main = AppHost.launch();
        show(main, "main");
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(0);
        // Switching to tab 0 starts the home tab's requests, and settling lets them answer before
        // the screenshot.
        AppHost.settle();
        show(main, "home");
    }

    private static void show(MainActivity main, String name) throws Exception {
        System.out.println("screen: " + name);
        print(main.getWindow().getDecorView());
        System.out.println("screenshot: " + AppHost.screenshot(main, name).getAbsolutePath());
    }

    /** The texts of the TextViews that show on the screen, in layout order. */
    private static void print(View view) {
        // Views with no part on the screen are skipped with all their children. AppHost.texts, by
        // contrast, goes only by visibility.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
