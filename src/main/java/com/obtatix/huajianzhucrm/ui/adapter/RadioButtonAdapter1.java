/*
 * Shows role entries as tag chips, turning each roleCode into one of five fixed Chinese labels,
 * and highlights the chip whose position equals a stored index. The state is the int mClickPos,
 * which starts at -1 so that nothing is highlighted at first. A tap reports the position to the
 * OnItemClickListener, then stores it and redraws all rows; setClickPos lets the host preselect an
 * index. setData swaps the list but keeps the stored index, so afterwards the highlight lands on
 * whatever entry sits at that position.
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
import com.obtatix.huajianzhucrm.javabean.ListEntity1;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;

import java.util.List;

public class RadioButtonAdapter1 extends RecyclerView.Adapter<RadioButtonAdapter1.viewholder> {
    private Context mContext;
    private List<ListEntity1.ListDTO> mHistoryList;
    private int mClickPos=-1;
    private OnItemClickListener onItemClickListener;

    public RadioButtonAdapter1(Context context, List<ListEntity1.ListDTO> listData) {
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
        String t = mHistoryList.get(position).getRoleCode();
        // A roleCode outside these five leaves the text unset, so a recycled holder would keep the
        // label from the row it last showed.
        if ("4677031800050001".equals(t)){
            holder.textView.setText("全部");
        }else if ("4677031800050002".equals(t)){
            holder.textView.setText("施工");
        }else if ("4677031800050003".equals(t)){
            holder.textView.setText("材料");

        }else if ("4677031800050004".equals(t)){
            holder.textView.setText("设备");
        }else if ("4677031800050005".equals(t)){
            holder.textView.setText("结算");
        }

        // The marker image is hidden on every row of this list, whatever the entry holds.
        holder.img.setVisibility(View.GONE);

        // Selection is by index: -1 or any value past the end matches no row, so nothing is
        // highlighted.
        if (mClickPos == position) {

            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_3c71ff_8dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white_8dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before mClickPos changes, so during the callback mClickPos
                // still holds the previous selection. Any setClickPos call made from inside the
                // callback is overwritten by the assignment that follows.
                onItemClickListener.onClickItem(v, position);
                mClickPos = position;
                notifyDataSetChanged();
            }
        });
    }

    public void setData(List<ListEntity1.ListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Takes an index into the current list; for example 2 highlights the third chip, and -1 clears
     * the highlight.
     */
    public void setClickPos(int position) {
        mClickPos = position;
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
