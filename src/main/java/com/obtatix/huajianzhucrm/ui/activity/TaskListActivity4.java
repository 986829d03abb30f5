/*
 * Shows a paged list of duties filtered by status, with a one-row strip of five status tabs above
 * a scrolling list inside the inherited swipe-refresh screen. Picking a tab, resuming the screen,
 * pulling to refresh and loading more each set status, pageNo or pageSize and then call getData.
 * getData posts them to the dutiesList endpoint off the main thread. A successful reply is
 * decrypted and parsed, then either replaces the shown list (page 1) or is appended to it. A
 * failed reply steps pageNo back so the same page is asked for again.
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
import com.obtatix.huajianzhucrm.ui.adapter.TaskListAdapter4;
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

public class TaskListActivity4 extends SwipeRefreshBaseActivity {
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
     * Filled in onCreate from the stored local user, or empty when none is stored. The request
     * itself sends App.userCode instead.
     */
    private String userCode;


    private OrderTitleAdapter1 orderTitleAdapter;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private List<TaskListBean1.DutiesListDTO> listData = new ArrayList<>();
    private TaskListAdapter4 taskListAdapter;
    /**
     * Starts equal to the first tab's code, so the first fetch matches the tab marked as selected
     * in onCreate.
     */
    private String status = "449700010001";
    private TaskListBean1 bean;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("放线任务列表");
        compileTv.setVisibility(View.GONE);
        // getUser is only chained when a stored user exists, avoiding a call on null.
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

        // The order of these entries is the position order the tab click listener indexes into.
        // Each entry pairs a label with the status code that is sent to the server.
        listBean.add(new OrderTitleBean("待放线", "449700010001", ""));
        listBean.add(new OrderTitleBean("放线中", "449700010002", ""));
        listBean.add(new OrderTitleBean("已暂停", "449700010004", ""));
        listBean.add(new OrderTitleBean("已完成", "449700010005", ""));
        listBean.add(new OrderTitleBean("全部", "449700010006", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // Five spans for five tabs keep all of them on a single row.
        titleLv.setLayoutManager(new GridLayoutManager(this, 5));
        titleLv.setAdapter(orderTitleAdapter);
        // Marks the first tab as selected by passing its name.
        orderTitleAdapter.setData(listBean,listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                status = listBean.get(position).getCode();
                // A new filter restarts paging at page 1 with 10 rows, so the reply replaces the
                // rows of the old filter instead of being appended to them.
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });

        taskListAdapter = new TaskListAdapter4(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(taskListAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and on every return to the screen, so the list reloads from
        // page 1 each time it becomes visible.
        pageNo = 1;
        getData();

    }

    /**
     * Sends the current status, pageSize and pageNo as strings, encoded by AppHelper, together
     * with the App-wide device and user values. The request runs on the io scheduler, and both
     * callbacks run on the main thread, where they can update the adapter.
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
                    // Both callbacks make these inherited calls first, so they run whatever the
                    // outcome.
                    dismiss();
                    setCancleState();
                    // Only code 1001 counts as success. Its data field is AES-decrypted to JSON
                    // before Gson parses it into TaskListBean1.
                    if (rbResponse.code == 1001) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("taskList--", s);
                        bean = new Gson().fromJson(s, TaskListBean1.class);
                        // Page 1 replaces the list with the parsed one, and later pages append to
                        // it. Example: a refresh returns 10 rows, then loadMore with pageNo 2
                        // returns 10 more, and the adapter receives all 20.
                        if (pageNo == 1) {
                            listData = bean.dutiesList;
                        } else {
                            listData.addAll(bean.dutiesList);
                        }
                        taskListAdapter.setData(listData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        // Undoes the step taken by loadMore so the next load asks for the same
                        // page again. For example, a failed pageNo 3 drops back to 2 and the next
                        // loadMore requests 3 again; page 1 is never lowered.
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
                    // Applies the same rollback for network or parsing errors, which come here
                    // instead of the success callback.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            });
    }

    @Override
    public void requestDataRefresh() {
        // A pull-to-refresh starts over from the first page, so the reply replaces the list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before fetching; getData's failure paths undo this step.
        pageNo++;
        getData();
    }
}
