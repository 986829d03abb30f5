/*
 * Lists task steps, one row each with the step's name and status text. A tap on a row reports its
 * position and name to the OnDeviceItemClickListener and then redraws every row. setData swaps in
 * a new list and refreshes.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean1;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<StepAdapter.viewholder> {
    private Context mContext;
    private List<TaskDetilsBean1.ResultDTO.ValueDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String customerId = "";

    public StepAdapter(Context context, List<TaskDetilsBean1.ResultDTO.ValueDTO> listdata) {
        mContext = context;
        listData = listdata;

    }

    /**
     * Keeps the caller's list object, so later changes to it show up on the next refresh; a null
     * list here makes getItemCount throw.
     */
    public void setData(List<TaskDetilsBean1.ResultDTO.ValueDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {//声明select事件接口
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewholder holder = new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_step, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameTv.setText(listData.get(position).getName());
        holder.stateTv.setText(listData.get(position).getStatus());
        // Every row gets the blue colour and the complete icon, whatever its status text says.
        holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.blue));
        holder.img.setImageResource(R.drawable.aicon_complete);
        // The handler uses the position captured at this bind, which is why the lint check on the
        // position parameter is suppressed.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result=listData.get(position).getName(); ;
                // The listener must be set before any row is tapped, because it is called without
                // a null check.
                onDeviceItemClickListener.onClickItem(v, position,result);
                // Rebinds all rows after the callback, so any change the listener made to the list
                // is shown.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the row's four views once when the row is inflated, so binding only sets their
     * content.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView stateTv;
        LinearLayout item_view;
        ImageView img;

        public viewholder(View itemView) {
            super(itemView);
            item_view = itemView.findViewById(R.id.item_view);
            nameTv = itemView.findViewById(R.id.item_name_tv);
            stateTv = itemView.findViewById(R.id.item_state_tv);
            img = itemView.findViewById(R.id.item_state_img);

        }

    }

}
