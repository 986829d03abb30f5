/*
 * Shows DeviceListDTO items as name chips in a RecyclerView with single selection by code. A tap
 * on a name stores that item's code in result, passes it to the listener and redraws every row.
 * Binding then gives the matching row a red outline background and red text, and every other row a
 * light background with black text. setResult preselects a code, and setData swaps the list while
 * the selection stays.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter3 extends RecyclerView.Adapter<HobbiesAdapter3.ViewHolder> {
    private List<DeviceListDTO> mData = new ArrayList<>();
    private Context mContext;
    private Boolean isMul;

    /**
     * Code of the selected item; a row is highlighted only when its code equals this string
     * exactly.
     */
    private String result = "";
    private String name = "";

    private  List<String>  list =new ArrayList<>();

    private  List<String>  listName =new ArrayList<>();



    public HobbiesAdapter3(Context context, List<DeviceListDTO> data, Boolean isMuls) {
        mData = data;
        this. mContext = context;
        this.isMul = isMuls;

    }

    @Override
    public HobbiesAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbiesAdapter3.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies3, parent, false));
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(HobbiesAdapter3.ViewHolder holder, final int position) {

         final  DeviceListDTO bean = mData.get(position);
        holder.back.setCornerRadius(10);
        holder.message.setText(bean.getName());
        // Only the name TextView takes taps, not the whole container, and the listener is called
        // directly, so it must be set first.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bean.getCode();
                 onItemClickListener.OnItemClickListener(v, position, result);
                // Only result carries the selection, so a full redraw both clears the previous
                // chip and highlights the new one.
                notifyDataSetChanged();
            }
        });

        // Two items with the same code both light up.
        if (result.equals(mData.get(position).getCode())){
            holder.back.setBackgroundResource(R.drawable.bg_ffff2b1b_kongxin_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }else {
            holder.back.setBackgroundResource(R.drawable.bg_fff6f8fb_4dp);
            holder.message.setTextColor(Color.BLACK);
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * result takes the whole string, so a value such as "a|b" matches no single code; the
     * non-empty split parts only go into list, which clearData empties.
     */
    public void setResult(String strr) {
        result = strr;

        String[] res = strr.split("\\|");

        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only list is cleared; result stays, so the highlighted chip remains.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * The new list is kept by reference, and result is not reset.
     */
    public void setData(List<DeviceListDTO> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped view, its position and the selected code.
     */
    public interface OnItemClickListener {

        void OnItemClickListener(View view, int position, String result);

    }
}
