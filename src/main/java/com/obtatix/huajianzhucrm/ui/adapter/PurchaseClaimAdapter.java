/*
 * Lists purchase claim entries, filling ten text fields per row from a PurchaseClaimBean. Taps on
 * each row's compile_tv and delete_tv labels go to two caller-supplied listeners, along with the
 * row position. Both listeners are installed together through setOnItemClickListener, and the
 * caller can drop a row with removeData or swap the whole list with setData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PurchaseClaimBean;

import java.util.List;

/**
 * 采购认领适配器
 */
public class PurchaseClaimAdapter extends RecyclerView.Adapter<PurchaseClaimAdapter.ViewHolder> {
    private List<PurchaseClaimBean> listData;
    private Context mContext;

    public PurchaseClaimAdapter(List<PurchaseClaimBean> data, Context context) {
        this.listData = data;
        this.mContext = context;
    }
    public void setData(List<PurchaseClaimBean> list){
        this.listData = list;
        notifyDataSetChanged();
    }
    /**
     * Removes the entry from the held list in place. notifyItemRemoved signals the single removal,
     * and the full notifyDataSetChanged that follows rebinds every row so each click listener
     * picks up its shifted position. For example, after removing position 1 of 3, the row that was
     * at position 2 is rebound as position 1.
     */
    public void removeData(int position) {
        listData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();//刷新数据
    }
    private PurchaseClaimAdapter.OnItemClickListener mOnItemClickListener;
    private PurchaseClaimAdapter.OnItemNameClickListener onItemNameClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the tapped compile_tv view and the position the row was bound at.
         */
        void OnItemClickListener(View v, int i);
    }

    public interface OnItemNameClickListener {
        /**
         * Receives the tapped delete_tv view and the position the row was bound at.
         */
        void OnItemNameClickListener(View v, int i);
    }

    /**
     * Both listeners are set in one call. The click handlers invoke them without a null check, so
     * each must be non-null before any row's label is tapped.
     */
    public void setOnItemClickListener(PurchaseClaimAdapter.OnItemClickListener listener, PurchaseClaimAdapter.OnItemNameClickListener onListener) {
        this.mOnItemClickListener = listener;
        this.onItemNameClickListener = onListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_claim, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Listeners are recreated on every bind so that the captured position matches the data now
        // shown in this recycled holder.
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
        // Each field reads the bean at position afresh. tv1 to tv10 take, in order, material,
        // model, unit, brand, requested quantity, total planned quantity, estimated unit price,
        // estimated price, supplier and remarks.
        holder.tv1.setText(listData.get(position).getMaterial());
        holder.tv2.setText(listData.get(position).getModel());
        holder.tv3.setText(listData.get(position).getUnit());
        holder.tv4.setText(listData.get(position).getBrand());
        holder.tv5.setText(listData.get(position).getQuantityRequested());
        holder.tv6.setText(listData.get(position).getAllPlannedQuantity());
        holder.tv7.setText(listData.get(position).getEstimateUnivalence());
        holder.tv8.setText(listData.get(position).getEstimatePrice());
        holder.tv9.setText(listData.get(position).getSupplier());
        holder.tv10.setText(listData.get(position).getRemarks());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView compile_tv, delete_tv,title_tv;
        TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
        public ViewHolder(View itemView) {
            super(itemView);
            compile_tv = (TextView) itemView.findViewById(R.id.compile_tv);
            delete_tv = (TextView) itemView.findViewById(R.id.delete_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
            tv5 = (TextView) itemView.findViewById(R.id.tv5);
            tv6 = (TextView) itemView.findViewById(R.id.tv6);
            tv7 = (TextView) itemView.findViewById(R.id.tv7);
            tv8= (TextView) itemView.findViewById(R.id.tv8);
            tv9= (TextView) itemView.findViewById(R.id.tv9);
            tv10= (TextView) itemView.findViewById(R.id.tv10);
        }
    }
}
