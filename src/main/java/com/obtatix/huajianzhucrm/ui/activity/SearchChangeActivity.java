/*
 * Activity on the swipe-refresh base class whose layout id is 0.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

public class SearchChangeActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return 0;
    }
}
