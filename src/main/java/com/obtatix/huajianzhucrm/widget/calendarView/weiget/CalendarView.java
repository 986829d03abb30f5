/*
 * Extends MonthView into a pageable single-date picker. The chained setters only store parsed
 * bounds and starting values, and nothing is shown until init() sets the first month. init neither
 * range-checks that month nor notifies the pager listener. Every later month change goes through
 * pageTo, which checks the paging bounds and reports real changes, so lastMonth, nextMonth,
 * flings, toSpecifyDate and taps on neighbouring-month days share one rule. Drawing asks
 * isSelected, isEnabled and isMarked for each cell, and the view registers with CalendarUtil so
 * new duty data repaints it.
 */
package com.obtatix.huajianzhucrm.widget.calendarView.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obtatix.huajianzhucrm.widget.calendarView.bean.DateBean;
import com.obtatix.huajianzhucrm.widget.calendarView.listener.OnPagerChangeListener;
import com.obtatix.huajianzhucrm.widget.calendarView.listener.OnSingleChooseListener;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;

/**
 * Month calendar with one chosen day. Configure it with the chained setters and then init():
 * the months it may page through ("2016.1", "2098.12"), the days that may be chosen
 * ("2016.01.01", "2098.12.31"), the month first shown ("y.m") and the day first chosen
 * ("y.m.d"). lastMonth/nextMonth or a sideways fling page it; a tap on a day chooses it (a day of
 * a neighbouring month also pages there). Days with duties (CalendarUtil.setDuties) carry a dot.
 */
public class CalendarView extends MonthView {

    /**
     * Paging bounds as year and month; these defaults apply when setStartEndDate is never called.
     */
    private int[] mStartMonth = {1900, 1};
    private int[] mEndMonth = {2100, 12};
    /**
     * Null leaves that side of the choosable days open.
     */
    private int[] mDisableStart;
    private int[] mDisableEnd;
    private int[] mInitMonth;
    private int[] mSelected;
    private OnPagerChangeListener mPagerChangeListener;
    private OnSingleChooseListener mSingleChooseListener;
    private final GestureDetector mGestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs, false, true);
        // The view is held weakly, so setDuties can redraw it without keeping it alive.
        CalendarUtil.addCalendar(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are mostly vertical return false and are not consumed.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A negative velocity is a right-to-left swipe, which moves forward a month.
                if (velocityX < 0) {
                    nextMonth();
                } else {
                    lastMonth();
                }
                return true;
            }
        });
    }

    public CalendarView setStartEndDate(String startMonth, String endMonth) {
        mStartMonth = CalendarUtil.strToArray(startMonth);
        mEndMonth = CalendarUtil.strToArray(endMonth);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        mDisableStart = CalendarUtil.strToArray(startDate);
        mDisableEnd = CalendarUtil.strToArray(endDate);
        return this;
    }

    public CalendarView setInitDate(String month) {
        mInitMonth = CalendarUtil.strToArray(month);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        mSelected = CalendarUtil.strToArray(date);
        return this;
    }

    public void init() {
        int[] month = mInitMonth != null ? mInitMonth : CalendarUtil.getCurrentDate();
        setMonth(month[0], month[1]);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mPagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        mSingleChooseListener = listener;
    }

    public void lastMonth() {
        // January steps back to December of the previous year; the target must still pass pageTo's
        // bounds.
        pageTo(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    public void nextMonth() {
        pageTo(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    /**
     * Shows the month of the date and chooses the date.
     *
     * @return false (and nothing changes) when the month is outside the start-end range
     */
    public boolean toSpecifyDate(int year, int month, int day) {
        if (!pageTo(year, month)) {
            return false;
        }
        // The day is not checked against the month's length or the disabled bounds.
        mSelected = new int[]{year, month, day};
        invalidate();
        return true;
    }

    private boolean pageTo(int year, int month) {
        int[] target = {year, month};
        // compare only looks at as many fields as both arrays have. The two-field target is
        // therefore checked against the bounds' year and month even if the bounds were given with
        // a day.
        if (CalendarUtil.compare(target, mStartMonth) < 0 || CalendarUtil.compare(target, mEndMonth) > 0) {
            return false;
        }
        // Paging to the month already shown succeeds without a redraw or a listener call.
        if (year != mYear || month != mMonth) {
            setMonth(year, month);
            if (mPagerChangeListener != null) {
                // Reports day 1 of the new month.
                mPagerChangeListener.onPagerChanged(new int[]{year, month, 1});
            }
        }
        return true;
    }

    @Override
    protected boolean isSelected(int[] date) {
        return mSelected != null && CalendarUtil.compare(date, mSelected) == 0;
    }

    @Override
    protected boolean isMarked(int[] date) {
        return CalendarUtil.hasDuty(date[0], date[1], date[2]);
    }

    @Override
    protected boolean isEnabled(int[] date) {
        // Both bounds are inclusive. A bound given as "y.m" covers that whole month, because
        // compare stops at the shorter array.
        return (mDisableStart == null || CalendarUtil.compare(date, mDisableStart) >= 0)
                && (mDisableEnd == null || CalendarUtil.compare(date, mDisableEnd) <= 0);
    }

    @Override
    protected void onDayClick(DateBean date) {
        int[] solar = date.getSolar();
        // Type 1 is a day of the shown month and needs no paging. A neighbouring day outside the
        // paging bounds is ignored, so nothing is chosen.
        if (date.getType() != 1 && !pageTo(solar[0], solar[1])) {
            return;
        }
        mSelected = solar;
        invalidate();
        if (mSingleChooseListener != null) {
            mSingleChooseListener.onSingleChoose(this, date);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling is detected on the up event. When the detector consumes it, MonthView never sees
        // that up, so no tap fires.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
