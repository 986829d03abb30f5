/*
 * Shows DeviceListDTO items as chips that are picked one at a time or, when isMul is true, several
 * at once. In multiple mode a tap toggles the item's code in list and its name in listName, then
 * rebuilds result and name as comma-joined strings. In single mode result and name become that
 * item's code and name, and list is emptied. In both modes the listener gets result and name and
 * every row is redrawn; a row is highlighted when its code equals result or is in list.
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

public class HobbiesAdapter4 extends RecyclerView.Adapter<HobbiesAdapter4.ViewHolder> {
    private List<DeviceListDTO> mData = new ArrayList<>();
    private Context mContext;
    private  Boolean isMul;

    /**
     * In single mode this is the selected code; in multiple mode it is the picked codes joined by
     * commas, e.g. codes A and B give "A,B".
     */
    private String result = "";
    private String name = "";

    /**
     * Codes picked in multiple mode or given to setResult, in the order they were added; the
     * highlight reads it.
     */
    private  List<String>  list =new ArrayList<>();

    /**
     * Names kept alongside list; name is built from these entries.
     */
    private  List<String>  listName =new ArrayList<>();


    /**
     * isMuls is unboxed on each tap, so it must not be null.
     */
    public HobbiesAdapter4(Context context, List<DeviceListDTO> data,Boolean isMuls) {
        mData = data;
        this. mContext = context;
        this.isMul = isMuls;

    }

    @Override
    public HobbiesAdapter4.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbiesAdapter4.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(HobbiesAdapter4.ViewHolder holder, final int position) {

        final  DeviceListDTO bean = mData.get(position);

        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(10);

        // Here the whole container takes taps, and the listener must be set before the first one,
        // since it is called directly.
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Codes are toggled by value and the name follows its code, so two items with the
                // same name each keep their own name entry.
                if (isMul) {
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                    } else {
                        list.add(bean.getCode());
                    }

                    // This check reads list after the toggle, so the name is added when its code
                    // was just added and removed when its code was just removed; remove drops only
                    // the first equal name.
                    if (!list.contains(bean.getCode())) {
                        listName.remove(bean.getName());
                    } else {
                        listName.add(bean.getName());
                    }

                    // Both strings are rebuilt from the lists on every tap in multiple mode.
                    result = "";
                    name ="";

                    for (String str : listName) {
                        name += str + ",";
                    }

                    for (String str : list) {
                        result += str + ",";
                    }

                    // Cuts the trailing comma: "X,Y," becomes "X,Y" and "X," becomes "X"; with
                    // nothing picked the string stays empty.
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    // Single mode replaces result and name, and drops earlier codes from list.
                    result = bean.getCode();
                    name = bean.getName();
                    list.clear();
                }

                onDeviceItemClickListener.onClickItem(v, position, result,name);
                notifyDataSetChanged();
            }
        });

            // The result check covers single mode and the list check covers multiple mode and
            // preselected codes; with one code picked in multiple mode, result equals that code,
            // so both checks agree.
            if (result.equals(bean.getCode()) || list.contains(bean.getCode()) ){
                holder.back.setBackgroundResource(R.drawable.bg_ff6a00_4dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            }else {
                holder.back.setBackgroundResource(R.drawable.btn_gray_bg4);
                holder.message.setTextColor(Color.BLACK);
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This pre-selects codes: "a|b" adds "a" and "b" to list, which the highlight reads, and the
     * names of the matching rows to listName, so a later click in multiple mode reports them too.
     * Duplicates are not filtered, and a later toggle removes only the first occurrence.
     */
    public void setResult(String strr) {
        // result keeps the raw string, e.g. "a|b", until the next tap replaces or rebuilds it.
        result = strr;

        String[] res = strr.split("\\|");

        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
                // Only the first row with a matching code gives its name; a code with no row goes
                // into list but not listName, so the two lists can differ in length.
                for (DeviceListDTO bean : mData) {
                    if (res[i].equals(bean.getCode())) {
                        listName.add(bean.getName());
                        break;
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Resets all four selection fields, so no row is highlighted after the redraw; the listener is
     * not called.
     */
    public void clearData() {
        list.clear();
        listName.clear();
        result = "";
        name = "";
        notifyDataSetChanged();
    }


    /**
     * Selection state is kept, so rows of the new list whose code is in list or equals result show
     * as picked.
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
     * Receives the tapped view, its position, and the code and name strings built in the click
     * handler.
     */
    public interface  OnDeviceItemClickListener {

         void onClickItem(View view, int position, String result,String name);

    }
}
