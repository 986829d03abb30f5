/*
 * Feeds a list widget with search-history names, one text row per DeBean. It shows at most four
 * rows until setOpen(true) expands it to the full list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter2 extends BaseAdapter {

    private List<DeBean> mHistoryList = new ArrayList<>();
    private final Context mContext;
    private boolean mOpen = false;

    public SearchHistoryAdapter2(Context context, List<DeBean> data) {
        mContext = context;
        mHistoryList = data;
    }

    public void setOpen(boolean open){
        mOpen = open;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // When closed, more than four entries show as four; otherwise all entries show. For
        // example, 7 entries give 4 closed and 7 open, while 3 give 3 either way.
        return mHistoryList.size()>4?mOpen?mHistoryList.size():4:mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call, ignoring convertView, and tags the row with its name so
        // whoever holds the view can read it back.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = view.findViewById(R.id.tv_tag);

        String tageName = mHistoryList.get(position).name;
        textView.setText(tageName);
        view.setTag(tageName);
        return view;
    }

    public void setData(List<DeBean> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void clear() {
        mHistoryList.clear();
    }
}
