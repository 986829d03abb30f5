/*
 * Shows a list of order entries as RecyclerView rows, each built from the item_details layout with
 * four text views filled by ButterKnife. The list given to the constructor or to setData is held
 * by reference, not copied. It must not be null, because the row count reads its size directly.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.IncomeAndExpensesDetailBean;

import java.util.List;

public class IncomeAndExpensesDetailsAdapter extends RecyclerView.Adapter<IncomeAndExpensesDetailsAdapter.ViewHolder>{
    private Context mContext;
    private List<IncomeAndExpensesDetailBean.TransactDTO.OrderDTO> mList;
    public IncomeAndExpensesDetailsAdapter(Context context, List<IncomeAndExpensesDetailBean.TransactDTO.OrderDTO> mList ) {
        mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public IncomeAndExpensesDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomeAndExpensesDetailsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull IncomeAndExpensesDetailsAdapter.ViewHolder holder, int position) {
        holder.houserName.setText(mList.get(position).sourceName);
        // String concatenation puts a plus sign before the price, so a price of 120 shows as +120.
        holder.moneyTv.setText("+"+ mList.get(position).price);
        holder.oderNumberTv.setText(mList.get(position).orderCode);
        // The period is shown as the start and end joined by the character 至, so start A and end B
        // display as A至B.
        holder.orderTimeTv.setText(mList.get(position).startDate+"至"+mList.get(position).endDate);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void setData(List<IncomeAndExpensesDetailBean.TransactDTO.OrderDTO> mList) {
        this.mList = mList;
        notifyDataSetChanged();

    }
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.order_time_tv)
        TextView orderTimeTv;
        @Bind(R.id.order_number_tv)
        TextView oderNumberTv;
        @Bind(R.id.money_tv)
        TextView moneyTv;
        @Bind(R.id.houser_name)
        TextView houserName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @Bind fields through the holder's ViewBinder; it must run here, before
            // onBindViewHolder writes to those fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
