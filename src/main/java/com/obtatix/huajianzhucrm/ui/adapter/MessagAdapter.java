package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MessageModel;
import com.obtatix.huajianzhucrm.ui.activity.EnterpriseNoticeActivity;
import com.obtatix.huajianzhucrm.ui.activity.RiskWarningActivity;
import com.obtatix.huajianzhucrm.ui.activity.WorkNoticeActivity;
import com.obtatix.huajianzhucrm.ui.activity.WorkWarningActivity;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message-list rows: an unread badge, a type icon and label, the content and date per row; tapping
 * a row opens the screen that matches its messageType.
 */
public class MessagAdapter extends RecyclerView.Adapter<MessagAdapter.ViewHolder> {

    private List<MessageModel.ResultDTO.MessageDTOX> mDatalist=new ArrayList<>();
    private Context context;
    private String titleName;//标题名称
    private String collectionType;//收藏类型
    private boolean mIsCollection;//是否收藏
    int position = -1;
    private MessageModel.ResultDTO.MessageDTOX bean;


    /**
     * The caller's list is stored as is, so addData appends into that same list.
     */
    public MessagAdapter(Context mContext, List<MessageModel.ResultDTO.MessageDTOX> mDatalist) {
        this.context = mContext;
        this.mDatalist = mDatalist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_msg_layout, viewGroup, false));

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position){
        // bean is overwritten on every bind, so it holds the last bound row; the click handler
        // reads mDatalist by position instead.
        bean = mDatalist.get(position);
        //标记未读标记
        if(TextUtils.isEmpty(bean.getNoReadNum())){
            viewHolder.msg_number.setVisibility(View.GONE);
        }else{
            if("0".equals(bean.getNoReadNum())){
                viewHolder.msg_number.setVisibility(View.GONE);
            }else {
                viewHolder.msg_number.setVisibility(View.VISIBLE);
                viewHolder.msg_number.setText(bean.getNoReadNum());
            }

        }

        if(bean.getMessage()!=null) {//基础的对象
            viewHolder.msg_content_tv.setText(bean.getMessage().getContent());
            // createDate is rendered with the pattern yyyy.MM.dd, four-digit year and zero-padded
            // month and day, dot-separated.
            viewHolder.time_tv.setText(StringUtils.timedate(bean.getMessage().getCreateDate(), "yyyy.MM.dd"));
            // These four messageType strings must match the ones the click handler tests; any
            // other type leaves the icon and label unchanged.
            if ("workNotice".equals(bean.getMessage().getMessageType())) {//工作通知
                viewHolder.img_type.setImageResource(R.drawable.icon_wnotice);
                viewHolder.tv_type.setText("工作通知");
            } else if ("workWarning".equals(bean.getMessage().getMessageType())) {//工作预警
                viewHolder.img_type.setImageResource(R.drawable.icon_wwarning);
                viewHolder.tv_type.setText("工作预警");
                viewHolder.msg_type.setTextColor(context.getResources().getColor(R.color.color_E06240));
                // The warning types show titleType inside 【】 brackets, in the same color as the
                // enterprise label's text.
                viewHolder.msg_type.setText("【" + mDatalist.get(position).getMessage().getTitleType() + "】");
            } else if ("riskWarning".equals(bean.getMessage().getMessageType())) {//风险预警
                viewHolder.img_type.setImageResource(R.drawable.icon_rwarning);
                viewHolder.tv_type.setText("风险预警");
                viewHolder.msg_type.setTextColor(context.getResources().getColor(R.color.color_E06240));
                viewHolder.msg_type.setText("【" + mDatalist.get(position).getMessage().getTitleType() + "】");
            } else if ("enterpriseNotification".equals(bean.getMessage().getMessageType())) {//企业通知
                viewHolder.img_type.setImageResource(R.drawable.icon_enotification);
                viewHolder.tv_type.setText("企业通知");
                viewHolder.msg_type.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_type;
        TextView msg_type;
        TextView msg_number;
        TextView tv_type, time_tv, msg_content_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            msg_number = itemView.findViewById(R.id.msg_number);
            tv_type = itemView.findViewById(R.id.tv_type);
            time_tv = itemView.findViewById(R.id.time_tv);
            msg_type = itemView.findViewById(R.id.msg_type);
            msg_content_tv = itemView.findViewById(R.id.msg_content_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens. A null message shows a toast, and
                    // an unknown type does nothing.
                    if(mDatalist.get(getPosition()).getMessage()!=null){
                        if("workNotice".equals(mDatalist.get(getPosition()).getMessage().getMessageType())) {//工作通知
                            context.startActivity(new Intent(context, WorkNoticeActivity.class));
                        }else if("workWarning".equals(mDatalist.get(getPosition()).getMessage().getMessageType())) {//工作预警
                            context.startActivity(new Intent(context, WorkWarningActivity.class));
                        }else if("riskWarning".equals(mDatalist.get(getPosition()).getMessage().getMessageType())) {//风险预警
                            context.startActivity(new Intent(context, RiskWarningActivity.class));
                        }else if("enterpriseNotification".equals(mDatalist.get(getPosition()).getMessage().getMessageType())) {//企业通知
                            context.startActivity(new Intent(context, EnterpriseNoticeActivity.class));
                        }
                    }else {
                        ToastUtil.show("数据异常");
                    }
                }
            });
        }
    }



    /**
     * This replaces the list reference, so later addData calls append to this new list.
     */
    public void setData(List<MessageModel.ResultDTO.MessageDTOX> data) {
        this.mDatalist = data;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size. For example, 10 rows plus 5 new ones gives a size
     * of 15, a start of 10 and a count of 5.
     */
    public void addData(List<MessageModel.ResultDTO.MessageDTOX> newData) {
        mDatalist.addAll(newData);
        notifyItemRangeInserted(mDatalist.size() - newData.size(), newData.size());
        // Sizes are equal only when the list was empty before, so a first page also gets a full
        // refresh.
        if ((mDatalist == null ? 0 : mDatalist.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }
}
