/*
 * Shows browsing history grouped by day. Each outer row sets a date label and holds a nested
 * vertical list, and that list's inner adapter binds the day's entries as an avatar, a user name
 * and a time of day. Data flows from a list of day groups, each with its own entry list, into a
 * new inner adapter for each bound row. setData swaps the whole group list and redraws every row.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OperateLogBean;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class BrowseHistoryAdapter extends RecyclerView.Adapter<BrowseHistoryAdapter.viewHolder> {

    private Context mContext;
    private List<OperateLogBean.ListDTOX> listData;
    /**
     * Holds only the inner adapter made by the most recent bind; each row's list keeps its own
     * adapter through setAdapter.
     */
    private Adapter adapter;


    public BrowseHistoryAdapter(Context mContext, List<OperateLogBean.ListDTOX> listData) {
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_browse_history, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        //日期
        holder.item_time_tv.setText(listData.get(position).getOperateDateStr());
        //浏览记录列表

        LinearLayoutManager managerTuanList = new LinearLayoutManager(mContext);
        // A new layout manager is made on each bind because a manager can belong to only one
        // RecyclerView; auto-measure lets the inner list grow to fit all its entries.
        managerTuanList.setSmoothScrollbarEnabled(true);
        managerTuanList.setAutoMeasureEnabled(true);
        holder.recycler.setLayoutManager(managerTuanList);
        // A new inner adapter over the group's own entry list means a reused row never shows the
        // previous day's entries.
        adapter = new Adapter(mContext, listData.get(position).getList());
        holder.recycler.setAdapter(adapter);
        holder.recycler.setHasFixedSize(true);
        // With nested scrolling off, drags scroll the outer list while the inner list shows every
        // entry at full height.
        holder.recycler.setNestedScrollingEnabled(false);

    }

    /**
     * Replaces the reference, not its contents, and redraws every row; the list must not be null,
     * since getItemCount reads its size.
     */
    public void setData(List<OperateLogBean.ListDTOX> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        //日期
        TextView item_time_tv;
        //浏览记录列表
        RecyclerView recycler;

        public viewHolder(View itemView) {
            super(itemView);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }


    public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder1> {

        private Context mContext;
        private List<OperateLogBean.ListDTOX.ListDTO> listDto;

        public Adapter(Context mContext, List<OperateLogBean.ListDTOX.ListDTO> listDto) {
            this.listDto = listDto;
            this.mContext = mContext;
        }

        @Override
        public viewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_browse_history1, parent, false));
        }

        @Override
        public void onBindViewHolder(viewHolder1 holder, int position) {
            // Glide loads the avatar asynchronously, shows the placeholder drawable until it
            // arrives and crops it to a circle.
            Glide.with(mContext).load(listDto.get(position).getHeadPic()).apply(new RequestOptions()
                    .placeholder(R.drawable.pic_head_portrait_onea)
                    .transform(new GlideCircleTransform(mContext))).into(holder.head_img);
            holder.item_name_tv.setText(listDto.get(position).getUserName());


            // operateDate is boxed, read as a long and formatted with the pattern HH:mm:ss, so
            // only the time of day appears under the outer row's date; a null operateDate fails at
            // longValue.
            holder.time_tv.setText(StringUtils.timedate(listDto.get(position).getOperateDate().longValue(), "HH:mm:ss"));


        }

        @Override
        public int getItemCount() {
            return listDto.size();
        }

        public class viewHolder1 extends RecyclerView.ViewHolder {
            //头像
            ImageView head_img;
            //用户名
            TextView item_name_tv;
            //时间
            TextView time_tv;

            public viewHolder1(View itemView) {
                super(itemView);
                head_img = itemView.findViewById(R.id.head_img);
                item_name_tv = itemView.findViewById(R.id.item_name_tv);
                time_tv = itemView.findViewById(R.id.time_tv);
            }
        }
    }


}
