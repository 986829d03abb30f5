/*
 * Renders one card per category in listData, each holding a nested tab list (Adapter2) of
 * sub-entries and a detail panel. Binding a card fills the panel from its first sub-entry. Tapping
 * a tab calls back into this adapter, which refills that card's panel and records the tab index
 * and device work ids on the card's holder. Taps on panel labels then pass the card position and a
 * work id to seven externally set OnDeviceItemClickListener callbacks. The add-task label starts
 * TypeInWorkActivity with the project code and name last passed to setData.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.projectDetailEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.TypeInWorkActivity;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.List;

public class ItemBoardDetailsAdapter extends RecyclerView.Adapter<ItemBoardDetailsAdapter.viewHolder> {
    private Context mContext;
    private List<projectDetailEntity.ProjectDTO.AllListDTO> listData;
    private List<projectDetailEntity.ProjectDTO.AllListDTO.ListDTO> mHistoryList;
    /**
     * One callback per tappable panel label: tv2, tv4, tv5, tv6, tv7, tv8 and tv9, in that order.
     * The taps call them without a null check, so each must be set before its label can be tapped.
     */
    private OnDeviceItemClickListener onItemClickListener1,onItemClickListener2,onItemClickListener3,onItemClickListener4,
            onItemClickListener5,onItemClickListener6,onItemClickListener7;

    public ItemBoardDetailsAdapter(Context mContext, List<projectDetailEntity.ProjectDTO.AllListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }
    /**
     * The setters only store the listener, and each tap reads its field at tap time, so a listener
     * may be set after the cards are bound.
     */
    public void setOnItemClickListener1(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener1=onItemClickListener;
    }
    public void setOnItemClickListener2(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener2=onItemClickListener;
    }
    public void setOnItemClickListener3(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener3=onItemClickListener;
    }
    public void setOnItemClickListener4(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener4=onItemClickListener;
    }
    public void setOnItemClickListener5(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener5=onItemClickListener;
    }
    public void setOnItemClickListener6(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener6=onItemClickListener;
    }
    public void setOnItemClickListener7(OnDeviceItemClickListener onItemClickListener){
        this.onItemClickListener7=onItemClickListener;
    }
    /**
     * Replaces the category list and stores the project name and code, which only the add-task
     * intent reads, then rebinds every card. Until this runs, both project values stay empty.
     */
    public void setData(List<projectDetailEntity.ProjectDTO.AllListDTO> listData,String projectname,String projectcode){
        this.projectName=projectname;
        this.projectCode=projectcode;
        this.listData=listData;
        notifyDataSetChanged();
    }
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_details, parent, false);
        return new viewHolder(view);
    }

    /**
     * These fields belong to the adapter, not to a row, so every bind and every sub-tab tap
     * overwrites them for all cards. The tv4 and tv5 clicks send the caiworkId and sheworkId kept
     * on the card's own holder.
     */
    private String name="",name1="";
    private String workId="";
    private String projectCode="",projectName="";


    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_name_tv.setText(listData.get(position).getName());
        // A card with no sub-entries hides its whole detail block, and the panel text below is
        // only refilled when there is at least one entry.
        if(listData.get(position).getList().size()>0){
            holder.item_bg_ly.setVisibility(View.VISIBLE);
        }else {
            holder.item_bg_ly.setVisibility(View.GONE);
        }
        //默认取第一个值
        if (listData.get(position).getList().size()>0){
            // Binding a card resets its own selected index and device work ids to the first entry.
            holder.onClicktion=0;
            holder.caiworkId="";
            holder.sheworkId="";
            if (listData.get(position).getList().get(0).getWorks()!=null) {
                // Workload and unit are joined with no space, so workload 12 and unit m give
                // 工量：12m.
                holder.tv1.setText("工量："+listData.get(position).getList().get(0).getWorks().getWorkload() +
                        listData.get(position).getList().get(0).getWorks().getWorklUnit());
                holder.tv2.setText("施工总费用："+listData.get(position).getList().get(0).getWorks().getTotalPrice()+"元");
                holder.tv3.setText("施工："+listData.get(position).getList().get(0).getWorks().getCommander());
                // name is rebuilt on each bind as every material device name followed by '+', and
                // then the trailing '+' is cut. Devices A and B give "A+B+", which becomes "A+B".
                name="";
                if(listData.get(position).getList().get(0).getWorks().getDeviceList1().size()>0){
                    for(int i=0;i<listData.get(position).getList().get(0).getWorks().getDeviceList1().size();i++){
                        name+=listData.get(position).getList().get(0).getWorks().getDeviceList1().get(i).getDeviceName()+"+";
                    }
                    if(listData.get(position).getList().get(0).getWorks().getDeviceList1().size()>0){
                        // Only the first material device's work id is kept as the card's
                        // caiworkId, which the tv4 tap later sends.
                        holder.caiworkId = listData.get(position).getList().get(0).getWorks().getDeviceList1().get(0).getWorkId();
                    }
                }
                if(name.length()>1){
                    name=name.substring(0,name.length()-1);
                }
                holder.tv4.setText("材料："+name);
                name1="";
                if(listData.get(position).getList().get(0).getWorks().getDeviceList2().size()>0){
                    for(int i=0;i<listData.get(position).getList().get(0).getWorks().getDeviceList2().size();i++){
                        name1+=listData.get(position).getList().get(0).getWorks().getDeviceList2().get(i).getDeviceName()+"+";
                    }
                    if(listData.get(position).getList().get(0).getWorks().getDeviceList2().size()>0){
                        // Likewise, only the first machine device's work id is kept as sheworkId,
                        // which the tv5 tap sends.
                        holder.sheworkId = listData.get(position).getList().get(0).getWorks().getDeviceList2().get(0).getWorkId();
                    }
                }
                if(name1.length()>1){
                    name1=name1.substring(0,name1.length()-1);
                }
                holder.tv5.setText("机械设备："+name1);
                holder.tv6.setText("开工："+ StringUtils.timedate3(listData.get(position).getList().get(0).getWorks().getStartDate()));
                // Progress takes the whole-number part of the completion rate while tv7 shows the
                // full value, so 45.6 draws 45 and reads 45.6%.
                holder.progressbar.setProgress(listData.get(position).getList().get(0).getWorks().getCompletionRate().intValue());
                holder.tv7.setText(listData.get(position).getList().get(0).getWorks().getCompletionRate()+"%");
                holder.tv8.setText("验收："+listData.get(position).getList().get(0).getWorks().getCheckStatus());
                holder.tv9.setText("结算："+listData.get(position).getList().get(0).getWorks().getSettlementStatus());
                holder.tv10.setText("施工负责人："+listData.get(position).getList().get(0).getWorks().getCommander());

            }else {
                blankWorks(holder);
            }

        }

        // mHistoryList is an adapter-wide field overwritten by each bind. Each bind also builds a
        // fresh Adapter2 and layout manager for the card, so the previous tab highlight is dropped
        // whenever a card is rebound.
        mHistoryList=listData.get(position).getList();
        Adapter2 adapter2=new Adapter2(mHistoryList);
        holder.tabLv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.tabLv.setAdapter(adapter2);
        adapter2.setData(mHistoryList);
        // The listener captures position at bind time. A tab tap refills this card's panel from
        // sub-entry position1 with the same steps as the first-entry fill, but joins device names
        // with ',' instead of '+'.
        adapter2.setOnItemClickListener1(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position1) {
                // When the tapped entry has no works, the panel is blanked, and onClicktion,
                // caiworkId and sheworkId keep their previous values.
                if (listData.get(position).getList().get(position1).getWorks()!=null) {
                    // Storing the index lets the tv2, tv6, tv7 and tv8 taps look up this entry's
                    // work id later through workIdOf.
                    holder.onClicktion=position1;
                    holder.caiworkId="";
                    holder.sheworkId="";
                    holder.tv1.setText("工量：" + listData.get(position).getList().get(position1).getWorks().getWorkload() +
                            listData.get(position).getList().get(position1).getWorks().getWorklUnit());
                    holder.tv2.setText("施工总费用：" + listData.get(position).getList().get(position1).getWorks().getTotalPrice() + "元");
                    holder.tv3.setText("施工：" + listData.get(position).getList().get(position1).getWorks().getCommander());
                    name = "";
                    if (listData.get(position).getList().get(position1).getWorks().getDeviceList1().size() > 0) {
                        for (int i = 0; i < listData.get(position).getList().get(position1).getWorks().getDeviceList1().size(); i++) {
                            name += listData.get(position).getList().get(position1).getWorks().getDeviceList1().get(i).getDeviceName() + ",";
                        }
                        holder.caiworkId = listData.get(position).getList().get(position1).getWorks().getDeviceList1().get(0).getWorkId();
                    }
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }
                    holder.tv4.setText("材料：" + name);
                    name1 = "";
                    if (listData.get(position).getList().get(position1).getWorks().getDeviceList2().size() > 0) {
                        for (int i = 0; i < listData.get(position).getList().get(position1).getWorks().getDeviceList2().size(); i++) {
                            name1 += listData.get(position).getList().get(position1).getWorks().getDeviceList2().get(i).getDeviceName() + ",";
                        }
                        holder.sheworkId = listData.get(position).getList().get(position1).getWorks().getDeviceList2().get(0).getWorkId();
                    }
                    if (name1.length() > 1) {
                        name1 = name1.substring(0, name1.length() - 1);
                    }
                    holder.tv5.setText("机械设备：" + name1);
                    holder.tv6.setText("开工：" + StringUtils.timedate3(listData.get(position).getList().get(position1).getWorks().getStartDate()));
                    holder.progressbar.setProgress(listData.get(position).getList().get(position1).getWorks().getCompletionRate().intValue());
                    holder.tv7.setText(listData.get(position).getList().get(position1).getWorks().getCompletionRate() + "%");
                    holder.tv8.setText("验收：" + listData.get(position).getList().get(position1).getWorks().getCheckStatus());
                    holder.tv9.setText("结算：" + listData.get(position).getList().get(position1).getWorks().getSettlementStatus());
                    holder.tv10.setText("施工负责人：" + listData.get(position).getList().get(position1).getWorks().getCommander());


                    workId = listData.get(position).getList().get(position1).getWorks().getWorkId();

                }else {
                    blankWorks(holder);

                }
            }
        });
         //添加任务
        holder.add_task_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code and name extras come from the tapped card's category, while projectCode
                // and projectName are whatever setData last stored.
                Intent intent = new Intent(mContext, TypeInWorkActivity.class);
                intent.putExtra("projectCode",projectCode);
                intent.putExtra("projectName",projectName);
                intent.putExtra("code",listData.get(position).getCode());
                intent.putExtra("name",listData.get(position).getName());
                   mContext.startActivity(intent);
            }
        });

        //施工总费用
        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The work id is recomputed at tap time from the card's current selection, so a
                // tab chosen after binding is used. workIdOf returns an empty string when that
                // entry has no works.
                workId = workIdOf(position, holder.onClicktion);
                onItemClickListener1.onClickItem(v, position,workId);
            }
        });
        //材料
        holder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap sends the holder's caiworkId, the first material device's work id of
                // the shown entry, rather than a value from workIdOf.
                onItemClickListener2.onClickItem(v, position,holder.caiworkId);

            }
        });
        //机械设备
        holder.tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap sends sheworkId, the first machine device's work id of the shown entry.
                onItemClickListener3.onClickItem(v, position,holder.sheworkId);

            }
        });
        //开工
        holder.tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workId = workIdOf(position, holder.onClicktion);
                onItemClickListener4.onClickItem(v, position,workId);

            }
        });
        //百分比
        holder.tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workId = workIdOf(position, holder.onClicktion);
                onItemClickListener5.onClickItem(v, position,workId);

            }
        });
        //验收
        holder.tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workId = workIdOf(position, holder.onClicktion);
                onItemClickListener6.onClickItem(v, position,workId);
            }
        });
        //结算
        holder.tv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other panel taps, settlement always looks up the first sub-entry
                // (index 0), whatever tab is selected.
                workId = workIdOf(position, 0);
                onItemClickListener7.onClickItem(v, position,workId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This calls size() on listData, so the list given to the constructor or setData must not
        // be null.
        return listData.size();
    }

    /** Blanks the detail panel's labels and progress, for an entry without works. */
    private void blankWorks(viewHolder holder) {
        holder.tv1.setText("工量：");
        holder.tv2.setText("施工总费用：");
        holder.tv3.setText("施工：");
        holder.tv4.setText("材料：");
        holder.tv5.setText("机械设备：");
        holder.tv6.setText("开工：");
        holder.progressbar.setProgress(0);
        holder.tv7.setText("0%");
        holder.tv8.setText("验收：");
        holder.tv9.setText("结算：");
        holder.tv10.setText("施工负责人：");
    }

    /**
     * Precondition: the card's sub-entry list must have an element at index. An empty list makes
     * get throw IndexOutOfBoundsException.
     */
    private String workIdOf(int position, int index) {
        projectDetailEntity.ProjectDTO.AllListDTO.ListDTO entry = listData.get(position).getList().get(index);
        return entry.getWorks() != null ? entry.getWorks().getWorkId() : "";
    }

    /**
     * Besides cached views, the holder keeps per-card selection state: onClicktion is the index of
     * the shown sub-entry, and caiworkId and sheworkId are its device work ids. Because holders
     * are recycled, onBindViewHolder resets them for cards with entries.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv,add_task_tv,tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
        RecyclerView tabLv;
        ProgressBar progressbar;
        LinearLayout item_bg_ly;
        int onClicktion=0;
        String caiworkId="",sheworkId="";
        public viewHolder(View itemView) {
            super(itemView);
            item_bg_ly=itemView.findViewById(R.id.item_bg_ly);
            item_name_tv=itemView.findViewById(R.id.item_name_tv);
            add_task_tv=itemView.findViewById(R.id.add_task_tv);
            tv1=itemView.findViewById(R.id.tv1);
            tv2=itemView.findViewById(R.id.tv2);
            tv3=itemView.findViewById(R.id.tv3);
            tv4=itemView.findViewById(R.id.tv4);
            tv5=itemView.findViewById(R.id.tv5);
            tv6=itemView.findViewById(R.id.tv6);
            tv7=itemView.findViewById(R.id.tv7);
            tv8=itemView.findViewById(R.id.tv8);
            tv9=itemView.findViewById(R.id.tv9);
            tv10=itemView.findViewById(R.id.tv10);
            progressbar=itemView.findViewById(R.id.progressbar);
            tabLv=itemView.findViewById(R.id.tab_lv);
        }
    }

    /**
     * Lists one card's sub-entries as tabs, each with a status icon and an underline marker on the
     * tab last tapped. Taps are reported to the outer adapter through OnItemClickListener.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {
        private List<projectDetailEntity.ProjectDTO.AllListDTO.ListDTO> list2DTOS;


        public Adapter2(List<projectDetailEntity.ProjectDTO.AllListDTO.ListDTO> list2DTOS) {
            this.list2DTOS = list2DTOS;
        }

        private OnItemClickListener onItemClickListener1;

        public void setOnItemClickListener1(OnItemClickListener onItemClickListener) {
            this.onItemClickListener1 = onItemClickListener;
        }


        public void setData(List<projectDetailEntity.ProjectDTO.AllListDTO.ListDTO> list2DTOS) {
            this.list2DTOS = list2DTOS;
            notifyDataSetChanged();
        }

        @Override
        public viewholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the outer adapter's context rather than the parent's.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item3, parent, false);
            return new viewholder1(view);
        }

        /**
         * code holds the sub-code of the last tapped tab. It lives only as long as this Adapter2,
         * which the outer bind recreates.
         */
        private String code = "";

        @Override
        public void onBindViewHolder(viewholder1 holder, @SuppressLint("RecyclerView") int position) {
            holder.name_tv.setText(list2DTOS.get(position).getSubName());
            // Three fixed status strings select three icons. Any other status sets no image, so a
            // recycled tab keeps the icon from its previous bind.
            if("449700490001".equals(list2DTOS.get(position).getStatus())){
                holder.type_img.setImageResource(R.drawable.icon_oncomplete);
            }else if ("449700490002".equals(list2DTOS.get(position).getStatus())){
                holder.type_img.setImageResource(R.drawable.icon_jg);
            }else if("449700490003".equals(list2DTOS.get(position).getStatus())){
                holder.type_img.setImageResource(R.drawable.icon_complete);
            }
            // Every tab whose subCode equals the stored code shows the underline, so duplicate
            // sub-codes mark more than one tab.
            if (code.equals(list2DTOS.get(position).getSubCode())) {
                holder.bottom_img.setVisibility(View.VISIBLE);
            } else {
                holder.bottom_img.setVisibility(View.GONE);
            }
            holder.name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order matters: code is stored and the outer callback runs before
                    // notifyDataSetChanged rebinds all tabs to move the marker.
                    // onItemClickListener1 must be set, which the outer bind does.
                    code = list2DTOS.get(position).getSubCode();
                    onItemClickListener1.onClickItem(v, position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // list2DTOS comes straight from the card's entry list and must not be null.
            return list2DTOS.size();
        }

        public class viewholder1 extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;
            ImageView bottom_img;

            public viewholder1(View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.item_tv1);
                type_img = itemView.findViewById(R.id.type_img);
                bottom_img = itemView.findViewById(R.id.bottom_img);

            }
        }
    }

}
