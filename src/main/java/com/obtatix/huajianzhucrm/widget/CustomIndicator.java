/*
 * setViewPager builds one equal-width TextView per adapter page, and a page-change listener keeps
 * mCurrent in step with the pager. refreshTabs restyles every tab from mCurrent and the colour and
 * size fields, and the setters call it so a change shows at once. dispatchDraw then paints the
 * underline over the children. The pager's adapter must be set before setViewPager, otherwise the
 * row stays empty.
 */
package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

/**
 * Tab row for a ViewPager: one tab per page title. Tapping a tab turns to its page; the current
 * page's tab uses the focus colour and size and is underlined in the indicator colour.
 */
public class CustomIndicator extends LinearLayout {

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The unselected colour is fixed at construction; only the focus colour has a setter.
     */
    private final int mNormalColor;
    private int mFocusColor;
    private float mTextSizeFocus;
    private float mTextSizeNormal;
    private int mCurrent;

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mNormalColor = ContextCompat.getColor(context, R.color.color_999aa8);
        mFocusColor = ContextCompat.getColor(context, R.color.color_191636);
        // The underline starts in the focus colour. A later setTextFocusColor call does not change
        // it; only setIndicatorColor does.
        mIndicatorPaint.setColor(mFocusColor);
        mTextSizeFocus = 15 * getResources().getDisplayMetrics().scaledDensity;
        mTextSizeNormal = 14 * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * @param px focused tab text size in pixels
     */
    public void setTextSize(float px) {
        mTextSizeFocus = px;
        refreshTabs();
    }

    /**
     * @param px other tabs' text size in pixels
     */
    public void setTextSizeNormal(float px) {
        mTextSizeNormal = px;
        refreshTabs();
    }

    public void setTextFocusColor(int color) {
        mFocusColor = color;
        refreshTabs();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setViewPager(final ViewPager viewPager) {
        // Drops the tabs from an earlier call before rebuilding.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 splits the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Taken from the pager so the first highlight matches the page already shown.
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                refreshTabs();
            }
        });
        refreshTabs();
    }

    private void refreshTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == mCurrent ? mFocusColor : mNormalColor);
            // The size is set in pixels because the stored sizes are already scaled by
            // scaledDensity.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == mCurrent ? mTextSizeFocus : mTextSizeNormal);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Skips the underline when there are no tabs, e.g. mCurrent 0 with an empty adapter.
        if (mCurrent < getChildCount()) {
            TextView tab = (TextView) getChildAt(mCurrent);
            // The underline is a third of the tab width, centred under the tab, and 2dp thick at
            // the bottom of the row. E.g. a 300 px tab gets a 100 px line starting 100 px in.
            float lineWidth = tab.getWidth() / 3f;
            float left = tab.getLeft() + (tab.getWidth() - lineWidth) / 2;
            float thickness = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(left, getHeight() - thickness, left + lineWidth, getHeight(), mIndicatorPaint);
        }
    }
}
