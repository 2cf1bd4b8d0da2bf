package norrotec.com.imachinetool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.app.lib.core.RxBus;
import com.app.lib.util.MD5;

import butterknife.internal.DebouncingOnClickListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.MultipartBuilder;
import norrotec.com.imachinetool.ui.guide.GuideActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.libmap.citypickr.model.Area;

import okhttp3.MultipartBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the server stand-in on loopback, the app pointed at it, and
 * the main looper run while the app's io threads answer.
 */
public final class AppHost {

    /**
     * One server per sandbox, kept running across that sandbox's test classes.
     */
    public static StubServer server;

    private AppHost() {
    }

    /**
     * Starts the server stand-in (once per Robolectric sandbox, which has its own copy of this
     * class) and points the app's base URL at it, again for every test class: a class run in
     * another sandbox (e.g. another graphics mode) points it at that sandbox's server.
     */
    public static StubServer startServer() throws IOException {
        // The bus and debounce are reset for every test class, even when the server already runs.
        freshBus();
        failInsteadOfExit();
        if (server == null) {
            server = new StubServer();
            // Port 0 lets the system pick a free port, unless the stubserver.port property names
            // one.
            server.start(Integer.getInteger("stubserver.port", 0));
        }
        // This is set for every class, not only when the server starts, because a class in another
        // sandbox may have pointed it elsewhere.
        System.setProperty("imachine.server", server.getBaseUrl());
        return server;
    }

    /**
     * An exception escaping a task of the main looper (RxAndroid hands it to the thread's handler)
     * would reach Bugly's default handler, which the application installs and which ends the JVM
     * with every test after it; on this thread it fails the running test instead.
     */
    private static void failInsteadOfExit() {
        // Only the calling thread gets this handler, so exceptions on the io threads still take
        // the default path.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            // Checked throwables and errors are wrapped so that the lambda can rethrow them
            // unchecked.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        });
    }

    /**
     * Gives the test class a new event bus: the applications and screens of earlier test classes
     * (never destroyed, all in this JVM) stay subscribed to the old one and no longer answer, or
     * multiply, the events of this class.
     */
    private static void freshBus() {
        try {
            Field instance = RxBus.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // Clearing the singleton makes the next lookup build a new bus.
            instance.set(null, null);
            // ButterKnife's click debounce is static; a test that ended right after a click
            // leaves it off for the next class.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the app in as the given phone the way the login screen does (SMS code from the server
     * stand-in, MD5 of it as the password, the token handed to the application) and loads the
     * shared user as the main screen does after login.
     */
    public static Usr login(String phone) {
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        NetReq netReq = app.provideNetReq(NetReq.class);
        // The code has to be requested before login, so that lastSmsCode has one to return.
        netReq.sendValidCode(phone, 1).toBlocking().first();
        BaseBean answer = netReq.login(phone, MD5.md5(server.lastSmsCode(phone))).toBlocking().first();
        // The login answer carries the token in its msg field.
        app.putToken(answer.getMsg());
        Usr usr = app.getUsr();
        // The shared user is filled in from the server's current user.
        usr.updateUsr(netReq.getCurrentUser().toBlocking().first());
        return usr;
    }

    /**
     * Publishes as the given phone the way the publish screens send their forms (name/value pairs of
     * the form fields): kind "trade" a sale listing, "buy" a buy request. The user is made a reviewed,
     * e-signed member with the publishing right on the server first (a guest becomes an agency, a
     * registered one keeps its role); the app stays logged in as them.
     */
    public static void publish(String phone, String kind, String... fields) {
        // A guest (flag 1) becomes an agency (flag 2), and any other flag is left as it is.
        if (server.user(phone).get("flag").getAsInt() == 1) {
            server.user(phone).addProperty("flag", 2);
        }
        server.user(phone).addProperty("status", 4);
        server.user(phone).addProperty("isYunSign", true);
        // All server changes come before login, so the user loaded at login already has them.
        server.setMember(phone, true, true);
        login(phone);
        MultipartBuilder form = new MultipartBuilder(MultipartBody.FORM);
        // Fields are read as name/value pairs, and an odd last name without a value is dropped.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.addField(fields[i], fields[i + 1]);
        }
        // Any kind other than "buy" publishes a sale.
        NetReq netReq = ((CustomApplication) RuntimeEnvironment.getApplication()).provideNetReq(NetReq.class);
        ("buy".equals(kind) ? netReq.createBuy(form.build()) : netReq.createTrade(form.build())).toBlocking().first();
    }

    /**
     * Registers the given phone as an enterprise (kind "company") or an agency ("agency") the way the
     * material forms send it (name/value pairs of the form fields, e.g. "nickName", "province"), then
     * marks its material reviewed (status 4) on the server. The app stays logged in as them.
     */
    public static void register(String phone, String kind, String... fields) {
        // The form is sent as this phone, so login comes first. Any kind other than "agency"
        // registers an enterprise.
        login(phone);
        MultipartBuilder form = new MultipartBuilder(MultipartBody.FORM);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.addField(fields[i], fields[i + 1]);
        }
        ("agency".equals(kind) ? netReq().createAgency(form.build()) : netReq().createCompany(form.build()))
                .toBlocking().first();
        // The review status is set only after the form is sent, so the registration itself meets
        // an unreviewed user.
        server.user(phone).addProperty("status", 4);
    }

    /** The app's NetReq (the one the screens get), for driving the steps a test doesn't test. */
    public static NetReq netReq() {
        return ((CustomApplication) RuntimeEnvironment.getApplication()).provideNetReq(NetReq.class);
    }

    /** A sale of the seed's machine 1 published by the given phone (see publish); returns its id. */
    public static int publishSale(String phone, String title, double price) {
        publish(phone, "trade", "title", title, "price", String.valueOf(price), "id", "1", "sellType", "2");
        // Takes the first row of publishSell(0, 1) as the new sale, so the sale just published
        // must be listed first.
        return netReq().publishSell(0, 1).toBlocking().first().get(0).getId();
    }

    /**
     * One unit of a sale ordered through NetReq by the given phone (tradeType 2 buy, 8 rent, 32
     * rent-to-own) with the values of the seed's contract template; returns the order number. The
     * app stays logged in as that phone.
     */
    public static String placeOrder(String phone, int tradeId, int tradeType) {
        login(phone);
        // Quantity 1 and the template values are fixed; only the buyer, the sale and the trade
        // type vary.
        return netReq().createOrder(tradeId, 1, tradeType, 1,
                "{\"price\":\"100\",\"quantity\":\"1\",\"deliveryDate\":\"2030-01-01\"}")
                .toBlocking().first().getOrderNo();
    }

    /**
     * Sets the logged-in user's pay password with security answers (JSON {"questionIndex":"answer"})
     * as the security screen sends them, and marks the shared user as having a wallet.
     */
    public static void setPayPassword(String password, String answers) {
        // Like the login code, the password goes to the server as its MD5.
        netReq().setAssetPassword(MD5.md5(password), answers).toBlocking().first();
        ((CustomApplication) RuntimeEnvironment.getApplication()).getUsr().setHasAsset(true);
    }

    /** Taps the digits on the keyboard of the password window shown last, the looper run around each tap. */
    public static void typePassword(String digits) {
        // Keys are found by their digit tag, so every digit typed needs a view tagged with it.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char digit : digits.toCharArray()) {
            // Idling before each tap lets what the previous tap posted run first.
            shadowOf(Looper.getMainLooper()).idle();
            content.findViewWithTag(String.valueOf(digit)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the io threads answer meanwhile). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall time. Each round idles the looper, checks, and sleeps 20 ms so the
        // io threads can answer.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is checked before the deadline is, so a condition met in the last
            // round still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Lets the pending work of the main looper and of the io threads run for a while. */
    public static void settle() throws Exception {
        // A fixed 600 ms, about 30 rounds of idling and 20 ms sleeps; it waits for no condition,
        // so slow answers can still be pending.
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
        // The guide is not run on; the intent it started is replayed into a new main activity.
        Intent next = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty TextViews add nothing, so list positions don't map to views.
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

    /** The shown row (child of the list) holding the text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only direct children are tried, and the first match wins.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Clicks the shown TextView under a view whose text is the given one (fails when there is none),
     * then runs what the click posted to the main looper: ButterKnife's click listeners take no
     * other click (in any test of the JVM) until their re-enabling post has run.
     */
    public static void click(View view, String text) {
        View found = find(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(view));
        }
        found.performClick();
        // Without this idle the debounce stays off, and the next click anywhere is ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of all rows of the first RecyclerView under a view (itself included), each row bound
     * apart through the list's adapter, so rows off the screen count too.
     */
    public static List<String> rowTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row is bound into a new holder instead of being read from the list's
                // children.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.addAll(texts(holder.itemView));
            }
        } else if (view instanceof ViewGroup) {
            // Stops at the first child that yields texts, so a RecyclerView with no rows is passed
            // over for the next one.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && out.isEmpty(); i++) {
                out.addAll(rowTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown TextView (or EditText) under a view whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, and a matching TextView is returned without searching
        // inside it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the row whose text is the given one in the shown ListViews under a view (the filter menus'
     * lists), through the list's item click; fails when there is none.
     */
    public static void pickRow(View view, String text) {
        if (!pickRowIn(view, text)) {
            throw new AssertionError("no row \"" + text + "\" shown");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean pickRowIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                    // The item click gets no row view, only the position and id.
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pickRowIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns the wheels of the options picker shown last to the given labels, one wheel after the
     * other (each wheel follows the ones before it), then taps its confirm button.
     */
    public static void pickOptions(String... labels) {
        View root = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(root, wheels);
        for (int i = 0; i < labels.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // Wheels are matched to labels in layout order, and wheels beyond the labels keep
            // their values.
            int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[i]);
            if (index < 0) {
                throw new AssertionError("no \"" + labels[i] + "\" in " + java.util.Arrays.toString(wheel.getDisplayedValues()));
            }
            int old = wheel.getValue();
            // NumberPicker.setValue doesn't notify the listener, so it is called by hand to let
            // the later wheels refill.
            wheel.setValue(index);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        }
        click(root, "确定");
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Picks a province, then one of its cities, in the shown two-level area list under a view. */
    public static void pickArea(View view, String province, String city) {
        DoubleListView<?, ?> picker = findAreaPicker(view);
        if (picker == null) {
            throw new AssertionError("no area list shown");
        }
        // The city list holds the province's cities only after the province is picked.
        pickItem(picker.getLeftListView(), province);
        // The right-hand list is taken as the picker's second child.
        pickItem((ListView) picker.getChildAt(1), city);
    }

    private static DoubleListView<?, ?> findAreaPicker(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof DoubleListView) {
            return (DoubleListView<?, ?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DoubleListView<?, ?> found = findAreaPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pickItem(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items must be Area, or the cast fails.
            if (name.equals(((Area) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no area " + name);
    }

    /**
     * Answers the image picker that the caller has just opened for a result: puts a small PNG of
     * the given name in the public Pictures folder, runs the picker stand-in on the caller's
     * intent, taps that image (and the done button in multiple choice) and hands the picker's
     * result back to the caller. Returns the picture's file.
     */
    public static File pickImage(Activity caller, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored, since a folder that already exists is fine.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F7FBF);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, request.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // Matching is by absolute path, so the picker must list the file under the path it was
        // written to.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (file.getAbsolutePath().equals(((ImageItem) grid.getAdapter().getItem(i)).path)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
        // A finished picker was in single choice and has already set its result; otherwise the
        // done button, the root's first child, ends it.
        if (!picker.isFinishing()) {
            root.getChildAt(0).performClick();
        }
        // The request's intent goes back with the result so that it answers the caller's request.
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return file;
    }

    /** The window of the dialog shown last, for texts(...) and click(...). */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Draws the activity's window into target/screenshots/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        // The window must be laid out first, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test run's working directory.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
