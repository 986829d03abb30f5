/*
 * Lists contact names from a Model list, one row per entry, each with a delete image. Taps on that
 * image go to one caller-set listener with the row's bound position; the adapter removes nothing
 * itself until the caller calls removeData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;

import java.util.List;

public class AddLinkmanAdapter extends RecyclerView.Adapter<AddLinkmanAdapter.ViewHolder> {

    private List<Model> listData;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public AddLinkmanAdapter(List<Model> data, Context context) {
        this.listData = data;
        this.mContext = context;
    }

    public void setData(List<Model> list) {
        listData = list;
        notifyDataSetChanged();
    }

    /**
     * Removes from the caller's list and then rebinds every row, so the position captured by each
     * row's delete handler matches the shortened list.
     */
    public void removeData(int position) {
        listData.remove(position);
        this.notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Must be set before any delete image is tapped, since the bound handler calls it
        // directly.
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_linkman, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });
        // Only the name is shown; the holder field called compile_tv is bound to the view with id
        // name.
        holder.compile_tv.setText(listData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView compile_tv;
        ImageView delete_img;

        public ViewHolder(View itemView) {
            super(itemView);
            compile_tv = itemView.findViewById(R.id.name);
            delete_img = itemView.findViewById(R.id.delete_img);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }
}
