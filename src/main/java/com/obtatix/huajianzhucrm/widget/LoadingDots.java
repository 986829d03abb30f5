/*
 * Draws three dots side by side, each in a colour resolved once in the constructor. A single
 * ValueAnimator, created on the first startAnimation and reused afterwards, loops mPhase from 0 to
 * 1 every 900 ms, and onDraw turns the phase into a lift for each dot. stopAnimation and detaching
 * both cancel the animator. stopAnimation also resets the phase, so the dots rest on the centre
 * line.
 */
package com.obtatix.huajianzhucrm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obtatix.huajianzhucrm.R;

/**
 * Three coloured dots of the pull-to-refresh header; while animating they bounce one after the
 * other.
 */
public class LoadingDots extends View {

    private static final int[] COLORS = {R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mColors = new int[COLORS.length];
    private ValueAnimator mAnimator;
    private float mPhase;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < COLORS.length; i++) {
            mColors[i] = ContextCompat.getColor(context, COLORS[i]);
        }
    }

    public void startAnimation() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(900);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Calling startAnimation again while the animator is running leaves it alone.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPhase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 48 x 20 dp, used unless the parent's specs fix or limit it.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (20 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) mColors.length;
        // A quarter of the smaller of cell width and view height. E.g. 144 x 60 px gives 48 px
        // cells and radius 12.
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < mColors.length; i++) {
            // Each dot lifts during its own third of the cycle.
            float local = mPhase * mColors.length - i;
            // Follows half a sine wave across the dot's third of the cycle: lift is 0 at the start
            // and end of that third and 1 in the middle. Outside its third, the dot rests.
            float lift = local > 0 && local < 1 ? (float) Math.sin(Math.PI * local) : 0;
            // Full lift raises the centre until the dot touches the top edge. E.g. height 60 and
            // radius 12 move cy from 30 up to 12.
            float cy = getHeight() / 2f - lift * (getHeight() / 2f - radius);
            mPaint.setColor(mColors[i]);
            canvas.drawCircle(step * i + step / 2, cy, radius, mPaint);
        }
    }
}
