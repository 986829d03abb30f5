/*
 * Renders task entries as cards from item_task_list1 and routes two kinds of taps. Each bind fills
 * a card from the entry at that position. Comparing the status string with fixed codes picks the
 * flow_tv label and colour and decides whether the action button type_tv is shown. A type_tv tap
 * passes the position and a chosen string to the OnItemClickListener. A tap on the card itself
 * opens TaskListDetilsActivity1. setData and addData edit the held list in place and notify
 * RecyclerView. Because the constructor keeps the caller's list, those edits also change the
 * caller's list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskListBean1;
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetilsActivity1;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<TaskListBean1.DutiesListDTO> mList = new ArrayList<>();
    private Context mContext;
    private String startDate;


    public TaskListAdapter(Context context, List<TaskListBean1.DutiesListDTO> list) {
        mContext = context;
        mList = list;


    }

    @Override
    public TaskListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list1, parent, false);
        return new TaskListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A status that matches none of the seven codes changes neither type_tv nor flow_tv, so
        // they keep what the holder showed for an earlier row. Only the first four codes make
        // type_tv visible; the last three hide it.
        holder.tv1.setText("编号：" + mList.get(position).getProject());
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.type_tv.setText("开工打卡");
            holder.flow_tv.setText("待设计");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setText("上传设计");
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.flow_tv.setText("设计中");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.blue));

        } else if ("449700010003".equals(mList.get(position).getStatus())) {
            holder.type_tv.setText("催TA一下");
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.flow_tv.setText("待确认");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setText("修正打卡");
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.flow_tv.setText("已暂停 业主要求");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010005".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("待修正");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010006".equals(mList.get(position).getStatus())) {

            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("修正中");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010007".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("已完成");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));

        }
        // With no gProject the project-name line is hidden instead of being read through a null
        // reference.
        if (mList.get(position).getgProject() == null) {
            holder.tv2.setVisibility(View.GONE);
        } else {
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv2.setText("项目名称：" + mList.get(position).getgProject().getProjectName());
        }

        holder.time_tv.setText("任务时间：" + StringUtils.timedate(mList.get(position).getCreateDate()));
        holder.tv3.setText("指派发起人：" + mList.get(position).getCreateBy());
        // TextUtils.isEmpty treats null and an empty string alike, so tv4 is hidden in both cases.
        if (TextUtils.isEmpty(mList.get(position).getBasicRequirements())) {
            holder.tv4.setVisibility(View.GONE);
        } else {
            holder.tv4.setVisibility(View.VISIBLE);
            holder.tv4.setText("基本需求：" + mList.get(position).getBasicRequirements());
        }
        holder.tv5.setText("院子尺寸：" + mList.get(position).getYardCondition());
        // The shown count is whatever DateUtil.getSubDay returns for the parsed updateDate, placed
        // between the prefix and the day unit. Without an updateDate, top_tv is hidden.
        if (mList.get(position).getUpdateDate() != null) {

            Date deete = DateUtil.getDate(mList.get(position).getUpdateDate());
            holder.top_tv.setVisibility(View.VISIBLE);
            long ll = DateUtil.getSubDay(deete);
            holder.top_tv.setText("停留时间" + ll + "天");
        } else {
            holder.top_tv.setVisibility(View.GONE);
        }
        // These branches mirror the four statuses that show type_tv. Each listener keeps the
        // bind-time position and sends a fixed third argument. For the first and fourth codes that
        // argument is another status code; for the second and third it is a label text.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemClickListener(v, position, "449700010002");
                }
            });
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemClickListener(v, position, "上传设计");
                }
            });
        } else if ("449700010003".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemClickListener(v, position, "催他一下");
                }
            });
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemClickListener(v, position, "449700010006");//修正中
                }
            });
        } else if ("449700010005".equals(mList.get(position).getStatus())) {//待修正
        } else if ("449700010007".equals(mList.get(position).getStatus())) {//已完成
        }

    }

    /**
     * Must be set before any type_tv tap, since the button handlers call it without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Empties and refills the held list object rather than replacing it, then redraws every row.
     */
    public void setData(List<TaskListBean1.DutiesListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Announces the appended range starting at the old size. For example, 10 held plus 5 new
     * inserts positions 10 to 14. When the list was empty before, size equals newData.size(), and
     * a full refresh follows as well.
     */
    public void addData(List<TaskListBean1.DutiesListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        int size = mList == null ? 0 : mList.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onCliclterner {
    }

    /**
     * The third argument is the status code or label string that onBindViewHolder picked for the
     * row's status.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position, String code);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv1)
        TextView tv1;
        @Bind(R.id.type_tv)
        TextView type_tv;
        @Bind(R.id.tv2)
        TextView tv2;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.tv3)
        TextView tv3;
        @Bind(R.id.tv4)
        TextView tv4;
        @Bind(R.id.tv5)
        TextView tv5;
        @Bind(R.id.flow_tv)
        TextView flow_tv;
        @Bind(R.id.top_tv)
        TextView top_tv;


        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at tap time, not at bind time, so the click follows the row
            // after inserts above it. status, uid and dutiesType are handed to
            // TaskListDetilsActivity1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // RecyclerView reports NO_POSITION while the row is being removed or before a
                    // layout reflects new data, and the tap is then dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TaskListDetilsActivity1.class);
                    intent.putExtra("status", mList.get(position).getStatus());
                    intent.putExtra("uid", mList.get(position).getUid());
                    intent.putExtra("dutiesType", mList.get(position).getDutiesType());
                    mContext.startActivity(intent);

                }
            });
        }
    }
}
