package com.obtatix.huajianzhucrm.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the server's epoch-millisecond dates, and empty checks.
 */
public class StringUtils {

    public static String timedate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String timedate(Long time, String pattern) {
        return time == null ? "" : timedate(time.longValue(), pattern);
    }

    public static String timedate(long time) {
        return timedate(time, "yyyy-MM-dd HH:mm");
    }

    public static String timedate(Long time) {
        return timedate(time, "yyyy-MM-dd HH:mm");
    }

    /** Day of a date. */
    public static String timedate1(Long time) {
        return timedate(time, "yyyy-MM-dd");
    }

    /** Day of a date sent as text: epoch milliseconds, or a date text whose day is kept. */
    public static String timedate2(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** Day and time of a date sent as text. */
    public static String timedate3(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    private static String format(String time, String pattern) {
        if (checkStringEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return timedate(Long.parseLong(time), pattern);
        }
        return time.length() > pattern.length() ? time.substring(0, pattern.length()) : time;
    }

    /** Day of the month, as the calendars mark it ("07"). */
    public static String timeDate2(long time) {
        return timedate(time, "dd");
    }

    /** The date of a "yyyy-MM-dd" text; today when it is none. */
    public static Date timeDate(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /** Days from the day of planned to the day of actual: 0 on time, above 0 late, below 0 early. */
    public static Integer compareTimedate(Long actual, Long planned) {
        return (int) ((startOfDay(actual) - startOfDay(planned)) / (24L * 60 * 60 * 1000));
    }

    private static long startOfDay(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean checkStringEmpty(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text);
    }
}
