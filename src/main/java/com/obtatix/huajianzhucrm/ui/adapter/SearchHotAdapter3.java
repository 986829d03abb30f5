/*
 * Renders a list of strings as tag chips and lets the user switch several of them on or off. The
 * selection is kept in listName. A tap toggles one tag, joins the selection with commas into name,
 * sends that string to the listener, and redraws so getView can repaint each chip as selected or
 * not. setResult seeds the selection from a pipe-separated string, and the listener must be set
 * before any tap.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter3 extends BaseAdapter {

    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    /**
     * Last comma-joined selection; a chip whose text equals it is also drawn as selected, which
     * only matches while a single tag is chosen.
     */
    private String name = "";

    private List<String> mHistoryList = new ArrayList<>();
    private final Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * Currently selected tags in toggle-on order; both the chip colours and the joined string are
     * derived from it.
     */
    private List<String> listName = new ArrayList<>();

    public SearchHotAdapter3(Context context, List<String> historyList) {
        this.mContext = context;
        this.mHistoryList = historyList;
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

        // Each call inflates a fresh row instead of reusing convertView, so per-row selection is
        // read from adapter fields every time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history1, null);
        TextView textView = view.findViewById(R.id.tv_tag);

        final String t =  mHistoryList.get(position).toString();
        textView.setText(t);

        view.setTag(t);

        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggle the tapped tag and rebuild the comma-separated selection
                if (listName.contains(t)) {
                    listName.remove(t);
                } else {
                    listName.add(t);
                }
                // Rebuilt on each tap: listName [x, y] yields "x,y," and then "x,y"; an empty
                // selection leaves name as "" because the length check fails.
                result = "";
                name = "";
                for (String s : listName) {
                    name = name + s + ",";
                }
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                // No null check is made on the listener, so it must be registered before the first
                // tap or a NullPointerException is thrown.
                onDeviceItemClickListener.onClickItem(v, position, name);

                notifyDataSetChanged();
            }
        });

        // Chips that are selected get the orange background and white text; the rest get the grey
        // background and dark text.
        if (name.equals(mHistoryList.get(position).toString()) || listName.contains(mHistoryList.get(position).toString())) {
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_ff6a00_4));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_gray_bg4));
        }

        return view;
    }

    /**
     * 点击事件
     *
     * @param onDeviceItemClickListener
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result);
    }

    public void setData(List<String> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setCelceData(String dilic) {
        this.result = dilic;
        notifyDataSetChanged();
    }

    public void setResult(String result) {
        this.result = result;
        // The pipe is escaped because split takes a regex; empty pieces are skipped, so "x||y"
        // adds x and y, and new tags are added on top of whatever listName already holds.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if(!res[i].equals("")){
                listName.add(res[i]);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clear() {
        // Clears the caller's own list, since the adapter keeps only a reference to it, and does
        // not notify the view.
        mHistoryList.clear();
    }
}
