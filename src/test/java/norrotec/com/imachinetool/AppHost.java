package norrotec.com.imachinetool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.app.lib.util.MD5;

import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.guide.GuideActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the server stand-in on loopback, the app pointed at it, and
 * the main looper run while the app's io threads answer.
 */
public final class AppHost {

    public static StubServer server;

    private AppHost() {
    }

    /** Starts the server stand-in (once per JVM) and points the app's base URL at it. */
    public static StubServer startServer() throws IOException {
        if (server == null) {
            server = new StubServer();
            System.setProperty("imachine.server", server.start(Integer.getInteger("stubserver.port", 0)));
        }
        return server;
    }

    /**
     * Logs the app in as the given phone the way the login screen does (SMS code from the server
     * stand-in, MD5 of it as the password, the token handed to the application) and loads the
     * shared user as the main screen does after login.
     */
    public static Usr login(String phone) {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        NetReq netReq = app.provideNetReq(NetReq.class);
        netReq.sendValidCode(phone, 1).toBlocking().first();
        BaseBean answer = netReq.login(phone, MD5.md5(server.lastSmsCode(phone))).toBlocking().first();
        app.putToken(answer.getMsg());
        Usr usr = app.getUser_2();
        usr.updateUsr(netReq.getCurrentUser().toBlocking().first());
        return usr;
    }

    /** Runs the main looper until the condition holds (the io threads answer meanwhile). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Lets the pending work of the main looper and of the io threads run for a while. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The launcher's way in: the guide, its button, then the main screen it opens. */
    public static MainActivity launch() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        settle();
        guide.findViewById(com.norsalin.imachine.R.id.next_button).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the activity's window into target/screenshots/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
