/*
 * A full-screen activity that shows short videos in a vertical pager, one item per page, and fills
 * it from one of three server endpoints. The launching intent decides the source: the circle video
 * list, a user's collection, or a country's videos. The base class's refresh and load-more hooks
 * call getData, which picks the endpoint. Each reply is AES-decoded, parsed with Gson and written
 * into the shared mData list that the adapter displays. Paged sources change pageNo and set
 * whether more can be loaded. On the first page, the pager then jumps to the video whose uid
 * matches the VideoId extra.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceWrapper;
import com.obtatix.huajianzhucrm.javabean.VideoSourceDetailListEntity;
import com.obtatix.huajianzhucrm.javabean.VillageDetailBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.VideoDetailsAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoCountryDetails extends SwipeRefreshBaseActivity {


    /**
     * Bound from R.id.recycler by the view binder and used in onCreate right after super.onCreate,
     * so binding must be done by then.
     */
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Lays the list out as vertical full-screen pages, which is why child 0 is treated as the
     * visible video.
     */
    private ViewPagerLayoutManager mLayoutManager;
    private VideoDetailsAdapter kLAdapter;
    /**
     * Set with mToPosition when smoothMoveToPosition has to jump to a position beyond the attached
     * children.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    String sourceCode;//编码
    private String VideoId;//当前视频的id
    String sourceType;//类型
    int runcount = 0;
    /**
     * One-based counter used while searching mData for VideoId. getData resets it, and the
     * matching index is positions - 1.
     */
    int positions = 0;
    int videoDuration = 0; //总播放时长
    int videoCurrentPosition = 0; //当前播放到的时间
    /**
     * Starts at 1. refresh resets it to 1, loadMore adds one, and a failed page above 1 takes it
     * back one step.
     */
    private int pageNo = 1;
    /**
     * Both the page size sent to the server and the threshold that decides whether another page
     * may be loaded.
     */
    private int pageSize = 30;
    /**
     * The same list instance is handed to the adapter and is only changed in place (clear/addAll),
     * so notifyDataSetChanged shows the changes.
     */
    private ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> mData = new ArrayList<>();
    private VillageDetailBean villageDetailBean; //村落详情
    /**
     * The value "VideoList" routes getData to the circle list, and any other value falls through
     * to collectionType and sourceType.
     */
    String ActivityType; //VideoList：圈子中的视频列表
    String collectionSortType;
    private SourceWrapper viEntity;
    /**
     * An empty string means the video was not opened from the collection. Any other value selects
     * searchMyVideoData and is sent as the collectionType parameter.
     */
    private String collectionType;

    @Override
    public int providerLayoutId() {
        return R.layout.video_activity_main;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All routing extras are read here, before the first request, because getData branches on
        // them.
        sourceCode = getIntent().getStringExtra("sourceCode");//编码
        VideoId = getIntent().getStringExtra("VideoId");//当前视频的id
        sourceType = getIntent().getStringExtra("sourceType");//类型
        ActivityType = getIntent().getStringExtra("ActivityType");
        collectionSortType = getIntent().getStringExtra("collectionSortType");
        collectionType = getIntent().getStringExtra("collectionType");
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives mData itself, not a copy, so the request callbacks below can update
        // it in place.
        kLAdapter = new VideoDetailsAdapter(mActivity, mData);
        mRecyclerView.setAdapter(kLAdapter);
        // onRcvScrollListener is inherited and not declared here. It is the hook through which
        // scrolling reaches the base class's paging.
        mRecyclerView.addOnScrollListener(onRcvScrollListener);
        // Must run after mLayoutManager is created, since it registers on it.
        initListener();

    }

    /**
     * RecyclerView移动到当前位置，
     *
     * @param mRecyclerView 要滚动的RecyclerView
     * @param position      滚动到的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the attached children, for example when
            // the layout changed between the two reads.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.scrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
            }

            public void onLayoutComplete() {

            }
        });
    }

    /**
     * 播放当前视频
     *
     * @param position
     */
    private void playVideo(int position) {
        View itemView = mRecyclerView.getChildAt(0);
        final VideoView videoView = itemView.findViewById(R.id.vi_htmlurl);
        final ImageView view = itemView.findViewById(R.id.btn_plyvideoimg);
        final RelativeLayout layout = itemView.findViewById(R.id.root_view);
        final SeekBar bar = itemView.findViewById(R.id.sp_jdt);

        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mediaPlayer[0] = mp;
                mp.setLooping(true);
                return false;
            }
        });
    }

    /**
     * 释放当前视频
     *
     * @param index
     */
    private void releaseVideo(int index) {
        View itemView = mRecyclerView.getChildAt(index);
        VideoView videoView = itemView.findViewById(R.id.vi_htmlurl);
        videoView.stopPlayback();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts the first load in onPostCreate, after onCreate has set up the adapter and layout
        // manager.
        setFirstRequestDataRefresh();
    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the callbacks clear mData instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Moves the page forward before the request. The callbacks move it back if the request
        // fails.
        pageNo++;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported under the same page name in onResume and onPause, so the
        // pair must use the same string.
        StatService.onPageStart(this, "小视频详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "小视频详情页");
    }

    private void getData() {
        // Resets the search counter so that a new result set is scanned from zero.
        positions = 0;
        // ActivityType is dereferenced without a check, so the intent must supply it.
        // collectionType and sourceType are needed in the same way when their branch is reached.
        if (ActivityType.equals("VideoList")) {
            getVideoList();
        } else {
            if (collectionType.equals("")) {
                if (sourceType.equals("source")) {
                    //来自圈子的视频
                } else if (sourceType.equals("country")) {
                    //来自村落视频
                    getCountryDetail();
                }
            } else {
                //来自我的收藏的视频
                searchMyVideoData();
            }
        }
    }


    private void searchMyVideoData() {
        // Loads one page of the logged-in user's collected videos. The code of the locally stored
        // user is sent together with the paging values and collectionType.
        showProgress();
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("collectionType", collectionType);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.mylableCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // 1001 is the only code treated as success. Any other code shows the
                        // server message and rolls back a load-more page.
                        if (rbResponse.code == 1001) {
                            AESUtils.desAESCode(rbResponse.data);
                            VideoSourceDetailListEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VideoSourceDetailListEntity.class);
                            if (oe.getVideoList() != null) {
                                // Page 1 replaces the list and later pages append, so a refresh
                                // never leaves stale items above new ones.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData.addAll(oe.getVideoList());
                                } else {
                                    mData.addAll(oe.getVideoList());
                                }
                                kLAdapter.notifyDataSetChanged();
                                //每页数量和可加载数量一致时能继续加载，否则不能加载
                                if (oe.getVideoList().size() < pageSize) {
                                    // With pageSize 30, a reply of 12 items disables load-more,
                                    // while exactly 30 keeps it on, even if the server has nothing
                                    // more.
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                Toast t = Toast.makeText(mContext, "共关注了" + mData.size() + "个小视频，上下滑动即可观看", Toast.LENGTH_SHORT);//显示文本通知
                                // The toast sits 100 px below the top edge.
                                t.setGravity(Gravity.TOP, 0, 100);
                                t.show();//显示通知
                                // Looks for VideoId only on page 1. If it is the third item,
                                // positions becomes 3 and the pager moves to index 2. With no
                                // match, positions ends at mData.size() and nothing scrolls.
                                if (pageNo == 1) {
                                    for (VideoSourceDetailListEntity.VideoSourceDetailEntity d : mData) {
                                        positions++;
                                        if (d.getUid().equals(VideoId)) {
                                            smoothMoveToPosition(mRecyclerView, positions - 1);
                                            break;
                                        }
                                    }
                                } else {
                                    // Later pages do not search, and the counter goes back to
                                    // zero.
                                    positions = 0;
                                }
                            } else {
                                LogUtils.i("没有获取到数据!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // Page 1 is never rolled back, so pageNo stays at least 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures clear the progress, refresh and load-more indicators and step
                        // the page number back. The list is left as it was.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
        // Hands the subscription to the base class so that its lifetime is managed with the
        // screen.
        addSubscription(s);
    }

    /**
     * 获取圈子中的video数据
     */
    public void getVideoList() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // Null values go into the HashMap, which accepts them, and are then passed to
        // enCodeParamForRetrofit.
        param.put("type", null);
        param.put("name", null);
        param.put("sort", "createDate");
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.getVideoList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            AESUtils.desAESCode(rbResponse.data);
                            VideoSourceDetailListEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VideoSourceDetailListEntity.class);
                            if (oe.getVideoList() != null) {
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData.addAll(oe.getVideoList());
                                } else {
                                    mData.addAll(oe.getVideoList());
                                }
                                kLAdapter.notifyDataSetChanged();
                                //每页数量和可加载数量一致时能继续加载，否则不能加载
                                if (oe.getVideoList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                // The count shown is the total in mData after this page is merged,
                                // not the size of this page.
                                Toast t = Toast.makeText(mContext, "共有" + mData.size() + "个小视频，上下滑动即可观看", Toast.LENGTH_SHORT);//显示文本通知
                                t.setGravity(Gravity.TOP, 0, 100);
                                t.show();//显示通知
                                if (pageNo == 1) {
                                    for (VideoSourceDetailListEntity.VideoSourceDetailEntity d : mData) {
                                        positions++;
                                        if (d.getUid().equals(VideoId)) {
                                            smoothMoveToPosition(mRecyclerView, positions - 1);
                                            break;
                                        }
                                    }
                                } else {
                                    positions = 0;
                                }
                            } else {
                                LogUtils.i("没有获取到数据!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
        addSubscription(s);
    }

    /**
     * 获取国家下面的视频
     */
    public void getCountryDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", sourceCode);
        Subscription sub = api.getCountryDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("村详情===" + s);
                            // The video list sits under getObj(), unlike the paged endpoints,
                            // which return it at the top level.
                            villageDetailBean = new Gson().fromJson(s, VillageDetailBean.class);
                            if (villageDetailBean.getObj().getVideoList() != null) {
                                mData.clear();
                                // The whole list arrives at once, so load-more is turned off
                                // before the adapter is refreshed.
                                setLoadEnable(false);
                                mData.addAll(villageDetailBean.getObj().getVideoList());
                                kLAdapter.notifyDataSetChanged();
                                Toast t = Toast.makeText(mContext, "该村落共有" + mData.size() + "个小视频，向上滑动即可观看", Toast.LENGTH_SHORT);//显示文本通知
                                t.setGravity(Gravity.TOP, 0, 100);
                                t.show();//显示通知
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the indicators are cleared, and mData keeps whatever it
                        // held before.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
        addSubscription(sub);
    }

}
