/*
 * Binds a list of evaluation entries into rows that show the author's avatar, name, post time, a
 * star rating with its numeric score, a tag line, remarks and an optional media area. The media
 * area holds a video thumbnail that opens VideoActivity with the video URL, and a grid of pictures
 * that opens SeeMorePicAcitivity3 at the tapped index. The adapter keeps the caller's list by
 * reference, so setData and addData change that same list before notifying the RecyclerView.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.obtatix.huajianzhucrm.javabean.EvaluateBean;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.huajianzhucrm.ui.activity.VideoActivity;
import com.obtatix.huajianzhucrm.widget.CircleImageView;
import com.obtatix.huajianzhucrm.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; setData and addData modify it in place, so the list
     * passed in must be mutable.
     */
    private List<EvaluateBean.ResultDTO.EvaluateListDTO> listData;
    private Context mContext;
    /**
     * Reassigned on every bind, so it only points at the grid adapter of the most recently bound
     * row; each row's grid keeps its own instance through setAdapter.
     */
    private PicListAdapter1 picListAdapter1;

    public EvaluateAdapter(Context mContext, List<EvaluateBean.ResultDTO.EvaluateListDTO> listDate) {
        this.mContext = mContext;
        this.listData = listDate;
    }

    /**
     * Clears and refills the shared list instead of swapping the reference, then rebinds every
     * row.
     */
    public void setData(List<EvaluateBean.ResultDTO.EvaluateListDTO> listDate) {
        this.listData.clear();
        this.listData.addAll(listDate);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies the inserted range, which starts at the old size: with 10 rows
     * and a batch of 5 the range is positions 10 to 14.
     */
    public void addData(List<EvaluateBean.ResultDTO.EvaluateListDTO> listDate) {
        this.listData.addAll(listDate);
        notifyItemRangeInserted(this.listData.size() - listDate.size(), listDate.size());
        // When the list was empty before the append (its size now equals the batch size), a full
        // rebind is issued as well.
        if ((this.listData == null ? 0 : this.listData.size()) == listDate.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //动态切换布局
        ArrayList<String> picList = new ArrayList<>();
        // Every view is set on each bind because holders are reused, and a view left unset would
        // keep a previous row's data.
        Glide.with(mContext).load(listData.get(position).getHeadPic()).into(holder.headImg);
        holder.UserName.setText(listData.get(position).getUserName());
        holder.tiemTv.setText(listData.get(position).getCreateDate() + "发表");
        holder.ratingBar.setStar(listData.get(position).getAvgWillingness());
        holder.gradeTv.setText("" + listData.get(position).getAvgWillingness());
        // getLabels must return a non-null string here, or replaceAll throws a
        // NullPointerException.
        String tag = listData.get(position).getLabels().replaceAll(",", "#");//把标签之间的逗号替换成#
        holder.contentv1.setText(tag);
        holder.contentv2.setText(listData.get(position).getRemarks());

        if (TextUtils.isEmpty(listData.get(position).getVideo()) && TextUtils.isEmpty(listData.get(position).getPic())) {
            //若视频和图片都没有，则隐藏视频布局
            holder.video_ly.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches so a recycled holder that hid the media area for
            // an earlier row shows it again.
            holder.video_ly.setVisibility(View.VISIBLE);
            // Without a video the picture grid uses three columns; with a video it uses two and
            // the video tile is shown.
            if (TextUtils.isEmpty(listData.get(position).getVideo())) {
                holder.videoRl.setVisibility(View.GONE);
                holder.picLv.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                holder.picLv.setLayoutManager(new GridLayoutManager(mContext, 2));
                holder.videoRl.setVisibility(View.VISIBLE);
                String imageUrl = "";
                String videoUrl = listData.get(position).getVideo();
                // The query string is appended to the video URL so the same address is asked for a
                // snapshot image, which Glide then loads as the thumbnail.
                String options = "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                imageUrl = videoUrl + options;

                Glide.with(mContext).load(imageUrl).into(holder.video_img);
                //视频逻辑
                holder.videoRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intoVideo = new Intent(mContext, VideoActivity.class);
                        intoVideo.putExtra("videoUrl", listData.get(position).getVideo());
                        mContext.startActivity(intoVideo);
                    }
                });

            }

            //图片逻辑
            picListAdapter1 = new PicListAdapter1(mContext, picList);

            // Pictures are '|'-separated. With a video but an empty or null pic string, no
            // entries are added, so the grid stays empty.
            String[] sourcePicsAry = TextUtils.isEmpty(listData.get(position).getPic()) ? new String[0] : listData.get(position).getPic().split("\\|");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String imagUrl = sourcePicsAry[j];
                picList.add(imagUrl);
            }
            picListAdapter1.setData(picList);
            holder.picLv.setAdapter(picListAdapter1);
            // The badge shows the total count, not the overflow: five pictures give "+5", and
            // three or fewer hide it.
            if (picList.size() > 3) {
                holder.picNumberLy.setVisibility(View.VISIBLE);
                holder.picNumberTv.setText("+" + picList.size());
            } else {
                holder.picNumberLy.setVisibility(View.GONE);
            }
            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position1) {
                    // The pic string is passed with ',' separators, as the viewer splits on ','.
                    // The viewer opens at the tapped cell.
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", listData.get(position).getPic().replaceAll("\\|", ","));
                    intent.putExtra("clickPosition", position1);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up every child view once per inflated item so later binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImg;
        TextView UserName;
        TextView tiemTv;
        MyRatingBar ratingBar;
        TextView gradeTv;
        TextView contentv1, contentv2;
        RecyclerView picLv;
        LinearLayout video_ly;

        RelativeLayout videoRl;
        //设置回复
        LinearLayout replyLy;
        TextView replyTv;
        //叠加视频缩略图
        ImageView video_img;
        //图片背面叠加+n
        LinearLayout picNumberLy;
        TextView picNumberTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            UserName = itemView.findViewById(R.id.user_name);
            tiemTv = itemView.findViewById(R.id.time_tv);
            headImg = itemView.findViewById(R.id.user_head_img);
            ratingBar = itemView.findViewById(R.id.rating_house);
            gradeTv = itemView.findViewById(R.id.grade_tv);
            contentv1 = itemView.findViewById(R.id.content_tv1);
            contentv2 = itemView.findViewById(R.id.content_tv2);
            picLv = itemView.findViewById(R.id.pic_lv);
            video_ly = itemView.findViewById(R.id.video_ly);
            replyLy = itemView.findViewById(R.id.reply_ly);
            replyTv = itemView.findViewById(R.id.reply_tv);
            picNumberLy = itemView.findViewById(R.id.pic_number_ly);
            picNumberTv = itemView.findViewById(R.id.pic_number_tv);
            videoRl = itemView.findViewById(R.id.video_rl);
            video_img = itemView.findViewById(R.id.video_img);
        }
    }
}
