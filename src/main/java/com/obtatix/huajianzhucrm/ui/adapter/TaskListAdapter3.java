/*
 * Shows task records (TaskListBean1.DutiesListDTO) in a RecyclerView using the item_task_list3
 * row. It works like the other task list adapter, with its own status codes and labels, and
 * without the phone rows. The caller's list is kept as mList and changed in place by setData and
 * addData, each followed by a RecyclerView notification. onBindViewHolder fills each row from its
 * record and status code. Tapping a row opens TaskListDetilsActivity3 with that record's status
 * and uid. The picture views are bound by ButterKnife, but nothing here fills them.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskListBean1;
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetilsActivity3;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter3 extends RecyclerView.Adapter<TaskListAdapter3.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own list. The in-place changes in
     * setData and addData therefore need that list to be non-null and modifiable.
     */
    private List<TaskListBean1.DutiesListDTO> mList = new ArrayList<>();

    public TaskListAdapter3(Context context, List<TaskListBean1.DutiesListDTO> list) {
        this.mContext = context;
        mList = list;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list3, parent, false));
    }

    /**
     * Appends newData and reports the inserted range from the old size. For example, 4 items plus
     * 6 new gives a size of 10, so the range is start 4, count 6. If the list was empty
     * beforehand, the sizes match and the whole view is refreshed as well.
     */
    public void addData(List<TaskListBean1.DutiesListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        if ((mList == null ? 0 : mList.size()) == newData.size()) {
            notifyDataSetChanged();//刷新整个View
        }
    }


    /**
     * gProject and createDate are dereferenced without checks, so every record must carry both.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        // Only these four codes set the labels, and they are a different set from the listener
        // chain below. Any other code hides type_tv and stopTv and clears flow_tv.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.type_tv.setText("开工打卡");
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("待拆除");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setText("完工打卡");
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("拆除中");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700010005".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.VISIBLE);
            holder.flow_tv.setText("已暂停");
            holder.stopTv.setText("业主要求暂停");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010007".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("已完成");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        } else {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("");
        }
        holder.tv1.setText("编号：" + mList.get(position).getgProject().getProjectCode());
        // In this row, name_tv holds the formatted task time from createDate.
        holder.name_tv.setText("任务时间：" + StringUtils.timedate(mList.get(position).getCreateDate().longValue()));
        holder.tv2.setText("项目名称：" + mList.get(position).getgProject().getProjectName() +"");
        holder.tv3.setText("指派发起人:" + mList.get(position).getYardCondition() );
        holder.tv4.setText("工作内容：" + mList.get(position).getgProject().getCreateBy());
        // tv5 and tv6 are both filled from getBasicRequirements, under different labels.
        holder.tv5.setText("负责人：" + mList.get(position).getBasicRequirements());
        holder.tv6.setText("备注：" + mList.get(position).getBasicRequirements());
        // This text is fixed and is the same for every row.
        holder.top_tv.setText("停留时间2天");



        // Codes 449700010003 and 449700010004 fall into the else branch above, so their empty
        // listeners attach to a hidden type_tv. The first two listeners also do nothing when
        // clicked. For 449700010005 and 449700010007 no listener is set.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开工打卡
                }
            });


        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //完工打卡
                }
            });

        } else if ("449700010003".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if ("449700010005".equals(mList.get(position).getStatus())) {

        } else if ("449700010007".equals(mList.get(position).getStatus())) {

        }


    }

    /**
     * Clears and refills the shared list instead of replacing it. If data is that same list, clear
     * empties it before addAll, and the adapter shows no rows.
     */
    public void setData(List<TaskListBean1.DutiesListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner class, so the row click reads the adapter's mList and mContext. The fields are
     * assigned by ButterKnife.bind in the constructor through the matching ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv1)
        TextView tv1;
        @Bind(R.id.type_tv)
        TextView type_tv;
        @Bind(R.id.tv2)
        TextView tv2;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.tv3)
        TextView tv3;
        @Bind(R.id.tv4)
        TextView tv4;
        @Bind(R.id.tv5)
        TextView tv5;
        @Bind(R.id.tv6)
        TextView tv6;
        @Bind(R.id.pic_ly)
        LinearLayout pic_ly;
        @Bind(R.id.pic_lv)
        RecyclerView pic_lv;
        @Bind(R.id.pic_number)
        TextView pic_number;
        @Bind(R.id.stop_tv)
        TextView stopTv;
        @Bind(R.id.flow_tv)
        TextView flow_tv;
        @Bind(R.id.top_tv)
        TextView top_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is read at tap time rather than captured at
                    // bind time, so the record still matches after inserts. NO_POSITION means the
                    // holder has no current place in the data, so the tap is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Passes the tapped record's status and uid to the detail screen under the
                    // keys "status" and "uid".
                    Intent intent = new Intent(mContext, TaskListDetilsActivity3.class);
                    intent.putExtra("status", mList.get(position).getStatus());
                    intent.putExtra("uid", mList.get(position).getUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
