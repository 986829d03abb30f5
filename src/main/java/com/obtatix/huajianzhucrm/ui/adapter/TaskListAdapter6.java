/*
 * Feeds a RecyclerView with task rows inflated from item_task_list6, one per DutiesListDTO in
 * mList, and opens TaskListDetils_StayActivity6 with the row's status and uid when a row is
 * tapped. onBindViewHolder reads each row's status code to choose its labels, status text, colors
 * and which views appear, then fills the fields that every status shares. The inner ViewHolder
 * shares mList and mContext with the adapter, so its click handler reads the list as it is at tap
 * time. setData and addData change mList in place and then notify the RecyclerView, which calls
 * getItemCount and onBindViewHolder again.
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
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetils_StayActivity6;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter6 extends RecyclerView.Adapter<TaskListAdapter6.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this initial empty list with its argument, so mList is the caller's
     * own list object and setData and addData change that list too.
     */
    private List<TaskListBean1.DutiesListDTO> mList = new ArrayList<>();
    public TaskListAdapter6(Context context, List<TaskListBean1.DutiesListDTO> list) {
        mContext = context;
        mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list6, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appends the new items and announces them as one inserted range starting at the old size. For
     * example, 5 existing rows plus 3 new ones give a size of 8, so the range starts at 8 - 3 = 5
     * with a count of 3.
     */
    public void addData(List<TaskListBean1.DutiesListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        Integer listInt = mList == null ? 0 : mList.size();
        // When the list now holds exactly as many items as were added, it was empty before, and
        // the whole list is refreshed as well.
        if (listInt == newData.size()) {
            notifyDataSetChanged();
        }
    }


    /**
     * Rows are recycled, so each status branch sets the visibility of type_tv, stopTv, callImg1,
     * callImg2, tv5 and tv6. A status matching no branch is shown like a plain task row with
     * no status text.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //449700010001 待施工  449700010002 施工中  449700010004 已完成
        //449700010005 已暂停  449700010006 待收货  449700010007 已收料
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.stopTv.setVisibility(View.GONE);
            // getgProject() is dereferenced without a check here and in every other branch, so
            // each item needs a project object or binding throws a NullPointerException.
            holder.tv3.setText("指派发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("工作内容："+mList.get(position).getBasicRequirements());
            holder.tv5.setVisibility(View.VISIBLE);
            holder.tv6.setVisibility(View.VISIBLE);
            holder.callImg1.setVisibility(View.GONE);
            holder.callImg2.setVisibility(View.GONE);
            // Only the to-be-constructed status gives type_tv a label; the other branches hide
            // type_tv, so this text stays invisible when the holder is recycled for them.
            holder.type_tv.setText("开工打卡");
            holder.flow_tv.setText("待施工");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.tv3.setText("指派发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("工作内容："+mList.get(position).getBasicRequirements());
            holder.tv5.setVisibility(View.VISIBLE);
            holder.tv6.setVisibility(View.VISIBLE);
            holder.callImg1.setVisibility(View.GONE);
            holder.callImg2.setVisibility(View.GONE);
            holder.flow_tv.setText("施工中");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.tv3.setText("指派发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("工作内容："+mList.get(position).getBasicRequirements());
            holder.tv5.setVisibility(View.VISIBLE);
            holder.tv6.setVisibility(View.VISIBLE);
            holder.callImg1.setVisibility(View.GONE);
            holder.callImg2.setVisibility(View.GONE);
            holder.flow_tv.setText("已完成");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        } else if ("449700010005".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.callImg1.setVisibility(View.GONE);
            holder.callImg2.setVisibility(View.GONE);
            holder.tv3.setText("指派发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("工作内容："+mList.get(position).getBasicRequirements());
            holder.tv5.setVisibility(View.VISIBLE);
            holder.tv6.setVisibility(View.VISIBLE);
            holder.flow_tv.setText("已暂停 ");
            // The paused status is the only one that shows stopTv, and it shows a fixed reason
            // text.
            holder.stopTv.setVisibility(View.VISIBLE);
            holder.stopTv.setText("业主要求");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010006".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            // The two receiving statuses relabel tv3 and tv4 as initiator and transporter, show
            // both call images and hide tv5 and tv6.
            holder.tv3.setText("发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("运输人："+mList.get(position).getBasicRequirements());
            holder.callImg1.setVisibility(View.VISIBLE);
            holder.callImg2.setVisibility(View.VISIBLE);
            holder.tv5.setVisibility(View.GONE);
            holder.tv6.setVisibility(View.GONE);
            holder.flow_tv.setText("待收货");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010007".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.tv3.setText("发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("运输人："+mList.get(position).getBasicRequirements());
            holder.callImg1.setVisibility(View.VISIBLE);
            holder.callImg2.setVisibility(View.VISIBLE);
            holder.tv5.setVisibility(View.GONE);
            holder.tv6.setVisibility(View.GONE);
            holder.flow_tv.setText("已收料");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        } else {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.tv3.setText("指派发起人："+mList.get(position).getgProject().getCreateBy());
            holder.tv4.setText("工作内容："+mList.get(position).getBasicRequirements());
            holder.tv5.setVisibility(View.VISIBLE);
            holder.tv6.setVisibility(View.VISIBLE);
            holder.callImg1.setVisibility(View.GONE);
            holder.callImg2.setVisibility(View.GONE);
            // A status matching no branch, including 449700010003, gets empty status text. Its
            // color is left from the last binding, which has no visible effect on empty text.
            holder.flow_tv.setText("");
        }
        // These fields are set for every status after the branch, so each recycled row gets a
        // fresh project code, name and start time.
        holder.name_tv.setText("编号：" + mList.get(position).getgProject().getProjectCode());
        holder.tv1.setText("项目名称：" + mList.get(position).getgProject().getProjectName());
        holder.tv2.setText("开始时间：" +
                StringUtils.timedate(mList.get(position).getCreateDate()));
        // tv5 and tv6 are filled even when a receiving status has hidden them. Both show
        // getBasicRequirements, the same value tv4 shows.
        holder.tv5.setText("负责人：" + mList.get(position).getBasicRequirements());
        holder.tv6.setText("备注：" + mList.get(position).getBasicRequirements());
        holder.top_tv.setText("停留时间2天");
        // type_tv gets a new listener only for statuses 449700010001 to 449700010004. For any
        // other status the holder keeps whatever listener an earlier binding attached.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
     * Empties and refills the list object the adapter already holds, then rebinds every row.
     * Passing that same object as data leaves it empty, because clear runs before addAll copies
     * from it.
     */
    public void setData(List<TaskListBean1.DutiesListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the size of the shared list, so a caller that changes the list outside setData
        // and addData must also notify the adapter, or the count and the bound rows drift apart.
        return mList.size();
    }

     /**
      * Inner rather than static, so each holder reaches the adapter's mList and mContext. Its
      * fields are filled by the generated ViewBinder through ButterKnife.bind.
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
        @Bind(R.id.call_img1)
        ImageView callImg1;
        @Bind(R.id.call_img2)
        ImageView callImg2;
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
            // Binding must happen before the adapter reads the fields in onBindViewHolder, and an
            // id missing from item_task_list6 throws here.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so a tap
                    // opens the item now at this row even after insertions have shifted the rows.
                    int pos = getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, and the size
                    // check stops a list shortened without a notify from causing an index error.
                    // Both cases ignore the tap.
                    if (pos == RecyclerView.NO_POSITION || pos >= mList.size()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TaskListDetils_StayActivity6.class);
                    intent.putExtra("status", mList.get(pos).getStatus());
                    intent.putExtra("uid", mList.get(pos).getUid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
