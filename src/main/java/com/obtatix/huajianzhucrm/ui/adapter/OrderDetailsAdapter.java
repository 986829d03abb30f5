/*
 * Shows order rows from a list of order records. Each row gets the model name, the model's main
 * picture through Glide, a line made from the designer and house details, the deposit amount, and
 * a status label from the order status code. ButterKnife binds the row views when a holder is
 * created. setData refills the same list object with new records and addData adds more to its end,
 * each then telling the RecyclerView what changed.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderListBean;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHoder> {
    private Context mContext;
    private List<OrderListBean.ListDTO> mList;

    private OnItemClickListener mOnItemClickListener;

    public OrderDetailsAdapter(Context context, List<OrderListBean.ListDTO> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHoder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, int i) {

        // With no model object, the name is cleared rather than left over from a recycled row.
        if (mList.get(i).getOrderModelVO()==null) {
            viewHoder.houserNametv.setText("");
        }else {
            viewHoder.houserNametv.setText(mList.get(i).getOrderModelVO().getModelName());
        }

        // The picture is loaded only when a model object exists.
        if (mList.get(i).getOrderModelVO()!=null) {
            Glide.with(mContext).load(mList.get(i).getOrderModelVO().getMainPic()).into(viewHoder.imgIv);
        }
        String orderStatus = mList.get(i).orderStatus;

        // The designer line joins three values with " · ", for example "senior · Lee · 3-room";
        // with no model object it is empty.
        String name = mList.get(i).getOrderModelVO()==null ? "" : mList.get(i).getOrderModelVO().getDesignerLevel()+" · "+mList.get(i).getOrderModelVO().getDesignerName()+" · "+mList.get(i).getOrderModelVO().getHouseType();
        viewHoder.designerNameTv.setText(name);


        // For example, a price of 500 shows as "定金500元".
        viewHoder.orderMoneyTv.setText("定金"+mList.get(i).getPrice()+"元");
        // Only these two status codes set a label and colour. Other codes clear orderType1.
        if ("449700180001".equals(orderStatus)) {
            viewHoder.orderType1.setText("待支付");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        }else if ("449700180002".equals(orderStatus)) {
            viewHoder.orderType1.setText("已支付");
            viewHoder.orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }else {
            viewHoder.orderType1.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //公共处理点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    //添加数据修改实现
    public void setData(List<OrderListBean.ListDTO> data){
        // Clears and refills the list passed to the constructor instead of keeping a new
        // reference, so the caller's list changes too.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }
    //加载更多数据实现
    public void addData(List<OrderListBean.ListDTO> newData){
        mList.addAll(newData);
        // The insert notice starts at the old size: 20 rows plus 10 new reports positions 20 to
        // 29. When the list was empty before, the whole list is redrawn.
        notifyItemRangeInserted(mList.size()-newData.size(), newData.size());
        if ((mList == null ? 0 : mList.size())== newData.size()) {
            notifyDataSetChanged();
        }
    }

    //定义接口 是对象能够被调用上去
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    class ViewHoder extends RecyclerView.ViewHolder {
        @Bind(R.id.content_ly)
        LinearLayout contentLy;
        @Bind(R.id.order_type1)
        TextView orderType1;
        @Bind(R.id.houser_name_tv)
        TextView houserNametv;
        @Bind(R.id.iv_image)
        RoundCornerImageView imgIv;
        @Bind(R.id.order_jichu_tv)
        TextView designerNameTv;
        @Bind(R.id.order_time_tv)
        TextView orderTimeTv;
        @Bind(R.id.order_money)
        TextView orderMoneyTv;
        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            // Binding happens before the click listener is attached; contentLy would still be null
            // without it.
            ButterKnife.bind(this,itemView);
            contentLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
