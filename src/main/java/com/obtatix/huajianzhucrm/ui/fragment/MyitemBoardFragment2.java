/*
 * Shows one project's schedule: header text for the project and a list of schedule entries.
 * createView reads the local user's code and attaches a ScheduleAdapter1 to the RecyclerView.
 * Every onResume runs getData, which sends the project code held by ItemBoardDetailsActivity and
 * the user code to the scheduleList endpoint on an IO thread, then handles the reply on the main
 * thread. On code 1001 the AES-decoded data is parsed into a ScheduleBean, initView fills the
 * header and the list goes to the adapter. onPause unsubscribes so a reply that arrives after the
 * pause is dropped.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ScheduleBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity;
import com.obtatix.huajianzhucrm.ui.adapter.ScheduleAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyitemBoardFragment2 extends SwipeRefreshBaseFragment {

    @Bind(R.id.project_name_tv)
    TextView projectNameTv;
    @Bind(R.id.schedule_tv)
    TextView schedule_tv;
    @Bind(R.id.project_leader_name_tv)
    TextView projectLeaderNameTv;
    @Bind(R.id.plan_start_time_tv)
    TextView planStartTimeTv;
    @Bind(R.id.plan_over_time_tv)
    TextView planOverTimeTv;

    @Bind(R.id.order_recyclerview)
    RecyclerView recyclerView  ;

    private ScheduleAdapter1 scheduleAdapter1;
    /**
     * Passed to the adapter at creation, but a successful reply replaces this reference with the
     * parsed list, so the clear() in getData then empties the list from the previous reply.
     */
    private List<ScheduleBean.ScheduleListDTO> listData = new ArrayList<>();
    private String userCode = "";
    private ScheduleBean bean;
    private Subscription subscription;
    /**
     * Static, so the code from the latest successful reply can be read without an instance; it
     * starts empty and is overwritten on each success.
     */
    public static String projectCode="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myitemboard2;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState)throws Exception {

        // With no stored user the request still goes out, with an empty userCode.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        recyclerView.setFocusable(false);

        scheduleAdapter1 = new ScheduleAdapter1( getContext(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(scheduleAdapter1);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the fragment fetches the schedule again.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    private void getData() {
        showProgress();
        listData.clear();
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> queryData = new HashMap<>();
        // The query uses ItemBoardDetailsActivity's static projectCode, not this class's own
        // field, which is only written from replies.
        queryData.put("projectCode", ItemBoardDetailsActivity.projectCode);
        queryData.put("userCode", userCode);

        // Kept so onPause can cancel it; each getData call overwrites the previous subscription.
        subscription = api.scheduleList(AppHelper.enCodeParamForRetrofit(queryData),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//subscribe()之前就加，线程在io
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);

                        Log.d("jindu==", s);

                        // 1001 is treated as success; any other code shows the server's message as
                        // a toast and leaves the views unchanged.
                        if (rbResponse.code == 1001) {

                            bean = new Gson().fromJson(s, ScheduleBean.class);

                            listData = bean.scheduleList;
                            projectCode=bean.gProject.getProjectCode();
                            // Must run after bean is assigned, because initView reads
                            // bean.gProject directly.
                            initView();
                            scheduleAdapter1.setData(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only hides the progress indicator and shows no message.
                        dismiss();
                    }
                });

    }

    /**
     * Fills the header from bean; the completion rate is wrapped as a percentage, for example a
     * rate of 45 gives 总进度：45%, and the plan dates are formatted with StringUtils.timedate2.
     */
    private void initView() {
        projectNameTv.setText(bean.gProject.getProjectName() );
        schedule_tv.setText("总进度："+bean.getCompletionRate()+"%");
        projectLeaderNameTv.setText(bean.gProject.getProjectManager());
        planStartTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanEndDate()));
    }


}
