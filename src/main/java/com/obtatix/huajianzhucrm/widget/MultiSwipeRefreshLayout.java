/*
 * Drags become a header reveal by translating every child, the header included, by one offset: the
 * header is laid out just above the top edge, so an offset equal to its height shows it whole.
 * onInterceptTouchEvent decides when a downward drag belongs to this layout, onTouchEvent turns
 * the finger distance into that offset and the loose or normal state, and animateOffset eases it
 * open or shut. While mRefreshing is set both touch methods step aside, until stopRefresh or
 * setRefreshing(false) clears it.
 */
package com.obtatix.huajianzhucrm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

/**
 * Pull-to-refresh container. It puts its own header (child 0: the LoadingDots with id
 * loadingDots, a state text and an optional info line) above the content, which is the view the
 * layout places inside it. Pulling the content down while it is at its top reveals the header;
 * past the header's height the listener hears onLoose, back above it onNormal, and releasing there
 * keeps the header open and calls onRefresh. stopRefresh closes it again.
 */
public class MultiSwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onNormal();

        void onLoose();

        void onRefresh();
    }

    private final LinearLayout mHeader;
    private final TextView mStateText;
    private final TextView mInfoText;
    /**
     * 64dp in pixels, e.g. 128 at density 2; it is both the header's height and the offset at
     * which a pull counts as loose.
     */
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener mListener;
    private ValueAnimator mAnimator;
    private float mOffset;
    private float mDownY;
    /**
     * Set once a drag has passed the touch slop downward with no content able to scroll up; only
     * then does a move change the offset.
     */
    private boolean mDragging;
    private boolean mLoose;
    private boolean mRefreshing;

    public MultiSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (64 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new LinearLayout(context);
        mHeader.setOrientation(LinearLayout.VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        LoadingDots dots = new LoadingDots(context);
        dots.setId(R.id.loadingDots);
        mHeader.addView(dots);
        mStateText = new TextView(context);
        mStateText.setTextSize(12);
        mStateText.setTextColor(ContextCompat.getColor(context, R.color.color_999aa8));
        mStateText.setText("下拉刷新");
        mHeader.addView(mStateText);
        mInfoText = new TextView(context);
        mInfoText.setTextSize(10);
        mInfoText.setTextColor(ContextCompat.getColor(context, R.color.color_999aa8));
        mInfoText.setVisibility(GONE);
        mHeader.addView(mInfoText);
        // Index 0 puts the header before the views the layout file adds.
        addView(mHeader, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Info line under the state text, e.g. counts shown while pulling.
     */
    public void setStr(String first, String second) {
        mInfoText.setText(first + "  " + second);
        mInfoText.setVisibility(VISIBLE);
    }

    /**
     * true opens the header in the refreshing state without calling the listener; false is
     * stopRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            mRefreshing = true;
            mStateText.setText("正在刷新...");
            // mRefreshing is set before the animation starts, so touches are ignored while the
            // header slides open.
            animateOffset(mHeaderHeight);
        } else {
            stopRefresh();
        }
    }

    public void stopRefresh() {
        mRefreshing = false;
        // Clearing mLoose lets the next pull report onLoose again when it crosses the header
        // height.
        mLoose = false;
        mStateText.setText("下拉刷新");
        animateOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-placed after super, which puts it at the top like any child, into the band above the
        // top edge; setOffset slides it into view.
        mHeader.layout(0, -mHeaderHeight, getWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A scrollable list not at its top keeps the gesture, so it scrolls back up before
                // any pull begins.
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && !canContentScrollUp(this)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Once this is true, the children get ACTION_CANCEL and the rest of the gesture comes to
        // onTouchEvent, which reuses this mDownY.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The slop is subtracted so the header does not jump when the drag starts: a slop
                // of 24 and a finger 300 below mDownY give 276.
                float pulled = ev.getY() - mDownY - mTouchSlop;
                if (!mDragging && pulled > 0 && !canContentScrollUp(this)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Half the distance gives resistance: 276 sets the offset to 138, which is
                    // loose at density 2, where the header is 128.
                    setOffset(Math.max(0, pulled / 2));
                    boolean loose = mOffset >= mHeaderHeight;
                    // Only a change of state calls the listener, so hovering past the line calls
                    // onLoose once, not on every move.
                    if (loose != mLoose) {
                        mLoose = loose;
                        mStateText.setText(loose ? "松开刷新" : "下拉刷新");
                        if (mListener != null) {
                            if (loose) {
                                mListener.onLoose();
                            } else {
                                mListener.onNormal();
                            }
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before the flags are cleared; a tap or a short pull ends with release false
                // and slides back to zero.
                boolean release = mDragging && mLoose;
                mDragging = false;
                mLoose = false;
                if (release) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    animateOffset(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * True when any visible scrolling view inside the content can still scroll towards its top.
     */
    private boolean canContentScrollUp(View view) {
        if (view != this && view != mHeader && view.getVisibility() == VISIBLE && view.canScrollVertically(-1)) {
            return true;
        }
        // Walks every group except the header, depth first; the first descendant that can scroll
        // up ends the walk.
        if (view instanceof ViewGroup && view != mHeader) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canContentScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateOffset(float target) {
        if (mAnimator != null) {
            // Cancelled before the equality check so an older animation cannot go on writing the
            // offset after a new target is set.
            mAnimator.cancel();
        }
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        // Frames go through setOffset, so mOffset tracks what is drawn and a new animation starts
        // from where the last one stopped.
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }
}
