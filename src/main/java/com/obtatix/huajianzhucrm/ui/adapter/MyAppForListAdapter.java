/*
 * Lists approval requests as one card per ListDTO and opens a detail screen when a card is tapped.
 * onBindViewHolder maps the status text to a label and colour, and shows or hides the project,
 * apply-date and waiting-time lines depending on which fields are present. setData swaps the whole
 * list, while addData appends a batch to the current list and notifies only the inserted range.
 * The click handler reads the row's uid and approval type at tap time and passes them to
 * MyApplyForListDetilsActivity as intent extras.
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

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MyApplyForBean;
import com.obtatix.huajianzhucrm.ui.activity.MyApplyForListDetilsActivity;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyAppForListAdapter extends RecyclerView.Adapter<MyAppForListAdapter.ViewHolder>{

    private List<MyApplyForBean.ListDTO> listData=new ArrayList<>();
    private Context mContext;

    /**
     * The given list is stored by reference and not copied, so later addData calls also append to
     * the caller's list.
     */
    public MyAppForListAdapter(Context context, List<MyApplyForBean.ListDTO> list) {
        this.listData = list;
        this.mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myappfor_list,parent,false);
        return new ViewHolder(view);
    }


    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setData(List<MyApplyForBean.ListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    public void addData(List<MyApplyForBean.ListDTO> newData){
        listData.addAll(newData);
        // The start index is the size before appending: with 10 rows and 5 new ones, the size
        // becomes 15 and the notified range covers positions 10 to 14.
        notifyItemRangeInserted(listData.size()-newData.size(),newData.size());

        // If the list was empty before, its size now equals the batch size, and the whole list is
        // redrawn as well.
        if((listData==null?0:listData.size())==newData.size()){
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each known status text gets its own label and colour. Any other value, including null,
        // falls through to the 已撤销 label.
        if("审批中".equals(listData.get(position).getApprovalStatusStr())){
            holder.type_tv.setText("审批中");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_F6BB36));
        }else if("通过".equals(listData.get(position).getApprovalStatusStr())){
            holder.type_tv.setText("通过");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else if("驳回".equals(listData.get(position).getApprovalStatusStr())){
            holder.type_tv.setText("驳回");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        }else{
            holder.type_tv.setText("已撤销");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        holder.title_tv.setText(listData.get(position).getTheme());
        holder.process_tv.setText(listData.get(position).getProcess());
        holder.tv1.setText("编号："+listData.get(position).getApprovedCode());
        // Each optional line sets its visibility in both branches. Holders are reused, so a view
        // hidden for one row would otherwise stay hidden for a later row that has data.
        if(listData.get(position).getgProject()==null){
            holder.tv2.setVisibility(View.GONE);
        }else{
            holder.tv2.setText("项目名称："+listData.get(position).getgProject().getProjectName());
            holder.tv2.setVisibility(View.VISIBLE);
        }
        // The amount text is set only when allPayment is non-empty; otherwise it is cleared.
        if(!TextUtils.isEmpty(listData.get(position).getAllPayment())){
            holder.tv3.setText("申请金额：" +listData.get(position).getAllPayment());
        }else{
            holder.tv3.setText("");
        }
        // The apply date drives two views: tv4 shows it formatted as yyyy.MM.dd, and top_tv shows
        // the day count that DateUtil.getSubDay returns for it. With no date, both views are
        // hidden.
        if(listData.get(position).getApplyDate()==null){
            holder.tv4.setVisibility(View.GONE);
            holder.top_tv.setVisibility(View.GONE);
        }else{
            String time= StringUtils.timedate(listData.get(position).getApplyDate(),"yyyy.MM.dd");
            holder.tv4.setText("申请时间："+time);
            holder.tv4.setVisibility(View.VISIBLE);
            Date date=  DateUtil.getDate(listData.get(position).getApplyDate());
            holder.top_tv.setVisibility(View.VISIBLE);
            long d = DateUtil.getSubDay(date);
            holder.top_tv.setText("停留时间"+d+"天");
        }
        // With no current approver, the line falls back to the process text.
        if(TextUtils.isEmpty(listData.get(position).getCurrentApproved())){
            holder.flow_tv.setText(listData.get(position).getProcess());
        }else{
            holder.flow_tv.setText("当前审批人："+listData.get(position).getCurrentApproved());
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView title_tv, type_tv, process_tv, tv1, tv2, tv3, tv4, flow_tv, top_tv;
        public ViewHolder(View itemView) {
            super(itemView);
            title_tv=itemView.findViewById(R.id.title_tv);
            type_tv=itemView.findViewById(R.id.type_tv);
            process_tv=itemView.findViewById(R.id.process_tv);
            tv1=itemView.findViewById(R.id.tv1);
            tv2=itemView.findViewById(R.id.tv2);
            tv3=itemView.findViewById(R.id.tv3);
            tv4=itemView.findViewById(R.id.tv4);
            flow_tv=itemView.findViewById(R.id.flow_tv);
            top_tv=itemView.findViewById(R.id.top_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//启动Acitivty   传输uid
                    // The position is looked up on each tap rather than captured at bind time, so
                    // the extras come from the row under the holder when it is tapped.
                    mContext.startActivity(new Intent(mContext, MyApplyForListDetilsActivity.class)
                            .putExtra("uid",listData.get(getPosition()).getUid())
                            .putExtra("approvalType",listData.get(getPosition()).getApprovalType()));
                }
            });
        }
    }
}
