package com.obtatix.huajianzhucrm.widget.calendarView.utils;

import android.view.View;

import com.obtatix.huajianzhucrm.javabean.DutiesDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Dates for the calendar views, and the days that have duties (marked on every calendar shown).
 */
public class CalendarUtil {

    private static List<DutiesDTO> sDuties = new ArrayList<>();
    private static final Set<View> sCalendars = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * @return today as year, month (1-12), day
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Replaces the days with duties and redraws the calendars.
     */
    public static void setDuties(List<DutiesDTO> duties) {
        sDuties = duties == null ? new ArrayList<>() : duties;
        for (View calendar : sCalendars) {
            calendar.invalidate();
        }
    }

    /**
     * A calendar that marks duty days, redrawn by setDuties.
     */
    public static void addCalendar(View calendar) {
        sCalendars.add(calendar);
    }

    public static boolean hasDuty(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        for (DutiesDTO duty : sDuties) {
            calendar.setTimeInMillis(duty.getDate());
            if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) + 1 == month
                    && calendar.get(Calendar.DAY_OF_MONTH) == day) {
                return true;
            }
        }
        return false;
    }

    /**
     * "2016.1" or "2016.01.31" as numbers.
     */
    public static int[] strToArray(String date) {
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * Days in month (1-12) of year.
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday of the 1st of month (1-12): 0 Sunday ... 6 Saturday.
     */
    public static int getFirstWeekday(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Orders dates (year, month, day; day may be left out) like compareTo.
     */
    public static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
