/*
 * Shows one row of item_detils_layout3 per entry in a string list, filling four text views with
 * fixed label texts that do not depend on the row. tvType gets no text here and, like
 * navigation_img, only receives a click listener on each bind. Fields are bound by ButterKnife
 * through the DetilsAdapter3 ViewBinder.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

import java.util.ArrayList;
import java.util.List;

public class DetilsAdapter3 extends RecyclerView.Adapter<DetilsAdapter3.ViewHolder> {

    private List<String> mData = new ArrayList<>();
    private Context mContext;

    /**
     * The list is kept by reference, so its size at the time RecyclerView asks is the row count.
     */
    public DetilsAdapter3(Context context ,List<String> data) {
        mContext = context;
        mData =data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detils_layout3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.tvName.setText("工序类型：");
        holder.tvTime.setText("编号：");
        holder.tvContent.setText("项目名称：备份");
        holder.tv5.setText("项目地址：");
        // Listeners are set again on every bind because holders are reused across positions.
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        holder.navigation_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the list and redraws all rows; a null list makes getItemCount throw.
     */
    public void setData(List<String> data){
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv1)
        TextView tvName;
        @Bind(R.id.tv2)
        TextView tvType;
        @Bind(R.id.tv3)
        TextView tvTime;
        @Bind(R.id.tv4)
        TextView tvContent;
        @Bind(R.id.tv5)
        TextView tv5;
        @Bind(R.id.navigation_img)
        ImageView navigation_img;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
