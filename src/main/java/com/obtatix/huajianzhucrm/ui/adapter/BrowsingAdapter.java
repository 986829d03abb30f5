/*
 * Binds one card per model-room entry: designer avatar, title, level and name, structure and
 * style, price, a collected or uncollected icon, a horizontal strip of feature labels and a
 * picture slider. Slider URLs are built from the main picture followed by the detail pictures,
 * then fed through an RxJava stream that runs on the io scheduler and delivers on the main thread,
 * where each URL becomes a PaySourceSliderView. A per-holder bind token drops slides that arrive
 * for a row the holder no longer shows. Tapping the collect area sends a user with no local login
 * to the login screen, otherwise it picks collectionType from the model type.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.LandLordHomepageBean;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoCountryDetails;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.widget.CircleImageView;
import com.obtatix.huajianzhucrm.widget.PaySourceSliderView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrowsingAdapter extends RecyclerView.Adapter<BrowsingAdapter.viewHolder> {

    private Context context;

    public BrowsingAdapter(Context context, List<LandLordHomepageBean.DetailDTO.TModelRoomListDTO> list) {
        this.context = context;
        this.list = list;
    }

    private List<LandLordHomepageBean.DetailDTO.TModelRoomListDTO> list;
    /**
     * Scratch list shared by every bind; it is cleared and rebuilt for each row before its URLs
     * are copied into an array.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private String collectionType;
    /**
     * Counter shared by all holders, starting at -1 and raised once per slide added, so the first
     * slide ever added gets 0 and later values keep growing across rows.
     */
    int position = -1;
    /**
     * Both fields are overwritten on every bind, so they hold the values of the row bound most
     * recently.
     */
    private boolean mIsCollection;
    private String uid;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_collect, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewholder, int i) {
        // The click listeners below read the row at this bind-time index when tapped.
        int index = i;
        uid = list.get(index).getUid();
        // Each entry must carry a non-null tDesigner, since its fields are read without a check.
        Glide.with(context).load(list.get(i).tDesigner.getHeadPic()).into(viewholder.headImg);
        viewholder.tvTitle.setText(list.get(i).getModelName());
        viewholder.scenicAreatv.setText(list.get(index).tDesigner.getLevel() + " · " + list.get(index).tDesigner.getDesignerName());
        viewholder.userTv.setText(list.get(index).getStructure() + " · " + list.get(index).getHouseStyle());
        viewholder.unitTv.setText("元/m²起");
        viewholder.priceTv.setText("" + list.get(i).getPrice());
        // The literal comes first in equals, so a null flag shows the uncollected icon like any
        // other non-matching value.
        if ("449700010001".equals(list.get(i).getIsCollection())) {
            mIsCollection = true;
            viewholder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            viewholder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        List<String> listDTOS = new ArrayList<>();
        // Splits the feature text on commas, e.g. "a,b" gives two labels; trailing empty pieces
        // are dropped by split, but an empty string still gives one empty label.
        String[] labelAry = list.get(index).getSpecial().split("\\,");
        for (int a = 0; a < labelAry.length; a++) {
            listDTOS.add(labelAry[a]);
        }
        // A new label adapter is made on each bind, so a reused holder never keeps the previous
        // row's labels.
        SetAdapter adapter = new SetAdapter(context, listDTOS);
        viewholder.listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewholder.listView.setAdapter(adapter);
        adapter.setData(listDTOS);


        viewholder.rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    //1参数类型

                    if ("449700120002".equals(list.get(index).getModelType())) {
                        collectionType = "classicCase";
                    } else {
                        collectionType = "superiorDesign";
                    }
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            }
        });
        // Opens the video list on this item's video: the page scrolls to the entry whose uid is
        // VideoId.
        viewholder.videoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intoVideo = new Intent(context, VideoCountryDetails.class);
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("VideoId", list.get(index).getUid());
                intoVideo.putExtra("ActivityType", "VideoList");
                context.startActivity(intoVideo);
            }
        });


        // Cleared first because the list is shared and still holds the previous row's URLs.
        picList.clear();
        String mainPic = list.get(index).getMainPic();
        String roundPics = list.get(index).getDetialPic();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\,");
            // Detail pictures are added last to first, so main m with details "p1,p2,p3" gives [m,
            // p3, p2, p1]; empty pieces are skipped.
            for (int a = roundPicsAry.length - 1; a > -1; a--) {
                if (!TextUtils.isEmpty(roundPicsAry[a])) {
                    picList.add(roundPicsAry[a]);
                }
            }
        }
        // With no pictures, the slider is left empty for this holder.
        final int token = ++viewholder.bindToken;
        // Removes the previous row's slides before anything else, so an empty picture list leaves
        // no stale slides behind.
        viewholder.sliderLayout.removeAllSliders();
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = (picList.toArray(new String[picList.size()]));
            viewholder.sliderLayout.setCustomIndicator(viewholder.indicator);
            viewholder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The flag lets each holder get its listener once; a reused holder would otherwise add
            // one more listener on every bind.
            if (!viewholder.pageListenerAdded) {
            viewholder.pageListenerAdded = true;
            viewholder.sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---" + position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });
            }
            viewholder.sliderLayout.removeAllSliders();

            // Each URL is emitted in list order and handled on the main thread, where the slider
            // may be changed.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        if (token != viewholder.bindToken) return;
                        // Raised before use, so each slide's bundle gets the next counter value.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        defaultSliderView.description("").image(url).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(slider -> {

                        });
                        Bundle b = new Bundle();
                        // The counter is passed to the slide in a bundle under the key "value".
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        viewholder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {

                    });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the reference and redraws every row; the list must not be null, since getItemCount
     * reads its size.
     */
    public void setData(List<LandLordHomepageBean.DetailDTO.TModelRoomListDTO> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views plus two fields that carry slider state from one bind of this holder
     * to the next.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        //轮播图
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        /**
         * Raised on each bind; only slides tagged with the current value may be added.
         */
        int bindToken;
        /**
         * Set once the page-change listener has been added to this holder's slider.
         */
        boolean pageListenerAdded;

        //视频
        ImageView imgVideo;
        RelativeLayout videoRl;

        //收藏图标
        ImageView img_sc;
        RelativeLayout rl_sc;
        //设计师等级 · 姓名
        TextView scenicAreatv;
        //户型结构 · 风格
        TextView userTv;
        //设计师头像
        CircleImageView headImg;
        //特色
        RecyclerView listView;
        //元/m²
        TextView unitTv;
        //价格
        TextView priceTv;
        //标题
        TextView tvTitle;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            sliderLayout = itemView.findViewById(R.id.iv_image);
            indicator = itemView.findViewById(R.id.custom_indicator);

            imgVideo = itemView.findViewById(R.id.video_img);
            videoRl = itemView.findViewById(R.id.video_rl);

            img_sc = itemView.findViewById(R.id.img_sc);
            rl_sc = itemView.findViewById(R.id.rl_sc);

            scenicAreatv = itemView.findViewById(R.id.scenic_area_tv);
            userTv = itemView.findViewById(R.id.tv_use_time);

            headImg = itemView.findViewById(R.id.head_img);
            listView = itemView.findViewById(R.id.features_list);

            unitTv = itemView.findViewById(R.id.unit_tv);
            priceTv = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
