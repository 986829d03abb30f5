package com.obtatix.huajianzhucrm.widget.calendarView.bean;

/**
 * A day cell of the calendar.
 */
public class DateBean {
    /** 0: a day of the previous month, 1: of the month shown, 2: of the next month. */
    private final int type;
    /** year, month (1-12), day */
    private final int[] solar;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
