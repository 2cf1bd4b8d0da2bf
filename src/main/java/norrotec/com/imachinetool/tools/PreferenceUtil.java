/*
 * Static wrappers around one private SharedPreferences store named "preference", fetched from the
 * application context on every call. Reads fall back to a caller-supplied default for booleans and
 * ints, and to an empty string or zero for strings and longs. Writes go through apply(), which
 * updates memory at once and saves to disk in the background.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.SharedPreferences;

import norrotec.com.imachinetool.CustomApplication;

public class PreferenceUtil {
    private static SharedPreferences getPreferences() {
        return CustomApplication.getContext().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static boolean getBoolean(String key, boolean b) {
        return getPreferences().getBoolean(key, b);
    }

    public static void putBoolean(String key, boolean b) {
        getEditor().putBoolean(key, b).apply();
    }

    public static int getInt(String key, int i) {
        return getPreferences().getInt(key, i);
    }

    public static void putInt(String key, int i) {
        getEditor().putInt(key, i).apply();
    }

    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String str) {
        getEditor().putString(key, str).apply();
    }

    public static long getLong(String key) {
        return getPreferences().getLong(key, 0);
    }

    public static void putLong(String key, long l) {
        getEditor().putLong(key, l).apply();
    }
}
