/*
 * Lists the material lines of a purchase as text rows, one per PurchaseDetailedDTO. Each bind
 * writes the name, spec, quantity and unit after fixed label prefixes, and shows the remarks row
 * only when remarks exist. setData swaps in a new list and redraws every row.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PurchaseDetailedDTO;

import java.util.ArrayList;
import java.util.List;

public class DetilsAdapter extends RecyclerView.Adapter<DetilsAdapter.ViewHolder> {

    /**
     * Held by reference: the constructor and setData store the caller's list as given.
     */
    private List<PurchaseDetailedDTO> mData = new ArrayList<>();

    private Context mContext;


    public DetilsAdapter(Context context, List<PurchaseDetailedDTO> mData) {
        this.mContext = context;
        this.mData = mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder并且把检查到的布局文件传递进去
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detils_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // String concatenation renders a null value as the word null after its label, so a missing
        // material shows the label followed by null.
        holder.tvName.setText("名称："+mData.get(position).getMaterial());
        holder.tvType.setText("规格："+mData.get(position).getModel());
        holder.tvTime.setText("数量："+mData.get(position).getQuantityRequested());
        holder.unitTv.setText("单位："+mData.get(position).getUnit());
        // Empty or null remarks hide the view without clearing its text. The other branch sets
        // VISIBLE explicitly because a recycled holder may arrive hidden.
        if(TextUtils.isEmpty(mData.get(position).getRemarks())){
            holder.tvContent.setVisibility(View.GONE);
        }else{
            holder.tvContent.setText("备注："+mData.get(position).getRemarks());
            holder.tvContent.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * tv1 to tv4 hold name, spec, quantity and remarks, and tv5 holds the unit, whatever the field
     * names say.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv1)
        TextView tvName;
        @Bind(R.id.tv2)
        TextView tvType;
        @Bind(R.id.tv3)
        TextView tvTime;
        @Bind(R.id.tv4)
        TextView tvContent;
        @Bind(R.id.tv5)
        TextView unitTv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<PurchaseDetailedDTO> list) {
        this.mData = list;
        notifyDataSetChanged();
    }



}
