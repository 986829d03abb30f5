/*
 * Shows a list of PaymentClaimBean records in a RecyclerView, one item_payment row each, filling
 * nine text fields from the bean's getters. The caller owns the list: setData swaps it, removeData
 * deletes one entry in place, and both redraw the rows. Taps on a row's compile_tv and delete_tv
 * go to the two listeners registered together through setOnItemClickListener, along with the row
 * position captured when the row was bound.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PaymentClaimBean;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list reference, so removeData changes that same list object.
     */
    private List<PaymentClaimBean> listData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemNameClickListener onItemNameClickListener;

    public PaymentAdapter(List<PaymentClaimBean> list, Context context) {
        this.listData = list;
        this.mContext = context;
    }

    public void setData(List<PaymentClaimBean> list) {
        this.listData = list;
        this.notifyDataSetChanged();
    }

    /**
     * After notifyItemRemoved, the full notifyDataSetChanged rebinds every row, which refreshes
     * the positions captured by the click handlers; without it, rows below the removed one would
     * report their old positions. pos must be a valid index, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int pos) {
        listData.remove(pos);
        this.notifyItemRemoved(pos);
        this.notifyDataSetChanged();
    }

    /**
     * Both listeners must be set before any row is tapped, because the click handlers call them
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemNameClickListener onItemNameClickListener1) {
        this.mOnItemClickListener = onItemClickListener;
        onItemNameClickListener = onItemNameClickListener1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is captured at bind time, so the handler reports the position the row had when
        // it was last bound, not a value looked up at tap time.
        holder.compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.OnItemClickListener(view, position);
            }
        });
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemNameClickListener.OnItemNameClickListener(view, position);
            }
        });
        holder.tv1.setText(listData.get(position).getProName());
        holder.tv2.setText(listData.get(position).getPayType());
        holder.tv3.setText(listData.get(position).getPrice());
        holder.tv4.setText(listData.get(position).getPayDate());
        holder.tv5.setText(listData.get(position).getPayer());
        holder.tv6.setText(listData.get(position).getPayObject());
        holder.tv7.setText(listData.get(position).getPayMethod());
        holder.tv8.setText(listData.get(position).getBankName());
        holder.tv9.setText(listData.get(position).getBankAccount());

    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so a null list passed to the constructor or setData
        // fails here.
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView compile_tv;
        TextView delete_tv;
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;

        public ViewHolder(View view) {
            super(view);
            compile_tv = view.findViewById(R.id.compile_tv);
            delete_tv = view.findViewById(R.id.delete_tv);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            tv4 = view.findViewById(R.id.tv4);
            tv5 = view.findViewById(R.id.tv5);
            tv6 = view.findViewById(R.id.tv6);
            tv7 = view.findViewById(R.id.tv7);
            tv8 = view.findViewById(R.id.tv8);
            tv9 = view.findViewById(R.id.tv9);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    public interface OnItemNameClickListener {
        void OnItemNameClickListener(View view, int position);
    }
}
