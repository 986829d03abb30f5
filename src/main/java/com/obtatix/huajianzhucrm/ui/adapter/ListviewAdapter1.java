package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.obtatix.huajianzhucrm.javabean.DefineListBean;

import java.util.List;

/**
 * Single-choice ListView of define entries, showing their names. refreshDatas marks the chosen
 * row; nothing is marked until it is called.
 */
public class ListviewAdapter1 extends ChooseTextAdapter<DefineListBean.DefineListDTO> {

    private ListView listView;

    public ListviewAdapter1(Activity context, List<DefineListBean.DefineListDTO> mList, ListView listView) {
        super(context, mList, -1);
        this.listView = listView;
    }

    @Override
    protected String getText(DefineListBean.DefineListDTO item) {
        return item.getDefineName();
    }

    public void refreshDatas(int posit) {
        this.choosePosition = posit;
        listView.setItemChecked(posit, true);
        notifyDataSetChanged();
    }
}
