/*
 * Callback contract through which a calendar picker reports one chosen day, a chosen list of days,
 * or a failed selection together with a FailEven reason.
 */
package com.obtatix.huajianzhucrm.calendarview;

import java.util.List;

public interface DatePickerController {

       void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay date);

       void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> days);

       enum FailEven {
            CONTAIN_NO_SELECTED,
            CONTAIN_INVALID,
            NO_REACH_LEAST_DAYS,
            NO_REACH_MOST_DAYS,
            END_MT_START
      }

       void alertSelectedFail(FailEven even);
}
