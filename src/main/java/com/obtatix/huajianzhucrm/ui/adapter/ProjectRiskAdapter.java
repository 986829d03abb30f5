/*
 * Shows risk entries in a RecyclerView, one row per RiskListDTO with its name and a delay count,
 * and opens a project detail screen when a row is tapped. The adapter holds the list and a
 * Context. Rows are inflated from item_project_risk and filled in onBindViewHolder. Each view
 * holder's click listener reads the entry at its current position to build the Intent.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RiskListDTO;
import com.obtatix.huajianzhucrm.ui.activity.ProjectDetialsActivity;

import java.util.List;

public class ProjectRiskAdapter extends RecyclerView.Adapter<ProjectRiskAdapter.viewHolder> {
    private List<RiskListDTO> listDTOS;
    public Context mContext;

    public ProjectRiskAdapter(Context context, List<RiskListDTO> list) {
        this.mContext = context;
        this.listDTOS = list;
    }

    public void setData(List<RiskListDTO> listdata) {
        // Empties the list held until now, then replaces the reference; notifyDataSetChanged
        // rebinds every row from listdata.
        listDTOS.clear();
        this.listDTOS = listdata;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_risk, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.item_name_tv1.setText(listDTOS.get(position).getName());
        // The day count sits between a fixed prefix and suffix, so a time limit of 5 shows as
        // 已延期5天.
        holder.item_name_tv2.setText("已延期"+listDTOS.get(position).getTimeLimit()+"天");
    }

    @Override
    public int getItemCount() {
        return listDTOS.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv1, item_name_tv2;
        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv1 = (TextView) itemView.findViewById(R.id.item_name_tv1);
            item_name_tv2 = (TextView) itemView.findViewById(R.id.item_name_tv2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ProjectDetialsActivity.class);
                    // The entry is looked up when the tap happens, using the holder's current
                    // position rather than the one it was bound at. Its id and project code go
                    // into the "id" and "projectCode" extras.
                    intent.putExtra("id", listDTOS.get(getPosition()).getId());
                    intent.putExtra("projectCode", listDTOS.get(getPosition()).getProjectCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
