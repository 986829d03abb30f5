/*
 * Callbacks for selecting a tab and for tapping the already-selected tab.
 */
package com.obtatix.huajianzhucrm.ui.tablayout.listener;

public interface OnTabSelectListener {
    /**
     * 点击时执行
     * @param position 已经点击的tab的位置
     */
    void onTabSelect(int position);
    void onTabReselect(int position);
}
