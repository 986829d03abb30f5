/*
 * Base for tag lists of search words. A subclass supplies only getTagName, and the base builds
 * each row from item_search_history. Each row carries its text as its view tag, so a click handler
 * can read the word from the view without looking up the item.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import java.util.List;

/**
 * Shows search words as tags (item_search_history); each row's tag is its text.
 */
public abstract class SearchTagAdapter<T> extends BaseAdapter {

    /**
     * Kept by reference, and replaced whole by setData. It must not be null, because getCount
     * calls size() on it.
     */
    private List<T> mHistoryList;
    private final Activity mContext;

    protected SearchTagAdapter(Activity context, List<T> data) {
        mContext = context;
        mHistoryList = data;
    }

    /** The text of one tag. */
    protected abstract String getTagName(T item);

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
        // Each call inflates a new row with no parent, so the row takes the layout's own sizes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        String tageName = getTagName(mHistoryList.get(position));
        textView.setText(tageName);
        // The tag holds the same string that is shown, so a click handler can get the search word
        // from the tapped view.
        view.setTag(tageName);
        return view;
    }

    /**
     * Swaps in the caller's list without copying it and redraws every tag.
     */
    public void setData(List<T> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
}
