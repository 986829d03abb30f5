package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation of the main screen. It holds the tabs' fragments in its own container above a
 * row of tabs (icon over label). Each tab has a key given by addTab; selecting a tab shows its
 * fragment (created on first use) and hides the others. The selected key survives a recreation
 * through onSaveInstanceState / onRestoreInstanceState.
 */
public class MainNavigateTabBar extends LinearLayout {

    private static final String KEY_CURRENT_TAB = "MainNavigateTabBar.currentTab";
    private static final String TAG_PREFIX = "MainNavigateTabBar.tab";

    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    public static class ViewHolder {
        /** Key given to addTab. */
        public int key;
        /** Position of the tab in the row, from 0. */
        public int tabIndex;
        public Class<? extends Fragment> fragmentClass;
        public TabParam pageParam;
        public ImageView tabIcon;
        public TextView tabTitle;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final LinearLayout mTabRow;
    private final int mNormalColor;
    private final int mSelectedColor;
    private ViewHolder mCurrent;
    private Integer mRestoredKey;
    private OnTabSelectedListener mListener;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_main_tab_bar, this, true);
        mTabRow = findViewById(R.id.widget_tab_row);
        mNormalColor = ContextCompat.getColor(context, R.color.color_999aa8);
        mSelectedColor = ContextCompat.getColor(context, R.color.blue);
    }

    /**
     * Adds a tab at the end of the row. The first tab added (or, after a recreation, the tab that
     * was selected) becomes the selected one.
     */
    public void addTab(int key, Class<? extends Fragment> fragmentClass, TabParam param) {
        final ViewHolder holder = new ViewHolder();
        holder.key = key;
        holder.tabIndex = mHolders.size();
        holder.fragmentClass = fragmentClass;
        holder.pageParam = param;

        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        holder.tabIcon = new ImageView(getContext());
        tab.addView(holder.tabIcon, new LayoutParams((int) (24 * density), (int) (24 * density)));
        holder.tabTitle = new TextView(getContext());
        holder.tabTitle.setTextSize(11);
        holder.tabTitle.setGravity(Gravity.CENTER);
        holder.tabTitle.setText(param.title);
        tab.addView(holder.tabTitle);
        tab.setOnClickListener(v -> select(holder));
        mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mHolders.add(holder);
        showState(holder, false);

        if (mCurrent == null && (mRestoredKey == null || mRestoredKey == key)) {
            select(holder);
        }
    }

    /**
     * Selects the tab with this key; a key no tab has changes nothing.
     */
    public void setCurrentSelectedTab(int key) {
        for (ViewHolder holder : mHolders) {
            if (holder.key == key) {
                select(holder);
                return;
            }
        }
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mCurrent != null) {
            outState.putInt(KEY_CURRENT_TAB, mCurrent.key);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_TAB)) {
            mRestoredKey = savedInstanceState.getInt(KEY_CURRENT_TAB);
        }
    }

    private void select(ViewHolder holder) {
        if (holder == mCurrent) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments restored by the activity after a recreation are found again by their tags.
        for (ViewHolder other : mHolders) {
            Fragment fragment = manager.findFragmentByTag(TAG_PREFIX + other.key);
            if (fragment != null && other != holder) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = manager.findFragmentByTag(TAG_PREFIX + holder.key);
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), holder.fragmentClass.getName());
            transaction.add(R.id.widget_tab_container, fragment, TAG_PREFIX + holder.key);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();

        if (mCurrent != null) {
            showState(mCurrent, false);
        }
        mCurrent = holder;
        showState(holder, true);
        if (mListener != null) {
            mListener.onTabSelected(holder);
        }
    }

    private void showState(ViewHolder holder, boolean selected) {
        holder.tabIcon.setImageResource(selected ? holder.pageParam.iconSelectedResId : holder.pageParam.iconResId);
        holder.tabTitle.setTextColor(selected ? mSelectedColor : mNormalColor);
    }
}
