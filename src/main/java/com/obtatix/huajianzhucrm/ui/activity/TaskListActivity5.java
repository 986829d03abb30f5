/*
 * Lists duties page by page under a filter picked from a one-row strip of five status tabs, inside
 * the inherited swipe-refresh screen. The tab clicks, onResume, pull-to-refresh and loadMore each
 * adjust the shared status, pageNo and pageSize fields and then call getData. getData queries the
 * dutiesList endpoint on a background scheduler and handles the reply on the main thread. Page 1
 * replaces the shown list and later pages extend it. A failed page is rolled back so it can be
 * requested again.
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
import com.obtatix.huajianzhucrm.ui.adapter.TaskListAdapter5;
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

public class TaskListActivity5 extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.title_lv)
    RecyclerView titleLv;
    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;
    /**
     * Set in onCreate from the stored local user, or to empty when no user is stored. The request
     * itself sends App.userCode.
     */
    private String userCode;


    private OrderTitleAdapter1 orderTitleAdapter;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private List<TaskListBean1.DutiesListDTO> listData = new ArrayList<>();
    private TaskListAdapter5 taskListAdapter;
    /**
     * Matches the first tab's code, so the initial fetch agrees with the tab selected in onCreate.
     */
    private String status = "449700010001";
    private TaskListBean1 bean;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("采购任务列表");
        compileTv.setVisibility(View.GONE);
        // The user lookup is guarded so getUser is only called on a stored user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These tabs carry their own codes, and the listener picks the code by tab position, so
        // the order here decides what each tab sends.
        listBean.add(new OrderTitleBean("待采购", "449700010001", ""));
        listBean.add(new OrderTitleBean("待收货", "449700010002", ""));
        listBean.add(new OrderTitleBean("已暂停", "449700010003", ""));
        listBean.add(new OrderTitleBean("已完成", "449700010004", ""));
        listBean.add(new OrderTitleBean("全部", "449700010005", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // Five grid spans hold the five tabs in one row.
        titleLv.setLayoutManager(new GridLayoutManager(this, 5));
        titleLv.setAdapter(orderTitleAdapter);
        // Selects the first tab by its name.
        orderTitleAdapter.setData(listBean,listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                status = listBean.get(position).getCode();
                // Switching filters restarts at page 1 with 10 rows, so the reply replaces the
                // previous filter's rows.
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });

        taskListAdapter = new TaskListAdapter5(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(taskListAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first load and every return to the screen
        // both fetch, from page 1.
        pageNo = 1;
        getData();

    }

    /**
     * Builds the status, pageSize and pageNo parameters as strings, encodes them through AppHelper
     * and sends them with App's device and user values. The work is subscribed on io and observed
     * on the main thread, so the callbacks can touch the adapter.
     */
    private void getData() {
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
                    // These inherited calls come first in both callbacks, so they happen on
                    // success and on failure alike.
                    dismiss();
                    setCancleState();
                    // Code 1001 is the only success code. Its data field is AES-decrypted to a
                    // JSON string that Gson maps to TaskListBean1.
                    if (rbResponse.code == 1001) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("taskList--", s);
                        bean = new Gson().fromJson(s, TaskListBean1.class);
                        // On page 1 the parsed list becomes the list; on later pages its rows are
                        // added. Example: 10 rows from a refresh, then 10 more from pageNo 2,
                        // leave 20 rows in the adapter.
                        if (pageNo == 1) {
                            listData = bean.dutiesList;
                        } else {
                            listData.addAll(bean.dutiesList);
                        }
                        taskListAdapter.setData(listData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        // Reverts loadMore's increment so the failed page is requested again next
                        // time. For example, pageNo 4 failing returns to 3, and the next loadMore
                        // asks for 4 again; pageNo never goes below 1.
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
                    // Thrown errors from the request or parsing take the same rollback as a
                    // non-1001 reply.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            });
    }

    @Override
    public void requestDataRefresh() {
        // Refreshing resets to the first page, so the result replaces the current list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Steps to the next page before fetching; a failed fetch steps it back.
        pageNo++;
        getData();
    }
}
