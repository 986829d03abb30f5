/*
 * Renders a list of strings as selectable options and highlights any option that equals the
 * current result or is in a set of preselected values. A tap makes that option the result, reports
 * it to the registered OnDeviceItemClickListener and redraws all rows. setResult seeds the
 * preselected values from a pipe-separated string.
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
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CrosswiseAdapter extends RecyclerView.Adapter<CrosswiseAdapter.ViewHolder> {
    private List<String> mData = new ArrayList<>();
    /**
     * Last picked value; it starts empty, so nothing matches until a tap or setResult.
     */
    private String result ="";
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context mContext;
    /**
     * Preselected values collected by setResult; taps never remove entries.
     */
    private List<String> list =new ArrayList<>();
    private Boolean isMul;//复选还是单选

    public CrosswiseAdapter(Context context, List<String> data,Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_being_processed_gridview, parent, false));
        return holder;
    }

    /**
     * Must be called before any option is tapped, since the click handler calls the listener
     * directly.
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener){
        this.onDeviceItemClickListener =onDeviceItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.message.setText(mData.get(position));
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result =mData.get(position);

                onDeviceItemClickListener.onClickItem(v,position,result);
                // Full redraw so the previously highlighted option loses its highlight.
                notifyDataSetChanged();
            }
        });

        if (result.equals(mData.get(position)) || list.contains(mData.get(position))  ) {
            holder.imgbootom.setBackgroundResource(R.drawable.pic_jj);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }else{
            holder.imgbootom.setBackgroundResource(R.color.color_FFF9FAFC);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setResult(String result) {
        this.result = result;
        // Splits on a literal pipe and drops empty pieces, so "A||B" adds A and B. Entries build
        // up across calls because list is never cleared.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_tv)
        TextView message;
        @Bind(R.id.image_view)
        ImageView imgbootom;

    public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    }

}
