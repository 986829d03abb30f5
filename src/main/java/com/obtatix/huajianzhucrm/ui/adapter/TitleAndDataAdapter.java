/*
 * Shows a single-choice list of TaskDTO types in which the row whose value equals result is marked
 * with the img_1 image and blue text, and every other row is plain. A tap stores that row's value
 * in result, passes it to onDeviceItemClickListener and rebinds all rows so the mark moves.
 * setPosition and setData set result from outside. Because rows are matched by value, rows sharing
 * a value are marked together.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAndDataAdapter extends RecyclerView.Adapter<TitleAndDataAdapter.viewHolder> {
    private Context context;
    private List<TaskDetilsBean.ResultDTO.TaskDTO> listData;
    /**
     * Holds the chosen value, not an index. onBindViewHolder calls equals on it, so it must not be
     * set to null through setPosition or setData.
     */
    private String result = "";
    public TitleAndDataAdapter(Context mContext, List<TaskDetilsBean.ResultDTO.TaskDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv.setText(listData.get(position).getType());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position comes from the last binding; notifyDataSetChanged after each tap
                // rebinds every row with fresh positions.
                result = listData.get(position).getValue();
                // setOnDeviceItemClickListener must be called before the first tap, because the
                // listener is called here without a null check.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });

        if(result.equals(listData.get(position).getValue()))
        {
            holder.imv.setVisibility(View.VISIBLE);
            holder.tv.setTextColor(context.getResources().getColor(R.color.blue));
        }
        else
        {
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.imv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView imv;
        RecyclerView recyclerView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_1);
            imv = itemView.findViewById(R.id.img_1);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Selects by value: after the rebind, rows whose value equals resultdata are marked.
     */
    public void setPosition(String resultdata) {
        result = resultdata;
        notifyDataSetChanged();
    }
    /**
     * Keeps a reference to data rather than a copy, so later changes to that list show after the
     * next notify.
     */
    public void setData(List<TaskDetilsBean.ResultDTO.TaskDTO> data, String resultdata) {
        result = resultdata;
        listData = data;
        notifyDataSetChanged();
    }

}
