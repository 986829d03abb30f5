/*
 * Lists payment records. Each row is numbered from 1 by position and shows the price with its
 * formatted settlement date. Its see button opens SeeMorePicAcitivity3 with the record's voucher
 * images, starting at the first one. setData swaps the whole list and redraws.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean2;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AlreadyAdapter extends RecyclerView.Adapter<AlreadyAdapter.viewHolder> {

    private Context mContext;
    /**
     * The constructor and setData replace this starting list with the caller's list by reference.
     */
    private List<TaskDetilsBean2.ResultDTO.ValueDTO.StatementRecordListDTO> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isLocation = false;
    private String roleId, longStr, shortStr, customerId, mShowType;


    public AlreadyAdapter(Context context, List<TaskDetilsBean2.ResultDTO.ValueDTO.StatementRecordListDTO> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder viewHolder = new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_already, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The label comes from the position, not the record; position 0 shows "第1次支付".
        holder.tvName.setText("第" + (position + 1) + "次支付");
        String time= StringUtils.timedate2(mData.get(position).getSettlementDate());
        // Shows the price followed by the date in parentheses, the date formatted by
        // StringUtils.timedate2.
        holder.tvTime.setText(mData.get(position).getPrice()+"("+time+")");
        // A new listener is set on each bind, holding the position it was bound with.
        holder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SeeMorePicAcitivity3.class);
                // The pipe is escaped because replaceAll takes a regex; "a.jpg|b.jpg" becomes
                // "a.jpg,b.jpg".
                String picStr=mData.get(position).getVoucherImg().replaceAll("\\|", ",");
                intent.putExtra("picList",picStr);
                // Opens the viewer at the first image.
                intent.putExtra("clickPosition",0);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_name_tv)
        TextView tvName;
        @Bind(R.id.money_tv)
        TextView tvTime;
        @Bind(R.id.see_tv)
        TextView tvSee;
        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference and redraws every row, which also rebinds each see button to its
     * new position.
     */
    public void setData(List<TaskDetilsBean2.ResultDTO.ValueDTO.StatementRecordListDTO> list) {
        mData = list;
        notifyDataSetChanged();
    }
}
