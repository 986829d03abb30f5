package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;

import com.obtatix.huajianzhucrm.javabean.Bean;

import java.util.List;

/**
 * Single-choice filter list for a ListView popup. The chosen row, by position, is drawn in blue;
 * the first row is chosen until setChoosePosition says otherwise.
 */
public class FilterListOneAdapter extends ChooseTextAdapter<Bean> {

    public FilterListOneAdapter(Context context, List<Bean> list) {
        super(context, list, 0);
    }

    @Override
    protected String getText(Bean item) {
        return item.getName();
    }
}
