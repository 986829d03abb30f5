package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ParentBean;

import java.util.ArrayList;

/**
 * One column of the region picker (ListView). The row at the click position is drawn in blue;
 * -1 marks none.
 */
public class ChooseAddress3Adapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ParentBean.ListDTO> mData;
    private int mClickPos = -1;

    public ChooseAddress3Adapter(Context context, ArrayList<ParentBean.ListDTO> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Keeps the caller's list (no copy) and clears the mark, since the rows are new.
     */
    public void setData(ArrayList<ParentBean.ListDTO> data) {
        mData = data;
        mClickPos = -1;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    /**
     * Empties the list held, which is the caller's list.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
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
        name.setText(mData.get(position).getName());
        if (mClickPos == position) {
            name.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        return convertView;
    }
}
