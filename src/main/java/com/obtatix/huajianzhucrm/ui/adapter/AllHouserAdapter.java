/*
 * Shows house cards, each with an image loaded by Glide, a name, a type label chosen from the
 * sourceType code, and a check image that follows the bean's isSelect flag. Tapping a card reports
 * its position to the listener set through setOnItemClickListener. The list is held by reference
 * and swapped whole by setData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AllHouserBean;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.List;

public class AllHouserAdapter extends RecyclerView.Adapter<AllHouserAdapter.Viewholder> {
    private Context context;
    /**
     * Held by reference; setData replaces it.
     */
    private List<AllHouserBean.ListDTO> list;

    private OnItemClickListener mOnItemClickListener;

    public AllHouserAdapter(Context mContext, List<AllHouserBean.ListDTO> mList) {
        this.context = mContext;
        this.list = mList;
    }

    @NonNull
    @Override
    public AllHouserAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_houser, viewGroup, false);
        Viewholder viewholder = new Viewholder(view);
        return viewholder;
    }
    private  boolean isChoose=false;
    /**
     * Stores the flag and redraws every row.
     */
    public void setIsChoose(boolean b) {
        this.isChoose=b;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull AllHouserAdapter.Viewholder viewholder, int position) {
        // Glide loads mainPic asynchronously, and a new load into a recycled image view replaces
        // the request the view had before.
        Glide.with(context).load(list.get(position).mainPic).into(viewholder.img);
        viewholder.houserName.setText(list.get(position).sourceName);
        // Only three sourceType codes have a label. Any other code clears the label.
        if ("449700040001".equals(list.get(position).sourceType)) {
            viewholder.order_jichu_tv.setText("郊区小院");
        } else if ("449700040002".equals(list.get(position).sourceType)) {
            viewholder.order_jichu_tv.setText("别墅");

        } else if ("449700040003".equals(list.get(position).sourceType)) {
            viewholder.order_jichu_tv.setText("住宅公寓");
        } else {
            viewholder.order_jichu_tv.setText("");
        }

        // The check image is chosen from each bean's isSelect, so changing a selection needs the
        // bean's flag set and the row rebound.
        if (list.get(position).isSelect) {
            viewholder.selectImg.setImageResource(R.drawable.icon_check_default);
        } else {
            viewholder.selectImg.setImageResource(R.drawable.icon_check);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        RoundCornerImageView img;
        @Bind(R.id.houser_name_tv)
        TextView houserName;
        @Bind(R.id.order_jichu_tv)
        TextView order_jichu_tv;

        @Bind(R.id.select_img)
        ImageView selectImg;
        @Bind(R.id.item_view)
        LinearLayout itemVIew;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder. It reads the position at click time and
            // does nothing when no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(v, getPosition());
                    }
                }
            });
        }
    }

    /**
     * Swaps the list reference and redraws every card.
     */
    public void setData(List<AllHouserBean.ListDTO> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }
}
