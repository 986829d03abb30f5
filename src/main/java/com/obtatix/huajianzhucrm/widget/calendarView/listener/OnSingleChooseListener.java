/*
 * Callback for a chosen day, with the calendar view it came from.
 */
package com.obtatix.huajianzhucrm.widget.calendarView.listener;

import android.view.View;

import com.obtatix.huajianzhucrm.widget.calendarView.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
