/*
 * Shows the details and progress of one scheduled work item within a project, along with a list of
 * related acceptance and payment activities. onCreate reads the user and the intent extras, sets
 * up the list adapter, and then calls getData. getData encodes the request parameters, fetches
 * scheduleDetail on an IO thread, decrypts the reply on the main thread, parses it into bean, and
 * then fills the views through initView and the list through the adapter. Tapping a list item may
 * call setData, which sends a checkOperate request and, on success, calls getData again to refresh
 * the screen. The bean and listData fields are the state these callbacks share.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.javabean.CheckOperateBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ScheduleDetailsBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ScheduleDetailsActivity extends SwipeRefreshBaseActivity {
    /**
     * Set once in onCreate from the intent extras. getStringExtra gives null for an absent extra,
     * and that null then goes into the request map unchanged.
     */
    private String projectCode;
    private String id;
    private String type;
    /**
     * Holds an empty string when no local user is stored, so the request maps never get a null
     * userCode from this source.
     */
    private String userCode;
    /**
     * Written only by a successful getData response and read by initView. It stays null until the
     * first successful load, so initView must not run before then.
     */
    private ScheduleDetailsBean bean;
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
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.start_time_plan_tv)
    TextView start_time_plan_tv;
    @Bind(R.id.start_time_practical_tv)
    TextView start_time_practical_tv;
    @Bind(R.id.start_time_comparison_tv)
    TextView start_time_comparison_tv;
    @Bind(R.id.over_time_plan_tv)
    TextView over_time_plan_tv;
    @Bind(R.id.over_time_practical_tv)
    TextView over_time_practical_tv;
    @Bind(R.id.over_time_comparison_tv)
    TextView over_time_comparison_tv;
    @Bind(R.id.plan_time_tv)
    TextView plan_time_tv;
    @Bind(R.id.practical_time_tv)
    TextView practical_time_tv;
    @Bind(R.id.comparison_time_tv)
    TextView comparison_time_tv;
    @Bind(R.id.schedule_details_check_img)
    ImageView schedule_details_check_img;
    @Bind(R.id.schedule_details_pay_img)
    ImageView schedule_details_pay_img;
    @Bind(R.id.schedule_details_remark)
    TextView schedule_details_remark;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview;
    @Bind(R.id.check_accept_ly)
    LinearLayout checkAcceptLy;
    private CheckAcceptAdapter adapter;
    /**
     * The list handed to the adapter in onCreate. getData empties it before each request and then
     * points it at the newly parsed activity list. The item click listener reads it by position,
     * so it always indexes the most recently assigned list.
     */
    private List<ActivityListDTO> listData = new ArrayList<>();


    @Override
    public int providerLayoutId() {
        // The layout must contain every id that the binder requires, or binding fails before
        // onCreate continues.
        return R.layout.activity_schedule_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called twice, once for the null check and once for the value. A missing
        // user falls back to an empty string.
        if (SPUitl.getLocalUser() == null){
            userCode = "";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        projectCode = getIntent().getStringExtra("projectCode");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The adapter and click listener are set up before getData starts, so the list is ready
        // when the asynchronous response arrives.
        adapter = new CheckAcceptAdapter(ScheduleDetailsActivity.this,listData);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Pick the reminder kind from the item's check/payment status and operation type
                if ("449700380001".equals(listData.get(position).getAcceptanceCheckStatus())&&"449000010034".equals(listData.get(position).getOperateType())){
                    // The three branches are checked in order and at most one fires. An item whose
                    // status and operate type match none of these pairs does nothing when tapped.
                    // The item's relationId becomes the uid parameter of the request.
                    setData("hurryUp",listData.get(position).getRelationId());
                }else if ("449700380003".equals(listData.get(position).getAcceptanceCheckStatus())&&"449000010033".equals(listData.get(position).getOperateType())){
                    setData("remind",listData.get(position).getRelationId());
                }else if ("449700180001".equals(listData.get(position).getPayStatus())&&"449000010032".equals(listData.get(position).getOperateType())){
                    setData("pressMoney",listData.get(position).getRelationId());
                }
            }
        });
        getData();
    }

    /**
     * Sends one reminder-style operation: typeStr selects the operation and uidStr names the
     * related item. The parameters go through AppHelper.enCodeParamForRetrofit, and the device and
     * app values from App travel alongside them. Success is signalled by code 1001, which makes
     * the screen reload through getData. Any other code shows the server's msg. A thrown error is
     * only logged.
     */
    private void setData(String typeStr,String uidStr) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("type",typeStr);
        param.put("uid",uidStr);
        api.checkOperate(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {
                        // The payload is decrypted and logged before the code is checked, so this
                        // step also runs for error responses.
                        String s = AESUtils.desAESCode(RBResponse.data);
                        Log.d("jindu==",s);
                        if (RBResponse.code == 1001) {
                            CheckOperateBean bean = new Gson().fromJson(s, CheckOperateBean.class);
                            // The toast shows a fixed success message, "urge succeeded". The
                            // reload that follows shows the updated statuses.
                            ToastUtil.show("催促成功！");
                            getData();
                        }else {
                            ToastUtil.show(RBResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("jindu==", "checkOperate failed", throwable);
                    }
                });
    }

    @OnClick(R.id.finish_back_img)
    public void onClick(View view) {
        // Only the back button is wired to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
        }
    }

    private void getData(){
        // The progress indicator shown here is dismissed on both the success path and the error
        // path below, so it does not stay on screen after a failed request.
        showProgress();
        // Empties the current list before the request is sent, so the list does not keep old items
        // while the new data loads.
        listData.clear();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("projectCode",projectCode);
        param.put("userCode",userCode);
        param.put("uid",id);
        param.put("type",type);
        api.scheduleDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {
                        // The progress indicator is dismissed before the response code is checked,
                        // so it also closes when the server returns an error code.
                        dismiss();
                        String s = AESUtils.desAESCode(RBResponse.data);
                        Log.d("jindu==",s);
                        if (RBResponse.code == 1001) {
                            // Parses the decrypted JSON into bean, which initView then reads.
                            // Parsing happens only for code 1001. For other codes, bean keeps its
                            // previous value and the server message is shown instead.
                            bean = new Gson().fromJson(s, ScheduleDetailsBean.class);
                            initView();
                            // A non-empty activity list shows the section and gives the list to
                            // the adapter. An empty list hides the whole section instead.
                            if (bean.activityList.size()>0){
                                checkAcceptLy.setVisibility(View.VISIBLE);
                                listData = bean.activityList;
                                adapter.setData(listData);
                            }else {
                                checkAcceptLy.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtil.show(RBResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        Log.e("jindu==", "scheduleDetail failed", throwable);
                    }
                });
    }

    /**
     * Fills the screen from bean, so it must run only after bean has been parsed. The project
     * header comes from gProject and the work item from orderProject. The item's duration, start
     * and end are each shown as planned, actual and comparison cells. A comparison reads 正常 (on
     * time), 滞后 (behind) or 提前 (ahead), each with its own colour resource. Any missing value shows
     * 暂无 (none yet).
     */
    private void initView() {
        projectNameTv.setText(bean.gProject.getProjectName());
        // completionRate is printed as-is, followed by a percent sign. For example, a rate of 45
        // shows as 总进度：45%.
        schedule_tv.setText("总进度："+bean.completionRate +"%");
        projectLeaderNameTv.setText(bean.gProject.getProjectManager());
        planStartTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanEndDate()));
        item_name_tv.setText(bean.orderProject.getProcedureName());
        // Only this one pay status code shows the "yes" icon. Any other value, including null,
        // shows the "no" icon, because equals is called on the literal.
        if ("449700180002".equals(bean.orderProject.getPayStatus())){
            schedule_details_pay_img.setImageResource(R.drawable.icon_cw_yes);
        }else {
            schedule_details_pay_img.setImageResource(R.drawable.icon_cw_no);
        }
        if ("449700380002".equals(bean.orderProject.getAcceptanceCheckStatus())){
            schedule_details_check_img.setImageResource(R.drawable.icon_cw_yes);
        }else {
            schedule_details_check_img.setImageResource(R.drawable.icon_cw_no);
        }
        schedule_details_remark.setText("负责人："+bean.orderProject.getCommander());
        if (bean.orderProject.getTimeLimit() != null){
            plan_time_tv.setText(""+ bean.orderProject.getTimeLimit());
            if (bean.orderProject.getRealTimeLimit() != null){
                practical_time_tv.setText(""+ bean.orderProject.getRealTimeLimit());
                // Subtracts the planned limit from the actual limit: real 12 and planned 10 give
                // 2, which is greater than 0, so the cell shows 滞后. Real 8 gives -2, which shows
                // 提前, and equal values give 0, which shows 正常.
                Double timeDouble = bean.orderProject.getRealTimeLimit() - bean.orderProject.getTimeLimit();
                if (timeDouble == 0){
                    comparison_time_tv.setText("正常");
                    comparison_time_tv.setTextColor(getResources().getColor(R.color.blue));
                }else if (timeDouble > 0){
                    comparison_time_tv.setText("滞后");
                    comparison_time_tv.setTextColor(getResources().getColor(R.color.color_E06240));
                }else if (timeDouble < 0){
                    comparison_time_tv.setText("提前");
                    comparison_time_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
                }
            }else {
                practical_time_tv.setText("暂无");
                comparison_time_tv.setText("暂无");
                comparison_time_tv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        }else {
            plan_time_tv.setText("暂无");
        }
        // The first pass is keyed on the planned start. The second pass below is keyed on the
        // actual start and runs afterwards, so where the two passes differ, the second one's text
        // and colour are what appear.
        if (bean.orderProject.getPlanStarDate() != null){
            start_time_plan_tv.setText(StringUtils.timedate1(bean.orderProject.getPlanStarDate()));
            if (bean.orderProject.getStartDate() != null){
                start_time_practical_tv.setText(StringUtils.timedate1(bean.orderProject.getStartDate()));
                // The result's sign alone picks the label, with actual before planned in the
                // arguments: 0 shows 正常, a positive value shows 滞后, and a negative value shows 提前.
                Integer longPlan1 = StringUtils.compareTimedate(bean.orderProject.getStartDate(),bean.orderProject.getPlanStarDate());
                if (longPlan1 == 0){
                    start_time_comparison_tv.setText("正常");
                    start_time_comparison_tv.setTextColor(getResources().getColor(R.color.blue));
                }else if (longPlan1 > 0){
                    start_time_comparison_tv.setText("滞后");
                    start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_E06240));
                }else if (longPlan1 < 0){
                    start_time_comparison_tv.setText("提前");
                    start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
                }
            }else {
                start_time_practical_tv.setText("暂无");
                start_time_comparison_tv.setText("暂无");
                start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        }else {
            start_time_plan_tv.setText("暂无");
            start_time_comparison_tv.setText("暂无");
            start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
        }
        // Same planned-versus-actual logic as the start block, applied to the end dates and the
        // over_time cells.
        if (bean.orderProject.getPlanEndDate() != null){
            over_time_plan_tv.setText(StringUtils.timedate1(bean.orderProject.getPlanEndDate()));
            if (bean.orderProject.getEndDate() != null){
                over_time_practical_tv.setText(StringUtils.timedate1(bean.orderProject.getEndDate()));
                Integer longPlan2 = StringUtils.compareTimedate(bean.orderProject.getEndDate(),bean.orderProject.getPlanEndDate());
                if (longPlan2 == 0){
                    over_time_comparison_tv.setText("正常");
                    over_time_comparison_tv.setTextColor(getResources().getColor(R.color.blue));
                }else if (longPlan2 > 0){
                    over_time_comparison_tv.setText("滞后");
                    over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_E06240));
                }else if (longPlan2 < 0){
                    over_time_comparison_tv.setText("提前");
                    over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
                }
            }else {
                over_time_practical_tv.setText("暂无");
                over_time_comparison_tv.setText("暂无");
                over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        }else {
            over_time_plan_tv.setText("暂无");
            over_time_comparison_tv.setText("暂无");
            over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
        }

        // The second pass is keyed on the actual start. For example, if the planned start is null
        // and the actual start is set, the first pass wrote 暂无 into the planned and comparison
        // cells but left the actual cell untouched. This pass fills in the actual date and keeps
        // 暂无 for the other two cells.
        if (bean.orderProject.getStartDate() != null){
            start_time_practical_tv.setText(StringUtils.timedate1(bean.orderProject.getStartDate()));
            if (bean.orderProject.getPlanStarDate() != null){
                start_time_plan_tv.setText(StringUtils.timedate1(bean.orderProject.getPlanStarDate()));
                Integer longPlan1 = StringUtils.compareTimedate(bean.orderProject.getStartDate(),bean.orderProject.getPlanStarDate());
                if (longPlan1 == 0){
                    start_time_comparison_tv.setText("正常");
                    start_time_comparison_tv.setTextColor(getResources().getColor(R.color.blue));
                }else if (longPlan1 > 0){
                    start_time_comparison_tv.setText("滞后");
                    start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_E06240));
                }else if (longPlan1 < 0){
                    start_time_comparison_tv.setText("提前");
                    start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
                }
            }else {
                start_time_plan_tv.setText("暂无");
                start_time_comparison_tv.setText("暂无");
                start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        }else {
            start_time_practical_tv.setText("暂无");
            start_time_comparison_tv.setText("暂无");
            start_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
        }
        // The end-date counterpart of the pass above: it fills the actual end cell whenever an end
        // date exists, even if no planned end is set, and the comparison stays 暂无 in that case.
        if (bean.orderProject.getEndDate() != null){
            over_time_practical_tv.setText(StringUtils.timedate1(bean.orderProject.getEndDate()));
            if (bean.orderProject.getPlanEndDate() != null){
                over_time_plan_tv.setText(StringUtils.timedate1(bean.orderProject.getPlanEndDate()));
                Integer longPlan2 = StringUtils.compareTimedate(bean.orderProject.getEndDate(),bean.orderProject.getPlanEndDate());
                if (longPlan2 == 0){
                    over_time_comparison_tv.setText("正常");
                    over_time_comparison_tv.setTextColor(getResources().getColor(R.color.blue));
                }else if (longPlan2 > 0){
                    over_time_comparison_tv.setText("滞后");
                    over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_E06240));
                }else if (longPlan2 < 0){
                    over_time_comparison_tv.setText("提前");
                    over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
                }
            }else {
                over_time_plan_tv.setText("暂无");
                over_time_comparison_tv.setText("暂无");
                over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
            }
        }else {
            over_time_practical_tv.setText("暂无");
            over_time_comparison_tv.setText("暂无");
            over_time_comparison_tv.setTextColor(getResources().getColor(R.color.color_191636));
        }
    }
}
