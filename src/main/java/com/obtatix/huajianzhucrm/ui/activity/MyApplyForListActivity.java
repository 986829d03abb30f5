/*
 * Lists the user's approval applications in pages, filtered by a row of five status tabs. onCreate
 * builds the tabs, fires the first request and sets up the list. getData sends the applicant's
 * code, the chosen status and the paging values, decrypts the reply, and then either replaces or
 * extends the adapter's data. Tab taps, refresh and load-more all reach getData through
 * orderStatus and the pageNo and pageSize inherited from the base activity.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MyApplyForBean;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.MyAppForListAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.OrderTitleAdapter1;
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

public class MyApplyForListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_lv)
    RecyclerView titleLv;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.empty_recyclerview)
    EmptyRecyclerView recyclerView;

    private OrderTitleAdapter1 orderTitleAdapter;
    private MyAppForListAdapter adapter;

    /**
     * Status code of the selected tab, sent as approvalStatus; it starts equal to the first tab's
     * code.
     */
    private String orderStatus = "";

    private List<OrderTitleBean> listBean = new ArrayList<>();
    private List<MyApplyForBean.ListDTO> listData = new ArrayList<>();
    /**
     * Set once in onCreate; when there is no local user it is an empty string rather than null.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_apply_forlist;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compileTv.setVisibility(View.GONE);
        titleTv.setText("我的申请列表");
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplyForListActivity.this.finish();
            }
        });
        // Each tab pairs a label with the status code sent to the server; the five tabs match the
        // five grid columns below, so they share one row.
        listBean.add(new OrderTitleBean("全部", "", ""));
        listBean.add(new OrderTitleBean("审批中", "449700050001", ""));
        listBean.add(new OrderTitleBean("通过", "449700050002", ""));
        listBean.add(new OrderTitleBean("驳回", "449700050003", ""));
        listBean.add(new OrderTitleBean("撤销", "449700050004", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        titleLv.setLayoutManager(new GridLayoutManager(this, 5));
        titleLv.setAdapter(orderTitleAdapter);
        // The first tab's name goes to the adapter along with the list, matching the initial
        // orderStatus.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Switching tabs restarts paging at page 1 with 10 items per page, so the reply
                // replaces the list instead of appending to it.
                orderStatus = listBean.get(position).getCode();
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });
        // The request is sent before the list adapter exists, but its result is delivered on the
        // main thread only after onCreate returns, by which time adapter is set.
        getData();
        adapter = new MyAppForListAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);


    }


    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("applicant",userCode);
        param.put("approvalStatus", orderStatus);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.approvallist(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())                           //在IO线程请求网络
                .observeOn(AndroidSchedulers.mainThread())        // 最终在主线程中更新ui
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run first in both the success and error
                        // handlers, so they happen whatever the reply holds.
                        dismiss();
                        setCancleState();

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvallist==", s);

                        // 1001 is treated as success. Any other code only shows the server message,
                        // leaves the list as it was and takes back a page that load-more advanced.
                        if (rbResponse.code == 1001) {
                            MyApplyForBean bean = new Gson().fromJson(s, MyApplyForBean.class);

                            // listData now points at this page's items only, not at the whole list
                            // shown.
                            listData = bean.list;
                            // Page 1 replaces the adapter's data; later pages append to it.
                            if (pageNo == 1) {
                                adapter.setData(listData);
                            } else {
                                adapter.addData(listData);
                            }
                            // A short page ends paging. With pageSize 10, a reply of 7 items turns
                            // load-more off, while exactly 10 keeps it on even if no more exist.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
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
                        setCancleState();
                        // A failed request takes back the page that loadMore advanced. With pageNo
                        // at 3 it returns to 2, and the next loadMore asks for page 3 again; page
                        // 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        // Refresh reloads from page 1 with the current tab's status and leaves pageSize unchanged.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request so that getData sends the next page; the error paths
        // lower it back.
        ++pageNo;
        getData();
    }
}
