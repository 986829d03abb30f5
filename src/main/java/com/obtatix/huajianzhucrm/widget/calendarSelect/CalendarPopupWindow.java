/*
 * Wraps a MyCalendarListView in a full-width popup and passes each range the list reports straight
 * to the caller's listener. All setup happens in the constructor. The list's chosen-or-not signal
 * is not forwarded, so the listener only hears about ranges.
 */
package com.obtatix.huajianzhucrm.widget.calendarSelect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup holding a MyCalendarListView; every range chosen in it goes to the CalendarListener.
 */
public class CalendarPopupWindow extends PopupWindow {

    public interface CalendarListener {
        void onCalendarListenerResult(String startDate, String endDate);
    }

    public CalendarPopupWindow(Context context, final CalendarListener listener) {
        super(context);
        MyCalendarListView calendarList = new MyCalendarListView(context);
        calendarList.setBackgroundColor(Color.WHITE);
        calendarList.setOnDateSelected(new MyCalendarListView.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                listener.onCalendarListenerResult(startDate, endDate);
            }

            @Override
            public void hasSelect(boolean select) {
            }
        });
        setContentView(calendarList);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events, and a back press or an outside touch can
        // dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
