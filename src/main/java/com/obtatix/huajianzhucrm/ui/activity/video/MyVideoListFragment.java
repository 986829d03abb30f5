/*
 * Shows a paged list of the user's collected videos of one kind, chosen by the "type" argument.
 * createView picks the collection type, connects the recycler view to an adapter over mData and
 * makes the first request. Pull-to-refresh resets pageNo to 1 and load-more increments it, and
 * both then call searchData. searchData posts the page number, page size, type and user code, then
 * on the main thread either replaces or extends mData and decides whether more pages may load. A
 * failed request undoes the page step, so the next load-more asks for the same page again.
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
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyVideoListFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private VideoAdapter kLAdapter;
    /**
     * Page counter starting at 1; requestDataRefresh resets it and loadMore advances it before
     * each request.
     */
    private int pageNo = 1;
    /**
     * Page size sent with each request, and also the threshold for deciding whether another page
     * exists.
     */
    private int pageSize = 30;
    private ArrayList<VideoEntity.VideoListBean> mData = new ArrayList<>();
    private String collectionType;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // Type 0 maps to sourceVideo and 1 maps to countryVideo. A missing argument defaults to 0,
        // and any other value leaves collectionType null.
        int Type = getArguments().getInt("type", 0);
        switch (Type) {
            case 0:
                collectionType = "sourceVideo";
                break;
            case 1:
                collectionType = "countryVideo";
                break;
        }

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kLAdapter = new VideoAdapter(getActivity(), mData);
        mRv.setAdapter(kLAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);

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
        // The progress shown here is dismissed in both the success callback and the error
        // callback.
        showProgress();
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("collectionType", collectionType);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an IO thread and its callbacks run on the main thread, so they can
        // update the adapter and the refresh indicators directly.
        Subscription s = api.mylableCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Only 1001 counts as success. Any other code shows the server message
                        // and steps a load-more page back.
                        if (rbResponse.code == 1001) {
                            String decryptData = AESUtils.desAESCode(rbResponse.data);
                            VideoEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VideoEntity.class);
                            if (null != oe.getList()) {
                                // Page 1, from the first load or a refresh, replaces the list
                                // contents; later pages are appended.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = oe.getList();
                                } else {
                                    mData.addAll(oe.getList());
                                }
                                // A page shorter than pageSize is treated as the last one. With
                                // pageSize 30, a reply of 12 items turns load-more off, while a
                                // reply of exactly 30 keeps it on.
                                if (oe.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }

                                kLAdapter.setData(mData, "");

                            } else {
                                LogUtils.i("没有获取到数据!");
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // Example: a load-more that moved pageNo to 3 returns it to 2 here, so
                            // the next load-more requests page 3 again; page 1 is never stepped
                            // below.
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
                        loadError(mRv, throwable);
                    }
                });
        addSubscription(s);
    }
}
