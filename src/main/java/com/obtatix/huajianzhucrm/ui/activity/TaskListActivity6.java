/*
 * Shows a paged list of tasks filtered by a status code, with a row of six status tabs above it.
 * onCreate builds the tabs and the list, and onResume, a tab click, requestDataRefresh and
 * loadMore all end in getData. getData sends the current status, pageNo and pageSize to the
 * dutiesList endpoint on an IO thread and handles the reply on the main thread. pageNo and
 * pageSize are inherited fields shared by all these entry points: each sets pageNo before calling
 * getData, and the callbacks step it back when a request fails.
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
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskListBean1;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.OrderTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.TaskListAdapter6;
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

public class TaskListActivity6 extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.title_lv)
    RecyclerView titleLv;
    private OrderTitleAdapter1 orderTitleAdapter;
    private List<OrderTitleBean> listBean = new ArrayList<>();

    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;
    /**
     * Holds the most recently decoded response.
     */
    private TaskListBean1 bean;
    private TaskListAdapter6 taskListAdapter;
    private List<TaskListBean1.DutiesListDTO> listData = new ArrayList<>();
    private String userCode;

    /**
     * Code of the selected tab; it starts as the first tab's code, so the first request matches
     * the tab highlighted in onCreate.
     */
    private String status = "449700010001";

    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("开工任务列表");
        compileTv.setVisibility(View.GONE);
        // With no stored user, userCode becomes an empty string instead of the chained getters
        // being called on null.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab pairs a label with a status code, and the click handler indexes this list by
        // position, so the order here decides which code each tab sends.
        listBean.add(new OrderTitleBean("待施工", "449700010001", ""));
        listBean.add(new OrderTitleBean("施工中", "449700010002", ""));
        listBean.add(new OrderTitleBean("已暂停", "449700010003", ""));
        listBean.add(new OrderTitleBean("已完成", "449700010004", ""));
        listBean.add(new OrderTitleBean("待收料", "449700010005", ""));
        listBean.add(new OrderTitleBean("已收料", "449700010007", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // The span count of 6 equals the number of tabs, so all of them fit on one row.
        titleLv.setLayoutManager(new GridLayoutManager(this, 6));
        titleLv.setAdapter(orderTitleAdapter);
        // Highlights the first tab by its name, matching the initial status value.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Choosing a tab resets to page 1 with size 10, so the response replaces the
                // previous tab's rows instead of being appended to them.
                status = listBean.get(position).getCode();
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });

        taskListAdapter = new TaskListAdapter6(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener comes from the base class and is attached here so the list can ask
        // for further pages.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(taskListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume rather than in onCreate reloads the list from page 1 when
        // returning from another screen.
        pageNo = 1;
        getData();
    }

    private void getData() {
        // All parameters are sent as strings and encoded by AppHelper; the remaining request
        // values come from static fields on App.
        HashMap<String, String> param = new HashMap<>();
        param.put("status", status);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory().create(APIService.class);
        api.dutiesList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks first dismiss and reset the refresh state, so the loading
                        // indicator stops whether or not the request succeeds.
                        dismiss();
                        setCancleState();
                        // Only code 1001 counts as success; the data is AES-decrypted to JSON and
                        // parsed into TaskListBean1.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("taskList--", s);
                            bean = new Gson().fromJson(s, TaskListBean1.class);
                            // On page 1 listData is replaced by the page just returned; later pages
                            // are appended. The list is then handed to the adapter.
                            if (pageNo == 1) {
                                // After this assignment listData is the parsed list object itself,
                                // so later pages are added to that same object.
                                listData = bean.dutiesList;
                            } else {
                                listData.addAll(bean.dutiesList);
                            }
                            taskListAdapter.setData(listData);
                        } else {
                            // On any other code the message is shown and pageNo is stepped back;
                            // for example, if page 3 fails pageNo returns to 2, so the next
                            // loadMore asks for page 3 again. Page 1 is never decremented.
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
                        // The same page rollback applies when the request ends in an error.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Restarts from page 1, so the result replaces the list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number is raised before the fetch, and a failed fetch undoes the increase in
        // the callbacks.
        pageNo++;
        getData();
    }

}
