/*
 * Displays picked TImage pictures loaded by Glide from each original path, with rows inflated from
 * item_publish_pic1. Empty-path items act as tappable slots reported through OnItemClickListener,
 * and every other item shows a delete button. Deleting edits the held list in place and rebinds
 * all rows, and setData replaces the list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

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

public class PublishOptionalAdapter1 extends RecyclerView.Adapter<PublishOptionalAdapter1.ViewHolder> {
    private ArrayList<TImage> data;
    private String deletePic;
    private OnItemClickListener onItemClickListener;

    public PublishOptionalAdapter1(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TImage ti = data.get(position);
        LogUtils.i("图片路径  " + ti.getOriginalPath());
        Glide.with(holder.itemView.getContext()).load(ti.getOriginalPath()).into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() { // 删除图片
            @Override
            public void onClick(View v) {

                // With 9 entries and a real path in the last one, an empty-path slot is added
                // before the removal. Nine pictures become 10 entries, then 9, ending with a slot
                // that can be tapped to add a picture again.
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getOriginalPath()) && data.size() == 9) {
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                }
                data.remove(position);
                // Each click listener captured its bind-time position, so every row is rebound to
                // refresh those positions after the list shrinks.
                notifyDataSetChanged();
            }
        });
        // Slots hide the delete button and forward item taps with their position. Picture items
        // clear the item click so a recycled holder keeps no slot listener.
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
