/*
 * Shows a list of strings as tappable tag chips and lets the user switch any number of them on or
 * off. The selected tags live in listName. Each tap flips one tag, rebuilds a comma-joined string
 * of the selection, passes that string to the click listener, and redraws so that getView can
 * recolour every chip. setResult preloads a selection from a pipe-separated string.
 * setOnDeviceItemClickListener must be called before the first tap.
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

public class SearchHotAdapter2 extends BaseAdapter {

    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    /**
     * Holds the last comma-joined selection; getView also highlights a chip whose text equals it,
     * which can only happen while exactly one tag is selected.
     */
    private String name = "";

    private List<String> mHistoryList = new ArrayList<>();
    private final Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * Tags currently selected, in the order they were switched on; drives both the highlight in
     * getView and the joined string sent to the listener.
     */
    private List<String> listName = new ArrayList<>();

    public SearchHotAdapter2(Context context, List<String> historyList) {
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

        // A new row is inflated on every call and convertView is not reused, so all selection
        // state has to live in the adapter fields rather than in the row.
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
                // The string is rebuilt from scratch on each tap: listName [a, b] gives "a,b," and
                // the trailing comma is then cut to "a,b"; with nothing selected name stays "" and
                // the length check skips the cut.
                result = "";
                name = "";
                for (String s : listName) {
                    name = name + s + ",";
                }
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                // The listener is called without a null check, so a tap before
                // setOnDeviceItemClickListener throws NullPointerException.
                onDeviceItemClickListener.onClickItem(v, position, name);

                notifyDataSetChanged();
            }
        });

        // Selected chips get the orange background with white text; all others get the grey
        // background with dark text.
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
        // Splits on "|" (escaped because split takes a regex) and skips empty pieces, for example
        // from doubled pipes, so "a||b" adds a and b; tags are appended to listName without
        // clearing what it already holds.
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
        // Empties the list the caller passed in, because only its reference is stored; no
        // notifyDataSetChanged is made here.
        mHistoryList.clear();
    }
}
