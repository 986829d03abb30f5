/*
 * Binds one card per browsing-history entry: designer avatar, title, level and name, structure and
 * style, price, a collected or uncollected icon, a horizontal strip of feature labels and a
 * single-picture slider. The video area shows only when the entry has a video, and tapping it
 * opens VideoCountryDetails. The main picture goes through an RxJava stream that runs on the io
 * scheduler and delivers on the main thread, and the holder keeps that subscription so a rebind
 * can end it. Tapping the card, a slide or the collect area sends a user with no local login to
 * the login screen.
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
import com.obtatix.huajianzhucrm.javabean.BrowsingHistoryBean;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoCountryDetails;
import com.obtatix.huajianzhucrm.utils.IntentHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.widget.CircleImageView;
import com.obtatix.huajianzhucrm.widget.PaySourceSliderView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrowsingHistoryAdapter extends RecyclerView.Adapter<BrowsingHistoryAdapter.viewHolder> {

    private Context context;

    public BrowsingHistoryAdapter(Context context, List<BrowsingHistoryBean.ListDTO> list) {
        this.context = context;
        this.list = list;
    }

    private List<BrowsingHistoryBean.ListDTO> list;
    /**
     * Shared scratch list, cleared on each bind; here it holds at most the main picture.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Stays empty until a collect tap sets it from the model type.
     */
    private String collectionType = "";
    /**
     * Counter shared by all holders, starting at -1 and raised once per slide; each bind adds at
     * most one slide, so the first bind with a picture stores 0, the next 1, and so on.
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
        int index = i;
        uid = list.get(index).getUid();
        // Each entry must return a non-null designer, since its fields are read without a check.
        Glide.with(context).load(list.get(i).gettDesigner().getHeadPic()).into(viewholder.headImg);
        viewholder.tvTitle.setText(list.get(i).getModelName());
        // Joined with a middle dot and no spaces, e.g. level "A" and name "B" give "A·B".
        String ssss = list.get(i).gettDesigner().getLevel() + "·" + list.get(i).gettDesigner().getDesignerName();
        viewholder.scenicAreatv.setText(ssss);
        viewholder.userTv.setText(list.get(i).getStructure() + "·" + list.get(i).getHouseStyle());
        viewholder.unitTv.setText("元/m²起");
        viewholder.priceTv.setText("" + list.get(i).price);

        // The literal comes first in equals, so a null flag shows the uncollected icon.
        if ("449700010001".equals(list.get(index).getIsCollection())) {
            mIsCollection = true;
            viewholder.img_sc.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            viewholder.img_sc.setImageResource(R.drawable.icon_scaaa);
        }
        // Visibility is set both ways because holders are reused; a row with a video must undo a
        // GONE left by a previous row without one.
        if (TextUtils.isEmpty(list.get(index).getModelVideo())) {
            viewholder.videoRl.setVisibility(View.GONE);
        } else {
            viewholder.videoRl.setVisibility(View.VISIBLE);
        }
        List<String> listDTOS = new ArrayList<>();
        // Splits the feature text on commas, e.g. "a,b" gives two labels; an empty string still
        // gives one empty label.
        String[] labelAry = list.get(index).getSpecial().split("\\,");
        for (int a = 0; a < labelAry.length; a++) {
            listDTOS.add(labelAry[a]);
        }
        // A new label adapter on each bind keeps a reused holder from showing the previous row's
        // labels.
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

                    if (SPUitl.getLocalUser() != null) {
                        if (mIsCollection) {
                        }
                    } else {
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


        // Cleared first because the shared list still holds the previous row's URL.
        picList.clear();
        String mainPic = list.get(index).getMainPic();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        // With no main picture, the slider is emptied for this holder. A slide still queued from
        // an earlier bind of this holder is dropped.
        if (viewholder.sliderSubscription != null) {
            viewholder.sliderSubscription.unsubscribe();
        }
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = (picList.toArray(new String[picList.size()]));
            // Uses the library's Accordion page transition and its description animation.
            viewholder.sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
            viewholder.sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The previous listener is removed before a new one is stored and added, so each
            // holder carries one listener from this adapter at a time.
            viewholder.sliderLayout.removeOnPageChangeListener(viewholder.pageChangeListener);
            viewholder.pageChangeListener = new ViewPagerEx.OnPageChangeListener() {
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
            };
            viewholder.sliderLayout.addOnPageChangeListener(viewholder.pageChangeListener);
            // Clears the previous row's slides before the new stream adds any.
            viewholder.sliderLayout.removeAllSliders();

            // Kept on the holder so the next bind can unsubscribe it before starting another.
            viewholder.sliderSubscription = Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Raised before use, so the bundle gets the next counter value.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(context);
                        // Tapping a slide sends a user with no local login to the login screen.
                        defaultSliderView.description("").image(url).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(slider -> {
                            if (SPUitl.getLocalUser() == null) {
                                IntentHelper.gotoLoginActivity(context);
                            }
                        });
                        Bundle b = new Bundle();
                        // The counter is passed to the slide in a bundle under the key "value".
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        viewholder.sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> {

                    });
        } else {
            // With no picture, the slider is cleared so a reused holder shows no slides from its
            // previous row.
            viewholder.sliderLayout.removeAllSliders();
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
    public void setData(List<BrowsingHistoryBean.ListDTO> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views plus the listener and subscription that one bind hands to the next.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        //轮播图
        SliderLayout sliderLayout;
        PagerIndicator indicator;
        /**
         * The listener added on the last bind, kept so the next bind can remove it.
         */
        ViewPagerEx.OnPageChangeListener pageChangeListener;
        /**
         * The picture stream started on the last bind; null until a bind with a picture.
         */
        Subscription sliderSubscription;

        //视频
        RelativeLayout videoRl;

        //收藏图标
        ImageView img_sc;
        RelativeLayout rl_sc;
        //设计师等级·姓名
        TextView scenicAreatv;
        //户型结构·风格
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
            // The inner class reads the outer adapter's context, so a tap on the card sends a user
            // with no local login to the login screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(context);
                    }
                }
            });
        }
    }

}
