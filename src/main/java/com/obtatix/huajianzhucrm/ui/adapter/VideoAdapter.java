/*
 * Shows a list of videos, each row inflated from video_list with comment, play and collection
 * counts, a name and a thumbnail frame loaded by Glide. Tapping a row starts VideoCountryDetails
 * with the video's uid, type and a source or country code, then finishes the current activity.
 * setData replaces the list and sets ActivityType, which the tap handler reads to choose the
 * ActivityType extra, so both must be in place before any tap.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.VideoEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoCountryDetails;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private ArrayList<VideoEntity.VideoListBean> mData;
    private Context mContext;
    int totalTime;
    int currentTime;
    boolean isTouch = false;
    /**
     * Stays null until setData runs. The click handler calls equals on it, so a tap before setData
     * throws a NullPointerException.
     */
    private String ActivityType;


    public VideoAdapter(Context context, ArrayList<VideoEntity.VideoListBean> arrayList) {
        mData = arrayList;
        mContext = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every holder created is a ShowPicOneHolder, which is what makes the casts in
        // onBindViewHolder valid.
        return new ShowPicOneHolder(LayoutInflater.from(mContext).inflate(R.layout.video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ((ShowPicOneHolder) holder).commentNum.setText(mData.get(position).getCommentNum());
        ((ShowPicOneHolder) holder).playNum.setText(mData.get(position).getPlayNum());
        ((ShowPicOneHolder) holder).collectionNum.setText(mData.get(position).getCollectionNum());
        ((ShowPicOneHolder) holder).name.setText(mData.get(position).getName());
        // The query appended to the video URL asks the storage service for a JPEG snapshot frame
        // instead of the video itself, and the placeholder shows until that image arrives.
        Glide.with(mContext).load(mData.get(position).getHtml() + "?x-oss-process=video/snapshot,t_7000,f_jpg").apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(((ShowPicOneHolder) holder).videohtml);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps arrayList itself rather than a copy and rebinds all rows.
     */
    public void setData(ArrayList<VideoEntity.VideoListBean> arrayList, String ActivityDataType) {
        ActivityType = ActivityDataType;
        mData = arrayList;
        notifyDataSetChanged();
    }

    public class ShowPicOneHolder extends ViewHolder {
        @Bind(R.id.vi_commentNum)
        TextView commentNum;
        @Bind(R.id.vi_playNum)
        TextView playNum;
        @Bind(R.id.tv_name)
        TextView name;
        @Bind(R.id.vi_collectionNum)
        TextView collectionNum;

        @Bind(R.id.vi_videohtml)
        ImageView videohtml;

        public ShowPicOneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, VideoCountryDetails.class);
                final String type = mData.get(getPosition()).getType();
                intent.putExtra("collectionSortType", "");
                intent.putExtra("VideoId", mData.get(getPosition()).getUid());
                intent.putExtra("sourceType", type);
                // An empty ActivityType is passed on as an empty extra; any other value becomes
                // the fixed text VideoList.
                if (ActivityType.equals("")) {
                    intent.putExtra("ActivityType", "");
                } else {
                    intent.putExtra("ActivityType", "VideoList");
                }
                // A type of source sends the source code with collectionType sourceVideo. Any
                // other type sends the country code as countryVideo, and a null type throws here.
                if (type.equals("source")) {
                    intent.putExtra("collectionType", "sourceVideo");
                    intent.putExtra("sourceCode", mData.get(getPosition()).getSourceCode());
                } else {
                    intent.putExtra("collectionType", "countryVideo");
                    intent.putExtra("sourceCode", mData.get(getPosition()).getCountryCode());
                }
                // After the details screen is started, mContext is cast to Activity and finished,
                // so the adapter must be built with an Activity context.
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            });
        }
    }


    /**
     * Adds nothing to RecyclerView.ViewHolder and serves only as the adapter's holder type, which
     * ShowPicOneHolder subclasses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
