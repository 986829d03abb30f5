package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * Single-choice ListView of plain strings. refreshDatas marks the chosen row; nothing is marked
 * until it is called.
 */
public class ListviewAdapter extends ChooseTextAdapter<String> {

    private ListView listView;

    public ListviewAdapter(Context context, List<String> mList, ListView listView) {
        super(context, mList, -1);
        this.listView = listView;
    }

    @Override
    protected String getText(String item) {
        return item;
    }

    public void refreshDatas(int posit) {
        this.choosePosition = posit;
        listView.setItemChecked(posit, true);
        notifyDataSetChanged();
    }
}
