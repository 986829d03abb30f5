/*
 * Shows work entries in a RecyclerView list, one card per entry, with a small horizontal list of
 * device names and completion icons inside cards that have them. onBindViewHolder first picks
 * which parts of the card to show from the entry's type code, then sets the status label, its
 * colors and the action buttons from the status code. After that it fills the text fields shared
 * by every card and attaches a fresh inner Adapter2 built from the entry's device list. Tapping a
 * card opens TaskDetilsActivity, tv_change opens SupplierActivity and tv_call dials the supplier;
 * each passes or uses data from the tapped entry. tv_sign is handed to the OnItemClickListener set
 * by the caller. addData appends a page of entries and setData replaces the whole list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.WorkListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.SupplierActivity;
import com.obtatix.huajianzhucrm.ui.activity.TaskDetilsActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

/**
 * Outer adapter for the work list; every view it binds is read from mHistoryList, so that list
 * must be non-null before the RecyclerView first asks for a count or a row.
 */
public class ConstructionListAdapter extends RecyclerView.Adapter<ConstructionListAdapter.viewholder> {
    /**
     * Receives tv_sign taps; it must be set before any tv_sign is clicked, because the click
     * handler calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at -1 and changes only through setClickPos.
     */
    private int mClickPos = -1;
    private String workId = "";
    private String isType;

    private Context mContext;
    /**
     * Holds the caller's list by reference, so addData's addAll also grows the list the caller
     * passed in.
     */
    private List<WorkListEntity.ResultDTO.ListDTO> mHistoryList; //历史记录集合

    /**
     * Stores the context, the list and the type string as given; nothing is copied or checked
     * here.
     */
    public ConstructionListAdapter(Context context, List<WorkListEntity.ResultDTO.ListDTO> historyList, String isType) {
        this.isType = isType;
        this.mContext = context;
        this.mHistoryList = historyList;
    }

    /**
     * Replaces any earlier listener; only the tv_sign click handler in onBindViewHolder calls it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //自定义ViewHolder
    public class viewholder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder in the constructor and reused on every bind;
         * onBindViewHolder then sets each one's visibility, so a recycled holder keeps any value
         * that the branch it enters does not set again.
         */
        TextView client_name;
        TextView client_type;
        TextView item_name_tv;
        TextView predict_time_tv;
        TextView project_leader_tv;
        TextView tv_sign, gongqi_tv;
        TextView item_name_tv2;
        RecyclerView recyclerview1;
        TextView tv_change, tv_call;
        LinearLayout select_supplier_ly;
        TextView item_supplier_name_tv;
        LinearLayout settle_accounts_ly;
        TextView settle_accounts_tv;
        TextView settle_accounts_tv2;
        LinearLayout price_ly;
        TextView workload_tv;
        TextView unitPrice_tv;
        TextView totalPrice_tv;
        LinearLayout plant_start_time_ly;
        TextView plant_time_tv;
        LinearLayout progressbar_ly;
        TextView tv7;
        ProgressBar progressbar;
        LinearLayout is_settle_accounts_ly;
        TextView settlement_tv, settlement_tv2;
        LinearLayout gongqi_ly;
        TextView is_type_tv;

        public viewholder(View itemView) {
            super(itemView);

            client_name = (TextView) itemView.findViewById(R.id.client_name);
            client_type = (TextView) itemView.findViewById(R.id.client_type);
            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            predict_time_tv = (TextView) itemView.findViewById(R.id.predict_time_tv);
            project_leader_tv = (TextView) itemView.findViewById(R.id.project_leader_tv);
            tv_sign = (TextView) itemView.findViewById(R.id.tv_sign);
            gongqi_tv = (TextView) itemView.findViewById(R.id.gongqi_tv);
            item_name_tv2 = (TextView) itemView.findViewById(R.id.item_name_tv2);
            recyclerview1 = (RecyclerView) itemView.findViewById(R.id.recyclerview1);
            tv_change = (TextView) itemView.findViewById(R.id.tv_change);
            tv_call = (TextView) itemView.findViewById(R.id.tv_call);
            select_supplier_ly = (LinearLayout) itemView.findViewById(R.id.select_supplier_ly);
            item_supplier_name_tv = (TextView) itemView.findViewById(R.id.item_supplier_name_tv);
            settle_accounts_ly = (LinearLayout) itemView.findViewById(R.id.settle_accounts_ly);
            settle_accounts_tv = (TextView) itemView.findViewById(R.id.settle_accounts_tv);
            settle_accounts_tv2 = (TextView) itemView.findViewById(R.id.settle_accounts_tv2);
            price_ly = (LinearLayout) itemView.findViewById(R.id.price_ly);
            workload_tv = (TextView) itemView.findViewById(R.id.workload_tv);
            unitPrice_tv = (TextView) itemView.findViewById(R.id.unitPrice_tv);
            totalPrice_tv = (TextView) itemView.findViewById(R.id.totalPrice_tv);
            plant_start_time_ly = (LinearLayout) itemView.findViewById(R.id.plant_start_time_ly);
            plant_time_tv = (TextView) itemView.findViewById(R.id.plant_time_tv);
            progressbar_ly = (LinearLayout) itemView.findViewById(R.id.progressbar_ly);
            tv7 = (TextView) itemView.findViewById(R.id.tv7);
            progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            is_settle_accounts_ly = (LinearLayout) itemView.findViewById(R.id.is_settle_accounts_ly);
            settlement_tv = (TextView) itemView.findViewById(R.id.settlement_tv);
            settlement_tv2 = (TextView) itemView.findViewById(R.id.settlement_tv2);
            gongqi_ly = (LinearLayout) itemView.findViewById(R.id.gongqi_ly);
            is_type_tv = (TextView) itemView.findViewById(R.id.is_type_tv);

            // The row click is set up once per holder, not on each bind, so it reads the holder's
            // position when the click happens rather than a captured index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到任务详情页面
                    Intent intent = new Intent(mContext, TaskDetilsActivity.class);
                    // getPosition gives the row this holder shows at the moment of the tap, so the
                    // workId belongs to the entry on screen even after the holder has been reused
                    // for another row.
                    intent.putExtra("workId", mHistoryList.get(getPosition()).getWorkId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    //创建ViewHolder
    @Override
    public ConstructionListAdapter.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout's size parameters resolve against it.
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_construction_list, parent, false));
    }

    /**
     * Visibility is decided in two stages: a branch on getType and then getStatus sets up the card
     * layout, and the code after the branches fills the shared fields and sets tv_call by whether
     * a supplier exists. If the type or status matches none of the listed codes, the affected
     * views keep whatever an earlier bind of this holder left.
     */
    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.client_name.setText(mHistoryList.get(position).getProjectName());
        // Type code 449700460001 shows the supplier and price sections and hides the device list;
        // the nested status code then chooses the label, its colors and which of tv_change and
        // tv_sign appear.
        if ("449700460001".equals(mHistoryList.get(position).getType())) {
            holder.settle_accounts_ly.setVisibility(View.GONE);
            holder.recyclerview1.setVisibility(View.GONE);
            holder.is_settle_accounts_ly.setVisibility(View.GONE);

            // Each type branch sets this caption itself, because the holder may have been bound to
            // another type before.
            holder.item_name_tv2.setText("施工负责人：");
            holder.select_supplier_ly.setVisibility(View.VISIBLE);
            holder.price_ly.setVisibility(View.VISIBLE);
            // Every status branch below sets client_type's text, text color and background
            // together, so a recycled label never mixes one status's text with another's colors.
            if ("449700440001".equals(mHistoryList.get(position).getStatus())) {
                //待选择  449700440001
                holder.client_type.setText("选供应商");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.client_type.setBackgroundResource(R.drawable.bg_124cc8_12dp);

                holder.plant_start_time_ly.setVisibility(View.GONE);
                // Hidden here, but the supplier check after the type branches sets tv_call again,
                // so its final state depends only on whether getSupplier is empty.
                holder.tv_call.setVisibility(View.GONE);
                holder.tv_change.setText("去选择");
                holder.is_type_tv.setVisibility(View.GONE);
                holder.tv_change.setVisibility(View.VISIBLE);
                holder.tv_sign.setVisibility(View.GONE);

                holder.progressbar_ly.setVisibility(View.GONE);
            } else if ("449700440002".equals(mHistoryList.get(position).getStatus())) {
                //待开工  449700440002
                holder.client_type.setText("待开工");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);

                holder.plant_start_time_ly.setVisibility(View.GONE);
                holder.progressbar_ly.setVisibility(View.GONE);
                // For example, a waiting-to-start entry shows the orange label, a supplier-change
                // button that opens SupplierActivity and a visible tv_sign whose tap goes to the
                // listener.
                holder.tv_change.setText("换供应商");
                holder.is_type_tv.setVisibility(View.GONE);

                holder.tv_change.setVisibility(View.VISIBLE);
                holder.tv_sign.setText("开工打卡");
                holder.tv_sign.setVisibility(View.VISIBLE);
            } else if ("449700440003".equals(mHistoryList.get(position).getStatus())) {
                //施工中  449700440003
                holder.client_type.setText("施工中");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.client_type.setBackgroundResource(R.drawable.bg_124cc8_12dp);

                holder.tv_change.setVisibility(View.GONE);
                holder.tv_sign.setText("进度填报");
                holder.is_type_tv.setVisibility(View.GONE);
                holder.tv_sign.setVisibility(View.VISIBLE);

                // From the in-progress status onward, the planned start time row and progress bar
                // are shown; the two earlier statuses hide them.
                holder.plant_start_time_ly.setVisibility(View.VISIBLE);
                holder.progressbar_ly.setVisibility(View.VISIBLE);
            } else if ("449700440004".equals(mHistoryList.get(position).getStatus())) {
                //待验收  449700440004
                holder.client_type.setText("待验收");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);

                holder.plant_start_time_ly.setVisibility(View.VISIBLE);
                holder.progressbar_ly.setVisibility(View.VISIBLE);
                holder.is_type_tv.setVisibility(View.GONE);

                holder.tv_change.setVisibility(View.GONE);
                holder.tv_sign.setText("填报验收");
                holder.tv_sign.setVisibility(View.VISIBLE);
            } else if ("449700440005".equals(mHistoryList.get(position).getStatus())) {
                //待结算  449700440005
                holder.client_type.setText("待结算");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);

                holder.plant_start_time_ly.setVisibility(View.VISIBLE);
                holder.progressbar_ly.setVisibility(View.VISIBLE);
                // is_type_tv is shown for the last three statuses (00005, 00006 and 00007) and
                // hidden for the first four.
                holder.is_type_tv.setVisibility(View.VISIBLE);

                holder.tv_change.setVisibility(View.GONE);
                holder.tv_sign.setText("填报结算");
                holder.tv_sign.setVisibility(View.VISIBLE);
            } else if ("449700440006".equals(mHistoryList.get(position).getStatus())) {
                //未结清  449700440006
                holder.client_type.setText("未结清");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);

                holder.plant_start_time_ly.setVisibility(View.VISIBLE);
                holder.progressbar_ly.setVisibility(View.VISIBLE);
                // Only this status shows is_settle_accounts_ly; the type branch hid it above, so
                // other statuses never show it.
                holder.is_settle_accounts_ly.setVisibility(View.VISIBLE);
                holder.is_type_tv.setVisibility(View.VISIBLE);

                holder.tv_change.setVisibility(View.GONE);
                holder.tv_sign.setText("填报结算");
                holder.tv_sign.setVisibility(View.VISIBLE);
            } else if ("449700440007".equals(mHistoryList.get(position).getStatus())) {
                //已完结  449700440007
                holder.client_type.setText("已完结");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
                holder.client_type.setBackgroundResource(R.drawable.bg_ebfff5_12dp);

                holder.plant_start_time_ly.setVisibility(View.VISIBLE);
                holder.progressbar_ly.setVisibility(View.VISIBLE);
                holder.is_type_tv.setVisibility(View.VISIBLE);

                // A finished entry has no action: tv_sign and tv_change are both hidden.
                holder.tv_sign.setVisibility(View.GONE);
                holder.tv_change.setVisibility(View.GONE);
            }
        } else if ("449700460002".equals(mHistoryList.get(position).getType())) {
            // Type code 449700460002 shows the device list and hides every supplier, price, time
            // and settlement section, since its statuses use the 4497004500xx codes.
            holder.recyclerview1.setVisibility(View.VISIBLE);

            holder.tv_change.setVisibility(View.GONE);
            holder.select_supplier_ly.setVisibility(View.GONE);
            holder.settle_accounts_ly.setVisibility(View.GONE);
            holder.price_ly.setVisibility(View.GONE);
            holder.plant_start_time_ly.setVisibility(View.GONE);
            holder.progressbar_ly.setVisibility(View.GONE);
            holder.is_settle_accounts_ly.setVisibility(View.GONE);
            holder.is_type_tv.setVisibility(View.GONE);

            holder.item_name_tv2.setText("材料负责人：");
            // Only the pending-confirmation status shows tv_sign and gives it the one-tap confirm
            // text; the other three statuses hide it, so its text is never seen for them.
            if ("449700450001".equals(mHistoryList.get(position).getStatus())) {
                //  449700450001   待确认
                holder.client_type.setText("待确认");
                holder.tv_sign.setVisibility(View.VISIBLE);
                holder.tv_sign.setText("一键确认");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff8e9_12dp);
            } else if ("449700450004".equals(mHistoryList.get(position).getStatus())) {
                // 449700450004   已完成
                holder.client_type.setText("已完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
                holder.client_type.setBackgroundResource(R.drawable.bg_ebfff5_12dp);
            } else if ("449700450002".equals(mHistoryList.get(position).getStatus())) {
                // 449700450002   未完成
                holder.client_type.setText("未完成");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
                holder.tv_sign.setVisibility(View.GONE);
            } else if ("449700450003".equals(mHistoryList.get(position).getStatus())) {
                //  449700450003 部分完成
                holder.client_type.setText("部分完成");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
                holder.tv_sign.setVisibility(View.GONE);
            }
        } else if ("449700460003".equals(mHistoryList.get(position).getType())) {
            // Type code 449700460003 sets the same views as the previous branch and differs only
            // in the caption text.
            holder.recyclerview1.setVisibility(View.VISIBLE);

            holder.tv_change.setVisibility(View.GONE);
            holder.select_supplier_ly.setVisibility(View.GONE);
            holder.settle_accounts_ly.setVisibility(View.GONE);
            holder.price_ly.setVisibility(View.GONE);
            holder.plant_start_time_ly.setVisibility(View.GONE);
            holder.progressbar_ly.setVisibility(View.GONE);
            holder.is_settle_accounts_ly.setVisibility(View.GONE);
            holder.is_type_tv.setVisibility(View.GONE);

            holder.item_name_tv2.setText("设备负责人：");
            if ("449700450001".equals(mHistoryList.get(position).getStatus())) {
                //  449700450001   待确认
                holder.client_type.setText("待确认");
                holder.tv_sign.setVisibility(View.VISIBLE);
                holder.tv_sign.setText("一键确认");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff8e9_12dp);
            } else if ("449700450004".equals(mHistoryList.get(position).getStatus())) {
                // 449700450004   已完成
                holder.client_type.setText("已完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
                holder.client_type.setBackgroundResource(R.drawable.bg_ebfff5_12dp);
            } else if ("449700450002".equals(mHistoryList.get(position).getStatus())) {
                // 449700450002   未完成
                holder.client_type.setText("未完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            } else if ("449700450003".equals(mHistoryList.get(position).getStatus())) {
                //  449700450003 部分完成
                holder.client_type.setText("部分完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            }
        } else if ("449700460004".equals(mHistoryList.get(position).getType())) {
            // Type code 449700460004 shows the settlement summary row instead of the device list;
            // its status handling matches the two branches above.
            holder.tv_change.setVisibility(View.GONE);
            holder.select_supplier_ly.setVisibility(View.GONE);
            holder.settle_accounts_ly.setVisibility(View.VISIBLE);
            holder.price_ly.setVisibility(View.GONE);
            holder.plant_start_time_ly.setVisibility(View.GONE);
            holder.progressbar_ly.setVisibility(View.GONE);
            holder.recyclerview1.setVisibility(View.GONE);
            holder.is_settle_accounts_ly.setVisibility(View.GONE);
            holder.is_type_tv.setVisibility(View.GONE);

            holder.item_name_tv2.setText("施工负责人：");
            if ("449700450001".equals(mHistoryList.get(position).getStatus())) {
                //  449700450001   待确认
                holder.client_type.setText("待确认");
                holder.tv_sign.setVisibility(View.VISIBLE);
                holder.tv_sign.setText("一键确认");
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FFB100));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff8e9_12dp);
            } else if ("449700450004".equals(mHistoryList.get(position).getStatus())) {
                // 449700450004   已完成
                holder.client_type.setText("已完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
                holder.client_type.setBackgroundResource(R.drawable.bg_ebfff5_12dp);
            } else if ("449700450002".equals(mHistoryList.get(position).getStatus())) {
                // 449700450002   未完成
                holder.client_type.setText("未完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            } else if ("449700450003".equals(mHistoryList.get(position).getStatus())) {
                //  449700450003 部分完成
                holder.client_type.setText("部分完成");
                holder.tv_sign.setVisibility(View.GONE);
                holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E06240));
                holder.client_type.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            }
        }

        // From here on, fields are filled for every entry whatever its type; hidden sections still
        // get their text, so it is current when a later bind shows them.
        holder.item_name_tv.setText(mHistoryList.get(position).getName());
        // An empty or null supplier shows the not-selected text and hides the call button; any
        // other value shows the name and the call button.
        if (TextUtils.isEmpty(mHistoryList.get(position).getSupplier())) {
            holder.item_supplier_name_tv.setText("选定供应商：未选定");
            holder.tv_call.setVisibility(View.GONE);
        } else {
            holder.tv_call.setVisibility(View.VISIBLE);
            holder.item_supplier_name_tv.setText("选定供应商：" + mHistoryList.get(position).getSupplier());
        }
        // Number and unit are joined by string concatenation, so a workload of 12 with unit m2 is
        // shown as 12m2 and the unit price as 30元/m2.
        holder.workload_tv.setText(mHistoryList.get(position).getWorkload() + "" + mHistoryList.get(position).getWorklUnit());
        holder.unitPrice_tv.setText(mHistoryList.get(position).getUnitPrice() + "元/" + mHistoryList.get(position).getWorklUnit());
        holder.totalPrice_tv.setText(mHistoryList.get(position).getTotalPrice() + "元");
        // Planned and actual start dates are formatted by StringUtils.timedate2 and timedate3
        // respectively; the raw values are passed on unchanged.
        holder.predict_time_tv.setText(StringUtils.timedate2(mHistoryList.get(position).getPlanStarDate()));
        holder.gongqi_tv.setText(mHistoryList.get(position).getTimeLimit() + mHistoryList.get(position).getLimitUnit());
        holder.project_leader_tv.setText(mHistoryList.get(position).getCommander());
        // getSettlementAmount and getSettledAmount must be non-null, because doubleValue is called
        // on them; an amount of exactly zero hides both of its labels.
        if (0.0 == mHistoryList.get(position).getSettlementAmount().doubleValue()) {
            holder.settle_accounts_tv.setVisibility(View.GONE);
            holder.settlement_tv.setVisibility(View.GONE);
        } else {
            holder.settle_accounts_tv.setVisibility(View.VISIBLE);
            holder.settlement_tv.setVisibility(View.VISIBLE);
            holder.settle_accounts_tv.setText("待结算：" + mHistoryList.get(position).getSettlementAmount() + "元");
            // The same amount feeds two labels, one in the settlement summary row and one in
            // is_settle_accounts_ly, which differ only by a trailing comma.
            holder.settlement_tv.setText("待结算：" + mHistoryList.get(position).getSettlementAmount() + "元,");
        }
        if (0.0 == mHistoryList.get(position).getSettledAmount().doubleValue()) {
            holder.settle_accounts_tv2.setVisibility(View.GONE);
            holder.settlement_tv2.setVisibility(View.GONE);
        } else {
            holder.settlement_tv2.setVisibility(View.VISIBLE);
            holder.settle_accounts_tv2.setVisibility(View.VISIBLE);
            holder.settle_accounts_tv2.setText("已结算：" + mHistoryList.get(position).getSettledAmount() + "元");
            holder.settlement_tv2.setText("已结算：" + mHistoryList.get(position).getSettledAmount() + "元");
        }
        // intValue drops any fraction, so if the rate is 45.8 the bar fills to 45 while tv7 reads
        // 45.8%.
        holder.progressbar.setProgress(mHistoryList.get(position).getCompletionRate().intValue());
        holder.tv7.setText(mHistoryList.get(position).getCompletionRate() + "%");
        holder.plant_time_tv.setText(StringUtils.timedate3(mHistoryList.get(position).getStartDate()));

        // A fresh inner adapter is built on every bind so the row never shows another item's
        // devices. When the list is null, the adapter is cleared so the recycled RecyclerView shows
        // nothing.
        if (mHistoryList.get(position).getDeviceList() != null) {
            Adapter2 adapter2 = new Adapter2(mHistoryList.get(position).getDeviceList());
            holder.recyclerview1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerview1.setAdapter(adapter2);
            adapter2.setData(mHistoryList.get(position).deviceList);
        } else {
            holder.recyclerview1.setAdapter(null);
        }

        // position is the index captured at this bind; addData only appends at the end, so indices
        // of rows already bound stay correct.
        holder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped view and the bound index; it must map the index
                // back to the entry itself.
                onItemClickListener.onClickItem(v, position);
                // Rebinds every row after the listener returns, so changes the listener made to
                // entries in mHistoryList appear at once.
                notifyDataSetChanged();

            }
        });
        holder.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到供应商选择
                Intent intent = new Intent(mContext, SupplierActivity.class);
                // Passes the entry's workId so the supplier screen knows which work item to
                // change.
                intent.putExtra("workId", mHistoryList.get(position).getWorkId());
                mContext.startActivity(intent);
            }
        });
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拨打供应商电话
                AppHelper.callPhone(mHistoryList.get(position).getSupplierPhone());
            }
        });
    }

    /**
     * Both mHistoryList and list must be non-null. Inserted rows are announced from the old end:
     * with 5 items and 3 new ones, size becomes 8 and the range starts at 8 - 3 = 5 with count 3.
     */
    public void addData(List<WorkListEntity.ResultDTO.ListDTO> list) {
        mHistoryList.addAll(list);
        notifyItemRangeInserted((mHistoryList.size() - list.size()), list.size());
        // After addAll the size equals list.size() only when the list was empty before, for
        // example 0 + 3 = 3; in that case the whole list is refreshed.
        int oldPos = mHistoryList == null ? 0 : mHistoryList.size();
        if (oldPos == list.size()) {
            //原列表为空时执行全局刷新
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps in the caller's list without copying and rebinds all rows; later addData calls append
     * to this new list.
     */
    public void setData(List<WorkListEntity.ResultDTO.ListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Stores the index and rebinds every row.
     */
    public void setClickPos(int clickPos) {
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the list's size directly, with no null check.
        return mHistoryList.size();
    }

    /**
     * Inner adapter for one card's horizontal device list; onBindViewHolder creates a new one for
     * each bind, so it holds no state shared between cards.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {

        /**
         * May be null; getItemCount then reports zero rows.
         */
        private List<WorkListEntity.ResultDTO.ListDTO.DeviceListDTO> list2DTOS;

        public Adapter2(List<WorkListEntity.ResultDTO.ListDTO.DeviceListDTO> data) {
            this.list2DTOS = data;
        }

        /**
         * Replaces the list and refreshes; onBindViewHolder calls it right after the constructor
         * with the entry's deviceList field.
         */
        public void setData(List<WorkListEntity.ResultDTO.ListDTO.DeviceListDTO> data) {
            this.list2DTOS = data;
            notifyDataSetChanged();
        }

        @Override
        public viewholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the outer adapter's context, which the inner class can reach because
            // it is non-static.
            return new viewholder1(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item2, parent, false));
        }

        @Override
        public void onBindViewHolder(viewholder1 holder, int position) {
            holder.name_tv.setText(list2DTOS.get(position).getName());
            // Only status 449700450004, marked as completed in the comments above, gets the
            // complete icon; every other value, null included, gets the other icon.
            if ("449700450004".equals(list2DTOS.get(position).getStatus())) {
                holder.type_img.setImageResource(R.drawable.icon_complete);
            } else {
                holder.type_img.setImageResource(R.drawable.icon_oncomplete);
            }
        }

        @Override
        public int getItemCount() {
            // Null-safe count, so an adapter built with a null list shows nothing instead of
            // throwing.
            return null == list2DTOS ? 0 : list2DTOS.size();
        }

        /**
         * Looks up the device name text and the status icon once per holder.
         */
        public class viewholder1 extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;

            public viewholder1(View itemView) {
                super(itemView);
                name_tv = (TextView) itemView.findViewById(R.id.item_tv1);
                type_img = (ImageView) itemView.findViewById(R.id.type_img);
            }
        }
    }
}
