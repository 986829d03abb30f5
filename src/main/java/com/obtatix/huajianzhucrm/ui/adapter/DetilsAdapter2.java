/*
 * Supplies a RecyclerView with one row per entry of a string list, inflating item_detils_layout2
 * for each. The list only sets the row count: every row gets the same literal texts, whatever its
 * position. The holder's fields are filled by ButterKnife through the matching ViewBinder.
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

public class DetilsAdapter2 extends RecyclerView.Adapter<DetilsAdapter2.ViewHolder> {

    /**
     * Replaced by the caller's list in the constructor and in setData and kept by reference; a
     * null list makes getItemCount throw.
     */
    private List<String> mData = new ArrayList<>();
    private Context mContext;

    public DetilsAdapter2(Context context ,List<String> data) {
        mContext = context;
        mData =data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detils_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.tvName.setText("标砖地基");
        holder.tvType.setText("标砖地基");
        holder.tvTime.setText("标砖地基");
        holder.tvContent.setText("标砖地基");
        holder.tv5.setText("某某说");
        holder.name5.setText("数量不太多");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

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
        @Bind(R.id.name5)
        TextView name5;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields; they stay package-visible so the binder can assign them
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

}
