package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.HistorySearchDTO;

import java.util.List;

/**
 * Shows the search history as tags.
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private List<HistorySearchDTO> mHistoryList;
    private final Activity mContext;

    public SearchHistoryAdapter(Activity context, List<HistorySearchDTO> data) {
        mContext = context;
        mHistoryList = data;
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        String tageName = mHistoryList.get(position).getHistory();
        textView.setText(tageName);
        view.setTag(tageName);
        return view;
    }

    public void setData(List<HistorySearchDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
}
