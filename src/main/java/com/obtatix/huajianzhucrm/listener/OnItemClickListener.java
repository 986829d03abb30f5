package com.obtatix.huajianzhucrm.listener;

import android.view.View;

/**
 * Click on a list item.
 */
public interface OnItemClickListener {

    void onClickItem(View v, int position);
}
