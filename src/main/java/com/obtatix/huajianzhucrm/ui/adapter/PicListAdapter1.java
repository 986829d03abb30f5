package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * PicListAdapter with at most three cells; the caller shows the total as a badge when there are
 * more.
 */
public class PicListAdapter1 extends PicListAdapter {

    public PicListAdapter1(Context mContext, ArrayList<String> list) {
        super(mContext, list);
    }

    @Override
    public int getItemCount() {
        return Math.min(super.getItemCount(), 3);
    }
}
