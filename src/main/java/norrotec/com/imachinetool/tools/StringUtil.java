/*
 * Static string helpers for formatting and parsing grouped decimal numbers, comparing strings
 * while ignoring whitespace or null, checking phone numbers and email addresses, building a status
 * suffix and opening a chooser to send mail. Resource strings and the mail intent use the
 * application context, so the chooser needs FLAG_ACTIVITY_NEW_TASK to start outside an activity.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.text.DecimalFormat;
import java.util.Locale;

import norrotec.com.imachinetool.CustomApplication;

public class StringUtil {
    /**
     * Formats a string resource with the given arguments.
     **/
    public static String getString(@StringRes int resId, Object... params) {
        return CustomApplication.getContext().getString(resId, params);
    }

    public static String formatNumber(double value) {
        // Groups thousands and always shows two decimals, so 1234.5 becomes "1,234.50" and 0
        // becomes "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(value);
    }

    public static String formatSignedNumber(double value) {
        StringBuilder builder = new StringBuilder("#,##0.00");
        // Only positive values get a literal + prefix; negatives keep the plain minus. So 5 gives
        // "+5.00", -5 gives "-5.00" and 0 gives "0.00".
        if (value > 0) {
            builder.insert(0, "+");
        }
        DecimalFormat decimalFormat = new DecimalFormat(builder.toString());
        return decimalFormat.format(value);
    }

    public static double parseNumber(String value) {
        double result = 0;
        if (!Tools.isBlank(value)) {
            try {
                // Grouping commas are stripped first, so "1,234.50" parses to 1234.5; blank or
                // malformed input returns 0.
                result = Double.parseDouble(value.replaceAll(",", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static boolean validatePhoneNumber(Context context, String phoneNumber) {
        boolean result = true;
        // Only the length is checked: any non-blank string of exactly 11 characters passes.
        // Anything else shows a centered toast and returns false.
        if (Tools.isBlank(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.showCenteredToast(context, "请输入正确的手机号！");
            result = false;
        }
        return result;
    }

    public static String removeWhitespace (String text) {
        if (Tools.isBlank(text)) {
            return "";
        } else {
            // Removes whitespace anywhere in the text, so "a b\tc" becomes "abc"; input that
            // Tools.isBlank rejects yields an empty string.
            return text.replaceAll("\\s*", "");
        }
    }

    public static boolean equalsIgnoreSpaces (String value1, String value2) {
        boolean result = false;
        if (value1 != null && value2 != null) {
            // A null on either side gives false, even when both are null. Otherwise case and all
            // whitespace are ignored, so "A b" equals "ab".
            result = removeWhitespace(value1).equalsIgnoreCase(removeWhitespace(value2));
        }
        return result;
    }

    /**
     * 去掉首尾空白
     */
    public static String trim(String text) {
        // Null input throws NullPointerException.
        return text.trim();
    }

    /**
     * 比较两个字符串是否相同，两个都为null时相同
     */
    public static boolean isEqual(String value1, String value2) {
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    public static String getStatusSuffix(Context context, int status) {
        String result = "";
        // Only statuses 1 and 2 get a parenthesised suffix; every other value yields an empty
        // string.
        switch (status) {
            case 1:
                result = "(" + context.getString(R.string.un_reviewed) + ")";
                break;
            case 2:
                result = "(" + context.getString(R.string.in_review) + ")";
                break;
        }
        return result;
    }

    public static boolean isValidEmails(String... emails) {
        boolean result = false;
        if (emails != null) {
            for (String email : emails) {
                // Each address must be non-null and must be word characters, an @, then anything
                // ending in .com or .cn. The first failure returns false; a null array gives false
                // and an empty array gives true.
                if (email == null || !email.matches("^\\w+@.+\\.(com|cn)$")) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    public static void sendEmail(String email) {
        Uri uri = Uri.parse(String.format(Locale.getDefault(), "mailto:%s", email));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The chooser lists every app that handles ACTION_SENDTO for the mailto URI.
        Intent intentChooser = Intent.createChooser(intent, "请选择邮件类应用");
        intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CustomApplication.getContext().startActivity(intentChooser);
    }
}
