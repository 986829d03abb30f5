/*
 * onMeasure sizes five 16dp stars with half-star gaps, and onDraw takes the star size from the
 * actual height and the spacing from the width. buildStar rewrites one shared Path for each star
 * position, which is drawn grey and then, clipped, in the fill colour.
 */
package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.obtatix.huajianzhucrm.R;

/**
 * Read-only row of five stars; setStar fills them, fractions included (3.5 = three and a half).
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mStarNum;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.color_d2d2d2));
        mFullPaint.setColor(ContextCompat.getColor(context, R.color.color_FFB100));
    }

    public void setStar(float star) {
        // Clamped to 0..5, so 7 draws five full stars and a negative value draws none.
        mStarNum = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        // At density 2: size 32, width 32 × 5 + 16 × 4 = 224 and height 32, unless the parent
        // fixes them.
        setMeasuredDimension(resolveSize(size * STAR_COUNT + size / 2 * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        // Spreads the stars so the first starts at 0 and the last ends at the right edge: (224 −
        // 32) / 4 = 48 apart.
        float step = STAR_COUNT > 1 ? (getWidth() - size) / (STAR_COUNT - 1) : 0;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(i * step, size);
            canvas.drawPath(mStar, mEmptyPaint);
            // For 3.5 stars, indexes 0 to 2 get 1, index 3 gets 0.5 and is clipped to its left
            // half, and index 4 gets −0.5 and is skipped.
            float fill = Math.min(1f, mStarNum - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * step, 0, i * step + size * fill, size);
                canvas.drawPath(mStar, mFullPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        mStar.reset();
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        // Ten points alternate between the outer and inner radius, 36° apart, starting straight up
        // at 90°; y is subtracted because screen y grows downward.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
