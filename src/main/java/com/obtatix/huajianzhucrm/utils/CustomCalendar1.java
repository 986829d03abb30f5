/*
 * Draws a one-month calendar by hand and maps taps back to its cells. One Calendar stays pinned to
 * the first day of the shown month, and firstColumn and rows derive the grid from it. onMeasure
 * sizes the view to two header rows plus the week rows, and onDraw paints the same grid that
 * onTouchEvent decodes from x / cell width and y / rowHeight. Task days live in a map keyed by day
 * number; setRenwu fills it and each month turn empties it, so the host loads tasks again after
 * monthChange, using monthStr.
 */
package com.obtatix.huajianzhucrm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obtatix.huajianzhucrm.javabean.DayFinish;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Month calendar: a title row with arrows, the week names and the days, where days that have
 * tasks (setRenwu) carry a dot. Taps are reported to the onClickListener; the arrows only report,
 * the host turns the month with monthChange.
 */
public class CustomCalendar1 extends View {

    /**
     * Callbacks for the five tap zones; onDayClick gets null as finish for a day that has no task.
     */
    public interface onClickListener {
        void onTitleClick(String monthStr, java.util.Date month);

        void onWeekClick(int weekIndex, String weekStr);

        void onLeftRowClick();

        void onRightRowClick();

        void onDayClick(int day, String dayStr, DayFinish finish);
    }

    /**
     * Week names in Sunday-first order, so the index DAY_OF_WEEK - 1 from firstColumn picks the
     * right column.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    /** The shown month, yyyy-MM. */
    public String monthStr;

    /**
     * Stays on day 1 of the shown month, because the constructor sets it and adding months keeps
     * it; firstColumn depends on that.
     */
    private final Calendar month = Calendar.getInstance();
    private final Map<Integer, DayFinish> renwu = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private onClickListener listener;

    public CustomCalendar1(Context context) {
        this(context, null);
    }

    public CustomCalendar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One row is 40dp, and the title, the week names and every week of days all share this
        // height.
        rowHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        month.set(Calendar.DAY_OF_MONTH, 1);
        updateMonthStr();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /** Days of the shown month that have tasks. */
    public void setRenwu(List<DayFinish> list) {
        // Clears first, so each call replaces the marks rather than adding to them.
        renwu.clear();
        for (DayFinish finish : list) {
            // Keyed by day of month; if the list repeats a day, the last entry wins.
            renwu.put(finish.day, finish);
        }
        invalidate();
    }

    /** Turns the shown month by the given number of months. */
    public void monthChange(int change) {
        month.add(Calendar.MONTH, change);
        updateMonthStr();
        // The dots belong to the old month, so they are dropped until the host calls setRenwu
        // again.
        renwu.clear();
        // The new month may need a different number of week rows, so the height must be measured
        // again.
        requestLayout();
        invalidate();
    }

    private void updateMonthStr() {
        monthStr = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
    }

    private String title() {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(month.getTime());
    }

    private int firstColumn() {
        // Calendar numbers Sunday as 1, so a month starting on Sunday begins in column 0.
        return month.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        int cells = firstColumn() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks: a month that starts on Saturday (column 6) and has 31 days
        // needs 37 cells, and (37 + 6) / 7 = 6 rows.
        return (cells + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Takes the offered width whatever the mode; the height follows the rows, so 6 week rows
        // give 8 × rowHeight.
        setMeasuredDimension(width, (int) (rowHeight * (2 + rows())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        // drawText's y is the baseline, so this puts the text roughly at the middle of a row.
        float baseline = rowHeight / 2 + paint.getTextSize() / 3;
        paint.setColor(Color.BLACK);
        canvas.drawText("<", cell / 2, baseline, paint);
        canvas.drawText(title(), getWidth() / 2f, baseline, paint);
        canvas.drawText(">", getWidth() - cell / 2, baseline, paint);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKS[i], cell * i + cell / 2, rowHeight + baseline, paint);
        }
        Calendar today = Calendar.getInstance();
        // Today is marked red only when the shown month is the current one.
        boolean thisMonth = today.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // Cell position counted from the first grid cell: with firstColumn 3, day 5 is index
            // 7, which is column 0 of the second week row.
            int index = firstColumn() + day - 1;
            float x = cell * (index % 7) + cell / 2;
            float top = rowHeight * (2 + index / 7);
            boolean isToday = thisMonth && today.get(Calendar.DAY_OF_MONTH) == day;
            paint.setColor(isToday ? Color.RED : Color.BLACK);
            canvas.drawText(String.valueOf(day), x, top + baseline, paint);
            if (renwu.containsKey(day)) {
                paint.setColor(Color.rgb(0xFF, 0x6A, 0x00));
                canvas.drawCircle(x, top + rowHeight * 0.85f, rowHeight / 16, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN is what lets this view receive the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) {
            return super.onTouchEvent(event);
        }
        float cell = getWidth() / 7f;
        // Clamped so that a tap at the very right edge, where x / cell reaches 7, still lands in
        // column 6.
        int column = Math.min(6, (int) (event.getX() / cell));
        int row = (int) (event.getY() / rowHeight);
        if (row == 0) {
            if (column == 0) {
                listener.onLeftRowClick();
            } else if (column == 6) {
                listener.onRightRowClick();
            } else {
                listener.onTitleClick(title(), month.getTime());
            }
        } else if (row == 1) {
            listener.onWeekClick(column, WEEKS[column]);
        } else {
            // Inverts the drawing index: with firstColumn 3, row 2 column 3 gives day 1, and row 2
            // column 0 gives -2, which the range check drops.
            int day = (row - 2) * 7 + column - firstColumn() + 1;
            if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                String dayStr = monthStr + "-" + (day < 10 ? "0" + day : String.valueOf(day));
                listener.onDayClick(day, dayStr, renwu.get(day));
            }
        }
        return true;
    }
}
