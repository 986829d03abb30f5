/*
 * Shows the signed-in user's approval records in a RecyclerView and opens a detail screen when a
 * row is tapped. The caller passes in the list, and setData or addData can replace it or add to
 * it. onBindViewHolder reads one record and fills its item_myappfor_list row. Each field on a row
 * is shown, hidden or relabelled from that record. The status string picks the label text and
 * colour. The apply date gives the day count and the date line. The approver, or the process if
 * there is no approver, fills the flow line.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MyApproveBean;
import com.obtatix.huajianzhucrm.ui.activity.MyApplyForListDetilsActivity;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * 我的审批列表
 */
public class MyApproveListAdapter extends RecyclerView.Adapter<MyApproveListAdapter.ViewHolder> {
    /**
     * The list is kept by reference, not copied, so whoever passes it in shares it with this
     * adapter; getItemCount needs it to be non-null.
     */
    private List<MyApproveBean.ListDTO> listData;
    private Context mContext;


    public MyApproveListAdapter(Context context, List<MyApproveBean.ListDTO> list) {
        this.listData = list;
        this.mContext=context;
    }

    @NonNull
    @Override
    public MyApproveListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myappfor_list,parent,false));
    }

    /**
     * Swaps in a new list object and redraws every row.
     */
    public void setData(List<MyApproveBean.ListDTO> data){
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place. The insert notice starts at the old size: with 10 rows
     * and 5 new ones it reports positions 10 to 14.
     */
    public void addData(List<MyApproveBean.ListDTO> newData){
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size()-newData.size(), newData.size());
        // When the list was empty before, the size after the append equals the new batch, so the
        // whole list is redrawn.
        if((listData == null?0:listData.size())==newData.size()) {
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyApproveListAdapter.ViewHolder holder, int position) {

        // Only the four status strings below set the type_tv and tv5 text and colour. Any other
        // status changes neither view on this pass.
        holder.tv5.setVisibility(View.VISIBLE);

        if ("审批中".equals(listData.get(position).getApprovalStatusStr())) {
            holder.type_tv.setText("审批中");
            holder.tv5.setText("审批中");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_F6BB36));
        }else if ("通过".equals(listData.get(position).getApprovalStatusStr())) {
            holder.type_tv.setText("通过");
            holder.tv5.setText("通过");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else  if ("驳回".equals(listData.get(position).getApprovalStatusStr())) {
            holder.type_tv.setText("驳回");
            holder.tv5.setText("驳回");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        }else if ("已撤销".equals(listData.get(position).getApprovalStatusStr())) {
            holder.type_tv.setText("已撤销");
            holder.tv5.setText("已撤销");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }


        holder.title_tv.setText(listData.get(position).getTheme());
        holder.process_tv.setText(listData.get(position).getProcess());
        holder.tv1.setText("编号："+listData.get(position).getApprovedCode());
        // If the record has no project, tv2 is hidden. Otherwise tv2 shows the project name.
        if (listData.get(position).getgProject()==null){
            holder.tv2.setVisibility(View.GONE);
        }else {
            holder.tv2.setVisibility(View.VISIBLE);
            holder.tv2.setText("项目名称："+listData.get(position).getgProject().getProjectName());
        }

        // An amount that is null or empty hides tv3. Otherwise tv3 shows the amount followed by a
        // yuan suffix.
        if (TextUtils.isEmpty(listData.get(position).getAllPayment())){
            holder.tv3.setVisibility(View.GONE);
        }else {
            holder.tv3.setVisibility(View.VISIBLE);
            holder.tv3.setText("申请金额："+listData.get(position).getAllPayment()+" 元");
        }
        if (listData.get(position).getApplyDate()==null){
            holder.top_tv.setVisibility(View.GONE);
            holder.name_tv.setVisibility(View.GONE);
            holder.tv4.setVisibility(View.GONE);
        }else {
            // The apply date is parsed once and used twice: top_tv gets the day count from
            // DateUtil.getSubDay and tv4 gets the DateUtil.dateStr4 text.
            Date deete = DateUtil.getDate(listData.get(position).getApplyDate());
            holder.top_tv.setVisibility(View.VISIBLE);
            long ll = DateUtil.getSubDay(deete);
            holder.top_tv.setText("逗留时间："+ll+"天");
            holder.tv4.setText("申请时间："+DateUtil.dateStr4(deete));
            holder.tv4.setVisibility(View.VISIBLE);
        }

        // flow_tv is set again in the next block, so what stays on screen is the current approver
        // when there is one, and the process otherwise.
        if (TextUtils.isEmpty(listData.get(position).getRejectionReason())){
            holder.flow_tv.setText(listData.get(position).getProcess());
        }else {
            holder.flow_tv.setText(listData.get(position).getRejectionReason());
        }

        if (TextUtils.isEmpty(listData.get(position).getCurrentApproved())){
            holder.flow_tv.setText(listData.get(position).getProcess());
        }else {
            holder.flow_tv.setText("当前审批人："+listData.get(position).getCurrentApproved());
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holds the row's text views, found once per inflated row, and adds the tap handler for that
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView type_tv,name_tv,process_tv,tv1,tv2,tv3,tv4,tv5,title_tv,flow_tv,top_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            process_tv = itemView.findViewById(R.id.process_tv);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            flow_tv = itemView.findViewById(R.id.flow_tv);
            top_tv = itemView.findViewById(R.id.top_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyApplyForListDetilsActivity.class);
                    // The tapped row's uid and approvalType go to the detail screen under the
                    // extra keys "uid" and "approvalType". The row is looked up from the holder's
                    // current position.
                    intent.putExtra("uid", listData.get(getPosition()).getUid());
                    intent.putExtra("approvalType", listData.get(getPosition()).getApprovalType());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
