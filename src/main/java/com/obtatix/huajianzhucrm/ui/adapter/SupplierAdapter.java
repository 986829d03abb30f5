/*
 * Shows a paged list of suppliers, each row filled with the supplier's name, grade and labelled
 * counts and texts. setData replaces the shown list and addData appends a further page to it; both
 * redraw every row. Tapping a row's item_bg view opens SupplierDetilsActivity with that supplier's
 * uid.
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
import com.obtatix.huajianzhucrm.ui.activity.SupplierDetilsActivity;

import java.util.List;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.viewholder> {

    private Context mContext;
    private List<SupplierListEntity.ResultDTO.SupplierListDTO> mHistoryList;

    private OnItemClickListener onItemClickListener;
    private int mClickPos = -1;
    private String result = "";

    public SupplierAdapter(Context context, List<SupplierListEntity.ResultDTO.SupplierListDTO> listData) {
        mContext = context;
        mHistoryList = listData;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {//声明select事件接口
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list by reference; addData later appends into this same object, so the
     * caller's list grows too.
     */
    public void setData(List<SupplierListEntity.ResultDTO.SupplierListDTO> listData) {
        mHistoryList = listData;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the rows shown.
     */
    public void addData(List<SupplierListEntity.ResultDTO.SupplierListDTO> listData) {
        // Mutates whichever list was last passed to the constructor or setData; a null listData
        // throws NullPointerException from addAll.
        mHistoryList.addAll(listData);
        // Redraws all rows, not only the appended range, so earlier rows are rebound as well.
        notifyDataSetChanged();
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and with attachToRoot
        // false so RecyclerView adds the row itself.
        viewholder holder = new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.supplier_name.setText(mHistoryList.get(position).getName());
        holder.client_type.setText(mHistoryList.get(position).getGradeStr());
        // Values are joined between fixed labels: projectNum 5 gives "合作项目：5个" and settledNum 30
        // gives "入驻：30天"; a null object value is printed as the text null.
        holder.tv3.setText("合作项目：" + mHistoryList.get(position).getProjectNum() + "个");
        holder.tv4.setText("入驻：" + mHistoryList.get(position).getSettledNum() + "天");
        holder.tv5.setText("供应属性：" + mHistoryList.get(position).getAttributeStr());
        holder.tv6.setText("供应物：" + mHistoryList.get(position).getSupplyStr());
        holder.tv_phone.setText("联系方式：" + mHistoryList.get(position).getLinkPhone());
        holder.serve_area_tv.setText("服务区域：" + mHistoryList.get(position).getServiceArea());
        //点击条目查看详情
        holder.item_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SupplierDetilsActivity.class);
                // Passes the uid of the row at the position captured at bind time, under the key
                // uid.
                intent.putExtra("uid",mHistoryList.get(position).getUid());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list must be set and non-null before RecyclerView asks for the count.
        return mHistoryList.size();
    }

    /**
     * Finds each row view once per inflated row, so binding only sets text.
     */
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
        }

    }
}
