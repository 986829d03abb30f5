/*
 * Formats and parses with a new Locale.CHINA SimpleDateFormat per call, so no formatter instance
 * is shared between threads; parsing never throws and falls back to the current time. Also counts
 * calendar days, shifts by months and hides a DatePicker's day field.
 */
package com.obtatix.huajianzhucrm.ui.activity.setthedate;

import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the pickers and lists: days "yyyy-MM-dd", months "yyyy-MM".
 */
public class DateUtil {

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** 日，yyyy-MM-dd */
    public static String dateStr2(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** 日期时间，yyyy-MM-dd HH:mm:ss */
    public static String dateStr4(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** 时间，HH:mm */
    public static String dateStr5(Date date) {
        return format(date, "HH:mm");
    }

    /** 年月，yyyy年MM月 */
    public static String dateStr9(Date date) {
        return format(date, "yyyy年MM月");
    }

    /** 月，yyyy-MM */
    public static String dateStr16(Date date) {
        return format(date, "yyyy-MM");
    }

    /** 日 yyyy-MM-dd 的文字转为日期；不能识别时为当前时间 */
    public static Date dateStr16(String day) {
        // Shares its name with the Date-to-month formatter but goes the other way and parses a
        // full day text with the day pattern.
        return parse(day, "yyyy-MM-dd");
    }

    /** 月 yyyy-MM 的文字转为该月第一天；不能识别时为当前时间 */
    public static Date dateStr17(String month) {
        return parse(month, "yyyy-MM");
    }

    public static String timeDate1(long time) {
        return dateStr2(new Date(time));
    }

    public static String timeDate2(long time) {
        return dateStr16(new Date(time));
    }

    /** 当前月，yyyy-MM */
    public static String getCurrentTime() {
        return dateStr16(new Date());
    }

    public static Date getDate(Long time) {
        // A null time gives the current moment rather than the epoch.
        return time == null ? new Date() : new Date(time);
    }

    /** 从 date 那天到今天经过的天数（按日历日计） */
    public static long getSubDay(Date date) {
        // Both ends are moved to noon of their day before dividing, so a time near midnight or a
        // one-hour daylight-saving shift cannot change the count: 23:00 one day to 01:00 the next
        // gives 1. A future date gives a negative count.
        return (noonOfDay(new Date()) - noonOfDay(date)) / (24L * 60 * 60 * 1000);
    }

    private static long noonOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** 前后移动 months 个月 */
    public static Date timeMonthManage(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add clamps the day to the target month's length, so the 31st moved one month
        // into a 30-day month lands on the 30th.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /** 日期选择器只显示年和月（showDay 为 false 时隐藏日） */
    public static void hide(DatePicker picker, boolean showDay) {
        // Looks up the platform's internal "day" id by name; if the id or the view is not found,
        // the picker is left unchanged.
        int id = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = id == 0 ? null : picker.findViewById(id);
        if (day != null) {
            day.setVisibility(showDay ? View.VISIBLE : View.GONE);
        }
    }
}
