/*
 * Lists integer amounts as selectable chips, each shown with a "元" suffix, and highlights the one
 * at index customerId. A tap turns the amount into a string, hands view, position and that string
 * to the OnDeviceItemClickListener, then rebinds all rows. The highlight moves only through
 * setCustomerId, so the listener has to call it for a tap to change which chip looks selected.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PricecomeupAdapter extends RecyclerView.Adapter<PricecomeupAdapter.viewHolder> {
    private OnDeviceItemClickListener onItemClickListener;
    private boolean isLocation = false;
    private List<Integer> mData = new ArrayList<>();
    private Context mContext;
    private int customerId = 0; //默认选中项
    private String result = "";

    public PricecomeupAdapter(Context context, List<Integer> dataList) {
        this.mContext = context;
        this.mData = dataList;
    }

    /**
     * Takes a row index, not an amount; it does not redraw, so the change shows on the next bind,
     * such as the rebind after a tap.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_price, parent, false));
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.tvName.setText(mData.get(position) + "元");
        // Example: with data [100, 200, 300] and customerId 1, "200元" gets the filled background
        // and white text, and the others get the outline background and black text.
        if (position == customerId) {
            holder.tvName.setBackgroundResource(R.drawable.bg_124cc8_8dp);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvName.setBackgroundResource(R.drawable.bg_e3e7ed_kongxin_8dp);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result = mData.get(position) + "";
                onItemClickListener.onClickItem(view, position,result);
                // Runs after the listener, so any setCustomerId done inside the callback is picked
                // up by this redraw.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Integer> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.bradiobtn1)
        TextView tvName;

        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
