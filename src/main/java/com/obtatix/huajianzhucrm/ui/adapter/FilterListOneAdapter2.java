/*
 * Shows a list of define entries as selectable name chips with single selection. Tapping a chip
 * records its define code, reports the position and code to the registered listener, and rebinds
 * all rows so only chips whose code matches the recorded one are drawn highlighted. The selection
 * is kept as a code, not an index, so it survives setData when the new list holds the same code.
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

public class FilterListOneAdapter2 extends RecyclerView.Adapter<FilterListOneAdapter2.viewHolder> {
    private Context context;
    List<DefineListBean.DefineListDTO> list;

    private int choosePostion = 0;
    /**
     * Define code of the last tapped chip; it starts empty.
     */
    private String result = "";
    private List<String> listName = new ArrayList<>();

    public FilterListOneAdapter2(Context context, List<DefineListBean.DefineListDTO> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnDeviceItemClickListener(FilterListOneAdapter2.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    //item的点击事件的接口
    public interface OnDeviceItemClickListener {
        void onClickItem(View pView, int position, String result);
    }

    private FilterListOneAdapter2.OnDeviceItemClickListener onDeviceItemClickListener;

    public void setChoosePosition(int i) {
        choosePostion = i;
        notifyDataSetChanged();
    }

    public void setData(List<DefineListBean.DefineListDTO> mList) {
        this.list = mList;
        this.notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the item root's layout attributes are not turned into layout
        // params at this point.
        return new viewHolder(View.inflate(context, R.layout.item_yusuan1, null));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name.setText(list.get(position).getDefineName());


        // Both branches set the text color and background because a recycled holder may carry the
        // other style; duplicate codes highlight every matching chip.
        if (result.equals(list.get(position).getDefineCode())) {
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.name.setBackgroundResource(R.drawable.bg_124cc8_10dp);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            holder.name.setBackgroundResource(R.drawable.bg_b7c9ee_kongxin_8dp);
        }

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                result = list.get(position).getDefineCode();
                // The listener is called without a check, so it must be registered before any tap.
                onDeviceItemClickListener.onClickItem(v, position, result);
                // A full rebind is needed because the previously highlighted chip, whose position
                // is not stored, must be redrawn plain.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        public TextView name;


        public viewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

}
