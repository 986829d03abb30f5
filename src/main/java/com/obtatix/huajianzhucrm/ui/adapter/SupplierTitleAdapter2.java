/*
 * Displays DefineListDTO names in rows inflated from item_supplier_title2 and marks the selected
 * one in the blue text colour. The selection is kept as a defineCode in result rather than as an
 * index. setChoosePosition sets it from an index by looking up that entry's code. A tap sets it
 * from the tapped row, then reports the view, position and code to the listener and rebinds every
 * row. setData swaps the list reference and redraws. Any entry sharing the selected code is shown
 * as selected too.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;

import java.util.ArrayList;
import java.util.List;

public class SupplierTitleAdapter2 extends RecyclerView.Adapter<SupplierTitleAdapter2.viewHolder>{
    private int choosePostion = 0;
    private String result="";
    private List<String> listName = new ArrayList<>();
    private Context context;
    private SupplierTitleAdapter2.OnDeviceItemClickListener onDeviceItemClickListener;

    List<DefineListBean.DefineListDTO> list;
    public SupplierTitleAdapter2(Context contex, List<DefineListBean.DefineListDTO> list) {
        this.context=contex;
        this.list=list;
    }



    public void setOnDeviceItemClickListener(OnDeviceItemClickListener  onDeviceItemClickListener) {
        this.onDeviceItemClickListener= onDeviceItemClickListener;
    }



    /**
     * The index is used directly with list.get, so it must be below getItemCount(). For example,
     * with four entries, pos 0 selects the first entry's code and pos 4 would throw.
     */
    public void setChoosePosition(int pos) {
        this.choosePostion=pos;
        this.result=list.get(pos).getDefineCode();
        this.notifyDataSetChanged();
    }


    public void setData(List<DefineListBean.DefineListDTO> mList) {
        this.list=mList;
        this.notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public viewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.tv_name);
        }
    }


    @Override
    public SupplierTitleAdapter2.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SupplierTitleAdapter2.viewHolder(View.inflate(context, R.layout.item_supplier_title2,null));
    }

    @Override
    public void onBindViewHolder(SupplierTitleAdapter2.viewHolder holder, @SuppressLint("RecyclerView") final int position) {
    holder.name.setText(list.get(position).getDefineName());
        // Both branches set the colour so that a recycled holder never keeps an old highlight. In
        // this class result changes only in setChoosePosition and the click handler below.
        if(result.equals(list.get(position).getDefineCode())){
            holder.name.setTextColor(context.getResources().getColor(R.color.blue));

        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.color_191636));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters here: result is updated before the listener runs and before the
                // redraw, so the rebind already sees the new code. The listener must have been
                // set, because it is called without a null check.
                result=list.get(position).getDefineCode();
                onDeviceItemClickListener.onClickItem(v,position,result);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int pos, String id);
    }
}
