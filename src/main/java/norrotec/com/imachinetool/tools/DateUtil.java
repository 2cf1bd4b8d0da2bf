/*
 * Parses timestamp strings and renders them as relative "time ago" text from string resources.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;

import com.norsalin.imachine.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

  /**
   * Parses with Locale.CHINA and returns null, after printing the stack trace, when the text does
   * not match the pattern.
   */
  public static Date parseDate(String dateTime, String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
    Date d = null;
    try {
      d = sdf.parse(dateTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return d;
  }

  public static long toMillis(Date date) {
    return date != null ? date.getTime() : 0;
  }

  public static String formatTimeAgo(Context context, String time, DatePattern pattern) {
    long millis = toMillis(parseDate(time, pattern.value));
    long secondsAgo = (System.currentTimeMillis() - millis) / 1000;
    String timeStr = time;
    // Bands: under 60 s gives seconds, under 3600 whole minutes, under 86400 whole hours, under
    // 345600 (four days) whole days, so 7200 s gives 2 plus hours_ago. Older times, including
    // unparsable ones whose millis fall back to 0, return the input unchanged.
    if (secondsAgo < 60) {
      timeStr = secondsAgo + context.getString(R.string.seconds_ago);
    } else if (secondsAgo < 3600) {
      timeStr = secondsAgo / 60 + context.getString(R.string.minutes_ago);
    } else if (secondsAgo < 86400) {
      timeStr = secondsAgo / 3600 + context.getString(R.string.hours_ago);
    } else if (secondsAgo < 345600) {
      timeStr = secondsAgo / 86400 + context.getString(R.string.days_ago);
    }
    return timeStr;
  }
}
