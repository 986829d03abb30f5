package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.Bean;

import java.util.List;

/**
 * Single-choice filter list for a ListView popup. The chosen row, by position, is drawn in blue;
 * the first row is chosen until setChoosePosition says otherwise.
 */
public class FilterListOneAdapter extends BaseAdapter {
    private Context context;
    private List<Bean> list;
    private int choosePostion = 0;

    public FilterListOneAdapter(Context context, List<Bean> list) {
        this.context = context;
        this.list = list;
    }

    public void setChoosePosition(int i) {
        choosePostion = i;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_text, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(list.get(position).getName());
        if (choosePostion == position) {
            name.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            name.setTextColor(context.getResources().getColor(R.color.color_191636));
        }
        return convertView;
    }
}
