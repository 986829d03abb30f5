/*
 * Splits the view height into one equal cell per entry of LETTERS and draws each letter centred in
 * its cell. onTouchEvent maps the finger's y to a cell index and stores it in mTouchIndex, so
 * onDraw can highlight that cell. The listener is called only when the index changes. Lifting the
 * finger or cancelling resets the index to -1, so no letter stays highlighted.
 */
package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obtatix.huajianzhucrm.R;

/**
 * Vertical A-Z index bar beside a contact list. Touching or sliding over it reports the letter
 * under the finger (once per change of letter).
 */
public class FancyIndexer extends View {

    public interface OnTouchLetterChangedListener {
        void onTouchLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mNormalColor;
    private final int mTouchColor;
    private OnTouchLetterChangedListener mListener;
    /**
     * -1 means no touch is in progress; any other value is an index into LETTERS.
     */
    private int mTouchIndex = -1;

    public FancyIndexer(Context context) {
        this(context, null);
    }

    public FancyIndexer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNormalColor = ContextCompat.getColor(context, R.color.color_999aa8);
        mTouchColor = ContextCompat.getColor(context, R.color.blue);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouchIndex ? mTouchColor : mNormalColor);
            // Takes the centre of cell i and shifts it by half the text height (ascent is
            // negative) to get a baseline that centres the glyph.
            float y = cell * i + cell / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Proportional mapping. E.g. y 500 on a 540 px bar gives 500 / 540 * 27 = 25, the
                // letter Z.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Clamped because a drag can go above or below the view, which gives a negative or
                // too-large index.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onTouchLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
