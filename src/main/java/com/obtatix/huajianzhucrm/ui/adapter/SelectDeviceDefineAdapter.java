/*
 * Shows one CheckBox button per define entry in a RecyclerView, labelled with defineName but
 * selected by defineCode. The mode is fixed by isMul: in multi mode a tap toggles the code in list
 * and joins the codes with commas into result, while in single mode it clears list and stores the
 * one code in result. Each tap sends result to the listener and then redraws all rows, so their
 * checked state follows result and list. setResult preloads codes from a pipe-separated string.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.NewDeviceAllEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceDefineAdapter extends RecyclerView.Adapter<SelectDeviceDefineAdapter.viewHolder> {

    private List<NewDeviceAllEntity.DefineListDTO.ArrayDTO> mData;
    private Context context;
    /**
     * Unboxed in onClick, so a null value throws NullPointerException on the first tap.
     */
    private Boolean isMul;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Comma-joined codes in multi mode, a single code in single mode, or the raw string given to
     * setResult until the next tap.
     */
    private String result = "";
    /**
     * Codes selected in multi mode; emptied by every single-mode tap and by setResult.
     */
    private List<String> list = new ArrayList<>();

    public SelectDeviceDefineAdapter(Context mContext, List<NewDeviceAllEntity.DefineListDTO.ArrayDTO> mList, Boolean isMul) {
        this.mData = mList;
        this.context = mContext;
        this.isMul = isMul;
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public SelectDeviceDefineAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_more_info_button, viewGroup, false);
        return new SelectDeviceDefineAdapter.viewHolder(view);
    }

    // 绑定holder
    @Override
    public void onBindViewHolder(@NonNull SelectDeviceDefineAdapter.viewHolder viewHolder, int i) {
        final NewDeviceAllEntity.DefineListDTO.ArrayDTO bean = mData.get(i);
        viewHolder.message.setText(bean.defineName);
        // A new listener is set on every bind and captures this row's bean and position i.
        viewHolder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isMul){
                    //复选
                    if (list.contains(bean.defineCode)) {
                        list.remove(bean.defineCode);
                    } else {
                        list.add(bean.defineCode);
                    }
                    // For example, list [A1, B2] becomes "A1,B2," and then "A1,B2"; with an empty
                    // list result stays "".
                    result = "";
                    for (String s : list) {
                        result =  result + s + ",";
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                }else {
                    //单选
                    list.clear();
                    result = bean.defineCode;
                }


                // The listener is called without a null check and receives the position captured
                // at bind time.
                onDeviceItemClickListener.onClickItem(v, i, result);
                notifyDataSetChanged();
            }
        });

        // The checked state is set both ways on every bind because holders are recycled and would
        // otherwise keep an earlier row's state.
        if (result.equals(bean.defineCode) || list.contains(bean.defineCode)) {
            viewHolder.message.setChecked(true);
        } else {
            viewHolder.message.setChecked(false);
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    // 数据条目
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<NewDeviceAllEntity.DefineListDTO.ArrayDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Unlike a tap, this clears list first, then splits on "|" and skips empty pieces; "A1|B2"
     * checks both A1 and B2 in either mode, while result keeps "A1|B2" until the next tap.
     */
    public void setResult(String result) {
        this.result = result;
        list.clear();
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if(!res[i].equals("")){
                list.add(res[i]);
            }

        }
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        CheckBox message;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.message);
        }
    }
}
