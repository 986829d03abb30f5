/*
 * Shows a paged list of search results for the type passed in as modCode, with refresh and
 * load-more driven by SwipeRefreshBaseActivity. pageNo and pageSize live in that base class:
 * requestDataRefresh resets to page 1, and loadMore moves forward one page; both then call
 * getData. getData replaces the adapter's data for page 1 and appends it for later pages. It turns
 * load-more off once a page comes back shorter than pageSize, and it rolls pageNo back when a
 * later page fails.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SearchBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SearchAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankingsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.drawback_back_img)
    ImageView backImg;
    @Bind(R.id.rankings_recyclerview)
    EmptyRecyclerView recyclerView;
    private SearchAdapter adapter;
    private List<SearchBean.ListDTO> list2 = new ArrayList<>();
    /**
     * Read from the launching intent's modCode extra and sent as the type parameter. It is null if
     * the extra is absent.
     */
    private String modCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_rankings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modCode = getIntent().getStringExtra("modCode");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts before the adapter exists. Its result is delivered on the main thread
        // after onCreate returns, and by then adapter has been set.
        getData();
        adapter = new SearchAdapter(this, list2);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onRcvScrollListener);
    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("type", modCode);
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", String.valueOf(pageSize));
        APIService api = new APIFactory().create(APIService.class);
        api.searchListByType(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setCancleState();
                    dismiss();
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("searc====", str);
                    if (rbResponse.code == 1001) {
                        SearchBean listDTO = new Gson().fromJson(str, SearchBean.class);
                        list2 = listDTO.list;
                        // For example, a refresh sets pageNo to 1, so the list is replaced. A
                        // later loadMore makes it 2, so the new items are appended after the first
                        // page.
                        if (pageNo == 1) {
                            adapter.setData(list2);
                        } else {
                            adapter.addData(list2);
                        }
                        // A page shorter than pageSize is treated as the last one. With pageSize
                        // 10, a reply of 7 items turns load-more off, while exactly 10 items
                        // leaves it on.
                        if (list2.size() < pageSize) {
                            setLoadMoreEnable(false);
                        } else {
                            setLoadMoreEnable(true);
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                        // Rolling pageNo back after a failed later page means the next loadMore
                        // asks for the same page again instead of skipping it. Page 1 is never
                        // reduced.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }


                }, throwable -> {
                    // The error path runs the same two cleanup calls and the same page rollback as
                    // a non-1001 code.
                    setCancleState();
                    dismiss();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });


    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo += 1;
        getData();
    }
}
