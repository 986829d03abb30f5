/*
 * Lists a supplier's projects, one row per project with its name, status, stage, supply, amount
 * and cost. When a project has a pic string, the row shows an arrival label and a three-column
 * grid of those pictures through a new PicListAdapter. Otherwise the grid area is hidden and the
 * label cleared. Tapping a picture opens SeeMorePicAcitivity3 with the row's whole picture list
 * and the tapped index.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SupplierDetailEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetilsAdapter extends RecyclerView.Adapter<SupplierDetilsAdapter.viewHolder> {

    private Context mContext;
    private List<SupplierDetailEntity.ResultDTO.ProjectListDTO> mHistoryList;

    private OnItemClickListener onItemClickListener;
    private int mClickPos = -1;

    /**
     * Not filled by binding; each row with pictures builds its own list of URLs.
     */
    private ArrayList<String> listPic = new ArrayList<>();

    /**
     * Overwritten on every bind with that row's comma-joined pictures, so it holds only the last
     * bound row's value.
     */
    private String picString = "";


    public SupplierDetilsAdapter(Context context, List<SupplierDetailEntity.ResultDTO.ProjectListDTO> listData) {
        mContext = context;
        mHistoryList = listData;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {//声明select事件接口
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<SupplierDetailEntity.ResultDTO.ProjectListDTO> listData) {
        mHistoryList = listData;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder holder = new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_detils, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.client_name.setText(mHistoryList.get(position).getProjectName());
        holder.client_type.setText(mHistoryList.get(position).getStatus());
        holder.item_name_tv1.setText("阶段及工序：" + mHistoryList.get(position).getStageAndDevice());
        holder.item_name_tv2.setText("供应物：" + mHistoryList.get(position).getSupplyStr());
        holder.item_name_tv3.setText("供应量：" + mHistoryList.get(position).getSupplyNum());
        holder.item_name_tv4.setText("费用：" + mHistoryList.get(position).getCost());



        // Both branches set visibility and label, so a recycled row never keeps the previous
        // project's picture state; null and empty pic both take this branch.
        if (TextUtils.isEmpty(mHistoryList.get(position).getPic())) {
            holder.pic_ly.setVisibility(View.GONE);

            holder.is_arrive.setText("");

        } else {
            holder.pic_ly.setVisibility(View.VISIBLE);
            holder.is_arrive.setText("运抵现场：");
            ArrayList<String> listPic = new ArrayList<>();
            //图片
            picString = mHistoryList.get(position).getPic().replaceAll("\\|", ",");
            // Example: "a.jpg|b.jpg" becomes "a.jpg,b.jpg" and then two URLs. Trailing separators
            // are dropped by split, but "a||b" still yields an empty middle entry.
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }

            // A new picture adapter is created on every bind, and it is handed this row's own listPic.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            // Installs a three-column grid manager, so pictures wrap three per line: seven
            // pictures fill three lines.
            holder.pic_recycle.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.pic_recycle.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                // i is the index of the tapped picture inside this row's grid.
                @Override
                public void onClickItem(View v, int i) {
                    // Rebuilt from this row's pic at tap time.
                    String picStr = mHistoryList.get(position).getPic().replaceAll("\\|", ",");
                    // 查看更多图片
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    // Sends the comma-joined string rather than the list, so the viewer receives
                    // every picture of the row, with clickPosition naming the tapped one.
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // mHistoryList must be non-null; setData with null makes this throw.
        return mHistoryList.size();
    }

    /**
     * Looks up each row view once per inflated row; pic_recycle gets its adapter and layout
     * manager anew at each bind that has pictures.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView client_name;
        TextView client_type;
        TextView item_name_tv1;
        TextView item_name_tv2;
        TextView item_name_tv3;
        TextView item_name_tv4;
        TextView pic_number_tv;
        RecyclerView pic_recycle;
        LinearLayout pic_ly;
        TextView is_arrive;

        public viewHolder(View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            item_name_tv1 = itemView.findViewById(R.id.item_name_tv1);
            item_name_tv2 = itemView.findViewById(R.id.item_name_tv2);
            item_name_tv3 = itemView.findViewById(R.id.item_name_tv3);
            item_name_tv4 = itemView.findViewById(R.id.item_name_tv4);
            pic_ly = itemView.findViewById(R.id.pic_ly);
            pic_recycle = itemView.findViewById(R.id.pic_recycle);
            pic_number_tv = itemView.findViewById(R.id.pic_number_tv);
            is_arrive = itemView.findViewById(R.id.is_arrive);
        }

    }
}
