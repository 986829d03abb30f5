/*
 * Lays out and draws one month as a seven-column grid and maps taps back to days. The cell index
 * row * 7 + column is the shared coordinate. dayAt turns an index into a DateBean or null, onDraw
 * walks the indexes to paint them, and onTouchEvent computes an index from the touch point. Height
 * depends on rows(), so setMonth requests a new layout as well as a redraw. The protected hooks
 * default to nothing selected, in range or marked and every day enabled. Subclasses override them
 * to drive the colours and to receive onDayClick.
 */
package com.obtatix.huajianzhucrm.widget.calendarView.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.calendarView.bean.DateBean;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;

/**
 * One month as a grid of days under a weekday row (Sunday first), optionally with a "yyyy年M月"
 * title and the neighbouring months' days in the free cells. Subclasses say which days are
 * selected, in a range, marked or disabled, and receive taps on enabled days.
 */
public class MonthView extends View {

    /**
     * Sunday first, so column 0 matches getFirstWeekday's 0 for Sunday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Protected so subclasses can page relative to the shown month; both start at today.
     */
    protected int mYear;
    protected int mMonth;
    private final boolean mShowTitle;
    private final boolean mShowOtherMonths;
    /**
     * The sizes below are given in dp and multiplied by this.
     */
    private final float mDensity;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mGreyColor;
    private final int mSelectColor;
    private final int mMarkColor;
    private float mDownX;
    private float mDownY;

    public MonthView(Context context, AttributeSet attrs, boolean showTitle, boolean showOtherMonths) {
        super(context, attrs);
        mShowTitle = showTitle;
        mShowOtherMonths = showOtherMonths;
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity so the text follows the user's font size setting.
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mTextColor = ContextCompat.getColor(context, R.color.color_191636);
        mGreyColor = ContextCompat.getColor(context, R.color.color_C1BFCF);
        mSelectColor = ContextCompat.getColor(context, R.color.blue);
        mMarkColor = ContextCompat.getColor(context, R.color.color_FF6A00);
        int[] today = CalendarUtil.getCurrentDate();
        mYear = today[0];
        mMonth = today[1];
    }

    public void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        requestLayout();
        invalidate();
    }

    protected boolean isSelected(int[] date) {
        return false;
    }

    protected boolean isInRange(int[] date) {
        return false;
    }

    protected boolean isMarked(int[] date) {
        return false;
    }

    protected boolean isEnabled(int[] date) {
        return true;
    }

    protected void onDayClick(DateBean date) {
    }

    private int firstWeekday() {
        return CalendarUtil.getFirstWeekday(mYear, mMonth);
    }

    private int rows() {
        if (mShowOtherMonths) {
            // Six rows always fit: at most 6 leading cells plus 31 days is 37, under 42.
            return 6;
        }
        // Rounds up over leading blanks plus days. A month starting on Friday (5) with 31 days
        // needs (5 + 31 + 6) / 7 = 6 rows; one starting on Sunday with 28 days needs 4.
        return (firstWeekday() + CalendarUtil.getMonthDays(mYear, mMonth) + 6) / 7;
    }

    private float titleHeight() {
        return mShowTitle ? 40 * mDensity : 0;
    }

    private float weekHeight() {
        return 30 * mDensity;
    }

    private float rowHeight() {
        return 44 * mDensity;
    }

    /**
     * The day in cell index (row * 7 + column), or null for a blank cell.
     */
    private DateBean dayAt(int index) {
        // Day number relative to the 1st: with the 1st on a Wednesday (3), index 0 gives day -2.
        int day = index - firstWeekday() + 1;
        int days = CalendarUtil.getMonthDays(mYear, mMonth);
        if (day >= 1 && day <= days) {
            return new DateBean(new int[]{mYear, mMonth, day}, 1);
        }
        if (!mShowOtherMonths) {
            return null;
        }
        if (day < 1) {
            int year = mMonth == 1 ? mYear - 1 : mYear;
            int month = mMonth == 1 ? 12 : mMonth - 1;
            // A non-positive day counts back from the previous month's end: day -2 after a 30-day
            // month becomes the 28th.
            return new DateBean(new int[]{year, month, CalendarUtil.getMonthDays(year, month) + day}, 0);
        }
        int year = mMonth == 12 ? mYear + 1 : mYear;
        int month = mMonth == 12 ? 1 : mMonth + 1;
        // Days past the end continue into the next month, so day days + 1 becomes the 1st.
        return new DateBean(new int[]{year, month, day - days}, 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the content; width is whatever the parent offers.
        int height = (int) (titleHeight() + weekHeight() + rows() * rowHeight());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        // Offset from the vertical centre to the baseline, so text is centred on a given y.
        float baseline = -(mTextPaint.descent() + mTextPaint.ascent()) / 2;
        if (mShowTitle) {
            mTextPaint.setColor(mTextColor);
            canvas.drawText(mYear + "年" + mMonth + "月", getWidth() / 2f, titleHeight() / 2 + baseline, mTextPaint);
        }
        mTextPaint.setColor(mGreyColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, titleHeight() + weekHeight() / 2 + baseline, mTextPaint);
        }
        float top = titleHeight() + weekHeight();
        // The circle fits the smaller side of the cell, less a 4 dp margin.
        float radius = Math.min(cellWidth, rowHeight()) / 2 - 4 * mDensity;
        for (int index = 0; index < rows() * 7; index++) {
            DateBean bean = dayAt(index);
            if (bean == null) {
                continue;
            }
            int[] date = bean.getSolar();
            float cx = cellWidth * (index % 7) + cellWidth / 2;
            float cy = top + rowHeight() * (index / 7) + rowHeight() / 2;
            boolean selected = isSelected(date);
            // The range band spans the full cell width, so neighbouring range days join into one
            // strip. It is drawn before the selection circle, so the circle sits on top.
            if (isInRange(date)) {
                mShapePaint.setColor(0x33124CC8);
                canvas.drawRect(cx - cellWidth / 2, cy - radius, cx + cellWidth / 2, cy + radius, mShapePaint);
            }
            if (selected) {
                mShapePaint.setColor(mSelectColor);
                canvas.drawCircle(cx, cy, radius, mShapePaint);
            }
            if (selected) {
                mTextPaint.setColor(0xFFFFFFFF);
            } else {
                // Neighbouring-month days and disabled days are drawn grey rather than hidden.
                mTextPaint.setColor(bean.getType() == 1 && isEnabled(date) ? mTextColor : mGreyColor);
            }
            canvas.drawText(String.valueOf(date[2]), cx, cy + baseline, mTextPaint);
            if (isMarked(date)) {
                mShapePaint.setColor(mMarkColor);
                // The mark is a small dot near the bottom of the circle area, drawn after the
                // number.
                canvas.drawCircle(cx, cy + radius - 3 * mDensity, 2 * mDensity, mShapePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Claims the gesture so the matching up event arrives here.
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Movement beyond the touch slop counts as a drag rather than a tap, but the event
                // is still consumed.
                if (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop) {
                    return true;
                }
                float y = event.getY() - titleHeight() - weekHeight();
                // Touches on the title or weekday row fall above the grid.
                if (y < 0) {
                    return true;
                }
                int row = (int) (y / rowHeight());
                // Clamped because an x equal to the width would give column 7.
                int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                // Ignores taps below the last row when the view is taller than its content.
                if (row < rows()) {
                    DateBean bean = dayAt(row * 7 + column);
                    // Blank cells and disabled days ignore taps.
                    if (bean != null && isEnabled(bean.getSolar())) {
                        onDayClick(bean);
                    }
                }
                return true;
        }
        // Other actions, such as move and cancel, get the default handling.
        return super.onTouchEvent(event);
    }
}
