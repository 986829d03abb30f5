/*
 * Lists payment groups, each row showing a group name, a subtotal and a nested list of the group's
 * payment items. The outer adapter binds a row by creating a fresh inner adapter over that group's
 * item list and attaching it with a vertical linear layout. The inner adapter fills the procedure
 * name, pay date and price, plus a status label chosen from the item's pay status code. Callers
 * either replace the groups with setData, which redraws everything, or append with addData, which
 * announces only the new range.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrdeProjectBean;

import java.util.ArrayList;
import java.util.List;

public class PayMentAdapter1 extends RecyclerView.Adapter<PayMentAdapter1.viewHolder> {
    public Context mContext;
    /**
     * Holds the item list of the most recently bound group; each bind overwrites it, so it does
     * not track any particular row.
     */
    public   List<OrdeProjectBean.ResultDTO.AlistDTO.ListDTO> listDto =new ArrayList<>();
    public  List<OrdeProjectBean.ResultDTO.AlistDTO> listData;

    /**
     * Also replaced on every bind, so only the last bound row's inner adapter is kept here.
     */
    private PayMentDetilsAdapter payMentDetilsAdapter;

    public PayMentAdapter1(Context context, List<OrdeProjectBean.ResultDTO.AlistDTO> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    public void setData(List<OrdeProjectBean.ResultDTO.AlistDTO> listData){
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must be non-null and modifiable, then reports the new
     * rows as inserted at the old end. With 4 groups and 3 added, the size becomes 7 and rows 4 to
     * 6 are reported as inserted.
     */
    public void addData( List<OrdeProjectBean.ResultDTO.AlistDTO> listData){
        this.listData.addAll(listData);
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        // When the list now holds exactly as many groups as were added, it was empty before, so
        // the whole list is redrawn as well.
        if ((this.listData == null ? 0 : this.listData.size()) == listData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return  new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment1,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.nameTv.setText(listData.get(position).getName());
        holder.priceTv.setText("小计："+listData.get(position).getTotal());
        listDto = listData.get(position).getList();

        //设置子条目
        payMentDetilsAdapter = new PayMentDetilsAdapter(mContext, listDto);
        // A new layout manager and a new adapter are set on every bind, so a recycled row's nested
        // list shows only the group now bound.
        holder.lv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.lv.setAdapter(payMentDetilsAdapter);
        payMentDetilsAdapter.setData(listDto);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView    nameTv;
        TextView    priceTv;
        RecyclerView lv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv=itemView.findViewById(R.id.type_name_tv);
            priceTv=itemView.findViewById(R.id.money_tv);
            lv=itemView.findViewById(R.id.item_lv);
        }
    }

    public class PayMentDetilsAdapter extends RecyclerView.Adapter<PayMentDetilsAdapter.viewHolder1> {
        public Context mContext1;
        public  List<OrdeProjectBean.ResultDTO.AlistDTO.ListDTO> listData1;

        public PayMentDetilsAdapter(Context context, List<OrdeProjectBean.ResultDTO.AlistDTO.ListDTO> listData) {
            this.mContext1 = context;
            this.listData1 = listData;
        }

        public void setData(List<OrdeProjectBean.ResultDTO.AlistDTO.ListDTO> listData){
            this.listData1 = listData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflation uses the outer adapter's context, not mContext1; both come from the same
            // constructor argument when the inner adapter is built in onBindViewHolder above.
            return  new viewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_lv_viewholder,parent, false));        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder1 holder, @SuppressLint("RecyclerView") int position) {
            holder.nameTv.setText(listData1.get(position).getProcedureName());
            holder.itemTv.setText(listData1.get(position).getPayDate());
            // Concatenating with an empty string turns the price into text before it is shown.
            holder.priceTv.setText(""+listData1.get(position).getPrice());

            // The status label is made visible on every bind. Its text is set for the three
            // status codes below, and cleared for any other code.
            holder.priceType.setVisibility(View.VISIBLE);
            if ("449700180001".equals(listData1.get(position).getPayStatus())){
                holder.priceType.setText("未支付");
                holder.priceType.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            }else if ("449700180002".equals(listData1.get(position).getPayStatus())){
                holder.priceType.setText("已支付");
                holder.priceType.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));

            }else if ("449700180003".equals(listData1.get(position).getPayStatus())){
                holder.priceType.setText("已取消");
                // Cancelled items return to the label's layout color, undoing any red or grey a
                // recycled holder may still carry from an earlier status.
                holder.priceType.setTextColor(holder.defaultTypeColor);
                holder.priceType.setVisibility(View.VISIBLE);
            }else {
                // Unknown codes leave the label empty but keep whatever color the last bind gave
                // it.
                holder.priceType.setText("");
            }


        }

        @Override
        public int getItemCount() {
            return listData1.size();
        }
        public class viewHolder1 extends RecyclerView.ViewHolder {
            TextView nameTv,priceTv,itemTv;
            TextView priceType;
            ColorStateList defaultTypeColor;
            public viewHolder1(@NonNull View itemView) {
                super(itemView);
                nameTv=itemView.findViewById(R.id.name_tv);
                priceTv=itemView.findViewById(R.id.price_tv);
                itemTv=itemView.findViewById(R.id.item_tv);
                priceType=itemView.findViewById(R.id.price_type);
                // The colors are read once, before any bind changes them, so they keep the
                // layout's original values for the cancelled state.
                defaultTypeColor=priceType.getTextColors();
            }
        }
    }



}
