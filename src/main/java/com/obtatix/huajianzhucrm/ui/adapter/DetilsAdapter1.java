/*
 * Shows one row per string in its list, but each row receives the same fixed labels, and
 * onBindViewHolder never reads the string at its position. The list therefore only sets the row
 * count. Each bind also attaches click listeners to the row's three correct views and three error
 * views. setData replaces the list and redraws.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

import java.util.ArrayList;
import java.util.List;

public class DetilsAdapter1 extends RecyclerView.Adapter<DetilsAdapter1.ViewHolder> {

    /**
     * Held by reference. Only its size is read, through getItemCount.
     */
    private List<String> mData = new ArrayList<>();

    private Context mContext;


    public DetilsAdapter1(Context context, List<String> mData) {
        this.mContext = context;
        this.mData = mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder并且把检查到的布局文件传递进去
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detils_layout1, parent, false));
    }

    /**
     * The text written here is the same for every position, so rebinding a recycled holder just
     * rewrites the same values.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.name1.setText("标砖-地基");
        holder.name2.setText("2440*115*45");
        holder.name3.setText("20000块");

        holder.name4.setText("数量不对");


        // Each bind attaches new listeners to all six views, replacing those from the holder's
        // previous row, so a recycled holder keeps no handler from its old position.
        holder.correct_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.correct_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.correct_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.error_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.error_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.error_tv3.setOnClickListener(new View.OnClickListener() {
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
     * Ten views in three groups of name, correct and error views, plus name4. The constructor's
     * ButterKnife.bind call fills them from the inflated row before any bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name1)
        TextView name1;
        @Bind(R.id.correct_tv1)
        TextView correct_tv1;
        @Bind(R.id.error_tv1)
        TextView error_tv1;
        @Bind(R.id.name2)
        TextView name2;
        @Bind(R.id.correct_tv2)
        TextView correct_tv2;
        @Bind(R.id.error_tv2)
        TextView error_tv2;
        @Bind(R.id.name3)
        TextView name3;
        @Bind(R.id.correct_tv3)
        TextView correct_tv3;
        @Bind(R.id.error_tv3)
        TextView error_tv3;
        @Bind(R.id.name4)
        TextView name4;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the given list by reference and calls notifyDataSetChanged, so the row count follows
     * the new list's size.
     */
    public void setData(List<String> list) {
        this.mData = list;
        notifyDataSetChanged();
    }



}
