package com.obtatix.huajianzhucrm.listener;

import android.view.View;

/**
 * Click on a list item that also reports a value of the item (a code or a type).
 */
public interface OnDeviceItemClickListener {

    void onClickItem(View v, int position, String result);
}
