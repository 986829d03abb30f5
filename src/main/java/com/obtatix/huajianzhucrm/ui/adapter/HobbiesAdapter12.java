/*
 * Lists DeviceListDTO items as text entries with single selection by code, marked only by text
 * color: the entry whose code equals the stored result is blue and every other entry uses the
 * other color resource. A tap stores the code and name, reports position, code and name to the
 * registered listener, and rebinds all entries so the former choice turns back. setResult presets
 * the selection, and setData replaces the items without clearing it.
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

public class HobbiesAdapter12 extends RecyclerView.Adapter<HobbiesAdapter12.ViewHolder> {
    private Context mContext;
    private List<DeviceListDTO> mData = new ArrayList<>();
    private String result = "";
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;


    public HobbiesAdapter12(Context mContext, List<DeviceListDTO> mData) {
        this.mData = mData;
        this.mContext = mContext;

    }


    @Override
    public HobbiesAdapter12.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbiesAdapter12.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gridview_cyb_change_city1, parent, false));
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

        final DeviceListDTO bean = mData.get(position);

        holder.name.setText(bean.getName());

        // The handler captures this bind's bean and position; the listener is called unchecked, so
        // it must be set first.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bean.getCode();
                name = bean.getName();
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                // A full rebind is used because the position of the previously selected entry is
                // not tracked.
                HobbiesAdapter12.this.notifyDataSetChanged();
            }
        });

        // Only the text color changes, and it is set in both branches so reused holders reset.
        if (result.equals(bean.getCode())) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_191636));

        }


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the whole string as result and appends its non-empty '|'-separated parts to list; an
     * entry turns blue only when its code equals the whole string, so "x" matches entry x but
     * "x|y" matches neither x nor y.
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
     * Only empties list; the selected result stays.
     */
    public void clearData() {
        list.clear();

        this.notifyDataSetChanged();
    }

    /**
     * Swaps the list reference and keeps result, so a code present in the new items stays blue.
     */
    public void setData(List<DeviceListDTO> mList) {
        this.mData = mList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_city_tv)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
