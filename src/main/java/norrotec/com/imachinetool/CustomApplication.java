/*
 * Application class that sets up the app once per process: it stores the global context, starts
 * Bugly, configures the superclass with a server domain and a 750x1334 reference size, and marks
 * the shared user as logged in or not. A Dagger ApplicationComponent is built on first use and
 * holds the single Usr that other methods update. Two settings, asset-password need and last login
 * verify time, are kept both in fields and in preferences so they survive restarts. Event code
 * 110007 is handled after the superclass, and a SingleTag is re-posted on RxBus only when the
 * network is up.
 */
package norrotec.com.imachinetool;

import android.content.Context;
import android.net.Uri;
import android.support.multidex.MultiDex;

import butterknife.ButterKnife;

import com.app.lib.core.RxBus;
import com.app.lib.event.EventTag;
import com.app.lib.event.SingleTag;
import com.app.lib.util.Tools;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.injection.component.ApplicationComponent;
import norrotec.com.imachinetool.injection.component.DaggerApplicationComponent;
import norrotec.com.imachinetool.injection.module.ApplicationModule;
import norrotec.com.imachinetool.tools.LocaleUtil;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.libmap.MapApplication;

import timber.log.Timber;

public class CustomApplication extends MapApplication {

    public static final int BASIC_WIDTH = 750;
    public static final int BASIC_HEIGHT = 1334;
    public final static boolean IS_RC_RELEASE = "rc".equals("rc") && "release".equals("release");
    /**
     * Set at the start of onCreate; getContext returns null before then.
     */
    private static Context context;
    private String baseUrl = "server.example";
    private ApplicationComponent mApplicationComponent;
    private boolean isAssetEncrypted;
    private long lastVerifyTime;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        context = getApplicationContext();

        // The static context is already set here, so code run from this point on can read it
        // through getContext.
        LocaleUtil.refreshLocale();

        if (IS_RC_RELEASE) {
            baseUrl = "server.example";
        } else {
            Timber.plant(new Timber.DebugTree());
        }

        //initialize tencent bugly
        setupBugly();

        // Bugly is set up before the superclass onCreate runs; setDomain and setBaseWH are only
        // called after it.
        super.onCreate();

        setDomain(baseUrl, "8888", false);

        setBaseWH(BASIC_WIDTH, BASIC_HEIGHT);

        ButterKnife.setDebug(false);

        // Builds the component if needed and syncs the shared Usr's login flag with isLogin();
        // putToken repeats this whenever the token changes.
        getComponent().getUsr().setLogin(isLogin());

        //accessAsset method whether needs to type in password
        isAssetEncrypted = PreferenceUtil.getBoolean("accessAssetNeedPassword", false);
    }

    /**
     * Tencent Bugly for crash report
     */
    private void setupBugly() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null) {
            StringBuilder info = new StringBuilder();
            info.append("VersionCode: ")
                    .append(upgradeInfo.versionCode)
                    .append("VersionName: ")
                    .append(upgradeInfo.versionName)
                    .append("发布时间：")
                    .append(upgradeInfo.publishTime)
                    .append("ApkUrl: ")
                    .append(upgradeInfo.apkUrl);

            Timber.i(info.toString());
        }
        // 5 * 1000 gives 5000.
        Beta.initDelay = 5 * 1000;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);
    }

    @Override
    public Uri uri(String url) {
        return Uri.parse(url);
    }

    /**
     * Lazy: the first call builds the component around this application and later calls return
     * that same instance, so every caller shares its Usr.
     */
    public ApplicationComponent getComponent() {
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    /**
     * for dex operations
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before MultiDex.install can use it; Tinker is
        // installed only after that.
        super.attachBaseContext(base);
        MultiDex.install(this);

        Beta.installTinker();
    }

    @Override
    public void processesEvent(EventTag ev) {
        super.processesEvent(ev);
        switch (ev.code) {
            // Only this code gets extra handling; every event still reaches the superclass first.
            case 110007:
                if (isNetWork()) {
                    RxBus.getInstance().post(new SingleTag(113));
                }
                break;

            default:
        }
    }

    public boolean isAssetEncrypted() {
        return isAssetEncrypted;
    }

    public void setAssetEncrypted(boolean assetEncrypted) {
        isAssetEncrypted = assetEncrypted;
        // The field updates at once and the stored preference is what onCreate reads back,
        // defaulting to false.
        PreferenceUtil.putBoolean("accessAssetNeedPassword", assetEncrypted);
    }

    public Usr getUsr() {
        return getComponent().getUsr();
    }

    public long getLastVerifyTime() {
        // Zero means not loaded yet, so the stored value is read; if the stored value is also 0,
        // preferences are read again on each call.
        if (lastVerifyTime == 0) {
            lastVerifyTime = PreferenceUtil.getLong("lastLoginVerifyTime");
        }

        return lastVerifyTime;
    }

    public void setLastVerifyTime(long lastVerifyTime) {
        this.lastVerifyTime = lastVerifyTime;

        PreferenceUtil.putLong("lastLoginVerifyTime", lastVerifyTime);
    }

    @Override
    public void putToken(String token) {
        super.putToken(token);
        // The login flag is refreshed after the superclass stores the token, so it reflects the
        // new token.
        getUsr().setLogin(isLogin());
    }

    @Override
    public void appExit() {
        super.appExit();
    }

    public String getDebugTag() {
        String debugTag = "";
        if (!Tools.isBlank(debugTag)) {
            debugTag += baseUrl;
        }
        return debugTag;
    }
}
