package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for picture lists placed inside a scroll view: the list itself never scrolls vertically,
 * so the outer scroll view takes every vertical drag.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
