package com.app.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * 常用工具
 */
public class Tools {

    /**
     * True for null, "" and text of white space only.
     */
    public static boolean isBlank(String str) {
        // trim removes only characters up to U+0020, so a full-width space still counts as text.
        return str == null || str.trim().length() == 0;
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static int round(float value) {
        return Math.round(value);
    }

    /**
     * Hides the soft keyboard of the view that has the focus; does nothing when no view has it.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token picks the window whose keyboard is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the app with this package name is installed, judged by its data directory.
     */
    public static boolean hasAppDataDir(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // The package must be both known to the package manager and have an existing data
            // directory.
            return new File(info.dataDir).exists();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads back an object serialized into the app's files directory; null when the file is
     * missing or can't be read.
     */
    public static Object readObjectFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // Any failure, including a stored class whose serialVersionUID no longer matches,
            // returns null instead of throwing.
            return in.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            // in stays null when opening failed. A failed close is ignored because the result is
            // already decided.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
