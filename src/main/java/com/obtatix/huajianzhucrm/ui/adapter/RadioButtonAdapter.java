/*
 * Renders a list of definition entries as tag chips and highlights every entry whose defineCode
 * equals one stored selection code. That code is the only selection state: a tap stores the tapped
 * entry's code, reports the position to the OnItemClickListener and redraws all rows, while
 * setClickPos lets the host preselect a code. A listener must be set before any chip is tapped,
 * because the click handler calls it unconditionally. setData swaps the list reference, and the
 * marker image on each row follows the entry's isShow value.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class RadioButtonAdapter extends RecyclerView.Adapter<RadioButtonAdapter.viewholder> {
    private Context mContext;
    private List<DefineListBean.DefineListDTO> mHistoryList;
    private int mClickPos=-1;
    /**
     * Holds the defineCode of the chosen entry; onBindViewHolder compares each row against it, and
     * only a tap or setClickPos changes it.
     */
    private String resulst = "";
    private OnItemClickListener onItemClickListener;

    public RadioButtonAdapter(Context context, List<DefineListBean.DefineListDTO> listData) {
        mContext = context;
        mHistoryList = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewholder holder = new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_location, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") int position) {
        String t = mHistoryList.get(position).getDefineName();
        holder.textView.setText(t);
        // Only the exact string "1" shows the marker image; null or any other value hides it. Both
        // branches are needed because a recycled holder keeps the visibility it had for its
        // previous row.
        if ("1".equals(mHistoryList.get(position).getIsShow())){
            holder.img.setVisibility(View.VISIBLE);
        }else {
            holder.img.setVisibility(View.GONE);
        }
        // Selection is matched by code rather than by index, so it follows the entry when setData
        // reorders the list, and two entries sharing a code would both be highlighted.
        if (resulst.equals(mHistoryList.get(position).getDefineCode())) {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_3c71ff_8dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white_8dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is stored before the listener runs, so the listener already sees the
                // new selection. The full redraw that follows clears the highlight on the
                // previously chosen row.
                resulst = mHistoryList.get(position).getDefineCode();
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the caller's list by reference without copying, so later changes the caller makes to
     * it appear on the next redraw.
     */
    public void setData(List<DefineListBean.DefineListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Takes a defineCode string, not an index; every row is redrawn so the matching entry lights
     * up and the others reset.
     */
    public void setClickPos(String position) {
        resulst = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout rlBg;
        ImageView img;

        public viewholder(View itemView) {
            super(itemView);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            textView = (TextView) itemView.findViewById(R.id.tv_tag);
            img = (ImageView) itemView.findViewById(R.id.punctuation_img);
        }
    }
}
