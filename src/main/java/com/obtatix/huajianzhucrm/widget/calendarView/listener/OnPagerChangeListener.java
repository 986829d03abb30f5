package com.obtatix.huajianzhucrm.widget.calendarView.listener;

public interface OnPagerChangeListener {
    /**
     * @param date year, month (1-12) and day 1 of the month now shown
     */
    void onPagerChanged(int[] date);
}
