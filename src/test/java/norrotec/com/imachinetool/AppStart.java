package norrotec.com.imachinetool;

import norrotec.com.imachinetool.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the server stand-in, then the app from its launcher as Android would start it,
 * on through the guide to the main screen; prints the screen's texts and saves a screenshot.
 * Its name keeps it out of the test run: it runs only with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void server() throws Exception {
        System.out.println("server stand-in: " + AppHost.startServer().getBaseUrl());
    }

    @Test
    public void start() throws Exception {
        MainActivity main = AppHost.launch();
        AppHost.settle();
        System.out.println("screen: " + main.getClass().getName());
        for (String text : AppHost.texts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        System.out.println("screenshot: " + AppHost.screenshot(main, "main").getAbsolutePath());
    }
}
