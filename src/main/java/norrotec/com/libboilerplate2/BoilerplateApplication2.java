/*
 * Sets up app-wide services in onCreate and gives subclasses the request plumbing. Every Retrofit
 * service from provideNetReq passes through one interceptor. Per request, it adds the token header
 * from shared preferences and a Cookie header built from the in-memory cookie map, so putToken or
 * addCookie affect later requests without rebuilding the service. The base URL is fixed when
 * provideNetReq builds a service, so setDomain or the system property must be set before that.
 * Connectivity broadcasts become ApplicationTag events on RxBus, which arrive on the main thread
 * at processesEvent.
 */
package norrotec.com.libboilerplate2;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.app.lib.core.RxBus;
import com.app.lib.event.ApplicationTag;
import com.app.lib.event.EventTag;
import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Application base: starts Fresco, keeps the login token and the cookies that every request
 * carries, builds the request clients for the server set by setDomain, tracks the open activities
 * and hands the ApplicationTag events of RxBus to processesEvent.
 */
public abstract class BoilerplateApplication2 extends Application {

    /**
     * Network state changed; posted as an ApplicationTag.
     */
    private static final int EVENT_NETWORK_CHANGED = 110007;

    /**
     * When set (e.g. http://127.0.0.1:18888), this server is used instead of the one from
     * setDomain.
     */
    private static final String SERVER_PROPERTY = "imachine.server";

    /**
     * The token lives in these shared preferences and so survives restarts; cookies are kept in
     * memory only and are lost with the process.
     */
    private static final String PREFS_NAME = "boilerplate";
    /**
     * Serves both as the preference key and as the name of the request header that carries the
     * token.
     */
    private static final String KEY_TOKEN = "token";

    /**
     * Insertion order is kept, so cookies appear in the Cookie header in the order first added.
     * Every access locks this map because the interceptor can run on whichever thread executes a
     * request.
     */
    private final Map<String, String> cookies = new LinkedHashMap<>();
    private final AppManager appManager = new AppManager();
    /**
     * Null until setDomain runs; getBaseUrl returns it when the system property is unset.
     */
    private String baseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // Registered here so that AppManager sees every activity created after the application
        // starts.
        registerActivityLifecycleCallbacks(appManager);
        // The subscription is not stored and lasts for the process; observeOn puts every
        // processesEvent call on the main thread, whichever thread posted the tag.
        RxBus.getInstance().toObservable(ApplicationTag.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApplicationTag>() {
                    @Override
                    public void call(ApplicationTag tag) {
                        processesEvent(tag);
                    }
                });
        // The receiver stays registered for the application's lifetime and posts one event per
        // connectivity broadcast, without telling whether the network is up; handlers can ask
        // isNetWork. Because this broadcast is sticky, an event may arrive right after
        // registering.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RxBus.getInstance().post(new ApplicationTag(EVENT_NETWORK_CHANGED));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Called on the main thread for every ApplicationTag posted on RxBus.
     */
    public void processesEvent(EventTag tag) {
    }

    public void setDomain(String host, String port, boolean https) {
        baseUrl = (https ? "https://" : "http://") + host + ":" + port;
    }

    /**
     * The server address without a trailing slash.
     */
    public String getBaseUrl() {
        // Read on every call, so a property set at run time redirects services built afterwards;
        // an empty value falls back to baseUrl.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && server.length() > 0) {
            return server;
        }
        return baseUrl;
    }

    public void setBaseWH(int width, int height) {
        RelayoutUtil.init(this, width, height);
    }

    public <T> T provideNetReq(Class<T> service) {
        // A new client and Retrofit instance are built on each call, so callers wanting one shared
        // service should keep the result.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // Headers are gathered at request time, so a token saved after the service
                        // was built is still sent; header() replaces any value the request already
                        // had.
                        for (Map.Entry<String, String> header : getHeaderMap().entrySet()) {
                            request.header(header.getKey(), header.getValue());
                        }
                        String cookie = getCookieHeader();
                        if (cookie.length() > 0) {
                            request.header("Cookie", cookie);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
        // The slash is appended because getBaseUrl has none and Retrofit requires a base URL
        // ending in "/".
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    public void putToken(String token) {
        // apply writes to disk in the background, but a following getToken already sees the new
        // value in memory.
        getPreferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public void removeToken() {
        getPreferences().edit().remove(KEY_TOKEN).apply();
    }

    public boolean isLogin() {
        String token = getToken();
        // An empty token counts as logged out, the same as a missing one.
        return token != null && token.length() > 0;
    }

    /**
     * The headers every request to the server carries: the token while logged in.
     */
    public Map<String, String> getHeaderMap() {
        Map<String, String> headers = new HashMap<>();
        if (isLogin()) {
            headers.put(KEY_TOKEN, getToken());
        }
        return headers;
    }

    public void addCookie(String name, String value) {
        synchronized (cookies) {
            // Adding an existing name replaces its value but keeps its original place in the
            // header.
            cookies.put(name, value);
        }
    }

    public String getCookie(String name) {
        synchronized (cookies) {
            return cookies.get(name);
        }
    }

    public void removeCookie(String name) {
        synchronized (cookies) {
            cookies.remove(name);
        }
    }

    public boolean isNetWork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public Uri uri(String url) {
        return Uri.parse(url);
    }

    public AppManager getAppManager() {
        return appManager;
    }

    /**
     * Closes every open activity.
     */
    public void appExit() {
        appManager.appExit();
    }

    private String getToken() {
        return getPreferences().getString(KEY_TOKEN, null);
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getCookieHeader() {
        // Joins "name=value" pairs with "; ": cookies a=1 then b=2 give "a=1; b=2"; with no
        // cookies the result is empty.
        StringBuilder header = new StringBuilder();
        synchronized (cookies) {
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                if (header.length() > 0) {
                    header.append("; ");
                }
                header.append(cookie.getKey()).append('=').append(cookie.getValue());
            }
        }
        return header.toString();
    }

    /**
     * Keeps the activities that are created and not yet destroyed.
     */
    public static class AppManager implements ActivityLifecycleCallbacks {
        private final List<Activity> activities = new ArrayList<>();

        public void appExit() {
            // Loops over a copy so that removals from the list during the loop cannot break the
            // iteration.
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
            // Cleared at once, so activities still finishing leave the list before their
            // onActivityDestroyed, which then finds nothing to remove.
            activities.clear();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each created activity is added, including one recreated after a configuration
            // change; the old instance leaves on its own destroy.
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
