/*
 * Shows each DefineListDTO name as a tappable label and highlights every row whose defineCode
 * equals the code held in result, which starts as an empty string. A code can be chosen from
 * outside with setChoosePosition. A tap also chooses one: it stores the tapped row's code, reports
 * the view, position and code to the registered listener, and redraws all rows. setData swaps in a
 * new list and redraws, and the adapter keeps the list it is given by reference.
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

public class SupplierTitleAdapter extends RecyclerView.Adapter<SupplierTitleAdapter.viewHolder>{
    private int choosePostion = 0;
    private String result="";
    private List<String> listName = new ArrayList<>();
    private Context context;
    private SupplierTitleAdapter.OnDeviceItemClickListener onDeviceItemClickListener;

    List<DefineListBean.DefineListDTO> list;
    public SupplierTitleAdapter(Context contex, List<DefineListBean.DefineListDTO> list) {
        this.context=contex;
        this.list=list;
    }



    public void setOnDeviceItemClickListener(OnDeviceItemClickListener  onDeviceItemClickListener) {
        this.onDeviceItemClickListener= onDeviceItemClickListener;
    }



    /**
     * Takes a defineCode rather than an index, so a code that no entry carries leaves every row
     * with the unselected look.
     */
    public void setChoosePosition(String code) {
        this.result=code;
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
    public SupplierTitleAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SupplierTitleAdapter.viewHolder(View.inflate(context, R.layout.item_supplier_title,null));
    }

    @Override
    public void onBindViewHolder(SupplierTitleAdapter.viewHolder holder, @SuppressLint("RecyclerView") final int position) {
    // Both branches set the text colour and the background drawable, so a reused holder never
    // keeps the look of the row it showed before.
    holder.name.setText(list.get(position).getDefineName());
        if(result.equals(list.get(position).getDefineCode())){
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.name.setBackgroundResource(R.drawable.bg_124cc8_10dp);
        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            holder.name.setBackgroundResource(R.drawable.bg_b7c9ee_kongxin_8dp);
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the position captured when the row was bound. It calls the
                // listener directly, so one must be set before the first tap. The full
                // notifyDataSetChanged rebinds every row, which clears the old highlight and draws
                // the new one in one pass.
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
        void onClickItem(View v, int pos, String code);
    }
}
