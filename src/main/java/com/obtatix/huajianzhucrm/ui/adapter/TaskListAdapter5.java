/*
 * Shows duty records as RecyclerView rows inflated from item_task_list5, with the same data flow
 * as TaskListAdapter4 but different row content. onBindViewHolder uses the status code to pick the
 * status label, its color, and which of type_tv, stopTv, callImg and remindImg are visible. It
 * then fills the remaining texts and attaches click listeners. A tap on the row opens
 * TaskListDetilsActivity5 with the row's status and uid. mList is shared with getItemCount and
 * that listener, and setData and addData change it in place.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TaskListBean1;
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetilsActivity5;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter5 extends RecyclerView.Adapter<TaskListAdapter5.ViewHolder> {
    /**
     * Overwritten by the constructor. A null argument makes getItemCount throw.
     */
    private List<TaskListBean1.DutiesListDTO> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Holds the caller's list by reference rather than copying it.
     */
    public TaskListAdapter5(Context mContext, List<TaskListBean1.DutiesListDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so RecyclerView attaches the row and
        // parent supplies its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list5, parent, false));
    }

    /**
     * Notifies only the appended range, which starts at the old size: 3 rows plus 4 new gives size
     * 7 and inserts positions 3 to 6. A size equal to the added count means the list was empty
     * before, so a full refresh is sent too. An empty argument on an empty list also lands in that
     * case.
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
        // Every row needs a non-null getgProject result. This and the later project lookups throw
        // otherwise.
        holder.tv1.setText("编号：" + mList.get(position).getgProject().getProjectCode());
        // A null status matches no branch, because equals is called on the constant. Each branch
        // sets type_tv, stopTv, callImg and remindImg visibility, because a recycled holder keeps
        // the last row's state. Unlisted statuses hide them and clear the status text.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.type_tv.setText("开工打卡");
            holder.flow_tv.setText("待采购");
            holder.callImg.setVisibility(View.GONE);
            holder.remindImg.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("待收货");
            holder.callImg.setVisibility(View.VISIBLE);
            holder.remindImg.setVisibility(View.VISIBLE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010005".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("已暂停");
            holder.stopTv.setText("业主要求");
            holder.stopTv.setVisibility(View.VISIBLE);
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.callImg.setVisibility(View.VISIBLE);
            holder.remindImg.setVisibility(View.GONE);
        } else if ("449700010007".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("已完成");
            holder.callImg.setVisibility(View.VISIBLE);
            holder.remindImg.setVisibility(View.GONE);
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        } else {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.callImg.setVisibility(View.GONE);
            holder.remindImg.setVisibility(View.GONE);
            holder.flow_tv.setText("");
        }
        // The sources for tv3 and tv4 differ from TaskListAdapter4: here tv3 takes
        // getYardCondition and tv4 takes the project's getCreateBy. Null values print as the text
        // null.
        holder.name_tv.setText("指派时间：" + StringUtils.timedate(mList.get(position).getCreateDate()));
        holder.tv2.setText("项目名称：" + mList.get(position).getgProject().getProjectName());
        holder.tv3.setText("指派发起人：" + mList.get(position).getYardCondition());
        holder.tv4.setText("采购内容：" + mList.get(position).getgProject().getCreateBy());
        holder.tv5.setText("收货人：" + mList.get(position).getBasicRequirements());
        // Fixed text, identical on every row.
        holder.top_tv.setText("停留时间2天");
        // setOnClickListener replaces the previous listener, so rebinding a recycled holder does
        // not stack listeners. The number dialled is a literal in the code and is the same for
        // every row. The listener is attached even when callImg is hidden.
        holder.callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone("115556444");
            }
        });
        holder.remindImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Statuses 449700010003 and 449700010004 take the else branch of the chain above, so the
        // type_tv they get a listener for is hidden.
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
     * Clears the shared list before copying, so passing that same list object empties the adapter.
     * Pass a separate list.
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
     * An inner class, not static, so its listener reaches the adapter's mList and mContext.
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
        @Bind(R.id.flow_tv)
        TextView flow_tv;
        @Bind(R.id.stop_tv)
        TextView stopTv;
        @Bind(R.id.top_tv)
        TextView top_tv;
        @Bind(R.id.call_img)
        ImageView callImg;
        @Bind(R.id.remind_img)
        ImageView remindImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields, so every holder field is set before onBindViewHolder can
            // reach it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read inside the click, so the row shown now is used rather
                    // than the one present when the holder was created.
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the holder's item is removed or
                    // a layout is pending after a data change, so no row is read then.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Status and uid are sent to TaskListDetilsActivity5 as extras under the keys
                    // status and uid.
                    Intent intent = new Intent(mContext, TaskListDetilsActivity5.class);
                    intent.putExtra("status", mList.get(position).getStatus());
                    intent.putExtra("uid", mList.get(position).getUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
