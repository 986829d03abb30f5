/*
 * Shows detail rows in a RecyclerView, filling four text views per row with project, purpose,
 * price and reimbursement type from an AddDetailsBean list. The list comes from the caller, at
 * construction or through setData, and removeData edits it in place. Each bind wires the row's two
 * action views to two caller-supplied listeners that receive the bound position, so the caller
 * decides what those taps do.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AddDetailsBean;

import java.util.List;

public class AddDetailsAdapter extends RecyclerView.Adapter<AddDetailsAdapter.ViewHolder> {

    /**
     * Held by reference and not copied, so removeData changes the caller's list and getItemCount
     * follows whatever the caller's list holds.
     */
    private List<AddDetailsBean> listData;
    private OnItemClickListener mOnItemClickListener;
    private OnItemNameClickListener onItemNameClickListener;
    private Context mContext;

    public AddDetailsAdapter(List<AddDetailsBean> data, Context context) {
        this.listData = data;
        this.mContext = context;
    }

    public void setData(List<AddDetailsBean> list) {
        listData = list;
        notifyDataSetChanged();
    }

    /**
     * After the removal notice, a full rebind follows; it matters because each row's click
     * handlers keep the position captured at bind time, and rows below the removed one would
     * otherwise report their old positions. The position must be within 0..size-1 or List.remove
     * throws.
     */
    public void removeData(int position) {
        listData.remove(position);
        this.notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener, OnItemNameClickListener onItemNameClickListener) {
        // Both listeners must be set before a row can be tapped, since the handlers bound in
        // onBindViewHolder call them directly.
        this.mOnItemClickListener = mOnItemClickListener;
        this.onItemNameClickListener = onItemNameClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_details, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // compile_tv goes to the first listener and delete_tv to the second; both pass the
        // position captured at this bind, which stays correct only until the list changes and the
        // row is rebound.
        holder.compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemNameClickListener.OnItemNameClickListener(v, position);
            }
        });
        holder.tv1.setText(listData.get(position).getProject());
        holder.tv2.setText(listData.get(position).getPurpose());
        holder.tv3.setText(listData.get(position).getPrice());
        holder.tv4.setText(listData.get(position).getReimbursementType());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4, compile_tv, delete_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            compile_tv = itemView.findViewById(R.id.compile_tv);
            delete_tv = itemView.findViewById(R.id.delete_tv);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
        }
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    public interface OnItemNameClickListener {
        void OnItemNameClickListener(View view, int position);
    }
}
