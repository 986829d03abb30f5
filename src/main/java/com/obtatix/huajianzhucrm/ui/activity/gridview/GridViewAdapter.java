package com.obtatix.huajianzhucrm.ui.activity.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ButtonDTO;

import java.util.List;

/**
 * One page of the shortcut grid: the buttons from curIndex * pageSize, at most pageSize of them.
 * Row position p on this page is button p + curIndex * pageSize.
 */
public class GridViewAdapter extends BaseAdapter {
    private List<ButtonDTO> mDatas;
    private LayoutInflater inflater;
    private int curIndex;
    private int pageSize;

    public GridViewAdapter(Context context, List<ButtonDTO> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    /**
     * A full page holds pageSize buttons, the last page the rest. Example: 9 buttons, 4 a page:
     * pages of 4, 4 and 1.
     */
    @Override
    public int getCount() {
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(mDatas.get(position + curIndex * pageSize).getName());
        return convertView;
    }
}
