/*
 * Turns taps on month grids into a start and end day and reports them as "yyyy-MM-dd" text. Each
 * list row is a MonthView whose selection and range checks read the shared mStart and mEnd fields.
 * Changing those fields and then calling invalidateViews repaints every visible month. The adapter
 * maps a row position to a year and month by counting months from mFirstMonth, which is computed
 * once in the constructor. Taps come back through the row's onDayClick into this view's
 * onDayClick, which updates the range and calls the listener.
 */
package com.obtatix.huajianzhucrm.widget.calendarSelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obtatix.huajianzhucrm.widget.calendarView.bean.DateBean;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;
import com.obtatix.huajianzhucrm.widget.calendarView.weiget.MonthView;

import java.util.Locale;

/**
 * Scrolling list of months (a year back to a year ahead, opening at this month) for choosing a
 * date range. The first tap chooses a one-day range; a second tap on the same or a later day ends
 * the range there; any other tap starts a new range. Each choice is reported as "yyyy-MM-dd"
 * start and end dates.
 */
public class MyCalendarListView extends ListView {

    /**
     * Row MONTHS_BACK is the current month, so MONTH_COUNT 25 leaves twelve months on each side of
     * it.
     */
    private static final int MONTHS_BACK = 12;
    private static final int MONTH_COUNT = 25;

    public interface OnDateSelected {
        void selected(String startDate, String endDate);

        /**
         * Whether a range is chosen.
         */
        void hasSelect(boolean select);
    }

    /**
     * Range ends as year, month, day arrays. A null start means nothing is chosen; a null end
     * means only the start is chosen.
     */
    private int[] mStart;
    private int[] mEnd;
    private OnDateSelected mOnDateSelected;
    private final int[] mFirstMonth;

    public MyCalendarListView(Context context) {
        this(context, null);
    }

    public MyCalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] today = CalendarUtil.getCurrentDate();
        // Months are counted from year 0 so the subtraction can cross year ends. For month 3 of
        // year Y, index = Y*12 + 2 - 12 = (Y-1)*12 + 2, which splits back into year Y-1, month 3.
        int index = today[0] * 12 + today[1] - 1 - MONTHS_BACK;
        mFirstMonth = new int[]{index / 12, index % 12 + 1};
        setDivider(null);
        setAdapter(new MonthAdapter());
        // Scrolls so the current month is the first visible row.
        setSelection(MONTHS_BACK);
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        mOnDateSelected = onDateSelected;
    }

    public void clearState() {
        mStart = null;
        mEnd = null;
        invalidateViews();
        if (mOnDateSelected != null) {
            mOnDateSelected.hasSelect(false);
        }
    }

    private void onDayClick(int[] date) {
        // With both ends set, any tap restarts the range. With only a start, a tap before it moves
        // the start, while a tap on or after it closes the range.
        if (mStart == null || mEnd != null || CalendarUtil.compare(date, mStart) < 0) {
            mStart = date;
            mEnd = null;
        } else {
            mEnd = date;
        }
        invalidateViews();
        if (mOnDateSelected != null) {
            // While no end is set, the reported end equals the start, so a single tap reports a
            // one-day range.
            mOnDateSelected.selected(format(mStart), format(mEnd != null ? mEnd : mStart));
            mOnDateSelected.hasSelect(true);
        }
    }

    private static String format(int[] date) {
        // A fixed locale keeps the output independent of the device's language settings.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", date[0], date[1], date[2]);
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public Object getItem(int position) {
            // Same month arithmetic as the constructor, offset by the row position.
            int index = mFirstMonth[0] * 12 + mFirstMonth[1] - 1 + position;
            return new int[]{index / 12, index % 12 + 1};
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView view = (MonthView) convertView;
            if (view == null) {
                // Title on and neighbouring-month days off, so blank cells hold no day and only
                // days of the row's own month can be tapped.
                view = new MonthView(getContext(), null, true, false) {
                    // These checks read the list's current range at draw time, so a recycled view
                    // needs no per-row state beyond its month.
                    @Override
                    protected boolean isSelected(int[] date) {
                        return (mStart != null && CalendarUtil.compare(date, mStart) == 0)
                                || (mEnd != null && CalendarUtil.compare(date, mEnd) == 0);
                    }

                    @Override
                    protected boolean isInRange(int[] date) {
                        // Strictly between the ends, because the two ends are drawn as selected
                        // circles rather than as range fill.
                        return mStart != null && mEnd != null
                                && CalendarUtil.compare(date, mStart) > 0 && CalendarUtil.compare(date, mEnd) < 0;
                    }

                    @Override
                    protected void onDayClick(DateBean date) {
                        MyCalendarListView.this.onDayClick(date.getSolar());
                    }
                };
            }
            int[] month = (int[]) getItem(position);
            // A recycled view only gets a new month. setMonth also remeasures, because without
            // neighbouring days a month needs four to six rows.
            view.setMonth(month[0], month[1]);
            return view;
        }
    }
}
