/*
 * Lists work items for settlement. Each row shows the project name, the item name, a coloured
 * status tag, pending and settled amounts, the planned start date and the commander. Binding reads
 * every field from the item at the given position and sets each view in both branches of its test,
 * so recycled rows keep nothing from earlier items. Data arrives through setData, which replaces
 * the list, or addData, which appends a page and announces the inserted range. A sign label
 * appears only for items with the first status code.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.WorkListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class SettleAccountsListAdapter extends RecyclerView.Adapter<SettleAccountsListAdapter.viewholder> {
    private Context mContext;
    private List<WorkListEntity.ResultDTO.ListDTO> mHistoryList;
    /**
     * Position stored by setClickPos. It starts at -1, which is not a valid row index.
     */
    private int mClickPos = -1;

    public SettleAccountsListAdapter(Context context, List<WorkListEntity.ResultDTO.ListDTO> listData) {
        this.mContext = context;
        this.mHistoryList = listData;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, without attaching to the parent.
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_settle_accounts_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewholder viewholder, @SuppressLint("RecyclerView") final int position) {
        viewholder.client_name.setText(mHistoryList.get(position).getProjectName());
        // The status is matched as an exact string against four codes. Each match sets the tag
        // text, colour and background together. A null or other status matches none of them and
        // clears the text and background.
        if ("449700450001".equals(mHistoryList.get(position).getStatus())) {
            viewholder.client_type.setText("待确认");
            viewholder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
            viewholder.client_type.setBackgroundResource(R.drawable.bg_fff8e9_12dp);
        } else if ("449700450004".equals(mHistoryList.get(position).getStatus())) {
            viewholder.client_type.setText("已完成");
            viewholder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            viewholder.client_type.setBackgroundResource(R.drawable.bg_ebfff5_12dp);
        } else if ("449700450002".equals(mHistoryList.get(position).getStatus())) {
            viewholder.client_type.setText("协调中");
            viewholder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            viewholder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
        } else if ("449700450003".equals(mHistoryList.get(position).getStatus())) {
            viewholder.client_type.setText("部分完成");
            viewholder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            viewholder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
        } else {
            viewholder.client_type.setText("");
            viewholder.client_type.setBackgroundResource(0);
        }
        viewholder.item_name_tv.setText(mHistoryList.get(position).getName());
        // A zero amount hides its line instead of showing zero. Example: a pending amount of 0 and
        // a settled amount of 1200 leave only the settled line visible.
        if (mHistoryList.get(position).getSettlementAmount() == 0) {
            viewholder.settle_accounts_tv.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because this holder may have been hidden while it showed an
            // earlier item.
            viewholder.settle_accounts_tv.setVisibility(View.VISIBLE);
            viewholder.settle_accounts_tv.setText("待结算：" + mHistoryList.get(position).getSettlementAmount() + "元");
        }
        if (mHistoryList.get(position).getSettledAmount() == 0) {
            viewholder.settle_accounts_tv2.setVisibility(View.GONE);
        } else {
            viewholder.settle_accounts_tv2.setVisibility(View.VISIBLE);
            viewholder.settle_accounts_tv2.setText("已结算：" + mHistoryList.get(position).getSettledAmount() + "元");
        }

        // The planned start date is formatted through StringUtils.timedate3, and the commander is
        // shown as it is.
        viewholder.predict_time_tv.setText(StringUtils.timedate3(mHistoryList.get(position).getPlanStarDate()));
        viewholder.project_leader_tv.setText(mHistoryList.get(position).getCommander());

       // The sign label uses the same status code as the 待确认 tag, so only items awaiting
       // confirmation show it.
       if ("449700450001".equals(mHistoryList.get(position).getStatus())) {
           viewholder.tv_sign.setVisibility(View.VISIBLE );
       } else {
           viewholder.tv_sign.setVisibility(View.GONE );
       }
        viewholder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Looks up all eight text views once per holder, so binding only sets text, colour and
     * visibility.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView client_name, client_type, predict_time_tv, project_leader_tv, item_name_tv, settle_accounts_tv, settle_accounts_tv2, tv_sign;

        public viewholder(View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            settle_accounts_tv = itemView.findViewById(R.id.settle_accounts_tv);
            predict_time_tv = itemView.findViewById(R.id.predict_time_tv);
            settle_accounts_tv2 = itemView.findViewById(R.id.settle_accounts_tv2);
            project_leader_tv = itemView.findViewById(R.id.project_leader_tv);
            tv_sign = itemView.findViewById(R.id.tv_sign);        //签字
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Appends into the list held now and reports only the new range. With 10 items and 10 new,
     * positions 10 to 19 are inserted. If the list was empty first, its size equals
     * newData.size(), so a full refresh is issued as well.
     */
    public void addData(List<WorkListEntity.ResultDTO.ListDTO> newData) {
        mHistoryList.addAll(newData);
        notifyItemRangeInserted(mHistoryList.size() - newData.size(), newData.size());
        int oldDataSize = mHistoryList == null ? 0 : mHistoryList.size();
        if (oldDataSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<WorkListEntity.ResultDTO.ListDTO> datas) {
        // Keeps the caller's list by reference, so a later addData appends to that same object.
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Stores the position and rebinds all rows.
     */
    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the whole list; there is no cap, unlike SetAdapter.
        return mHistoryList.size();
    }

}
