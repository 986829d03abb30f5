/*
 * Displays ApprovedProcessDTO entries as rows joined by divider lines, each showing a type, a
 * name, an optional bracketed status and an optional time. Data enters through a constructor or
 * setData and is read by position in onBindViewHolder, so the list must not be null. Unlike
 * DetailMaintainAdapter, these rows have no pictures and no click handling.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ApprovedProcessDTO;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class DetailMaintainAdapter1 extends RecyclerView.Adapter<DetailMaintainAdapter1.ViewHolder> {

    private Context mContext;
    private List<ApprovedProcessDTO> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    private String mShowType;
    private String customerId;
    private boolean isLocation = false;
    private String roleId;
    private String shortStr, longStr;

    public DetailMaintainAdapter1(Context context, List<ApprovedProcessDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    public DetailMaintainAdapter1(Context context, List<ApprovedProcessDTO> data, String showType) {
        this.mContext = context;
        this.mData = data;
        this.mShowType = showType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share the item_detail_record_maintain2 layout regardless of viewType.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_record_maintain2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Same end rule as the other list: the first row has no top line and the last row no
        // bottom line, so a one-item list hides both.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != mData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // The entry's type goes into tvName and its name into tvType.
        holder.tvName.setText(mData.get(position).getType());
        holder.tvType.setText(mData.get(position).getName());
        // A null or empty status hides the view; otherwise the status is wrapped in parentheses,
        // e.g. "X" shows "(X)". Visibility is set in both branches so a recycled row doesn't keep
        // an old status.
        if (TextUtils.isEmpty(mData.get(position).getStatus())) {
            holder.status_tv.setVisibility(View.GONE);
        } else {
            holder.status_tv.setText("("+mData.get(position).getStatus()+")");
            holder.status_tv.setVisibility(View.VISIBLE);
        }
        // date is read as a field and may be null; in that case the time view is hidden instead of
        // formatted.
        if (mData.get(position).date != null) {
            holder.tvTime.setText(StringUtils.timedate(mData.get(position).date.longValue()));
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        // Content is not used in this list and is always hidden.
        holder.tvContent.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ApprovedProcessDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder; no click listener is
     * attached to the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_top)
        DividerView viewTop;
        @Bind(R.id.view_bottom)
        DividerView viewBottom;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_type1)
        TextView status_tv;
        @Bind(R.id.tv_content)
        TextView tvContent;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
