package com.obtatix.huajianzhucrm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates shown on task and log screens.
 */
public class DateUtils {

    /** 今天，yyyy-MM-dd */
    public static String date() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 日期时间，yyyy-MM-dd HH:mm；null 为空串 */
    public static String formatDateAndMinute(Long time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * A "yyyy-MM-dd HH:mm" time as the log shows it: "今天 HH:mm", "昨天 HH:mm", "N天前" for older
     * days; a future or unreadable time comes back unchanged.
     */
    public static String getBetweenDays(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        long days = (dayNumber(today) - dayNumber(then));
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (days == 0) {
            return "今天 " + hm;
        } else if (days == 1) {
            return "昨天 " + hm;
        } else if (days > 1) {
            return days + "天前";
        }
        return time;
    }

    private static long dayNumber(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 12);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis() / (24L * 60 * 60 * 1000);
    }
}
