package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.obtatix.huajianzhucrm.R;

/**
 * RecyclerView that shows an empty state ("暂无数据", centred) while its adapter has no items. It
 * follows the adapter's change notifications, so the text comes and goes with the data.
 */
public class EmptyRecyclerView extends RecyclerView {

    static final String EMPTY_TEXT = "暂无数据";

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            invalidate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            invalidate();
        }
    };

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_999aa8));
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        invalidate();
    }

    /**
     * True when an adapter is set and it has no items.
     */
    boolean isShowingEmpty() {
        return getAdapter() != null && getAdapter().getItemCount() == 0;
    }

    /**
     * An empty list that wraps its content still keeps room (up to 120dp) for the empty text.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (isShowingEmpty() && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            int min = (int) (120 * getResources().getDisplayMetrics().density);
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST) {
                min = Math.min(min, MeasureSpec.getSize(heightSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), min));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isShowingEmpty()) {
            float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(EMPTY_TEXT, getWidth() / 2f, y, mTextPaint);
        }
    }
}
