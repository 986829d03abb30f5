/*
 * Shows task records (TaskListBean1.DutiesListDTO) in a RecyclerView, one item_task_list2 row
 * each. The adapter keeps the caller's list as mList and changes it in place through setData and
 * addData, notifying the RecyclerView after each change. onBindViewHolder fills each row's text
 * from its record and picks the labels, visibilities and colour from the record's status code.
 * Tapping a row opens TaskListDetilsActivity2 with that record's status and uid. ViewHolder is an
 * inner class, so its click handler reads the adapter's mList and mContext directly.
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
import com.obtatix.huajianzhucrm.ui.activity.TaskListDetilsActivity2;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter2 extends RecyclerView.Adapter<TaskListAdapter2.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so the adapter shares the caller's
     * list object. setData and addData change it in place, so it must be non-null and modifiable.
     */
    private List<TaskListBean1.DutiesListDTO> mList = new ArrayList<>();

    public TaskListAdapter2(Context context, List<TaskListBean1.DutiesListDTO> list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list2, parent, false));
    }

    /**
     * Appends newData and reports the inserted range starting at the old size. For example, 10
     * items plus 5 new gives a size of 15, so the range is start 10, count 5. When the list was
     * empty before, the size equals newData.size() and the whole list is refreshed as well.
     */
    public void addData(List<TaskListBean1.DutiesListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        if ((mList == null ? 0 : mList.size()) == newData.size()) {
            notifyDataSetChanged();//刷新整个View
        }
    }


    /**
     * Every record must have a non-null gProject and createDate, because both are dereferenced
     * without checks.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.tv1.setText("编号：" + mList.get(position).getgProject().getProjectCode());

        // Each handled status sets the visibility of both type_tv and stopTv because holders are
        // recycled. A status outside these four hides both views and clears the flow label.
        if ("449700010001".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.stopTv.setVisibility(View.GONE);
            holder.type_tv.setText("开工打卡");
            holder.flow_tv.setText("待测算");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010002".equals(mList.get(position).getStatus())) {
            holder.type_tv.setText("填写从测算结果");
            holder.type_tv.setVisibility(View.VISIBLE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("测算中");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700010003".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.flow_tv.setText("已暂停");
            holder.stopTv.setText("业主要求");
            holder.stopTv.setVisibility(View.VISIBLE);
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("已完成");
            holder.flow_tv.setTextColor(mContext.getResources().getColor(R.color.color_57DDC9));
        } else {
            holder.type_tv.setVisibility(View.GONE);
            holder.stopTv.setVisibility(View.GONE);
            holder.flow_tv.setText("");
        }
        holder.tv2.setText("项目名称："+ mList.get(position).getgProject().getProjectName()+"");
        // createDate is read as a long and formatted by StringUtils.timedate.
        holder.tv3.setText("任务时间："+StringUtils.timedate(mList.get(position).getCreateDate().longValue()));
        holder.tv4.setText("指派发起人：" +mList.get(position).getgProject().getCreateBy());
        holder.tv5.setText("合同发起人：" + mList.get(position).getBasicRequirements());
        holder.name_tv.setText("销售代表人：" + mList.get(position).getYardCondition());
        // This text is fixed and is the same for every row.
        holder.top_tv.setText( "停留时间2天");

        // The listeners are chosen from the same status codes, and the four that are set do
        // nothing when clicked. For 449700010005, 449700010007 and any other code, no listener is
        // set here, and the status chain above hides type_tv for those codes.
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
                    //填写从测算结果
                }
            });

        } else if ("449700010003".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已暂停
                }
            });
        } else if ("449700010004".equals(mList.get(position).getStatus())) {
            holder.type_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已完成
                }
            });
        } else if ("449700010005".equals(mList.get(position).getStatus())) {

        } else if ("449700010007".equals(mList.get(position).getStatus())) {

        }

        // ly4 and ly5 both dial the same fixed number through AppHelper.callPhone, whatever the
        // row's record.
        holder.ly4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone("155500100");
            }
        });


        holder.ly5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone("155500100");
            }
        });
    }

    /**
     * Replaces the contents in place instead of swapping the reference, so the list first passed
     * to the constructor is emptied and refilled too. If data is that same list, clear empties it
     * before addAll runs and the adapter ends up empty.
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
     * Inner, not static, so the row click can reach the adapter's mList and mContext. The fields
     * are filled by ButterKnife.bind through the matching ViewBinder.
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
        @Bind(R.id.tv4)
        TextView tv4;
        @Bind(R.id.ly5)
        LinearLayout ly5;
        @Bind(R.id.tv5)
        TextView tv5;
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
                    // getAdapterPosition gives the row's current place in mList, which can differ
                    // from the position it was bound at once items are inserted. NO_POSITION means
                    // the holder has no current place, for example right after the data was reset,
                    // so the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail screen gets the record's status and uid as extras under the keys
                    // "status" and "uid".
                    Intent intent = new Intent(mContext, TaskListDetilsActivity2.class);
                    intent.putExtra("status", mList.get(position).getStatus());
                    intent.putExtra("uid", mList.get(position).getUid() );
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
