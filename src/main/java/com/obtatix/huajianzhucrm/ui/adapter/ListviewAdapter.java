package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import java.util.List;

/**
 * Single-choice ListView of plain strings. refreshDatas marks the chosen row; nothing is marked
 * until it is called.
 */
public class ListviewAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list;
    private ListView listView;
    private int onclis = -1;

    public ListviewAdapter(Context context, List<String> mList, ListView listView) {
        this.mContext = context;
        this.list = mList;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_text, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(list.get(position));
        // Both branches set the colour because a recycled row keeps its old one.
        if (onclis == position) {
            name.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        return convertView;
    }

    public void refreshDatas(int posit) {
        this.onclis = posit;
        listView.setItemChecked(posit, true);
        notifyDataSetChanged();
    }
}
