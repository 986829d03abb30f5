/*
 * Shows the items of one change plan without editing them. Each row shows the title, the content,
 * whether the plan involves cost, and an increased or decreased amount chosen by the amount-type
 * text. The comma-separated fileUrl is split into a picture list and shown in a nested vertical
 * list, or that list is hidden when there are no pictures.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PalnDetailListDTO;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeSchemesAdapter1 extends RecyclerView.Adapter<ChangeSchemesAdapter1.viewHolder> {

    private Context mContext;
    private List<PalnDetailListDTO> listData;
    private String uid;

    @Override
    public ChangeSchemesAdapter1.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChangeSchemesAdapter1.viewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_schemes1, parent, false)
        );
    }

    public ChangeSchemesAdapter1(Context mContext, List<PalnDetailListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    public void setData(List<PalnDetailListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeSchemesAdapter1.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv1.setText(listData.get(position).getTitle());
        holder.tv2.setText("方案内容：" + listData.get(position).getContent());
        // Three literal amount types are recognised. "费用不变" shows "否" and clears tv4. The other
        // two show "是" and the amount. Any other value leaves tv3 and tv4 from the recycled
        // holder.
        if (("费用不变").equals(listData.get(position).getAmountType())) {
            holder.tv3.setText("是否涉及费用：" + "否");
            holder.tv4.setText("");
        } else if (("增加费用").equals(listData.get(position).getAmountType())) {
            holder.tv3.setText("是否涉及费用：" + "是");
            // The amount is read from the public field, not through a getter.
            holder.tv4.setText("增加费用(单位元)：" + listData.get(position).amount);
        } else if (("减少费用").equals(listData.get(position).getAmountType())) {
            holder.tv3.setText("是否涉及费用：" + "是");
            holder.tv4.setText("减少费用(单位元)：" + listData.get(position).amount);
        }

        String weChatPics = listData.get(position).getFileUrl();


        List<String> picList = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so both of those hide the list.
        if (!TextUtils.isEmpty(weChatPics)) {
            String[] sourcePicsAry = weChatPics.split("\\,");

            // The list is filled from the last piece to the first, so "a,b,c" is shown as c, b, a.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);

                LogUtils.i("图片==  " + sourcePicsAry[i]);
            }
            // a recycled holder may have hidden the list for an item without pictures
            holder.rv_pic.setVisibility(View.VISIBLE);
            // A new layout manager and a new picture adapter are created on every bind. The
            // picture adapter gets both the reversed list and the raw string.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.rv_pic.setLayoutManager(layoutManager);
            ShowFollowPicAdapter_shu showFollowPicAdapter = new ShowFollowPicAdapter_shu(mContext, picList, weChatPics);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
        } else {
            holder.rv_pic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // listData must be non-null, because its size is read without a check.
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4;
        RecyclerView rv_pic;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            rv_pic = itemView.findViewById(R.id.pic_lv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
