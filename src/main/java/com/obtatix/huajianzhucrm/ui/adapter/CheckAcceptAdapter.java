/*
 * Binds a list of ActivityListDTO records into timeline rows showing the author, formatted time,
 * optional content, remarks, check-in address, copied recipients and a grid of pictures. The host
 * supplies the list at construction and can swap it through setData, and onBindViewHolder reads
 * every field from listData at the bound position. A tap on the status label goes to the
 * externally registered OnItemClickListener with the row position, while a tap on a picture opens
 * SeeMorePicAcitivity3 directly. Optional fields hide their view when empty, so a recycled row
 * does not show a previous item's value.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class CheckAcceptAdapter extends RecyclerView.Adapter<CheckAcceptAdapter.viewHolder> {


    private Context mContext;
    private List<ActivityListDTO> listData;
    private ArrayList<String> listPic = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the normalised picture string of the row bound most recently with pictures; each such
     * bind overwrites it, so it does not belong to any particular visible row.
     */
    private String picString = "";
    /**
     * Refreshed from the locally stored user on every bind and left empty when no user is stored.
     */
    private String userCode = "";

    /**
     * Keeps the caller's list reference instead of copying it, so changes the caller makes to that
     * list appear after notifyDataSetChanged.
     */
    public CheckAcceptAdapter(Context context, List<ActivityListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same item_schedule2 layout, and viewType is not consulted.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule2, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Hides the connector above the first row and below the last row so the timeline starts
        // and ends at the outer items. With three rows, row 0 shows only the bottom line, row 1
        // shows both and row 2 shows only the top. A single row shows neither.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != listData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        // Read again on every bind so that a change of stored user is picked up without recreating
        // the adapter.
        if (SPUitl.getLocalUser() == null) userCode = "";
        else userCode = SPUitl.getLocalUser().getUser().getUserCode();

        holder.tv_type.setText(listData.get(position).getCreateBy());
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        holder.timeTv.setText(StringUtils.timedate(listData.get(position).getCreateDate()));
        // Each optional text block is hidden when null or empty and made visible again otherwise,
        // because a recycled holder may still carry the previous row's visibility.
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(listData.get(position).getContent());
        }

        if (TextUtils.isEmpty(listData.get(position).getRemarks())) {
            holder.contenTv.setVisibility(View.GONE);
        } else {
            holder.contenTv.setVisibility(View.VISIBLE);
            holder.contenTv.setText(listData.get(position).getRemarks());
        }

        if (TextUtils.isEmpty(listData.get(position).getAdress())) {
            holder.adressTv.setVisibility(View.GONE);
        } else {
            holder.adressTv.setVisibility(View.VISIBLE);
            holder.adressTv.setText("打卡地址：" + listData.get(position).getAdress());
        }

        //449700380001 待验收，449700380002 合格，449700380003 不合格，449700380004 整改中，
        //449700380005 未提交验收，449700380006 未开工，449700380007 未完工
        if ("449700380001".equals(listData.get(position).getAcceptanceCheckStatus()) && "449000010034".equals(listData.get(position).getOperateType())) {
            // The first matching pair of status and operation type decides the label text, and any
            // record matching none of the three pairs hides the label.
            holder.urgeTv.setText("催TA验收");
            holder.urgeTv.setVisibility(View.VISIBLE);
        } else if ("449700380003".equals(listData.get(position).getAcceptanceCheckStatus()) && "449000010033".equals(listData.get(position).getOperateType())) {
            holder.urgeTv.setText("验收不合格");
            holder.urgeTv.setVisibility(View.VISIBLE);
        } else if ("449700180001".equals(listData.get(position).getPayStatus()) && "449000010032".equals(listData.get(position).getOperateType())) {
            holder.urgeTv.setText("催TA付款");
            holder.urgeTv.setVisibility(View.VISIBLE);
        } else {
            holder.urgeTv.setVisibility(View.GONE);
        }
        // The listener captures the bind-time position and passes it along with the tapped view.
        // It is attached even while the label is hidden, and the next bind replaces it.
        holder.urgeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position);
            }
        });
        if (TextUtils.isEmpty(listData.get(position).getSenders())) {
            holder.tv_send.setVisibility(View.GONE);
        } else {
            holder.tv_send.setVisibility(View.VISIBLE);
            holder.tv_send.setText("抄送人" + listData.get(position).getSenders());
        }
        // An empty or null image string hides the whole picture area. Otherwise the area is
        // rebuilt from scratch for this row.
        if (TextUtils.isEmpty(listData.get(position).getImgUrl())) {
            holder.rl_rv.setVisibility(View.GONE);
        } else {
            holder.rl_rv.setVisibility(View.VISIBLE);

            //处理RecyclerView
            ArrayList<String> listPic = new ArrayList<>();
            // Both '|' and ',' act as separators, so "a.jpg|b.jpg,c.jpg" becomes
            // "a.jpg,b.jpg,c.jpg" and splits into three entries in order. Because split drops
            // trailing empty strings, "a.jpg|" yields a single entry.
            picString = listData.get(position).getImgUrl().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }

            // More than three pictures shows a badge with the total count, so five pictures give
            // "+5". Three or fewer pictures hide the badge.
            if (listPic.size() > 3) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText("+" + listPic.size());
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }
            // A new PicListAdapter is created on every bind, so each row's grid holds only its own
            // pictures. The grid lays the pictures out three per line.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.rv_pic.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // Rebuilt from the item rather than read from listPic. The viewer
                    // receives the comma-joined string and the tapped index.
                    String picStr = listData.get(position).getImgUrl().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * The row count follows listData directly, so listData must not be null.
     */
    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only has to set values and
     * visibility.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        ImageView ivImage;
        TextView titleTv, timeTv, contenTv, adressTv, tv_send, numberTv, urgeTv;
        RecyclerView rv_pic;
        DividerView viewTop;
        DividerView viewBottom;
        LinearLayout rl_rv;

        public viewHolder(View itemView) {
            super(itemView);

            viewTop = (DividerView) itemView.findViewById(R.id.view_top);
            viewBottom = (DividerView) itemView.findViewById(R.id.view_bottom);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            contenTv = (TextView) itemView.findViewById(R.id.tv_content);
            rl_rv = (LinearLayout) itemView.findViewById(R.id.rl_rv);
            rv_pic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            adressTv = (TextView) itemView.findViewById(R.id.tv_adress);
            tv_send = (TextView) itemView.findViewById(R.id.tv_send);
            numberTv = (TextView) itemView.findViewById(R.id.pic_number);
            urgeTv = (TextView) itemView.findViewById(R.id.urge_tv);
        }
    }

    /**
     * Clears the list currently held, which is the caller's object from the constructor or an
     * earlier setData call. It then adopts the new reference and redraws every row.
     */
    public void setData(List<ActivityListDTO> data) {
        listData.clear();
        listData = data;
        notifyDataSetChanged();
    }
}
