/*
 * Binds a two-level schedule list into a RecyclerView: each ScheduleListDTO is a parent row, and
 * its ProjectScheduleList children go into a nested RecyclerView inside that row through a
 * CommonAdapter. Parent rows with children have a toggle image that switches between the child
 * list and the row's own detail block. The toggle reads and writes each item's isOpen flag, then
 * rebinds. Parent and child rows share the same status colouring and acceptance-status handling.
 * Clicks open detail or action activities with the project code from MyitemBoardFragment2, the
 * item id, and a type of "parent" or "sub".
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ScheduleBean;
import com.obtatix.huajianzhucrm.ui.activity.HelpHeCheckAcceptActivity;
import com.obtatix.huajianzhucrm.ui.activity.InputScheduleActivity;
import com.obtatix.huajianzhucrm.ui.activity.ScheduleDetailsActivity;
import com.obtatix.huajianzhucrm.ui.activity.StartWorkPunchCardActivity;
import com.obtatix.huajianzhucrm.ui.activity.SubmitCheckAcceptActivity;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row inflates item_list_schedule1 and is filled entirely in onBindViewHolder; no view types
 * are used, so every position shares one layout.
 */
public class ScheduleAdapter1 extends RecyclerView.Adapter<ScheduleAdapter1.viewHolder> {
    private Context mContext;
    /**
     * Parent items read by position on every bind and in every click listener; replaced wholesale
     * by setData.
     */
    private List<ScheduleBean.ScheduleListDTO> listData;
    /**
     * Holds the child list of whichever parent row was bound most recently; each bind with
     * children overwrites it before passing it to that row's nested adapter.
     */
    private List<ScheduleBean.ScheduleListDTO.ProjectScheduleListDTO> scheduleList = new ArrayList<>();

    /**
     * The list is kept by reference, so getItemCount and every listener read its current contents.
     */
    public ScheduleAdapter1(Context context, List<ScheduleBean.ScheduleListDTO> listData1) {
        mContext = context;
        listData = listData1;
    }

    /**
     * Inflates against the parent with attachToRoot false so the RecyclerView attaches the view
     * and the layout params come from the parent.
     */
    @NonNull
    @Override
    public ScheduleAdapter1.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScheduleAdapter1.viewHolder(LayoutInflater
                .from(mContext).inflate(R.layout.item_list_schedule1, parent, false));
    }

    /**
     * Sets the toggle and the visibility of the child list and detail block from the item's child
     * count and isOpen, builds the nested adapter, fills the parent fields and sets the three
     * click listeners. Listeners use the position captured here, so on click they read whatever
     * listData holds at that index.
     */
    @Override
    public void onBindViewHolder(@NonNull ScheduleAdapter1.viewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        // A parent with at least one child shows the toggle; an empty child list takes the else
        // branch, which hides the toggle and the nested list and shows the detail block.
        if (listData.get(position).getProjectScheduleList().size() > 0) {
            holder.imag_jia.setVisibility(View.VISIBLE);
            holder.item_content_ly.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // With isOpen true the row shows the dash_jian image and the child list; with false it
            // shows dash_jia and the detail block.
            if (listData.get(position).isOpen()) {
                holder.imag_jia.setImageDrawable
                        (mContext.getResources().getDrawable(R.drawable.dash_jian));
                holder.item_content_ly.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.VISIBLE);
            } else {
                holder.imag_jia.
                        setImageDrawable(mContext.getResources()
                                .getDrawable(R.drawable.dash_jia));
                holder.recyclerView.setVisibility(View.GONE);
                holder.item_content_ly.setVisibility(View.VISIBLE);
            }
            // The nested adapter below receives this reference, so it lists the children of this
            // position only.
            scheduleList = listData.get(position).getProjectScheduleList();
            //子列表不抢占焦点
            holder.recyclerView.setFocusable(false);
            // A new LinearLayoutManager and adapter are set on every bind because recycled holders
            // may have shown another parent's children.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            holder.recyclerView.setAdapter(new CommonAdapter<ScheduleBean.ScheduleListDTO.ProjectScheduleListDTO>
                    (mContext, R.layout.item_list_schedule2, scheduleList) {

                // Fills one child row of item_list_schedule2 with the same fields and status rules
                // as the parent row, using type_tv where the parent uses is_qualified_tv.
                @Override
                protected void convert(ViewHolder itemHolder,
                                       ScheduleBean.ScheduleListDTO.ProjectScheduleListDTO itemData,
                                       int itemPosition) {
                    TextView item_number_tv =
                            itemHolder.getView(R.id.item_number_tv);
                    TextView item_status_tv =
                            itemHolder.getView(R.id.item_status_tv);
                    TextView type_tv = itemHolder.getView(R.id.type_tv);
                    TextView item_check_accept_time_tv =
                            itemHolder.getView(R.id.item_check_accept_time_tv);
                    TextView item_project_time_tv =
                            itemHolder.getView(R.id.item_project_time_tv);
                    TextView urge_he_tv =
                            itemHolder.getView(R.id.urge_he_tv);
                    TextView item_principal_name_tv =
                            itemHolder.getView(R.id.item_principal_name_tv);
                    TextView principal_tv =
                            itemHolder.getView(R.id.principal_tv);

                    // Tapping the check-accept-time area opens ScheduleDetailsActivity for this
                    // child with type "sub" and the extra key "id", where the action activities
                    // below use "relationId".
                    itemHolder.setOnClickListener(R.id.check_accept_time_ly,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, ScheduleDetailsActivity.class);
                                    //项目code
                                    intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                                    intent.putExtra("id", itemData.getId());
                                    intent.putExtra("type", "sub");
                                    mContext.startActivity(intent);
                                }
                            });
                    item_number_tv.setText(itemData.getName());
                    item_status_tv.setText(itemData.getStatus());
                    // Only the exact status "超期" turns red (color_FF2B1B); every other status,
                    // null included, is blue.
                    if ("超期".equals(itemData.getStatus())) {
                        item_status_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FF2B1B));
                    } else {
                        item_status_tv.setTextColor(mContext.getResources().
                                getColor(R.color.blue));
                    }
                    // Time limit gets the "天" suffix and completion rate a "%", so a time limit of
                    // 30 and a rate of 45 show as "30天" and "45%".
                    item_check_accept_time_tv.setText(itemData.getPlanDateStr());
                    item_project_time_tv.setText(itemData.getTimeLimit() + "天");
                    item_principal_name_tv.setText(itemData.getCommander());
                    principal_tv.setText(itemData.getCompletionRate() + "%");
                    // Each acceptance-status code sets the label text, its colour and background,
                    // and the action button's text and visibility. The two codes the comments mark
                    // 合格 and 不合格 hide the button; a code matching no branch leaves type_tv and
                    // urge_he_tv as the recycled view last had them.
                    if ("449700380001".equals(itemData.getAcceptanceCheckStatus())) {//待验收
                        type_tv.setText("待验收");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FFB100));
                        type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
                        urge_he_tv.setText("帮TA验收");
                        urge_he_tv.setVisibility(View.VISIBLE);
                    } else if ("449700380002".equals(itemData.getAcceptanceCheckStatus())) {// 合格
                        type_tv.setText("合格");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.blue));
                        type_tv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
                        urge_he_tv.setVisibility(View.GONE);
                    } else if ("449700380003".equals(itemData.getAcceptanceCheckStatus())) {// 不合格
                        type_tv.setText("不合格");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FF2B1B));
                        type_tv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
                        urge_he_tv.setVisibility(View.GONE);
                    } else if ("449700380004".equals(itemData.getAcceptanceCheckStatus())) {// 整改中
                        type_tv.setText("整改中");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FFB100));
                        type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
                        urge_he_tv.setVisibility(View.VISIBLE);
                        urge_he_tv.setText("提交验收");
                    } else if ("449700380005".equals(itemData.getAcceptanceCheckStatus())) {// 未提交验收
                        type_tv.setText("未提交验收");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FFB100));
                        type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
                        urge_he_tv.setText("提交验收");
                        urge_he_tv.setVisibility(View.VISIBLE);
                    } else if ("449700380006".equals(itemData.getAcceptanceCheckStatus())) {// 未开工
                        type_tv.setText("未开工");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FFB100));
                        type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
                        urge_he_tv.setText("开工打卡");
                        urge_he_tv.setVisibility(View.VISIBLE);
                    } else if ("449700380007".equals(itemData.getAcceptanceCheckStatus())) {// 未完工
                        type_tv.setText("未完工");
                        type_tv.setTextColor(mContext.getResources().
                                getColor(R.color.color_FF2B1B));
                        type_tv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
                        urge_he_tv.setText("填报进度");
                        urge_he_tv.setVisibility(View.VISIBLE);
                    }
                    // The action button's target depends on the status at click time: 待验收 opens
                    // HelpHeCheckAcceptActivity, 未提交验收 and 整改中 both open
                    // SubmitCheckAcceptActivity, 未开工 opens StartWorkPunchCardActivity, and 未完工
                    // opens InputScheduleActivity.
                    itemHolder.setOnClickListener(R.id.urge_he_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any status without a branch here, such as the two where the button
                            // is hidden, does nothing on click.
                            if ("449700380001".equals(itemData.getAcceptanceCheckStatus())) {
                                //帮他验查
                                Intent intent = new
                                        Intent(mContext, HelpHeCheckAcceptActivity.class);
                                intent.putExtra("relationId", itemData.getId());
                                intent.putExtra("type", "sub");
                                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                                mContext.startActivity(intent);
                            } else if ("449700380005".equals(itemData.getAcceptanceCheckStatus())) {
                                //未提交验收
                                Intent intent = new Intent(mContext, SubmitCheckAcceptActivity.class);
                                intent.putExtra("relationId", itemData.getId());
                                intent.putExtra("type", "sub");
                                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                                mContext.startActivity(intent);

                            } else if ("449700380004".equals(itemData.getAcceptanceCheckStatus())) {
                                //整改中
                                Intent intent = new Intent(mContext, SubmitCheckAcceptActivity.class);
                                intent.putExtra("relationId", itemData.getId());
                                intent.putExtra("type", "sub");
                                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                                mContext.startActivity(intent);
                            } else if ("449700380006".equals(itemData.getAcceptanceCheckStatus())) {
                                //未开工
                                Intent intent = new Intent(mContext, StartWorkPunchCardActivity.class);
                                intent.putExtra("relationId", itemData.getId());
                                intent.putExtra("type", "sub");
                                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                                mContext.startActivity(intent);
                            } else if ("449700380007".equals(itemData.getAcceptanceCheckStatus())) {
                                //未完工
                                Intent intent = new Intent(mContext, InputScheduleActivity.class);
                                intent.putExtra("relationId", itemData.getId());
                                intent.putExtra("type", "sub");
                                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
            });
        } else {
            // No children: only the parent's own detail block is visible, and the toggle is hidden
            // so it cannot be tapped.
            holder.imag_jia.setVisibility(View.GONE);
            holder.item_content_ly.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Parent fields are set for every row whatever its child count, since the detail block can
        // be shown in either case.
        holder.item_nameTv.setText(listData.get(position).getName());
        holder.item_status_tv.setText(listData.get(position).getStatus());
        // Same colour rule as child rows: red for "超期", blue for anything else.
        if ("超期".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setTextColor(mContext.getResources().
                    getColor(R.color.color_FF2B1B));
        } else {
            holder.item_status_tv.setTextColor(mContext.getResources().
                    getColor(R.color.blue));
        }

        // A plan date string, a time limit of 30 and a completion rate of 45 show as the date as
        // given, "30天" and "45%".
        holder.item_check_accept_time_tv.setText(listData.get(position).getPlanDateStr());
        holder.item_project_time_tv.setText(listData.get(position).getTimeLimit() + "天");
        holder.item_principal_name_tv.setText(listData.get(position).getCommander());
        holder.principal_tv.setText(listData.get(position).getCompletionRate() + "%");
        // Unlike the child rows, the parent label changes only text colour, not background; the
        // button rules match the child rows.
        if ("449700380001".equals(listData.get(position).getAcceptanceCheckStatus())) {//待验收
            holder.is_qualified_tv.setText("待验收");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.color_FFB100));

            holder.urge_he_tv.setText("帮TA验收");
            holder.urge_he_tv.setVisibility(View.VISIBLE);
        } else if ("449700380002".equals(listData.get(position).getAcceptanceCheckStatus())) {// 合格
            holder.is_qualified_tv.setText("合格");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.blue));
            holder.urge_he_tv.setVisibility(View.GONE);
        } else if ("449700380003".equals(listData.get(position).getAcceptanceCheckStatus())) {// 不合格
            holder.is_qualified_tv.setText("不合格");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.urge_he_tv.setVisibility(View.GONE);
        } else if ("449700380004".equals(listData.get(position).getAcceptanceCheckStatus())) {// 整改中
            holder.is_qualified_tv.setText("整改中");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.color_FFB100));
            holder.urge_he_tv.setVisibility(View.VISIBLE);
            holder.urge_he_tv.setText("提交验收");
        } else if ("449700380005".equals(listData.get(position).getAcceptanceCheckStatus())) {// 未提交验收
            holder.is_qualified_tv.setText("未提交验收");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.color_FFB100));
            holder.urge_he_tv.setText("提交验收");
            holder.urge_he_tv.setVisibility(View.VISIBLE);
        } else if ("449700380006".equals(listData.get(position).getAcceptanceCheckStatus())) {// 未开工
            holder.is_qualified_tv.setText("未开工");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.color_FFB100));
            holder.urge_he_tv.setText("开工打卡");
            holder.urge_he_tv.setVisibility(View.VISIBLE);
        } else if ("449700380007".equals(listData.get(position).getAcceptanceCheckStatus())) {// 未完工
            holder.is_qualified_tv.setText("未完工");
            holder.is_qualified_tv.setTextColor(
                    mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.urge_he_tv.setText("填报进度");
            holder.urge_he_tv.setVisibility(View.VISIBLE);
        }
        // Tapping the name opens ScheduleDetailsActivity with type "parent" and the parent's id
        // under the key "id".
        holder.item_nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new
                        Intent(mContext, ScheduleDetailsActivity.class);
                //项目code
                intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                intent.putExtra("id", listData.get(position).getId());
                intent.putExtra("type", "parent");
                mContext.startActivity(intent);
            }
        });
        // Routes by the parent's status at click time to the same activities as the child button,
        // sending "relationId", type "parent" and the project code.
        holder.urge_he_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 待验收 this opens HelpHeCheckAcceptActivity so the row can be accepted on
                // another person's behalf.
                if ("449700380001".equals(listData.get(position).getAcceptanceCheckStatus())) {
                    //帮他验查
                    Intent intent = new
                            Intent(mContext, HelpHeCheckAcceptActivity.class);
                    intent.putExtra("relationId", listData.get(position).getId());
                    intent.putExtra("type", "parent");
                    intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                    mContext.startActivity(intent);
                } else if ("449700380004".equals
                        (listData.get(position).getAcceptanceCheckStatus())) {

                    // Both this status and the next one open SubmitCheckAcceptActivity with the
                    // same extras.
                    Intent intent = new Intent(mContext, SubmitCheckAcceptActivity.class);
                    intent.putExtra("relationId", listData.get(position).getId());
                    intent.putExtra("type", "parent");
                    intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                    mContext.startActivity(intent);
                } else if ("449700380005".equals
                        (listData.get(position).getAcceptanceCheckStatus())) {
                    Intent intent = new Intent(mContext, SubmitCheckAcceptActivity.class);
                    intent.putExtra("relationId", listData.get(position).getId());
                    intent.putExtra("type", "parent");
                    intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                    mContext.startActivity(intent);

                } else if ("449700380006".equals
                        (listData.get(position).getAcceptanceCheckStatus())) {
                    Intent intent = new Intent(mContext, StartWorkPunchCardActivity.class);
                    intent.putExtra("relationId", listData.get(position).getId());
                    intent.putExtra("type", "parent");
                    intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                    mContext.startActivity(intent);
                } else if ("449700380007".equals
                        (listData.get(position).getAcceptanceCheckStatus())) {
                    Intent intent = new Intent(mContext, InputScheduleActivity.class);
                    intent.putExtra("relationId", listData.get(position).getId());
                    intent.putExtra("type", "parent");
                    intent.putExtra("projectCode", MyitemBoardFragment2.projectCode);
                    mContext.startActivity(intent);
                }
            }
        });
        // Flips isOpen for this position and sets visibility at once, then notifyDataSetChanged
        // rebinds every row. That rebind sets this row's visibility again from the new isOpen
        // value in onBindViewHolder.
        holder.imag_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open item is set to false here, and a closed one to true in the else branch.
                if (listData.get(position).isOpen()) {
                    listData.get(position).setOpen(false);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    holder.item_content_ly.setVisibility(View.GONE);
                } else {
                    holder.recyclerView.setVisibility(View.GONE);
                    holder.item_content_ly.setVisibility(View.VISIBLE);
                    listData.get(position).setOpen(true);
                }
                // Rebinds the whole list, so each row's nested adapter is rebuilt as well.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the list reference and rebinds everything; later listeners read from the new list.
     */
    public void setData(List<ScheduleBean.ScheduleListDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Counts parent items only; child rows are counted by each nested adapter.
     */
    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Caches each view of item_list_schedule1 once per inflated row so binds need no lookups.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imag_jia;
        TextView item_nameTv;
        TextView is_qualified_tv;
        LinearLayout item_content_ly;
        TextView item_status_tv;
        TextView item_check_accept_time_tv;
        TextView item_project_time_tv;
        TextView urge_he_tv;
        TextView item_principal_name_tv;
        RecyclerView recyclerView;
        TextView principal_tv;

        /**
         * Finds the views by id from the inflated row; item_lv is the nested child list.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_lv);
            imag_jia = itemView.findViewById(R.id.imag_jia);
            item_nameTv = itemView.findViewById(R.id.item_name_tv);
            is_qualified_tv = itemView.findViewById(R.id.is_qualified_tv);
            item_content_ly = itemView.findViewById(R.id.item_content_ly);
            item_status_tv = itemView.findViewById(R.id.item_status_tv);
            item_check_accept_time_tv = itemView.findViewById(R.id.item_check_accept_time_tv);
            item_project_time_tv = itemView.findViewById(R.id.item_project_time_tv);
            urge_he_tv = itemView.findViewById(R.id.urge_he_tv);
            item_principal_name_tv = itemView.findViewById(R.id.item_principal_name_tv);
            principal_tv = itemView.findViewById(R.id.principal_tv);
        }
    }
}
