/*
 * Pages through approvals assigned to the local user, filtered by three tabs. onCreate builds the
 * tabs and the list before the first request. getData sends the user's code as approvedBy together
 * with the chosen status and paging values, decrypts the reply, and then either replaces or
 * appends to the adapter's data. Tab taps, refresh and load-more all reach getData through
 * orderStatus and the inherited pageNo and pageSize.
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
import com.obtatix.huajianzhucrm.javabean.MyApproveBean;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.MyApproveListAdapter;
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

public class MyApproveListActivity extends SwipeRefreshBaseActivity {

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

    MyApproveListAdapter adapter;

    private OrderTitleAdapter1 orderTitleAdapter;

    /**
     * Code of the selected tab, sent as approvalStatus; it starts equal to the first tab's code.
     */
    private String orderStatus = "";

    private List<OrderTitleBean> listBean = new ArrayList<>();
    private List<MyApproveBean.ListDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_approve_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compileTv.setVisibility(View.GONE);
        titleTv.setText("我的审批列表");

        // Each tab's second value is the status code sent to the server; the three tabs fill the
        // three grid columns set below.
        listBean.add(new OrderTitleBean("全部", "", ""));
        listBean.add(new OrderTitleBean("待我审批", "wait", ""));
        listBean.add(new OrderTitleBean("我已审批", "complete", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApproveListActivity.this.finish();
            }
        });
        titleLv.setLayoutManager(new GridLayoutManager(this, 3));
        titleLv.setAdapter(orderTitleAdapter);
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A tab tap restarts at page 1 with 10 items per page, so the reply replaces what
                // was shown.
                orderStatus = listBean.get(position).getCode();
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });

        adapter = new MyApproveListAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);
        // The first request comes last, once the adapter it fills is in place.
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // The user code is read through SPUitl on every request rather than kept in a field.
        param.put("approvedBy", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("approvalStatus", orderStatus);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.approvallist(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())                           //在IO线程请求网络
                .observeOn(AndroidSchedulers.mainThread())        // 最终在主线程中更新ui
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run in both handlers before anything else, so
                        // they happen on success, on a server error code and on failure alike.
                        dismiss();
                        setCancleState();

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvedBy==", s);

                        // Only code 1001 updates the list; any other code shows the server message
                        // and leaves the list and the page number as they were.
                        if (rbResponse.code == 1001) {
                            MyApproveBean bean = new Gson().fromJson(s, MyApproveBean.class);

                            // listData is rebound to this page's items only.
                            listData = bean.list;
                            // Page 1 replaces the adapter's data; other pages append.
                            if (pageNo == 1) {
                                adapter.setData(listData);
                            } else {
                                adapter.addData(listData);
                            }
                            // With pageSize 10, a page of 4 items turns load-more off, while a
                            // full page of 10 leaves it on.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request changes nothing on screen beyond these two calls.
                        dismiss();
                        setCancleState();
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        // Refresh goes back to page 1, keeping the selected tab's status and the current pageSize.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number rises before getData so the request asks for the next page.
        ++pageNo;
        getData();
    }
}
