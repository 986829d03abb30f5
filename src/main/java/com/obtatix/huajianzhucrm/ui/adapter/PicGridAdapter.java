/*
 * Shows a grid of image URLs loaded with Glide into rounded image views. Tapping a cell opens
 * SeeMorePicAcitivity3, passing the whole picture list as one string in the "picList" extra
 * together with the tapped index. setData replaces both the URL list and that string in one call.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.List;

public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.viewHolder> {
    private Context mContext;
    private List<String> listData;
    /**
     * Only set by setData; the constructor leaves it null, so a tap before setData sends a null
     * "picList" extra.
     */
    private String picList;

    public PicGridAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.listData = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_pic_grid_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        Glide.with(mContext).load(listData.get(i)).into(viewHolder.img);
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picList);
                // The viewer opens at the tapped cell.
                intent.putExtra("clickPosition",  i);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Redraws every cell, since both the images and the tap payload may have changed.
     */
    public void setData(List<String> list, String picList) {
        this.picList = picList;
        this.listData = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
