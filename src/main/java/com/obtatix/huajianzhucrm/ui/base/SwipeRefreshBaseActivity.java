/*
 * Base activity that adds pull-to-refresh, load-more, loading dialogs, RxJava subscription cleanup
 * and an address lookup on top of BaseSuperActivity. onPostCreate wires the optional swipe layout
 * so that a pull starts the loading dots and calls requestDataRefresh, whose base version only
 * sets a flag; setRefresh(false) or setLoadingMore(false) ends the refresh and clears that flag.
 * Load-more events from onRcvScrollListener reach loadMore. getAddress fetches an address reply
 * with Volley, writes the parsed fields into static App fields, picks fallback city codes and then
 * calls getAddrSuccess.
 */
package com.obtatix.huajianzhucrm.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.BaiduAddrEntity;
import com.obtatix.huajianzhucrm.listener.OnRcvScrollListener;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;
import com.obtatix.huajianzhucrm.widget.LoadingDots;
import com.obtatix.huajianzhucrm.widget.MultiSwipeRefreshLayout;
import com.obtatix.huajianzhucrm.widget.loading.ShapeLoadingDialog;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class SwipeRefreshBaseActivity extends BaseSuperActivity implements SwipeRefreshLayer {
    private static final String TAG = "";

    /**
     * Optional; when the layout lacks it, trySetupSwipeRefresh and setRefresh do nothing.
     */
    @Nullable
    @Bind(R.id.swipe_refresh_layout)
    public MultiSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Anchor for the one-argument loadError's Snackbar; while null that overload shows nothing.
     */
    public EmptyRecyclerView recyclerView;
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    /**
     * 初始化弹出刷新
     */
    public void setFirstRequestDataRefresh() {
        // The spinner is shown before the load starts, so it is visible while the first data is
        // fetched.
        setRefresh(true);
        requestDataRefresh();//初始化刷新数据
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Setup waits until onPostCreate, after onCreate has finished, so the screen's layout is
        // in place when the swipe layout field is checked.
        trySetupSwipeRefresh();
    }

    @Override
    protected void onDestroy() {
        // After the dialog is closed, all added subscriptions are unsubscribed and the Volley
        // queue's dispatchers are stopped.
        dismiss();
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
    }

    void trySetupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The loading dots sit inside the layout's first child and must be found here, since
            // setRefresh(false) later stops them.
            loadingDots = (LoadingDots) mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
            refreshListener =
                    new MultiSwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onNormal() {
                            LogUtils.i("刷新监听 =onNormal ");
                        }

                        @Override
                        public void onLoose() {
                            LogUtils.i("刷新监听 =onLoose ");
                        }

                        @Override
                        public void onRefresh() {
                            LogUtils.i("刷新监听 =onRefresh ");
                            // The animation started here is stopped by setRefresh(false) when
                            // loading finishes.
                            loadingDots.startAnimation();
                            requestDataRefresh();
                        }
                    };
            mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
    }


    private LoadingDots loadingDots;
    private MultiSwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * 加载更多数据
     */
    public void loadMore() {
    }

    /**
     * Its onLoadMore runs the listener's own handling first and then this activity's loadMore,
     * which does nothing unless overridden.
     */
    public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener() {
        @Override
        public void onLoadMore() {
            super.onLoadMore();
            SwipeRefreshBaseActivity.this.loadMore();
        }
    };

    /**
     * Same effect as setLoadMoreEnable; both switch load-more on the shared listener.
     */
    public void setLoadEnable(boolean b) {
        onRcvScrollListener.setLoadEnable(b);
    }

    @Override
    public void requestDataRefresh() {
        // The base version only records that a refresh is running; isRequestDataRefresh reports it
        // until setRefresh(false) clears it.
        mIsRequestDataRefresh = true;
    }

    @Override
    public void setRefresh(boolean requestDataRefresh) {
        // true only shows the spinner; false clears the refresh flag, stops the dots and ends the
        // refresh. Without a swipe layout neither branch runs, so the flag stays set.
        if (mSwipeRefreshLayout != null) {
            if (!requestDataRefresh) {
                mIsRequestDataRefresh = false;
                loadingDots.stopAnimation();
                mSwipeRefreshLayout.stopRefresh();
            } else {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    public void setCancleState() {
        setLoadingMore(false);
    }

    public void setLoadMoreEnable(boolean isEnable) {
        onRcvScrollListener.setLoadEnable(isEnable);
    }

    public void loadError(Throwable throwable) {
        if (throwable != null) {
            if (recyclerView != null) {
                throwable.printStackTrace();
                // Retry reruns requestDataRefresh; nothing is shown when throwable or recyclerView
                // is null.
                Snackbar.make(recyclerView, R.string.snap_load_fail, Snackbar.LENGTH_LONG).setAction(R.string.retry, v -> requestDataRefresh()).show();
            }
        }
    }

    public void setLoadingMore(boolean b) {
        // Drives both indicators together: true shows the spinner and marks the listener as
        // loading more, false ends both.
        setRefresh(b);
        onRcvScrollListener.setLoadingMore(b);
    }

    public void loadError(View view, Throwable throwable) {
        if (view != null) {
            throwable.printStackTrace();
            Snackbar.make(view, R.string.snap_load_fail, Snackbar.LENGTH_LONG).setAction(R.string.retry, v -> requestDataRefresh()).show();
        }
    }

    private boolean mIsRequestDataRefresh = false;

    public boolean isRequestDataRefresh() {
        return mIsRequestDataRefresh;
    }

    public void showLoading() {
        // Runs setRefresh(true) 358 ms later on the calling thread's looper, so it must be called
        // from a thread that has one.
        new Handler().postDelayed(() -> setRefresh(true), 358L);
    }

    private ShapeLoadingDialog shapeLoadingDialog;

    public void showProgress() {
        // The dialog is built once, with the text of whichever of showProgress and showupProgress
        // runs first; later calls reuse it, so setLoadingTip is the way to change the text.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("加载中...")
                    .build();
            shapeLoadingDialog.show();
        } else {
            shapeLoadingDialog.show();
        }
    }

    public void showupProgress() {
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("上传中...")
                    .build();
            shapeLoadingDialog.show();
        } else {
            shapeLoadingDialog.show();
        }
    }

    public void setLoadingTip(String tip, boolean isCanTouchOut) {

        // Has no effect until a show method has built the dialog.
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.setLoadingText(tip);
            shapeLoadingDialog.setCanceledOnTouchOutside(isCanTouchOut);
        }
    }

    public void dismiss() {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.dismiss();
        }
    }

    private CompositeSubscription mCompositeSubscription;

    /**
     * Created on first use; unsubscribed in onDestroy.
     */
    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(subscription);
    }

    /**
     * Hook called after an address reply has been parsed; does nothing unless overridden.
     */
    public void getAddrSuccess() {

    }

    private RequestQueue mRequestQueue;

    //百度地图获取地址
    public void getAddress() {
        LogUtils.i("定位操作");
        String url = AppHelper.getXXUrlByBaidu();
        LogUtils.i("url == " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    private String allCityName;
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("获取当前定位信息，主动调用-->" + response);
                        try {
                            // 去掉返回内容外层的括号包裹，取出JSON
                            String s2 = response.indexOf("(") >= 0 ? response.substring(response.indexOf("(") + 1, response.length() - 1) : response;
                            // For example cb({"a":1}) becomes {"a":1}: the text after the first
                            // parenthesis, minus the last character. A reply without a parenthesis
                            // is parsed as it is.
                            BaiduAddrEntity addrEntity = new Gson().fromJson(s2, BaiduAddrEntity.class);
                            // If a later getter throws, fields already assigned above keep their
                            // new values while the rest keep their old ones.
                            App.addrEntity = addrEntity;
                            App.mAddr = addrEntity.getResult().getFormatted_address();
                            App.fullAddr = addrEntity.getResult().getAddressComponent().getStreet() + addrEntity.getResult().getAddressComponent().getStreet_number();
                            App.province = addrEntity.getResult().getAddressComponent().getProvince();
                            App.city = addrEntity.getResult().getAddressComponent().getCity();
                            App.district = addrEntity.getResult().getAddressComponent().getDistrict();
                        } catch (RuntimeException e) {
                            Log.d("onResponse", "onResponse-->" + e.getMessage());
                            return;
                        }
                        // Counts as located when either the province or the city is non-empty.
                        App.isLocationSuccess = !(TextUtils.isEmpty(App.province) && TextUtils.isEmpty(App.city));
                        // Only when no address has been chosen are locationCity and the codes set:
                        // a city of 重庆市 gets its own codes, while an empty or any other city falls
                        // back to the 北京市 values, e.g. 上海市 yields province code 110000.
                        if (!App.isChooseAdd) {
                            if (TextUtils.isEmpty(App.city)) {
                                App.locationCity="北京市";
                                allCityName="北京市,北京市";
                                App.provinceCode = "110000";
                                App.cityCode = "110100";
                            } else {
                                if (App.city.equals("重庆市")){
                                    App.locationCity = App.city;
                                    allCityName="重庆市,重庆市";
                                    App.provinceCode="500000";
                                    App.cityCode="500100000000";
                                }else {
                                    App.locationCity="北京市";
                                    allCityName="北京市,北京市";
                                    App.provinceCode = "110000";
                                    App.cityCode = "110100";
                                }
                            }
                        }
                        // Runs whether or not a choice was already made. On a request error or a
                        // reply that is not an address only a log line is written and this is
                        // never reached.
                        getAddrSuccess();
                        LogUtils.i("App.province == " + App.province);
                        LogUtils.i("App.city == " + App.city);
                        LogUtils.i("App.isLocationSuccess == " + App.isLocationSuccess);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the App fields keep their previous values.
                Log.d("onErrorResponse", "onErrorResponse-->" + error.getMessage());
            }
        });
        // One request queue is created on first use and stopped in onDestroy.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        mRequestQueue.add(stringRequest);
    }
}
