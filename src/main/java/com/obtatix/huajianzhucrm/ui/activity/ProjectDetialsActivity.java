/*
 * Shows one risk entry of a project, found by the "id" and "projectCode" intent extras. onCreate
 * reads the signed-in user, wires the back button and two tabs, sets up two lists, and then fires
 * two independent requests. getData fetches the risk detail; on code 1001 it stores riskDetailBean
 * and calls initView, which fills the header, the people section and the schedule list.
 * getOperateLog fetches the browse log and feeds the second list. Both replies are decrypted with
 * AESUtils and parsed with Gson. Both share onRequestError for transport failures.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OperateLogBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.RiskDetailBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.BrowseHistoryAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ScheduleAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProjectDetialsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.postpone_tv)
    TextView postpone_tv;
    @Bind(R.id.contract_name)
    TextView contract_name;
    @Bind(R.id.project_time_tv)
    TextView project_time_tv;
    @Bind(R.id.splash_prog)
    ProgressBar progressBar;
    @Bind(R.id.tv)
    TextView progressBartv;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.input_schedule)
    TextView input_schedule;
    @Bind(R.id.establish_img)
    ImageView establish_img;
    @Bind(R.id.establish_name)
    TextView establish_name;
    @Bind(R.id.principal_img)
    ImageView principal_img;
    @Bind(R.id.principal_name)
    TextView principal_name;
    @Bind(R.id.project_leader_img)
    ImageView project_leader_img;
    @Bind(R.id.project_leader_name)
    TextView project_leader_name;
    /**
     * An empty string stands in when no user is stored. id and projectCode are overwritten from
     * the intent, and getStringExtra returns null when an extra is absent.
     */
    private String userCode = "";
    private String id = "";
    private String projectCode = "";
    @Bind(R.id.rl_1)
    LinearLayout rl_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.rl_2)
    LinearLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.recycler1)
    RecyclerView recycler1;
    @Bind(R.id.recycler2)
    RecyclerView recycler2;
    /**
     * Set only by a successful getData reply. initView reads it and must not run before that.
     */
    private RiskDetailBean riskDetailBean;
    private ScheduleAdapter scheduleAdapter;
    private BrowseHistoryAdapter browseHistoryAdapter;
    /**
     * Starts empty so the adapter has a list before the reply arrives. A reply replaces the
     * reference and hands it to the adapter through setData.
     */
    private List<RiskDetailBean.ActivityListDTO> listData = new ArrayList<>();
    /**
     * Same pattern as listData, but filled by getOperateLog for the browse-history adapter.
     */
    private List<OperateLogBean.ListDTOX> listDTOXES = new ArrayList<>();
    private OperateLogBean operateLogBean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called twice. The second call follows the same object down to the user
        // code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        projectCode = getIntent().getStringExtra("projectCode");
        // The two tabs mirror each other. The chosen tab gets the dark color and its underline
        // image, and the other gets the grey color with its image gone. Only the matching
        // RecyclerView is shown.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                recycler1.setVisibility(View.VISIBLE);
                recycler2.setVisibility(View.GONE);
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                recycler2.setVisibility(View.VISIBLE);
                recycler1.setVisibility(View.GONE);
            }
        });
        // Opens schedule entry for this project. It passes type "sub" and this item's id as
        // relationId.
        input_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectDetialsActivity.this, InputScheduleActivity.class);
                intent.putExtra("projectCode", projectCode);
                intent.putExtra("type", "sub");
                intent.putExtra("relationId", id);
                startActivity(intent);
            }
        });
        // Each RecyclerView needs its own LinearLayoutManager. A manager already attached to one
        // list cannot be given to a second.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        scheduleAdapter = new ScheduleAdapter(this,listData);
        recycler1.setLayoutManager(layoutManager);
        recycler1.setHasFixedSize(true);
        // Nested scrolling is off and auto-measure is on, so each list sizes to its content rather
        // than scrolling on its own.
        recycler1.setNestedScrollingEnabled(false);
        recycler1.setAdapter(scheduleAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);

        browseHistoryAdapter=new BrowseHistoryAdapter(this,listDTOXES);
        recycler2.setLayoutManager(layoutManager1);
        recycler2.setHasFixedSize(true);
        recycler2.setNestedScrollingEnabled(false);
        recycler2.setAdapter(browseHistoryAdapter);
        // The two requests are sent without waiting for each other. Their replies can arrive in
        // either order, and each touches only its own adapter.
        getData();
        getOperateLog();
    }

    /**
     * Sends userCode, projectCode and id, encoded by AppHelper, plus device and app header values
     * from App. The call runs on the io scheduler and the reply is handled on the main thread, so
     * views can be changed in the callback.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("projectCode", projectCode);
        map.put("id", id);
        APIService api = new APIFactory().create(APIService.class);
        api.riskDetail(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // dismiss runs before the code check, so the loading indicator closes for
                        // both success and error codes.
                        dismiss();
                        String s = AESUtils.desAESCode(response.data);
                        Log.d("fengxian==", s);
                        // Only code 1001 counts as success. Any other code shows the server's msg,
                        // and the views keep whatever they showed before.
                        if (response.code == 1001) {
                            riskDetailBean = new Gson().fromJson(s, RiskDetailBean.class);
                            initView();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Asks for the browse log with only userCode and id; projectCode is not sent here.
     */
    private void getOperateLog() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("id", id);
        APIService api = new APIFactory().create(APIService.class);
        api.operateLog(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        dismiss();
                        String s = AESUtils.desAESCode(response.data);
                        Log.d("liulan==", s);
                        if (response.code == 1001) {
                            operateLogBean=new Gson().fromJson(s,OperateLogBean.class);
                            // The field now points at the parsed list, and the adapter receives
                            // that same reference through setData.
                            listDTOXES=operateLogBean.list;
                            browseHistoryAdapter.setData(listDTOXES);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared by both requests. A transport or parsing failure only closes the indicator and logs
     * the exception, with no toast, so the screen keeps its earlier content.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            Log.e("projectDetail==", "request failed", throwable);
        }
    };

    /**
     * Reads riskDetailBean.detail for every header view, so it is called only after getData has
     * parsed a 1001 reply.
     */
    private void initView() {
        //项目动态
        project_name_tv.setText(riskDetailBean.detail.getName());
        // The number is concatenated into the text. For example, a delayDays of 3 gives "已延期3天".
        postpone_tv.setText("已延期" + riskDetailBean.detail.getDelayDays() + "天");
        contract_name.setText(riskDetailBean.detail.getProjectName());
        project_time_tv.setText("工期：" + riskDetailBean.detail.getTimeLimit() + "天");
        time_tv.setText(riskDetailBean.detail.getPlanDate());
        // intValue truncates. A completion rate of 42.5 sets the bar to 42, while the label on the
        // next line shows "42.5%".
        progressBar.setProgress(riskDetailBean.detail.getCompletionRate().intValue());
        progressBartv.setText(riskDetailBean.detail.getCompletionRate() + "%");
        // The schedule-entry button hides only when the integer part is exactly 100. For example,
        // 99.9 truncates to 99 and leaves it visible.
        if (100 == riskDetailBean.detail.getCompletionRate().intValue()) {
            input_schedule.setVisibility(View.GONE);
        } else {
            input_schedule.setVisibility(View.VISIBLE);
        }
        //项目基本信息
        establish_name.setText(riskDetailBean.detail.getCreateBy());
        principal_name.setText(riskDetailBean.detail.getCommander());
        project_leader_name.setText(riskDetailBean.detail.getProjectManager());
        //项目创建人
        Glide.with(this).load(riskDetailBean.detail.getCreateByHeadPic()).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea).transform(new GlideCircleTransform(this))).into(establish_img);
        //项目总负责人
        Glide.with(this).load(riskDetailBean.detail.getCommanderHeadPic()).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea).transform(new GlideCircleTransform(this))).into(principal_img);
        //项目经理
        Glide.with(this).load(riskDetailBean.detail.getProjectManagerHeadPic()).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea).transform(new GlideCircleTransform(this))).into(project_leader_img);
        //工作计划
        if (riskDetailBean.activityList.size()>0){
            listData=riskDetailBean.activityList;
            scheduleAdapter.setData(listData);
        }

    }
}
