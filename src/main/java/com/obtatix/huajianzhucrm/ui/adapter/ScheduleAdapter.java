/*
 * Shows a vertical timeline of activity records, each with creator, date, content, remarks, an
 * optional video cover and an optional grid of pictures. The divider segment above the first row
 * and the one below the last row are hidden, so the line starts and ends at the list's edges. For
 * each row, the imgUrl string, split on pipes or commas, is loaded into listPic and handed to a
 * new PicListAdapter. Tapping a picture opens SeeMorePicAcitivity3, and tapping the video opens
 * VideoActivity, with the URLs passed as Intent extras. The picture grid has three columns, or two
 * when the record has a video.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RiskDetailBean;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.ui.activity.VideoActivity;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.viewHolder> {
    /**
     * Reused on every bind: it is cleared and refilled with the current row's picture URLs before
     * being handed to that row's PicListAdapter.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private List<RiskDetailBean.ActivityListDTO> listData;
    private Context mContext;
    /**
     * Holds the current row's imgUrl with pipes turned into commas; it only means something during
     * a single bind.
     */
    private String picString = "";
    /**
     * The list is kept by reference, and a later setData with a different list clears this one, so
     * the caller should not rely on its contents afterwards.
     */
    public ScheduleAdapter(Context contenxt, List<RiskDetailBean.ActivityListDTO> list) {
        listData = list;
        mContext = contenxt;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule1, parent, false));
    }

    /**
     * Clears the old list object, unless it is the given one, before replacing the reference, so a
     * caller still holding a previous list finds it empty.
     */
    public void setData(List<RiskDetailBean.ActivityListDTO> list) {
        if (listData != list) {
            listData.clear();
        }
        listData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The first row has no segment above its dot and the last row none below, so a single-row
        // list hides both.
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
        holder.tv_type.setText(listData.get(position).getCreateBy());
        holder.contenTv.setText(listData.get(position).getContent());
        // The record must carry a create date, because it is unboxed to a long before
        // StringUtils.timedate formats it.
        holder.timeTv.setText(StringUtils.timedate(listData.get(position).getCreateDate().longValue()));
        // Content that is null or empty hides its view; the else branch restores visibility on
        // recycled holders.
        if (TextUtils.isEmpty(listData.get(position).getContent())){
            holder.contenTv.setVisibility(View.GONE);
        }else {
            holder.contenTv.setVisibility(View.VISIBLE);
        }
        holder.tv_send.setText(listData.get(position).getRemarks());
        // Without a video the picture grid uses three columns; when a video URL is present it
        // drops to two. Each bind installs a new layout manager to match.
        if (TextUtils.isEmpty(listData.get(position).getVideo())){
            holder.videoRl.setVisibility(View.GONE);
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext,3));
        }else {
            holder.videoRl.setVisibility(View.VISIBLE);
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext,2));
            //截取视频帧作为封面
            String videoUrl = listData.get(position).getVideo() + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
            Glide.with(mContext).load(videoUrl).into(holder.video_img);
            holder.videoRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intoVideo = new Intent(mContext,VideoActivity.class);
                    // The video URL is read again through the captured position when the tap
                    // happens, rather than copied at bind time.
                    intoVideo.putExtra("videoUrl",listData.get(position).getVideo());
                    mContext.startActivity(intoVideo);
                }
            });
        }
        if (TextUtils.isEmpty(listData.get(position).getImgUrl())) {
            holder.rl_rv.setVisibility(View.GONE);
        } else {
            holder.rl_rv.setVisibility(View.VISIBLE);
            listPic.clear();
            // Pipes and commas both act as separators: "a|b,c" becomes "a,b,c" and splits into
            // three URLs. split drops trailing empty pieces, so "a,b," also yields two.
            picString = listData.get(position).getImgUrl().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }
            // The badge shows the total count, not the number hidden: five pictures show "+5",
            // while three or fewer hide the badge.
            if (listPic.size()>3){
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText( "+"+listPic.size());
            }else {
                holder.numberTv.setVisibility(View.GONE);
            }
            // A new PicListAdapter is created on every bind, so the click listener set below
            // belongs only to this row's grid.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            holder.rv_pic.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The string is rebuilt from the record instead of using listPic, so the
                    // viewer gets this row's pictures even after listPic has been refilled for
                    // another row. i is the tapped index into that comma-separated list.
                    String picStr = listData.get(position).getImgUrl().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        DividerView viewTop;
        DividerView viewBottom;
        ImageView ivImage;
        TextView timeTv;
        TextView contenTv;
        TextView  numberTv;
        LinearLayout rl_rv;
        RecyclerView rv_pic;
        TextView tv_send;
        RelativeLayout videoRl;
        ImageView video_img;

        public viewHolder(View itemView) {
            super(itemView);
            this.viewTop = (DividerView) itemView.findViewById(R.id.view_top);
            this.viewBottom = (DividerView) itemView.findViewById(R.id.view_bottom);
            this.tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            this.ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            this.timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            this.contenTv = (TextView) itemView.findViewById(R.id.tv_content);
            this.rl_rv = (LinearLayout) itemView.findViewById(R.id.rl_rv);
            this.rv_pic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            this.tv_send = (TextView) itemView.findViewById(R.id.tv_send);
            this.numberTv = (TextView) itemView.findViewById(R.id.pic_number);
            this.videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            this.video_img = (ImageView) itemView.findViewById(R.id.video_img);
        }
    }

}
