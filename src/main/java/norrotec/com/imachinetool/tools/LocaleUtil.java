/*
 * Applies the app's chosen language. refreshLocale reads the "language" preference into the shared
 * static locale. applyLocale then sets that locale as the JVM default and in a context's
 * configuration, and returns a wrapper around the resulting context. refreshLocale must run before
 * applyLocale, since Locale.setDefault throws NullPointerException for a null locale.
 */
package norrotec.com.imachinetool.tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class LocaleUtil {

    static Locale locale;

    /**
     * 根据配置文件找到对应的languageCode
     * @return Locale对象
     */
    private static Locale resolveLocale() {
        String languageCode = PreferenceUtil.getString("language");
        // Only "en" maps to English; any other code falls back to the current default locale.
        switch (languageCode) {
            case "en":
                return Locale.ENGLISH;
        }
        return Locale.getDefault();
    }

    /**
     * 刷新Locale变量
     */
    public static void refreshLocale() {
        locale = resolveLocale();
    }

    /**
     * 重新应用Locale
     * @param basecontext 原Context
     * @return 应用Locale后的Context
     */
    public static ContextWrapper applyLocale(Context basecontext) {
        Configuration configuration = basecontext.getResources().getConfiguration();
        Locale.setDefault(locale);
        // On API 24 and above setLocale also updates the configuration's locale list; older
        // versions only have the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setLocaleModern(configuration, locale);
        } else {
            setLocaleLegacy(configuration, locale);
        }
        // 在API级别17或以上，调用Context.createConfigurationContext(Configuration)来生成新的Context对象使用
        // 在API级别17以下仍调用updateConfiguration(Configuration, DisplayMetrics)更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            basecontext = basecontext.createConfigurationContext(configuration);
        } else {
            basecontext.getResources().updateConfiguration(
                    configuration, basecontext.getResources().getDisplayMetrics());
        }
        return new ContextWrapper(basecontext);
    }

    @SuppressWarnings("deprecation")
    public static void setLocaleLegacy(Configuration configuration, Locale localeToSwitchTo) {
        configuration.locale = localeToSwitchTo;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setLocaleModern(Configuration configuration, Locale localeToSwitchTo) {
        configuration.setLocale(localeToSwitchTo);
    }
}
