/*
 * Shows up to six similar property sources as rows, each built from the DTO list handed to the
 * constructor. A bind loads the main picture and writes the name, the city and district, the room
 * count with features, and a price shown as negotiable, in units of ten thousand, or as is. It
 * shows the video icon only when the item has a video and picks the collect icon from the item's
 * collection code. Taps on the collect icon or on the row first check for a logged-in user and
 * send the user to login if there is none.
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
import com.obtatix.huajianzhucrm.javabean.SourceDetailsBean1;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OtherDetilsAdapter1 extends RecyclerView.Adapter<OtherDetilsAdapter1.ViewHolder> {

    private Context mContext;
    private List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO> mData = new ArrayList<>();
    /**
     * Scratch text for the price of the row being bound; it is rewritten on every bind, so it only
     * holds the latest value.
     */
    private String priceStr;
    private String sourceCode;
    private boolean mIsCollection;


    public OtherDetilsAdapter1(Context context, List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO> data) {

        this.mData = data;
        this.mContext = context;
        Glide.get(mContext).clearMemory();//清理内存缓存

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_view_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        final SourceDetailsBean1.ListDTO.SimilarSourcesDTO mLb = mData.get(position);
        //设置图片,使用Glide加载图片
        Glide.with(mContext).load(mLb.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);


        holder.tvTitle.setText(mLb.getSourceName());
        holder.positionTv.setText(mLb.cityName + mLb.getDistrictName());
        holder.tvUseTime.setText(mLb.roomNum + "卧室 · " + mLb.getFeatures());
        // Zero means no price: the row shows 面议 in the yellow color instead of a number.
        if (mLb.price == 0 || mLb.price == 0.0) {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
        } else if ((mLb.price > 10000) || (mLb.price == 10000)) {
            DecimalFormat df = new DecimalFormat("#.##");
            priceStr = "¥" + df.format(mLb.price / 10000) + "万";
            holder.tvPrice.setText(priceStr);
        } else {
            priceStr = "¥" + mLb.price;
            holder.tvPrice.setText(priceStr);
        }
        //是否有视频
        if (mLb.video == null) {
            holder.videoTmg.setVisibility(View.GONE);
        } else {
            holder.videoTmg.setVisibility(View.VISIBLE);
        }
        // Only this exact code counts as collected. Each bind overwrites the adapter-wide
        // mIsCollection, so it holds the state of the most recently bound row; the tap handler
        // reads the tapped row's own code instead.
        if ("449700010001".equals(mLb.isCollection)) {
            mIsCollection = true;
            holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            holder.collectImg.setImageResource(R.drawable.icon_scaaa);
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
                // The tapped row's code is copied into the adapter-wide field before the login
                // check, so it is set even when the user is sent to login.
                sourceCode = mLb.getSourceCode();
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // The icon becomes the opposite of the row's stored collection state. The
                    // stored code itself is not changed here, so each later tap picks the same
                    // icon again.
                    if ("449700010001".equals(mLb.isCollection)) {
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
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
        @Bind(R.id.position_tv)
        TextView positionTv;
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

                    // Rows open only for a logged-in user; otherwise the tap goes to login.
                    // getPosition gives the holder's current position in the list.
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(mContext);
                    } else {
                        String type = mData.get(getPosition()).sourceType;
                        String code = mData.get(getPosition()).sourceCode;
                    }

                }
            });

        }
    }



    @Override
    public int getItemCount() {
        // Caps the row count at six: a list of 8 shows 6, and a list of 2 shows 2.
        return mData.size() <= 6 ? mData.size() : 6;
    }
}
