/*
 * Shows suppliers as selectable rows with the same labelled fields as the plain supplier list. The
 * selection is kept as a supplier name in result. A tap on item_bg stores that name, tells the
 * OnItemClickListener and redraws, and each bind highlights the rows whose name matches. The call
 * icon dials the row's link phone. A tap that reaches the row root opens CompileSupplierAcitivty
 * for that supplier's uid.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SupplierListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.CompileSupplierAcitivty;
import com.obtatix.huajianzhucrm.utils.AppHelper;

import java.util.List;

public class SupplierAdapter1 extends RecyclerView.Adapter<SupplierAdapter1.viewholder> {

    private Context mContext;
    private List<SupplierListEntity.ResultDTO.SupplierListDTO> mHistoryList;

    private OnItemClickListener onItemClickListener;
    private int mClickPos = -1;
    /**
     * Name of the last tapped supplier; rows are matched by name, not by position or uid.
     */
    private String result = "";

    public SupplierAdapter1(Context context, List<SupplierListEntity.ResultDTO.SupplierListDTO> listData) {
        mContext = context;
        mHistoryList = listData;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {//声明select事件接口
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<SupplierListEntity.ResultDTO.SupplierListDTO> listData) {
        mHistoryList = listData;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list object, exactly as setData does; the rows passed in are not added to the
     * old ones.
     */
    public void addData(List<SupplierListEntity.ResultDTO.SupplierListDTO> listData) {
        mHistoryList = listData;
        notifyDataSetChanged();
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewholder holder = new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_list1, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.supplier_name.setText(mHistoryList.get(position).getName());
        holder.client_type.setText(mHistoryList.get(position).getGradeStr());
        holder.tv3.setText("合作项目：" + mHistoryList.get(position).getProjectNum() + "个");
        holder.tv4.setText("入驻：" + mHistoryList.get(position).getSettledNum() + "天");
        holder.tv5.setText("供应属性：" + mHistoryList.get(position).getAttributeStr());
        holder.tv6.setText("供应物：" + mHistoryList.get(position).getSupplyStr());
        holder.tv_phone.setText("联系方式：" + mHistoryList.get(position).getLinkPhone());
        holder.serve_area_tv.setText("服务区域：" + mHistoryList.get(position).getServiceArea());

        holder.item_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the name before notifyDataSetChanged so the rebind can highlight this
                // row.
                result=mHistoryList.get(position).getName();;
                // The listener must be set before the first tap, because it is called without a
                // null check.
                onItemClickListener.onClickItem(v, position);
                // Rebinds every row so the previously highlighted row goes back to the white
                // background.
                notifyDataSetChanged();
            }
        });


        // Example: tapping a row named A sets result to A. After the redraw, every row named A,
        // duplicates included, gets bg_124cc8_kong_16dp and icon_hh, while all others get
        // bg_white_16dp and pic_h.
        if (result.equals(mHistoryList.get(position).getName())){
            holder.item_bg.setBackgroundResource(R.drawable.bg_124cc8_kong_16dp);
            holder.tv_sign.setImageResource(R.drawable.icon_hh);
        }else {
            holder.item_bg.setBackgroundResource(R.drawable.bg_white_16dp);
            holder.tv_sign.setImageResource(R.drawable.pic_h);
        }

        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row's link phone to AppHelper.callPhone, using the position captured
                // at bind.
                AppHelper.callPhone(mHistoryList.get(position).getLinkPhone());
            }
        });

    }


    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView supplier_name;
        TextView client_type;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv_phone;
        TextView serve_area_tv;
        ImageView tv_call;
        ImageView tv_sign;
        LinearLayout item_bg;

        public viewholder(View itemView) {
            super(itemView);
            item_bg = itemView.findViewById(R.id.item_bg);
            supplier_name = itemView.findViewById(R.id.supplier_name);
            client_type = itemView.findViewById(R.id.client_type);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            serve_area_tv = itemView.findViewById(R.id.serve_area_tv);
            tv_call = itemView.findViewById(R.id.tv_call);
            tv_sign = itemView.findViewById(R.id.tv_sign);

            // Set once per holder rather than per bind, so it reads the holder's position at tap
            // time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, CompileSupplierAcitivty.class);
                    // getPosition gives the row's current position, which must still be a valid
                    // index into mHistoryList.
                    intent.putExtra("uid",mHistoryList.get(getPosition()).getUid());
                    mContext.startActivity(intent);
                }
            });
        }

    }
}
