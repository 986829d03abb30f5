/*
 * Scales the whole view through its scaleX and scaleY, not the picture inside it, driven by a
 * ScaleGestureDetector that is fed every touch event.
 */
package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Big-picture view: pinching zooms the picture between 1x and 4x.
 */
public class MyImageView extends AppCompatImageView {

    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running scale and clamps it: 3.5 times a factor of 1.5 gives
                // 5.25, which is kept at 4.
                mScale = Math.max(1f, Math.min(4f, mScale * detector.getScaleFactor()));
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // With two or more fingers down, asks the parent not to intercept, so a pinch is not taken
        // as a swipe.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
