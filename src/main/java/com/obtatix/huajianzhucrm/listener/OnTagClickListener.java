package com.obtatix.huajianzhucrm.listener;

import android.view.View;

import com.obtatix.huajianzhucrm.widget.FlowTagLayout;

/**
 * A tap on a tag of a FlowTagLayout.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
