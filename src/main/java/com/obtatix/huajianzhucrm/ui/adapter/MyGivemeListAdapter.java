/*
 * Shows one approval-style row for each string in the list it is given, using the same item layout
 * as the approval list. The strings themselves are never read: only how many there are matters,
 * since each row's label and colour come from its position alone. Tapping any row opens the
 * approval detail screen with no extras.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.activity.MyApplyForListDetilsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的审批列表
 */
public class MyGivemeListAdapter extends RecyclerView.Adapter<MyGivemeListAdapter.ViewHolder> {
    /**
     * The empty list here is replaced by the constructor's argument, so getItemCount counts
     * whatever list the caller passed.
     */
    private List<String> listData = new ArrayList<>();
    private Context mContext;


    public MyGivemeListAdapter(Context context, List<String> list) {
        this.listData = list;
        this.mContext=context;
    }

    @NonNull
    @Override
    public MyGivemeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myappfor_list,parent,false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyGivemeListAdapter.ViewHolder holder, int position) {

        // Every bind makes name_tv and tv5 visible, whatever state a recycled row was in before.
        holder.name_tv.setVisibility(View.VISIBLE);
        holder.tv5.setVisibility(View.VISIBLE);

        // The label depends only on row position, not on the list contents. Rows after position 3
        // get an empty label.
        if (position==0) {
            // For example, position 1 shows the pass label in blue and position 5 shows an empty
            // label.
            holder.type_tv.setText("审批中");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_F6BB36));
        }else if (1==position) {
            holder.type_tv.setText("通过");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else  if (2==position) {
            holder.type_tv.setText("驳回");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
        }else if (3==position) {
            holder.type_tv.setText("已撤销");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }else {
            holder.type_tv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Finds the row views by id and adds a tap handler. Only name_tv, tv5 and type_tv are touched
     * when a row is bound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView type_tv,name_tv,tv1,tv2,tv3,tv4,tv5,title_tv,flow_tv,top_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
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
                    // No extras are put on the intent, so the detail screen gets no record to load
                    // from this list.
                    Intent intent = new Intent(mContext, MyApplyForListDetilsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
