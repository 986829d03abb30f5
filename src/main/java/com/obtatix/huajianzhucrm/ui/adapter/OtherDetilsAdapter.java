/*
 * Shows up to six similar model rooms in a RecyclerView, one row per DTO from the list passed to
 * the constructor. Each bind loads the main picture with Glide, fills the title, a shortened label
 * line and the price, and sets tap listeners on the video and collect icons. After a login check,
 * the collect icon flips between two drawables, driven by one collection flag shared by the whole
 * adapter rather than stored per row. Tapping a row reads the item's type and uid at the holder's
 * current position.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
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
import com.obtatix.huajianzhucrm.javabean.SimilarModelRoomDTO;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

public class OtherDetilsAdapter extends RecyclerView.Adapter<OtherDetilsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list appear here only after a notify call.
     */
    private List<SimilarModelRoomDTO> mData = new ArrayList<>();
    private String priceStr;
    private String uid;
    private String collectionType;
    /**
     * A single flag for all rows: each tap on any row's collect icon reads and flips this same
     * value.
     */
    private boolean mIsCollection;

    public OtherDetilsAdapter(Context context, List<SimilarModelRoomDTO> data) {

        this.mData = data;
        this.mContext = context;
        // Clears Glide's in-memory image cache each time an adapter is built, so bitmaps cached in
        // memory earlier are not reused.
        Glide.get(mContext).clearMemory();//清理内存缓存

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        final SimilarModelRoomDTO mLb = mData.get(position);
        //设置图片,使用Glide加载图片
        Glide.with(mContext).load(mLb.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.ivImage);

        holder.tvTitle.setText(mLb.getModelName());

        // Labels are comma-separated. With three or more parts only the first two are shown,
        // joined by a dot: "a,b,c" shows "a · b", while "a,b" shows just "a" because the length
        // test is greater than two.
        String[] labelAry = mLb.getSpecial().split("\\,");
        if (labelAry.length > 2) {
            holder.tvUseTime.setText(labelAry[0] + " · " + labelAry[1]);
        } else {
            holder.tvUseTime.setText(labelAry[0]);
        }

        holder.tvPrice.setText(mLb.getPrice());

        // Only this exact model type code maps to the classic case collection type, and every
        // other code, including null, gives the other one. The field is adapter-wide, so it ends
        // up holding the type of the last bound row.
        if ("449700120002".equals(mData.get(position).getModelType())) {
            collectionType = "classicCase";
        } else {
            collectionType = "superiorDesign";
        }
        //视频icon
        holder.videoTmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //收藏
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid = mLb.getUid();
                // Without a saved local user the tap goes to login, and the icon and the flag stay
                // unchanged.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // When the flag is set the icon switches to icon_scaaa, otherwise to
                    // icon_scdaaa; the flag is then inverted for the next tap.
                    if (mIsCollection) {
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
                    mIsCollection = !mIsCollection;
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.video_img)
        ImageView videoTmg;
        @Bind(R.id.collect_img)
        ImageView collectImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String type = mData.get(getPosition()).getModelType();
                    String uid = mData.get(getPosition()).getUid();
                }
            });

        }
    }



    @Override
    public int getItemCount() {
        // Caps the row count at six: a list of 10 shows 6, and a list of 4 shows 4.
        return mData.size() <= 6 ? mData.size() : 6;
    }
}
