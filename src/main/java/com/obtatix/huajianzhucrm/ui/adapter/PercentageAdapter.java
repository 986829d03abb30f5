/*
 * Renders a list of Bean numbers as percentage tags, so 25 is shown as "25%", and tracks which tag
 * was tapped last. setData supplies a threshold: tags whose number is at or below it are greyed
 * out and made unclickable, and higher ones stay selectable. A tap records the row's number in
 * onInteger, tells the registered listener, then rebinds every row so the styling follows the new
 * choice.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.Bean;

import java.util.List;

public class PercentageAdapter extends RecyclerView.Adapter<PercentageAdapter.viewHolder> {
    private List<Bean> listData;
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Number from the most recently tapped row; null until the first tap.
     */
    private Integer onInteger;
    /**
     * Threshold from setData; bind unboxes it, so it must be set before any row that isn't the
     * tapped one is bound.
     */
    private Integer integer;

    public PercentageAdapter(Context context, List<Bean> list) {
        this.listData = list;
        this.mContext = context;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_percentage, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.tagTv.setText(listData.get(position).getNumber() + "%");
        Integer number = listData.get(position).getNumber();
        holder.tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInteger = number;
                onDeviceItemClickListener.onClickItem(view, position);
                notifyDataSetChanged();
            }
        });
        // The tapped row's styling takes priority over the threshold check below.
        if (onInteger == listData.get(position).getNumber()) {
            holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_124cc8_shixin_6dp));
        } else {
            // Example with threshold 30 and numbers 10, 20, 30, 40: rows 10, 20 and 30 are
            // disabled with grey text, and row 40 is enabled with the normal background.
            if (integer >= listData.get(position).getNumber()) {
                holder.tagTv.setEnabled(false);
                holder.tagTv.setClickable(false);
                holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.color_C1BFCF));
            } else {
                holder.tagTv.setEnabled(true);
                holder.tagTv.setClickable(true);
                holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
            }
        }
    }

    public void setItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setData(Integer integer) {
        this.integer = integer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tagTv;

        public viewHolder(View itemView) {
            super(itemView);
            tagTv = itemView.findViewById(R.id.tv_tag);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position);
    }
}
