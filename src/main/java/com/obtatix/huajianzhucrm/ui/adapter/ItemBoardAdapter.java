/*
 * Renders project cards in a RecyclerView from the item_board layout and opens a detail screen for
 * the tapped project. onBindViewHolder fills in the name, manager, duration and dates. It then
 * uses the project's status code to pick the badge color, background and label, plus a three-part
 * status line. Tapping a row reads the project at the holder's current position and passes its
 * project code to ItemBoardDetailsActivity1. setData replaces the list and redraws everything.
 * setAllData appends to the held list, which must therefore be mutable and not null.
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

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ItemBoardBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity1;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class ItemBoardAdapter extends RecyclerView.Adapter<ItemBoardAdapter.viewHolder> {
    private Context mContext;
    /**
     * Shared with the caller rather than copied, for both the constructor and setData, so appends
     * made by setAllData also change the caller's list.
     */
    private List<ItemBoardBean.ProjectDTO.GProjectListDTO> listdata;

    public ItemBoardAdapter(Context context, List<ItemBoardBean.ProjectDTO.GProjectListDTO> listdata) {
        mContext = context;
        this.listdata = listdata;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv;
        TextView typeTv;
        TextView item_pm_tv;
        TextView item_sum_time_tv;
        TextView item_plan_start_time_tv;
        TextView item_practical_start_time_tv;
        TextView type_name_tv1;
        TextView type_name_tv2;
        TextView type_name_tv3;
        LinearLayout item_practical_start_time_ly;

        /**
         * Each child view is looked up once per holder, so binding only has to set text, colors
         * and visibility.
         */
        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            typeTv = itemView.findViewById(R.id.item_type_tv);
            item_pm_tv = itemView.findViewById(R.id.item_pm_tv);
            item_sum_time_tv = itemView.findViewById(R.id.item_sum_time_tv);
            item_plan_start_time_tv = itemView.findViewById(R.id.item_plan_start_time_tv);
            item_practical_start_time_tv = itemView.findViewById(R.id.item_practical_start_time_tv);
            type_name_tv1 = itemView.findViewById(R.id.type_name_tv1);
            type_name_tv2 = itemView.findViewById(R.id.type_name_tv2);
            type_name_tv3 = itemView.findViewById(R.id.type_name_tv3);
            item_practical_start_time_ly = itemView.findViewById(R.id.item_practical_start_time_ly);

            // The listener is attached once per holder, not per bind, so it looks up the row
            // position at click time. A recycled holder therefore opens the project it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ItemBoardDetailsActivity1.class);
                    intent.putExtra("projectCode", listdata.get(getPosition()).getProjectCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself.
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board, parent, false));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        holder.item_name_tv.setText(listdata.get(position).getProjectName());
        holder.item_pm_tv.setText(listdata.get(position).getProjectManager());
        // The duration is the time limit followed by 天 (days), so 30 becomes 30天.
        holder.item_sum_time_tv.setText(listdata.get(position).getTimeLimit() + "天");
        // Both dates go through StringUtils.timedate2 before display; the actual start date is
        // checked for null first, the planned one is not.
        holder.item_plan_start_time_tv.setText(StringUtils.timedate2(listdata.get(position).getPlanStartDate()));
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row hidden for one project would stay hidden for the next project that does have an
        // actual start date.
        if (listdata.get(position).getRealityStartDate() == null) {
            holder.item_practical_start_time_ly.setVisibility(View.GONE);
        } else {
            holder.item_practical_start_time_ly.setVisibility(View.VISIBLE);
            holder.item_practical_start_time_tv.setText(StringUtils.timedate2(listdata.get(position).getRealityStartDate()));
        }

        // Each status code picks one branch, which styles the badge typeTv and fills the
        // three-part line type_name_tv1 to type_name_tv3. A code that matches none of them leaves
        // these views as the recycled holder last showed them.
        if ("449700300001".equals(listdata.get(position).getProjectStatus())) {
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_5012C8));
            holder.typeTv.setBackgroundResource(R.drawable.bg_f3edff_radius_12dp);
            holder.typeTv.setText("预立项");

            // Positive and zero day counts both show the countdown text with the number in red;
            // only a negative count switches to the overdue wording.
            if (listdata.get(position).getDays() > 0) {
                holder.type_name_tv1.setText("距离开工还剩");
                holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.type_name_tv2.setText(listdata.get(position).getDays() + "");
                holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.type_name_tv3.setText("天");
                holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            } else if (listdata.get(position).getDays() < 0) {
                // The overdue text and the trailing day unit take the amber color, while the
                // number stays red.
                holder.type_name_tv1.setText("注意：未准时开工，已超期");
                holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
                // Strips the sign to show how many days overdue: -5 becomes the string "-5",
                // indexOf finds the minus at index 0, and substring(1) gives "5".
                String before = String.valueOf(listdata.get(position).getDays());
                int seperator = before.indexOf("-");
                String after = before.substring(seperator + 1);
                holder.type_name_tv2.setText(after);
                holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.type_name_tv3.setText("天");
                holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
            } else if (listdata.get(position).getDays() == 0) {
                holder.type_name_tv1.setText("距离开工还剩");
                holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.type_name_tv2.setText(listdata.get(position).getDays() + "");
                holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.type_name_tv3.setText("天");
                holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            }
        } else if ("449700300002".equals(listdata.get(position).getProjectStatus())) {
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
            holder.typeTv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
            holder.typeTv.setText("未开工");

            // Here zero falls into the countdown case through >=, the same result the previous
            // status gets from its separate == 0 branch.
            if (listdata.get(position).getDays() >= 0) {
                holder.type_name_tv1.setText("距离开工还剩");
                holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                holder.type_name_tv2.setText(listdata.get(position).getDays() + "");
                holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.type_name_tv3.setText("天");
                holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            } else if (listdata.get(position).getDays() < 0) {
                holder.type_name_tv1.setText("注意：未准时开工，已超期");
                holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
                String before = String.valueOf(listdata.get(position).getDays());
                int seperator = before.indexOf("-");
                String after = before.substring(seperator + 1);
                holder.type_name_tv2.setText(after);
                holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.type_name_tv3.setText("天");
                holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
            }
        } else if ("449700300003".equals(listdata.get(position).getProjectStatus())) {
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.typeTv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            holder.typeTv.setText("主体在建");

            // The in-progress statuses show the current step and the remarks instead of a day
            // count, with the remarks drawn in blue.
            holder.type_name_tv1.setText("当前工序：");
            holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            // type_name_tv2 holds the underway step and type_name_tv3 the remarks, both taken
            // straight from the bean.
            holder.type_name_tv2.setText(listdata.get(position).getUnderway());
            holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.type_name_tv3.setText(listdata.get(position).getRemarks());
            holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700300004".equals(listdata.get(position).getProjectStatus())) {
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.typeTv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            holder.typeTv.setText("装修在建");
            holder.type_name_tv1.setText("当前工序：");
            holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.type_name_tv2.setText(listdata.get(position).getUnderway());
            holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.type_name_tv3.setText(listdata.get(position).getRemarks());
            holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("449700300005".equals(listdata.get(position).getProjectStatus())) {
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            holder.typeTv.setBackgroundResource(R.drawable.bg_fbfff5_12dp);
            holder.typeTv.setText("竣工");
            // Completed projects show a single message, and the other two parts are set to empty
            // text so values from a recycled row do not remain.
            holder.type_name_tv1.setText("在您的不懈努力下，该项目已竣工！！！");
            holder.type_name_tv2.setText("");
            holder.type_name_tv3.setText("");
            holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
        } else if ("449700300006".equals(listdata.get(position).getProjectStatus())) {
            holder.typeTv.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
            holder.typeTv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            holder.typeTv.setText("停工");
            holder.type_name_tv1.setText("当前工序：");
            holder.type_name_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.type_name_tv2.setText(listdata.get(position).getUnderway());
            holder.type_name_tv2.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.type_name_tv3.setText(listdata.get(position).getRemarks());
            holder.type_name_tv3.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }

    }

    /**
     * Adopts the given list and rebinds every row.
     */
    public void setData(List<ItemBoardBean.ProjectDTO.GProjectListDTO> listdata) {
        this.listdata = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends the new page to the held list and announces only the inserted range: with 10 rows
     * held and 10 added, items 10 through 19 are reported as inserted.
     */
    public void setAllData(List<ItemBoardBean.ProjectDTO.GProjectListDTO> listdata) {
        this.listdata.addAll(listdata);
        //局部刷新
        notifyItemRangeInserted(this.listdata.size() - listdata.size(), listdata.size());
        //重绘数据
        int size = this.listdata == null ? 0 : this.listdata.size();
        // The size equals the appended count only when the list was empty before, as in 0 held
        // plus 10 added giving 10; in that case the whole list is redrawn as well.
        if (size == listdata.size()) {
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }
}
