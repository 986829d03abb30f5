/*
 * Shows a list of image strings as round-corner pictures in a RecyclerView, each loaded by Glide
 * from its string. A tap on a picture passes its position to the listener given through
 * setOnItemClickListener, which has to be set before any picture is tapped. setData swaps in a new
 * list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.ArrayList;

public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.ViewHolder> {
    private ArrayList<String> list;
    private OnItemClickListener onItemClickListener;
    private Context context;


    public PicListAdapter(Context mContext, ArrayList<String> list) {
        this.list = list;
        this.context = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_grid_view1, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // The row's string goes to Glide as it stands, and Glide drops any earlier load into the
        // same recycled view.
        Glide.with(context).load(list.get(i)).into(viewHolder.img);
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one this row was bound at.
                onItemClickListener.onClickItem(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // PicListAdapter1 caps the count by overriding this method, showing at most three cells.
        return list.size();
    }


    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setData(ArrayList<String> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        ImageView vrImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            vrImg = itemView.findViewById(R.id.vr_img);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(View view, int position);
    }
}
