package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import java.util.List;

/**
 * Single-choice ListView of text rows (item_choose_text). The chosen row, by position, is drawn
 * in blue, the others in the normal text colour; -1 marks none.
 */
public abstract class ChooseTextAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> list;
    protected int choosePosition;

    protected ChooseTextAdapter(Context context, List<T> list, int choosePosition) {
        this.mContext = context;
        this.list = list;
        this.choosePosition = choosePosition;
    }

    /** The text shown for one row. */
    protected abstract String getText(T item);

    public void setChoosePosition(int i) {
        choosePosition = i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        name.setText(getText(list.get(position)));
        // Both branches set the colour because a recycled row keeps its old one.
        if (choosePosition == position) {
            name.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        return convertView;
    }
}
