/*
 * Shows a list of duty records as RecyclerView rows inflated from item_task_list4. Each ViewHolder
 * gets its views through ButterKnife when it is created. onBindViewHolder fills the texts and uses
 * the row's status code to choose the status label, its color, and which of type_tv, stopTv and
 * video_im are shown. Tapping a row opens TaskListDetilsActivity4 with that row's status and uid.
 * mList is shared by getItemCount, onBindViewHolder and the row click listener, and setData and
 * addData change it in place before notifying the RecyclerView.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskListBean1;
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetilsActivity4;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter4 extends RecyclerView.Adapter<TaskListAdapter4.ViewHolder> {
    /**
     * The constructor replaces this initial list with its argument, which must not be null, since
     * getItemCount calls size on it.
     */
    private List<TaskListBean1.DutiesListDTO> mList = new ArrayList<>();
    private Context mContext;

    /**
     * The list is kept by reference, so the caller's list and the adapter's rows are the same
     * object.
     */
    public TaskListAdapter4(Context mContext, List<TaskListBean1.DutiesListDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView attaches
        // the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list4, parent, false));
    }

    /**
     * Appends the new items and announces only the new range, which starts at the old size. With
     * 10 rows and 5 added, mList holds 15 and positions 10 to 14 are reported as inserted. When
     * the size now equals the added count, the list was empty before, so a full refresh is sent as
     * well.
     */
    public void addData(List<TaskListBean1.DutiesListDTO> roundDTOS) {
        mList.addAll(roundDTOS);
        notifyItemRangeInserted(mList.size() - roundDTOS.size(), roundDTOS.size());
        int size = mList == null ? 0 : mList.size();
        if (size == roundDTOS.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getgProject must return non-null for every row, or binding throws. The same holds for
        // the other getgProject calls below.
        holder.tv1.setText("编号：" + mList.get(position).getgProject().getProjectCode());
        // The constant is on the left so that a null status matches no branch instead of throwing.
        // Holders are recycled, so each branch sets the visibility of type_tv, stopTv and video_im
        // itself. A status that matches no other branch hides them and clears the status text.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.type_tv.setText("开工打卡");
            holder.flow_tv.setText("待放线");
            holder.stopTv.setVisibility(View.GONE);
            holder.video_im.setVisibility(View.GONE);
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setText("完工打卡");
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.video_im.setVisibility(View.GONE);
            holder.flow_tv.setText("放线中");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.stopTv.setVisibility(View.GONE);
        } else if ("449700010005".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("已暂停 ");
            holder.video_im.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.VISIBLE);
            holder.stopTv.setText("业主要求");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_F6BB36));
        } else if ("449700010007".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.video_im.setVisibility(View.VISIBLE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("已完成");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        } else {
            holder.type_tv.setVisibility(View.GONE);
            holder.video_im.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("");
        }
        // String concatenation writes null values as the text null rather than failing.
        holder.tv2.setText("项目名称：" + mList.get(position).getgProject().getProjectName());
        holder.name_tv.setText("任务时间：" + StringUtils.timedate(mList.get(position).getCreateDate()));
        holder.tv3.setText("指派发起人：" + mList.get(position).getgProject().getCreateBy());
        holder.tv4.setText("工作内容：：" + mList.get(position).getBasicRequirements());
        holder.tv5.setText("负责人：：" + mList.get(position).getYardCondition());
        holder.tv6.setText("备注：");
        // This text is a constant and is the same for every row.
        holder.top_tv.setText("停留时间2天");
        // Statuses 449700010003 and 449700010004 get a listener here, but the chain above sends
        // them to its else branch, so their type_tv is hidden.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if ("449700010003".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if ("449700010005".equals(mList.get(position).getStatus())) {

        } else if ("449700010007".equals(mList.get(position).getStatus())) {

        }
    }

    /**
     * Clears, then copies into, the shared list. data must not be that same list object, or clear
     * empties it before addAll reads it and the adapter ends up empty.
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
     * A non-static inner class, so its click listener reads the adapter's current mList and
     * mContext.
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
        @Bind(R.id.ly4)
        LinearLayout ly4;
        @Bind(R.id.video_im)
        ImageView video_im;
        @Bind(R.id.tv4)
        TextView tv4;
        @Bind(R.id.tv5)
        TextView tv5;
        @Bind(R.id.tv6)
        TextView tv6;
        @Bind(R.id.flow_tv)
        TextView flow_tv;
        @Bind(R.id.stop_tv)
        TextView stopTv;
        @Bind(R.id.top_tv)
        TextView top_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on each bind, so it must look the row up at
            // click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the holder no longer maps to an adapter item, for example
                    // after its row was removed and before the next layout pass. Indexing mList
                    // with it would use an invalid index.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail screen receives the row's status and uid as extras under the keys
                    // status and uid.
                    Intent intent = new Intent(mContext, TaskListDetilsActivity4.class);
                    intent.putExtra("status", mList.get(position).getStatus());
                    intent.putExtra("uid", mList.get(position).getUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
