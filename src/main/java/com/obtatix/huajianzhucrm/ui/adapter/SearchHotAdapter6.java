/*
 * Shows labels as chips with the text "tag count" and allows one selection at a time. A tap stores
 * the tapped tag in name, reports the position to the listener, and redraws so that getView
 * highlights only chips whose tag equals name. The listener must be set before any tap.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter6 extends BaseAdapter {

    private OnDeviceItemClickListener onDeviceItemClickListener;
    private List<EvaluateBean.ResultDTO.LableDTO> mHistoryList = new ArrayList<>();
    /**
     * Selected tag, "" until the first tap; because matching is by text, entries sharing the same
     * tag are highlighted together.
     */
    private String name = "";
    private final Context mContext;

    public SearchHotAdapter6(Context context, List<EvaluateBean.ResultDTO.LableDTO> historyList) {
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

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history3, null);
        TextView textView = view.findViewById(R.id.tv_tag);

        // getTag here is the label's own accessor, not View.getTag; a tag "Fast" with num 3 is
        // shown as "Fast 3".
        final String t =  mHistoryList.get(position).getTag();
        final int num =  mHistoryList.get(position).getNum();
        textView.setText(t + " " + num);

        view.setTag(t);

        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Single selection: remember the tapped tag
                name = t;
                // Only the position reaches the listener, so the caller reads the label through
                // getItem; throws NullPointerException if no listener was set.
                onDeviceItemClickListener.onClickItem(v, position);

                notifyDataSetChanged();
            }
        });

        // Compares by tag text on each call, because every row is freshly inflated and carries no
        // state of its own.
        if (name.equals(mHistoryList.get(position).getTag())) {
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
        void onClickItem(View v, int position);
    }

    /**
     * Only the list reference is replaced; name is kept, so a tag that still appears in the new
     * data stays highlighted.
     */
    public void setData(List<EvaluateBean.ResultDTO.LableDTO> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * 清空列表
     */
    public void clear() {
        // Empties the caller's list in place and does not notify the view.
        mHistoryList.clear();
    }
}
