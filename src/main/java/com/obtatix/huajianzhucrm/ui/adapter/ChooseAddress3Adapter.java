package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;

import com.obtatix.huajianzhucrm.javabean.ParentBean;

import java.util.ArrayList;

/**
 * One column of the region picker (ListView). The row at the click position is drawn in blue;
 * -1 marks none.
 */
public class ChooseAddress3Adapter extends ChooseTextAdapter<ParentBean.ListDTO> {

    public ChooseAddress3Adapter(Context context, ArrayList<ParentBean.ListDTO> data) {
        super(context, data, -1);
    }

    /**
     * Keeps the caller's list (no copy) and clears the mark, since the rows are new.
     */
    public void setData(ArrayList<ParentBean.ListDTO> data) {
        list = data;
        setChoosePosition(-1);
    }

    public void setClickPos(int position) {
        setChoosePosition(position);
    }

    /**
     * Empties the list held, which is the caller's list.
     */
    public void clearData() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected String getText(ParentBean.ListDTO item) {
        return item.getName();
    }
}
