/*
 * Builds purchase plan detail rows. Each row has a name label, a nested three-column picture grid
 * backed by a ShowFollowPicAdapter, and a count label. The number of rows follows mData, which the
 * constructor and setData replace. Each bind fills its row from a fixed name and a fixed
 * '|'-separated picture string rather than from mData's entries.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购计划详情适配器
 */
public class PurchaseDetilsAdapter extends RecyclerView.Adapter<PurchaseDetilsAdapter.ViewHolder> {
    private List<String> mData;
    private Context mContext;

    public PurchaseDetilsAdapter(Context context, List<String> list) {
        mData = new ArrayList<>();
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_detils_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText("名称：标砖地基");
        String weChatPics = "http://images.example/ruoyi/upload/2022/06/13/2f19bc80-a9a2-47e9-9f2a-19f63cc0810c.png|http://images.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|http://images.example/ruoyi/upload/2022/06/13/5c3b6607-d5d2-436f-a713-16547ac2a294.png|http://images.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|";
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {
            // String.split drops trailing empty strings, so a string ending in '|' adds no blank
            // entry. The loop then walks the pieces backwards, so "a|b|" gives picList [b, a].
            String[] sourcePicsAry = weChatPics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {   //倒序 解析
                picList.add(sourcePicsAry[i]);
                LogUtils.i("图片==  "+sourcePicsAry[i]);
            }
            // A new layout manager and ShowFollowPicAdapter are created on every bind, so a
            // recycled holder's grid shows this row's list. The nested adapter gets the raw string
            // as well as the parsed, reversed list.
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            ShowFollowPicAdapter showFollowPicAdapter = new ShowFollowPicAdapter(mContext, picList, weChatPics);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
            // Either branch writes a plus sign followed by the picture count, so two pictures show
            // "+2".
            if (picList.size() > 3) {
                holder.view_1.setText("+" + picList.size());
            } else {
                holder.view_1.setText("+" + picList.size());
            }

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from mData's size, so an empty list shows no rows and no pictures
        // are parsed.
        return mData.size();
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv1)
        TextView tvName;
        @Bind(R.id.tv2)
        TextView tvType;
        @Bind(R.id.tv3)
        TextView tvTime;
        @Bind(R.id.tv4)
        TextView tvContent;
        @Bind(R.id.rv_pic)
        RecyclerView rv_pic;   //图片列表
        @Bind(R.id.rl_rv)
        LinearLayout rlRv;
        @Bind(R.id.pic_number)
        TextView view_1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
