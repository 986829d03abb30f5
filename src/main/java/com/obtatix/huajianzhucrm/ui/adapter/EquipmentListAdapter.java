/*
 * Shows a list of work entries for materials or machinery, each row with a project name, a colored
 * status badge, an item name, a planned entry date, a duration in days, the person in charge and a
 * horizontal strip of that entry's devices. The outer adapter reads rows from mHistoryList, which
 * setData replaces and addData appends to. Each bind builds a fresh Adapter2 over the row's device
 * list, and Adapter2 inflates its cells with the outer adapter's mContext. The isType string,
 * fixed at construction, only picks the label shown before the person in charge.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.WorkListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class EquipmentListAdapter extends RecyclerView.Adapter<EquipmentListAdapter.viewholder> {
    private Context mContext;
    private List<WorkListEntity.ResultDTO.ListDTO> mHistoryList;
    /**
     * Starts at -1 and is changed only through setClickPos, which also redraws the whole list.
     */
    private int mClickPos = -1;
    /**
     * Compared against "cailiao" in onBindViewHolder to pick the materials label; any other value,
     * null included, gives the machinery label.
     */
    private String isType;

    public EquipmentListAdapter(Context context, List<WorkListEntity.ResultDTO.ListDTO> list, String mIsType) {
        this.mContext = context;
        isType = mIsType;
        mHistoryList = list;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public EquipmentListAdapter.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context instead of the parent's, so mContext must stay
        // valid while the list is shown.
        EquipmentListAdapter.viewholder viewHolder = new EquipmentListAdapter.viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_equipment_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EquipmentListAdapter.viewholder holder, @SuppressLint("RecyclerView") int position) {

        holder.client_name.setText(mHistoryList.get(position).getProjectName());
        //["449700450001","449700450002","449700450003","449700450004"];

        if ("449700450001".equals(mHistoryList.get(position).getStatus())) {//待确认
            holder.client_type.setText("待确认");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
            holder.client_type.setBackgroundResource(R.drawable.bg_fff8e9_12dp);
        } else if ("449700450004".equals(mHistoryList.get(position).getStatus())) {//已完成
            holder.client_type.setText("已完成");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            holder.client_type.setBackgroundResource(R.drawable.bg_ebfff5_12dp);
        } else if ("449700450002".equals(mHistoryList.get(position).getStatus())) {//协调中
            holder.client_type.setText("协调中");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
        } else if ("449700450003".equals(mHistoryList.get(position).getStatus())) {//部分完成
            holder.client_type.setText("部分完成");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
        }

        //item_name_tv
        holder.item_name_tv.setText(mHistoryList.get(position).getName());

        //预计进场
        holder.predict_time_tv.setText(StringUtils.timedate3(mHistoryList.get(position).getPlanStarDate()));
        // The duration is shown with the day suffix appended; for example, a time limit of 30
        // shows as 30天.
        holder.gongqi_tv.setText(mHistoryList.get(position).getTimeLimit() + "天");

        //项目负责人

        holder.project_leader_tv.setText(mHistoryList.get(position).getCommander());

        // The sign button appears only for the same status code that shows the 待确认 badge, and is
        // hidden for every other status.
        if ("449700450001".equals(mHistoryList.get(position).getStatus())) {//待签字
            holder.tv_sign.setVisibility(View.VISIBLE);
        } else {
            holder.tv_sign.setVisibility(View.GONE);
        }

        //item_name_tv2
        if ("cailiao".equals(isType)) {

            holder.item_name_tv2.setText("材料负责人：");
        } else {

            holder.item_name_tv2.setText("机械设备负责人：");

        }

        // A row with a null deviceList clears the nested adapter from the holder's previous row.
        if (mHistoryList.get(position).getDeviceList() != null) {
            // A new nested adapter and a new horizontal layout manager are created on every bind,
            // so scroll position in the device strip is not kept when a row is rebound.
            Adapter2 adapter2 = new Adapter2(mHistoryList.get(position).getDeviceList());
            holder.recyclerview1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerview1.setAdapter(adapter2);
            adapter2.setData(mHistoryList.get(position).deviceList);
        } else {
            holder.recyclerview1.setAdapter(null);
        }



        holder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public class viewholder extends RecyclerView.ViewHolder {

        TextView client_name;
        TextView client_type;
        TextView item_name_tv;
        TextView predict_time_tv;
        TextView project_leader_tv;
        TextView tv_sign;
        TextView gongqi_tv;
        TextView item_name_tv2;
        RecyclerView recyclerview1;

        public viewholder(View itemView) {
            super(itemView);

            client_name = (TextView) itemView.findViewById(R.id.client_name);
            client_type = (TextView) itemView.findViewById(R.id.client_type);
            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            predict_time_tv = (TextView) itemView.findViewById(R.id.predict_time_tv);
            project_leader_tv = (TextView) itemView.findViewById(R.id.project_leader_tv);
            tv_sign = (TextView) itemView.findViewById(R.id.tv_sign);
            gongqi_tv = (TextView) itemView.findViewById(R.id.gongqi_tv);
            item_name_tv2 = (TextView) itemView.findViewById(R.id.item_name_tv2);
            recyclerview1 = (RecyclerView) itemView.findViewById(R.id.recyclerview1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    /**
     * Nested adapter for one row's device strip; it is an inner class so it can inflate with the
     * outer adapter's mContext.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {


        /**
         * May be null, which getItemCount treats as zero cells.
         */
        private List<WorkListEntity.ResultDTO.ListDTO.DeviceListDTO> list2;

        public Adapter2(List<WorkListEntity.ResultDTO.ListDTO.DeviceListDTO> deviceList) {

            this.list2 = deviceList;

        }

        public void setData(List<WorkListEntity.ResultDTO.ListDTO.DeviceListDTO> deviceList) {

            // Replaces the reference and redraws all cells; the outer adapter calls this right
            // after construction with the row's deviceList.
            this.list2 = deviceList;
            notifyDataSetChanged();
        }


        @Override
        public Adapter2.viewholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            Adapter2.viewholder1 viewHolder = new Adapter2.viewholder1(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item2, parent, false));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(Adapter2.viewholder1 holder, int position) {

            holder.name_tv.setText(list2.get(position).getName());

            // Only the status code also used for 已完成 in the outer rows gives the complete icon;
            // any other status, null included, gives the incomplete icon.
            if ("449700450004".equals(list2.get(position).getStatus())) {//已完成
                holder.type_img.setImageResource(R.drawable.icon_complete);

            } else {
                holder.type_img.setImageResource(R.drawable.icon_oncomplete);
            }
        }

        @Override
        public int getItemCount() {
            // Null-safe count, so a device list that is null shows an empty strip instead of
            // failing.
            return list2 == null ? 0 : list2.size();
        }

        public class viewholder1 extends RecyclerView.ViewHolder {

            TextView name_tv;
            ImageView type_img;

            public viewholder1(View itemView) {
                super(itemView);

                // The name goes into item_tv1 of the shared item_passenger_source_item2 layout.
                name_tv = (TextView) itemView.findViewById(R.id.item_tv1);
                type_img = (ImageView) itemView.findViewById(R.id.type_img);

            }
        }
    }


    /**
     * Appends to the current list in place, so the list passed in through the constructor or
     * setData grows too; newData must not be null because addAll and size are called on it.
     */
    public void addData(List<WorkListEntity.ResultDTO.ListDTO> newData) {
        mHistoryList.addAll(newData);
        //notifyItemRangeInserted(position, itemCount),表示position位置出多了itemCount个条目
        notifyItemRangeInserted(mHistoryList.size() - newData.size(), newData.size());
        //如果data的总长度等于刚添加的newData的总长度，就全部数据刷新
        if ((mHistoryList == null ? 0 : mHistoryList.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<WorkListEntity.ResultDTO.ListDTO> datas) {
        // Keeps the caller's list object itself, so later addData calls append to that same
        // object.
        this.mHistoryList = datas;

        notifyDataSetChanged();
    }

    public void setClickPos(int Pos) {
        this.mClickPos = Pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Has no null check, so the list from the constructor or setData must not be null.
        return mHistoryList.size();
    }

}
