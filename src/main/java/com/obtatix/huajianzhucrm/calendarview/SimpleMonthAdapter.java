package com.obtatix.huajianzhucrm.calendarview;

import java.io.Serializable;

/**
 * Month calendar of the date picker; holds the picked day type that DatePickerController reports.
 */
public class SimpleMonthAdapter {

    /**
     * One picked day; month is zero-based as in Calendar.
     */
    public static class CalendarDay implements Serializable {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
