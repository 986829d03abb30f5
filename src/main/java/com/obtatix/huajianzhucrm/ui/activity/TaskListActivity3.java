/*
 * Shows a paged task list, titled as demolition tasks and filtered by a row of status tabs.
 * onCreate builds five tabs in a five-column grid and an empty list. onResume, tab clicks, refresh
 * and load-more each set pageNo and call getData, which sends status, pageSize and pageNo to the
 * dutiesList endpoint. On the main thread, a code 1001 reply is decrypted and parsed: page 1
 * replaces the rows and later pages are appended. Any other code, or an error, moves pageNo back.
 * status, pageNo and listData form the state shared across these paths.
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
import com.obtatix.huajianzhucrm.ui.adapter.TaskListAdapter3;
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

//拆除
public class TaskListActivity3 extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back ;
    @Bind(R.id.title_name_tv)
    TextView titleTv ;
    @Bind(R.id.compile_tv)
    TextView compileTv ;
    @Bind(R.id.title_lv)
    RecyclerView titleLv ;
    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView ;

    private OrderTitleAdapter1 orderTitleAdapter ;
    private TaskListAdapter3 taskListAdapter ;
    /**
     * Holds the last parsed response and is overwritten by each code 1001 reply.
     */
    private TaskListBean1 bean ;
    /**
     * Five tab entries, each pairing a label with the code sent as status. The index matches the
     * position handed to the tab click listener.
     */
    private List<OrderTitleBean> listBean = new ArrayList<>() ;
    /**
     * The rows shown in the list. A page-1 reply replaces this reference with the parsed list, and
     * later pages are added to it.
     */
    private List<TaskListBean1.DutiesListDTO> listData = new ArrayList<>() ;
    private String userCode ;
    /**
     * Starts at the first tab's code, so the first fetch matches the tab passed to setData in
     * onCreate. A tab click overwrites it.
     */
    private String status = "449700010001" ;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("拆除任务列表");
        compileTv.setVisibility(View.GONE);

        // With no stored local user, userCode is an empty string instead of the stored user's
        // code.
        if (SPUitl.getLocalUser()==null){
            userCode ="" ;
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode() ;
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish() ;
            }
        });

        // The order of the tabs matters: position 0 is the default tab, and its code equals the
        // starting value of status.
        listBean.add(new OrderTitleBean("待拆除","449700010001","")) ;
        listBean.add(new OrderTitleBean("拆除中","449700010002","")) ;
        listBean.add(new OrderTitleBean("已暂停","449700010004","")) ;
        listBean.add(new OrderTitleBean("已完成","449700010007","")) ;
        listBean.add(new OrderTitleBean("全部","449700010005","")) ;

        orderTitleAdapter = new OrderTitleAdapter1(this,listBean);
        titleLv.setLayoutManager(new GridLayoutManager(this,5));
        titleLv.setAdapter(orderTitleAdapter);
        // Passes the first tab's name along with the list, matching the starting status.
        orderTitleAdapter.setData(listBean,listBean.get(0).getName()) ;

        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Switching tabs restarts paging at page 1 with 10 rows. The rows already shown
                // stay until the page-1 reply replaces them.
                status = listBean.get(position).getCode() ;
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });

        taskListAdapter = new TaskListAdapter3(this,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(taskListAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume() ;
        // The list is fetched from page 1 on every resume, including the first one after
        // onCreate, so it reloads each time the screen comes back.
        pageNo = 1 ;
        getData();
    }

    private void getData(){
        // Every value is sent as a string, so pageSize 10 and pageNo 3 become "10" and "3".
        // AppHelper encodes the map before the call, which also carries device and app fields from
        // App.
        HashMap<String,String> param = new HashMap<>() ;
        param.put("status",status) ;
        param.put("pageSize",""+pageSize) ;
        param.put("pageNo",""+pageNo) ;
        APIService api = new APIFactory().create(APIService.class) ;
        // The request runs on an io thread and both callbacks on the main thread, so the callbacks
        // can update the adapter directly.
        api.dutiesList(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run first in both the reply and the error
                        // callback, so they happen whatever the outcome.
                        dismiss() ;
                        setCancleState();
                        if (rbResponse.code == 1001){
                            String s = AESUtils.desAESCode(rbResponse.data) ;
                            Log.d("taskList--",s) ;
                            bean = new Gson().fromJson(s, TaskListBean1.class);
                            // Example: after pages 1 and 2 of 10 rows each, listData holds 20. A
                            // refresh then brings it back to the page-1 rows alone.
                            if (pageNo == 1){
                                listData = bean.dutiesList ;
                            }else {
                                listData.addAll(bean.dutiesList) ;
                            }
                            taskListAdapter.setData(listData);
                        }else {
                            ToastUtil.show(rbResponse.msg);
                            // The rollback keeps pageNo on the last page that loaded. If loadMore
                            // moves it from 2 to 3 and the reply fails, it returns to 2, so the
                            // next loadMore asks for 3 again. Page 1 is never lowered to 0.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss() ;
                        setCancleState();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // A refresh restarts at page 1, so the reply replaces the rows instead of appending to
        // them.
        pageNo = 1 ;
        getData() ;
    }
    @Override
    public void loadMore() {
        // pageNo is raised before fetching, so getData sends the next page. The callbacks undo the
        // increment if that page fails.
        pageNo ++ ;
        getData() ;
    }

}
