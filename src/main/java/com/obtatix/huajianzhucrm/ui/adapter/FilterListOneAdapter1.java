package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;

import com.obtatix.huajianzhucrm.javabean.DefineListBean;

import java.util.List;

/**
 * Single-choice filter list for a ListView popup. The chosen row, by position, is drawn in blue;
 * the first row is chosen until setChoosePosition says otherwise.
 */
public class FilterListOneAdapter1 extends ChooseTextAdapter<DefineListBean.DefineListDTO> {

    public FilterListOneAdapter1(Activity context, List<DefineListBean.DefineListDTO> list) {
        super(context, list, 0);
    }

    public void setData(List<DefineListBean.DefineListDTO> mList) {
        this.list = mList;
        this.notifyDataSetChanged();
    }

    @Override
    protected String getText(DefineListBean.DefineListDTO item) {
        return item.getDefineName();
    }
}
