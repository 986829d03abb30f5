/*
 * Lists DeviceListDTO items as name chips with single selection by code. A tap stores the item's
 * code and name, hands position, code and name to the registered listener, then rebinds all rows
 * so the chip whose code equals the stored one gets white text on the filled background and the
 * others grey text on the outlined one. setResult lets a caller preselect a code, and setData
 * swaps the list but keeps the selection.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter extends RecyclerView.Adapter<HobbiesAdapter.ViewHolder> {
    private Context mContext;
    private List<DeviceListDTO> mData = new ArrayList<>();
    private String result = "";
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;


    public HobbiesAdapter(Context mContext, List<DeviceListDTO> mData) {
        this.mData = mData;
        this.mContext = mContext;

    }


    @Override
    public HobbiesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbiesAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_title, parent, false));
    }

    //item的点击事件的接口
    public interface OnDeviceItemClickListener {
        void onClickItem(View pView, int position, String result, String name);
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The bean is captured as final so the click handler reports the item bound at this time.
        final DeviceListDTO bean = mData.get(position);

        holder.name.setText(bean.getName());

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bean.getCode();
                name = bean.getName();
                // The listener is called unchecked, so it must be set before taps.
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                HobbiesAdapter.this.notifyDataSetChanged();
            }
        });

        // Both branches restyle the chip so a reused holder drops an old highlight.
        if (result.equals(bean.getCode())) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.name.setBackgroundResource(R.drawable.bg_124cc8_10dp);
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.name.setBackgroundResource(R.drawable.bg_b7c9ee_kongxin_8dp);
        }


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the raw string as the selected code and appends its non-empty '|'-separated parts to
     * list, keeping earlier entries until clearData. For "a||b" result becomes "a||b" and list
     * gains "a" and "b"; a chip then highlights only if its code is the whole string.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        this.notifyDataSetChanged();

    }


    /**
     * Empties only list; result, and with it the highlight, stays.
     */
    public void clearData() {
        list.clear();

        this.notifyDataSetChanged();
    }

    /**
     * Swaps the list reference but keeps result, so the same code stays highlighted if the new
     * list contains it.
     */
    public void setData(List<DeviceListDTO> mList) {
        this.mData = mList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
