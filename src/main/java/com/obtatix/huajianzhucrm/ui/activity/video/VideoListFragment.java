/*
 * A fragment that lists videos from the video list endpoint in a vertical RecyclerView, with
 * pull-to-refresh and paged load-more from its base class. Fragment arguments set the name filter,
 * the type, and a sort mode that is turned into the server's sort key. searchData builds the
 * request from the current page, filters and sort, then decodes the reply and merges it into mData
 * before passing it to the adapter. A failure rolls back pageNo and calls loadError on the list.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.VideoEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.VideoAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoListFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private VideoAdapter kLAdapter;
    /**
     * Sent as the name filter. After the first successful reply it is cleared to "", so later
     * refreshes and pages are sent without it.
     */
    public String name = "";
    public String datatype;
    /**
     * Same paging rule as elsewhere: refresh resets it, loadMore adds one, and a failure above
     * page 1 takes it back.
     */
    private int pageNo = 1;
    private int pageSize = 30;
    private String sort;
    private ArrayList<VideoEntity.VideoListBean> mData = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // getArguments() must be non-null. A sort value other than 0, 1 or 2 leaves sort null, and
        // that null is sent as the sort parameter.
        int sortType = getArguments().getInt("sort", 0);// 0 代表按创建时间排序， 1代表按播放次数排序，2代表按评论次数排序

        name = getArguments().getString("name");
        datatype = getArguments().getString("datatype");

        switch (sortType) {
            case 0:
                sort = "createDate";
                break;
            case 1:
                sort = "play";
                break;
            case 2:
                sort = "comment";
                break;
        }
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kLAdapter = new VideoAdapter(getActivity(), mData);
        mRv.setAdapter(kLAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // The first page is requested as soon as the view is set up, with no separate refresh
        // trigger.
        searchData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_fragment;
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        searchData();
    }

    private void searchData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("type", datatype);
        param.put("name", name);
        param.put("sort", sort);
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
                            VideoEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VideoEntity.class);
                            if (oe.getList() != null) {
                                // On page 1 the field is pointed at the list from the reply, so
                                // the adapter's original list is no longer the one being filled.
                                // That is why setData passes mData again below.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = oe.getList();
                                } else {
                                    mData.addAll(oe.getList());
                                }
                                //每页数量和可加载数量一致时能继续加载，否则不能加载
                                if (oe.getList().size() < pageSize) {
                                    // With pageSize 30, a page of fewer items, say 8, disables
                                    // load-more, while exactly 30 keeps it on.
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                name = "";
                                // Runs for every successful page and passes the current list and
                                // the "VideoList" tag to the adapter.
                                kLAdapter.setData(mData, "VideoList");

                            } else {
                                LogUtils.i("没有获取到数据!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // A rejected page above 1 is rolled back, so the next loadMore asks
                            // for the same page again.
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
                        // Unlike the business-error path, a thrown error also goes to loadError
                        // with the list view, after the indicators are cleared.
                        loadError(mRv, throwable);
                    }
                });
        addSubscription(s);
    }

}
