/*
 * Draws the row of tab titles over the picture pager. clickPosition records which tab is white,
 * and every other tab is grey. The pager's side calls setClick to move the highlight, which
 * rebinds every row. A tap is passed on to the listener with its position, and the adapter does
 * not change clickPosition itself. The highlight moves only when setClick is called.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * The row of tab titles over the picture pager. setClick marks one tab (white); the others are
 * grey. A tap is reported to the listener, which moves the pager.
 */
public class SeePicIndicatorAdapter extends RecyclerView.Adapter<SeePicIndicatorAdapter.ViewHolder> {
    private Activity mContext;
    private ArrayList<String> titles;
    /**
     * Starts at 0, so the first tab is white before setClick is ever called. A value outside the
     * list marks no tab at all.
     */
    private int clickPosition = 0;
    private OnItemClickListener onItemClickListener;

    public SeePicIndicatorAdapter(Activity context, ArrayList<String> titles) {
        this.mContext = context;
        this.titles = titles;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Any int is accepted. notifyDataSetChanged rebinds every tab, so the old highlight turns grey
     * and the new one white in one pass.
     */
    public void setClick(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_see_pic_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(titles.get(position));
        // The colour is set in both branches, so a recycled row that was white turns grey again.
        if (clickPosition == position) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnItemClickListener is called, taps on tabs are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // titles must not be null.
        return titles.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
