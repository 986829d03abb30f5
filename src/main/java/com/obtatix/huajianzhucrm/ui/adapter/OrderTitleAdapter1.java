/*
 * Draws a row of order title tabs and keeps one of them selected. The selection is stored as a
 * name in result: on each bind, the tab whose name equals result gets a dark text colour and its
 * indicator image, and every other tab is greyed with the image hidden. A tap stores that tab's
 * name, passes the position and name to the listener set through setOnDeviceItemClickListener, and
 * redraws every tab so only the new one is marked. setData can replace the tabs and the selected
 * name together, and a count badge shows only for tabs that have a number.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class OrderTitleAdapter1 extends RecyclerView.Adapter<OrderTitleAdapter1.viewHolder> {
    private List<OrderTitleBean> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context context;
    /**
     * Holds the name of the selected tab; it is changed by a tap or by setData.
     */
    private  String  result="";
    public OrderTitleAdapter1(Context mContext, List<OrderTitleBean> mList) {
        this.context = mContext;
        this.listData = mList;

    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder1, int i) {
        viewHolder1.tv.setText(listData.get(i).getName());
        // A null or empty number hides the badge; any other value is shown as it is.
        if (TextUtils.isEmpty(listData.get(i).getNumber())) {
            viewHolder1.msgNumberTv.setVisibility(View.GONE);
        }else {
            viewHolder1.msgNumberTv.setVisibility(View.VISIBLE);
            viewHolder1.msgNumberTv.setText(listData.get(i).getNumber());
        }
        viewHolder1.tv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // setOnDeviceItemClickListener must be called before any tab can be tapped,
                // because the listener is called with no null check.
                result = listData.get(i).getName();
                onDeviceItemClickListener.onClickItem(v, i,  result);
                // Redrawing every row runs the comparison below again, so the tab that was
                // selected before loses its highlight.
                notifyDataSetChanged();
            }
        });

        // Tabs are matched by name, not position, so two tabs with the same name would both show
        // as selected.
        if (result.equals(listData.get(i).getName())){
            viewHolder1.imv.setVisibility(View.VISIBLE);
            viewHolder1.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
        }else {
            viewHolder1.tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            viewHolder1.imv.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv,msgNumberTv;
        ImageView imv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_1);
            imv = itemView.findViewById(R.id.img_1);
            msgNumberTv = itemView.findViewById(R.id.msg_number);
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Sets the selected name before the new list, so the single redraw shows both together.
     */
    public void setData(List<OrderTitleBean> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }
}
