/*
 * Displays picked TImage pictures, each loaded by Glide from the item's original path. An item
 * with an empty path acts as a tappable slot whose taps go to OnItemClickListener; every other
 * item shows a delete button. Deleting edits the held data list in place and rebinds all rows, and
 * setData swaps in a new list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class PublishOptionalAdapter extends RecyclerView.Adapter<PublishOptionalAdapter.ViewHolder> {
    private ArrayList<TImage> data;
    private String deletePic;
    private OnItemClickListener onItemClickListener;

    public PublishOptionalAdapter(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TImage ti = data.get(position);
        LogUtils.i("图片路径  " + ti.getOriginalPath());
        Glide.with(holder.itemView.getContext()).load(ti.getOriginalPath()).into(holder.iv);

        holder.ivDelete.setOnClickListener(new View.OnClickListener() { // 删除图片
            @Override
            public void onClick(View v) {

                // If the list holds 9 entries and the last has a real path, an empty-path slot is
                // appended first, so a removal brings a slot back. For example, 9 pictures become
                // 10 entries, then 9 after the removal, with the empty slot last.
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getOriginalPath()) && data.size() == 9) {
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                }
                data.remove(position);
                // Every listener captured its position at bind time, and those positions shift
                // after a removal, so all rows are rebound.
                notifyDataSetChanged();
            }
        });
        // Empty-path items hide the delete button and pass taps on with their position. The else
        // branch clears the item click so a recycled holder keeps no listener from an earlier
        // slot.
        if (TextUtils.isEmpty(data.get(position).getOriginalPath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }


    }


    public String getDeletePic() {
        return deletePic;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public void setData(ArrayList<TImage> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
