/*
 * Shows a paged list of approvals, requested with the local user's code as sendBy. onCreate
 * attaches an adapter and the base class's scroll listener to the list, then calls getData.
 * requestDataRefresh resets pageNo to 1 and loadMore advances it, and both then call getData.
 * getData sends pageNo and pageSize, which are inherited from the superclass. On a 1001 reply it
 * replaces or appends rows and turns load-more off once a page comes back short. A rejected or
 * failed request steps pageNo back.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MyApproveBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.MyApproveListAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 抄送给我列表
 */
public class MyGivemeListActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.empty_recyclerview)
    EmptyRecyclerView recyclerView;


    MyApproveListAdapter adapter;
    /**
     * Starts empty and is the list the adapter is built with. Each successful reply reassigns this
     * field, and new rows reach the adapter through setData or addData.
     */
    private List<MyApproveBean.ListDTO> listData = new ArrayList<>();


    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_giveme_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("抄送给我列表");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MyApproveListAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);
        getData();
    }


    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sendBy", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.approvallist(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both callbacks end the progress and refresh state first, so a bad reply
                        // or a failure still stops them.
                        setCancleState();
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sendBy==", json);
                        if (rbResponse.code == 1001) {
                            MyApproveBean bean = new Gson().fromJson(json, MyApproveBean.class);
                            listData = bean.list;
                            // Page 1, as after a refresh, replaces the shown rows; any later page
                            // is appended.
                            if (pageNo == 1) {
                                adapter.setData(listData);
                            } else {
                                adapter.addData(listData);
                            }

                            // A short page marks the end. With a pageSize of 10, a reply of 7 rows
                            // turns loading more off, while 10 rows keeps it on.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // loadMore raised pageNo before the request, so undoing it makes the
                            // next load ask for the same page again; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the reply replace the list instead of appending.
        pageNo = 1;
        getData();

    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request, and the callbacks lower it again if that page
        // fails.
        pageNo += 1;
        getData();

    }
}
