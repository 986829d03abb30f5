/*
 * Everything is drawn in onDraw from the item list, the start angle, the ring/pie switch and
 * mProgress, and every setter except setAnim stores its value and asks for a redraw. Each draw
 * sums the item values, fits a square box to the smaller side of the view and lays the arcs end to
 * end from mStartAngle. mProgress scales every sweep, so during the 800 ms animation started in
 * onAttachedToWindow all arcs grow together from zero. setAnim therefore only takes effect if it
 * is called before the view is attached.
 */
package com.obtatix.huajianzhucrm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.obtatix.huajianzhucrm.utils.ChartCircleItem;

import java.util.ArrayList;

/**
 * Ring (or pie) chart: each item takes a share of the circle in proportion to its value, in its
 * colour, starting at the start angle and going clockwise. The centre shows the first item's share
 * in percent. With animation on, the shares sweep in when the view is attached.
 */
public class ChartCircleView extends View {

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ArrayList<ChartCircleItem> mItems = new ArrayList<>();
    private int mStartAngle;
    private boolean mIsArc;
    private boolean mAnim;
    /**
     * 1 means full sweeps. The value stays 1 unless the attach animation runs.
     */
    private float mProgress = 1f;

    public ChartCircleView(Context context) {
        this(context, null);
    }

    public ChartCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(ArrayList<ChartCircleItem> items) {
        // The list is held as given, so later changes to it show on the next redraw.
        mItems = items;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        mStartAngle = startAngle;
        invalidate();
    }

    /**
     * true draws a ring, false a filled pie.
     */
    public void setIsArc(boolean isArc) {
        mIsArc = isArc;
        invalidate();
    }

    public void setAnim(boolean anim) {
        mAnim = anim;
    }

    /**
     * @param size centre text size in pixels
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnim) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(800);
            animator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (ChartCircleItem item : mItems) {
            // Integer sum. An item with value 0 still gets an arc, with zero sweep.
            total += item.getValue();
        }
        // An empty list, or one whose values are all zero, draws nothing. This also keeps the
        // division and mItems.get(0) below from running without data.
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        // The ring stroke is a tenth of the side, and the oval is inset by half the stroke so the
        // stroke's outer edge touches the square. E.g. a 200 px side gives stroke 20 and an oval
        // 180 px across starting 10 px in, so the outer edge reaches radius 100.
        float stroke = mIsArc ? size / 10 : 0;
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        mOval.set(left, top, left + size - stroke, top + size - stroke);
        mArcPaint.setStyle(mIsArc ? Paint.Style.STROKE : Paint.Style.FILL);
        mArcPaint.setStrokeWidth(stroke);
        float angle = mStartAngle;
        for (ChartCircleItem item : mItems) {
            // Share of 360 degrees scaled by the animation progress. E.g. values 30 and 70 give
            // 108 and 252 degrees at progress 1, and half of each at 0.5.
            float sweep = 360f * item.getValue() / total * mProgress;
            mArcPaint.setColor(ContextCompat.getColor(getContext(), item.getColor()));
            // useCenter is true only for the pie, so filled wedges reach the centre while ring
            // arcs stay open.
            canvas.drawArc(mOval, angle, sweep, !mIsArc, mArcPaint);
            angle += sweep;
        }
        // Rounded percent of the first item only. E.g. values 1 and 2 give 33%. This text is not
        // scaled by mProgress.
        String percent = Math.round(100f * mItems.get(0).getValue() / total) + "%";
        // Computes a baseline that centres the text vertically. Ascent is negative, so subtracting
        // half of descent+ascent moves the baseline down by half the text height.
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(percent, getWidth() / 2f, y, mTextPaint);
    }
}
