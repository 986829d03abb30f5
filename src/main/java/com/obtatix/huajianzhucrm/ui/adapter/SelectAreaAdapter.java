/*
 * Draws one level of the region picker as a list of names. The screen moves between levels by
 * passing the next level's list to setData, which redraws everything. A tap is reported with its
 * position only, so the screen reads the chosen region from its own copy of the same list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AddressEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * One level of the region picker: the region names; a tap is reported with its position.
 */
public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * Kept by reference and may be null; getItemCount then returns 0, so no row is bound.
     */
    private ArrayList<AddressEntity.ListBean> mData;
    private OnItemClickListener onItemClickListener;

    public SelectAreaAdapter(Activity context, ArrayList<AddressEntity.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Replaces the whole level and redraws every row. Passing null empties the list.
     */
    public void setData(ArrayList<AddressEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tap is caught on the name TextView. If the layout's root is larger than the name,
        // taps outside the text do nothing.
        holder.name.setText(mData.get(position).getName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
