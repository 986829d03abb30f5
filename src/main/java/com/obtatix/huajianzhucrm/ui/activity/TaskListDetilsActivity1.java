/*
 * Shows one design task: the signed-in user's header, the task's project details, its activity
 * log, its design pictures grouped by type, and any requested fix. onCreate fills the user header
 * and prepares the log list. onResume calls getData, which fetches the task on each resume and
 * hands the parsed bean to initView. initView chooses labels and buttons from the task status, and
 * the buttons open upload or log screens or show the push and clock-in dialogs. Those dialogs call
 * pushClient or clockIn, which post a new status and finish the activity on success. All three
 * requests share one error handler.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.javabean.GProjectDesginDTO;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskListDetilsBean;
import com.obtatix.huajianzhucrm.javabean.UserEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.OrderTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.ShowFollowPicAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.ShowFollowPicAdapter_shu;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DateUtils;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TaskListDetilsActivity1 extends SwipeRefreshBaseActivity {
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.img_ly)
    LinearLayout imgLy;
    @Bind(R.id.btn1)
    TextView btn1;
    @Bind(R.id.btn2)
    TextView btn2;
    @Bind(R.id.btn3)
    TextView btn3;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.name1)
    TextView name1;
    @Bind(R.id.name2)
    TextView name2;
    @Bind(R.id.time_name_1)
    TextView time_name_1;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.task_stage_tv)
    TextView taskStageTv;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.pic_type_lv)
    RecyclerView pic_title_lv;
    @Bind(R.id.pic_recycle)
    RecyclerView pic_recycle;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.amend_ly)
    LinearLayout amendLy;
    @Bind(R.id.amend_content_tv)
    TextView amend_contentTv;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.task_log)
    LinearLayout taskLogLy;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;

    private OrderTitleAdapter1 orderTitleAdapter;
    private DetailMaintainAdapter rmAdapter;
    /**
     * Text typed in the push dialog. It is written just before pushClient runs, which sends it as
     * remarks.
     */
    private String dialogEt;
    private String status;

    /**
     * A single Intent field is reused by every navigation. It is overwritten on each click and is
     * never read back.
     */
    private Intent intent;
    /**
     * Task id from the launching Intent. It is sent with all three requests.
     */
    private String uid;
    /**
     * Code of the locally stored user, or an empty string when none is stored. It is sent with all
     * requests.
     */
    private String userCode;
    /**
     * Set to the current date each time the clock-in dialog opens, and sent by clockIn.
     */
    private String startDate;
    /**
     * Set only by the date picker in the clock-in dialog. The dialog refuses to call clockIn while
     * this is empty.
     */
    private String endDate;
    /**
     * Null until the first successful getData. initView and the btn1, btn2 and btn3 handlers read
     * through it.
     */
    private TaskListDetilsBean bean;
    /**
     * Stage code from the Intent. onCreate maps it to a label, and the upload screen receives it
     * as an extra.
     */
    private String dutiesType;
    /**
     * Starts empty so the adapter has a list to show before data arrives. initView later replaces
     * it with the bean's list.
     */
    private List<GActivityDTO> activityList=new ArrayList<>();
    /**
     * One title entry per design group, rebuilt from listDTO on every getPicData call.
     */
    private List<OrderTitleBean> listBean = new ArrayList<>();
    /**
     * Design groups from the bean. Index i here matches index i of the title grid.
     */
    private List<GProjectDesginDTO> listDTO=new ArrayList<>();

    /**
     * The base activity inflates this layout, which the generated binder then binds.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list_detils1;
    }

    /**
     * Runs before the first onResume, so every view set up here exists before getData's result
     * reaches initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("任务详情");
        compileTv.setVisibility(View.GONE);

        // All three extras may be absent. An absent dutiesType matches no branch below and leaves
        // the stage label unchanged.
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");
        dutiesType = getIntent().getStringExtra("dutiesType");
        // SPUitl.getLocalUser() is called again for each value below, so the header block depends
        // on it returning a user each time.
        if(SPUitl.getLocalUser()==null){
            userCode="";
        }else
        {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Each known stage code selects a fixed label, compared with equals on the constant so a
        // null dutiesType is harmless. Any other code keeps the layout's text.
        if ("449700040001".equals(dutiesType)) {
            taskStageTv.setText("平面图");
        } else if ("449700040002".equals(dutiesType)) {
            taskStageTv.setText("立面图");
        } else if ("449700040003".equals(dutiesType)) {
            taskStageTv.setText("剖面图");
        } else if ("449700040004".equals(dutiesType)) {
            taskStageTv.setText("结构图");

        } else if ("449700040005".equals(dutiesType)) {

            taskStageTv.setText("效果图");
        }
        // Lets the scroll view's content stretch to fill the screen when it is shorter than the
        // viewport.
        nestedScrollView.setFillViewport(true);
        // The whole user header is skipped when no user is stored. The views then keep their
        // layout defaults.
        if (SPUitl.getLocalUser() != null) {
        String username=SPUitl.getLocalUser().getUser().getUserName();
        UserEntity.UserBean u = SPUitl.getLocalUser().getUser();

        // With a head picture the circular avatar is shown and the text initials are hidden.
        // Without one, the reverse.
        if (u.getHeadPic() != null) {
            img1.setVisibility(View.VISIBLE);
            name1.setVisibility(View.GONE);
            Glide.with(this).load(u.getHeadPic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_login)
                            .transform(new GlideCircleTransform(this))

                    )

                    .into(img1);
        } else {

            img1.setVisibility(View.GONE);
            name1.setVisibility(View.VISIBLE);
            // Shows at most the last two characters. A five-character name shows characters 3 and
            // 4, and a one-character name is shown whole.
            name1.setText(username.length() < 2 ? username : username.substring(username.length() - 2, username.length()));
        }
        // The masked phone fallback comes after name1 was set, so only name2 gets it.
        if (TextUtils.isEmpty(username)) {
            username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
        }
        name2.setText(username);

        // The duty name line is hidden when the stored duty name is empty or null.
        if (TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDutiesName())) {
            time_name_1.setVisibility(View.GONE);

        } else {
            time_name_1.setVisibility(View.VISIBLE);
            time_name_1.setText(SPUitl.getLocalUser().getUser().getDutiesName());
        }
        }

        // Nested scrolling is off so the log list scrolls with the outer NestedScrollView instead
        // of by itself. The adapter must exist here because initView only calls setData on it.
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setNestedScrollingEnabled(false);
        rmAdapter=new DetailMaintainAdapter(mContext, activityList);
        recyclerView2.setAdapter(rmAdapter);
    }

    /**
     * The ids without a case, more_tv, btn2 and btn3, do nothing here. btn2 and btn3 get their own
     * listeners in initView for some statuses.
     */
    @OnClick({R.id.more_tv, R.id.compile_tv, R.id.img_back, R.id.btn1, R.id.btn2, R.id.btn3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.compile_tv:
                intent = new Intent(this, TaskCalendarActivity.class);
                startActivity(intent);
                break;

            case R.id.btn1:
                intent = new Intent(this, WriteLogActivity.class);
                // Reads the task uid from bean, so this works only after getData has parsed a
                // response.
                intent.putExtra("uid", bean.duties.getUid());
                startActivity(intent);

                break;
        }
    }

    /**
     * Loading here rather than in onCreate refreshes the task each time the user comes back, for
     * example from WriteLogActivity or UploadDesignActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getData();


    }

    /**
     * Pushes the task to the next status with the typed remark. It always sends the fixed status
     * code, whatever the current status is.
     */
    private void pushClient() {
        HashMap<String, String> param = new HashMap<>();
        param.put("status", "449700010003");
        param.put("userCode", userCode);
        param.put("uid", uid);
        param.put("remarks", dialogEt);

        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // callbacks can touch views.
        APIService api = new APIFactory().create(APIService.class);
        api.dutiesEdit(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run first on every response, success or not.
                        // The error handler does the same.
                        dismiss();
                        setCancleState();
                        // A response code of 1001 is the only one treated as success. Any other
                        // code shows the server's message and leaves the screen open.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            // After a successful push the screen closes. The caller sees the new
                            // status when it reloads.
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, onRequestError());
    }

    //打卡
    private void clockIn(String type) {
        // Sends the status chosen by the dialog caller together with startDate and endDate.
        // endDate must be set first, which the dialog enforces.
        HashMap<String, String> param = new HashMap<>();
        param.put("status", type);
        param.put("userCode", userCode);
        param.put("uid", uid);
        param.put("startDate", startDate);
        param.put("endDate", endDate);

        APIService api = new APIFactory().create(APIService.class);
        api.dutiesEdit(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Same success rule as pushClient: code 1001 closes the screen, and any
                        // other code shows the server message.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, onRequestError());
    }

    //获取网络数据
    private void getData() {
        // Requests the task detail for uid and userCode. The reply feeds initView, which rebuilds
        // the screen.
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);


        APIService api = new APIFactory().create(APIService.class);
        api.selecDutiesDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // The data field is passed through AESUtils.desAESCode before Gson
                            // parses it into TaskListDetilsBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            bean = new Gson().fromJson(s, TaskListDetilsBean.class);
                            // initView reads bean directly, so bean must be assigned before this
                            // call.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, onRequestError());
    }

    /**
     * Shared by all three requests. Any thrown error, such as a network or parsing failure, shows
     * the same generic toast.
     */
    private Action1<Throwable> onRequestError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                ToastUtil.show("网络异常，请稍后重试");
            }
        };
    }

    /**
     * Maps the task status to a label and a button set, then fills details, durations, the log
     * list, design pictures and the fix section. A status outside the listed codes leaves the
     * label and buttons as they were.
     */
    private void initView() {

        // In this state btn3 opens the clock-in dialog, which sends the next status code when
        // confirmed.
        if ("449700010001".equals(bean.duties.getStatus())) {
            typeTv.setText("待设计");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.VISIBLE);
            btn3.setText("开工打卡");
            // Calling setOnClickListener replaces the binder's debouncing listener, so clicks on
            // btn3 no longer reach onClick.
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogToListenerView("449700010002");
                }
            });
        } else if ("449700010002".equals(bean.duties.getStatus())) {
            typeTv.setText("设计中");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);

            // btn2 opens the upload screen with the task uid, project code, name and remarks, and
            // the stage code.
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(TaskListDetilsActivity1.this, UploadDesignActivity.class);
                    intent.putExtra("uid",bean.duties.getUid());
                    intent.putExtra("ProjectCode", bean.duties.getgProject().getProjectCode());
                    intent.putExtra("ProjectName", bean.duties.getgProject().getProjectName());
                    intent.putExtra("dutiesType",dutiesType);
                    intent.putExtra("remarks",bean.duties.getgProject().getRemarks());
                    startActivity(intent);
                }
            });
            // btn3 opens the push dialog, whose confirm button calls pushClient.
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConsentDialogView();
                }
            });

        } else if ("449700010003".equals(bean.duties.getStatus())) {
            // Only btn1, the log entry, stays visible while waiting for confirmation.
            typeTv.setText("待确认");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);


        } else if ("449700010004".equals(bean.duties.getStatus())) {
            typeTv.setText("已暂停");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.VISIBLE);

        } else if ("449700010005".equals(bean.duties.getStatus())) {
            // As in the first state, btn3 opens the clock-in dialog, here with the status that
            // follows this one.
            typeTv.setText("待修正");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.VISIBLE);
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogToListenerView("449700010006");
                }
            });
        }  else if ("449700010006".equals(bean.duties.getStatus())) {
            // Same buttons and handlers as the in-design state: upload on btn2 and push on btn3.
            typeTv.setText("修正中");
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);

            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(TaskListDetilsActivity1.this, UploadDesignActivity.class);
                    intent.putExtra("uid",bean.duties.getUid());
                    intent.putExtra("ProjectCode", bean.duties.getgProject().getProjectCode());
                    intent.putExtra("ProjectName", bean.duties.getgProject().getProjectName());
                    intent.putExtra("dutiesType",dutiesType);
                    intent.putExtra("remarks",bean.duties.getgProject().getRemarks());
                    startActivity(intent);
                }
            });
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConsentDialogView();
                }
            });

        } else if ("449700010007".equals(bean.duties.getStatus())) {
            // A completed task hides all three action buttons.
            typeTv.setText("已完成");
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

        }

        // These rows assume getgProject() is present. Remarks is the only optional row, hidden
        // when empty.
        tv1.setText("编号：" + bean.duties.getgProject().getProjectCode());
        tv2.setText("项目名称：" + bean.duties.getgProject().getProjectName());
        if(!TextUtils.isEmpty(bean.duties.getgProject().getRemarks())){

            tv3.setVisibility(View.VISIBLE);
            tv3.setText("备注："+bean.duties.getgProject().getRemarks());
        }else {

            tv3.setVisibility(View.GONE);
        }
        tv4.setText("任务发起人：" + bean.duties.getCreateBy());
        tv5.setText("基本需求：" + bean.duties.getBasicRequirements());
        tv6.setText("院子尺寸：" + bean.duties.getYardCondition());
        // The row appears only when a start date exists, but the text is built from the creation
        // date.
        if (bean.duties.getStartDate() != null) {
            tv7.setText("任务时间：" + DateUtils.formatDateAndMinute(bean.duties.getCreateDate()));
        } else {
            tv7.setVisibility(View.GONE);
        }


        // A completed task shows the days counted from its creation date. Otherwise the count
        // starts from the start date, or from the creation date when there is no start date. The
        // count comes from DateUtil.getSubDay.
        if ("449700010007".equals(bean.duties.getStatus())) {

            Date deete = DateUtil.getDate(bean.duties.getCreateDate());
            long ll = DateUtil.getSubDay(deete);
            tv8.setText("共耗时" + ll + "天");

        } else {
            if (bean.duties.getStartDate() == null) {

                Date deete = DateUtil.getDate(bean.duties.getCreateDate());
                long ll = DateUtil.getSubDay(deete);
                tv8.setText("已停留" + ll + "天");

            } else {

                Date deete = DateUtil.getDate(bean.duties.getStartDate());
                long ll = DateUtil.getSubDay(deete);


                tv8.setText("已停留" + ll + "天");
            }
        }
        // The log section is shown only when the task has at least one activity entry.
        activityList = bean.duties.gActivity;
        if(activityList.size()>0){
            taskLogLy.setVisibility(View.VISIBLE);
            rmAdapter.setData(activityList);
        }else {

            taskLogLy.setVisibility(View.GONE);
        }
        // getPicData indexes element 0, so it is called only when at least one design group
        // exists.
        listDTO = bean.duties.gProjectDesgin;
        if(listDTO.size()<=0){
            imgLy.setVisibility(View.GONE);
        }else {
            imgLy.setVisibility(View.VISIBLE);

            getPicData();
        }

        // The fix section is shown only when a fix request exists. Its picture row is filled only
        // when imgUrl is non-empty.
        if(bean.duties.getFixDesgin()==null){

            amendLy.setVisibility(View.GONE);
        }else {

            amend_contentTv.setText(bean.duties.getFixDesgin().getRemarks());
            String weChatPics = bean.duties.getFixDesgin().getImgUrl();
            List<String> picList = new ArrayList<>();
            if (!TextUtils.isEmpty(weChatPics)) {
                // The comma-separated URLs are added in reverse order. For "a,b,c" the list is c,
                // b, a.
                String sourcePicsAry[] = weChatPics.split("\\,");
                for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                    picList.add(sourcePicsAry[i]);
                    LogUtils.i("图片== " + " " + sourcePicsAry[i]);
                }
                pic_lv.setNestedScrollingEnabled(false);
                pic_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                ShowFollowPicAdapter1 showFollowPicAdapter = new ShowFollowPicAdapter1(mContext, picList, weChatPics);
                pic_lv.setAdapter(showFollowPicAdapter);
                // The badge appears only above 3 pictures and shows the full count. With 4
                // pictures it reads "+4".
                if(picList.size()>3){
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+"+picList.size());
                }else {

                    pic_number.setVisibility(View.GONE);
                }
            }else {
                pic_number.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Builds the design-type tabs from listDTO and shows the first group's pictures in a vertical
     * list. Precondition: listDTO is not empty.
     */
    private void getPicData() {
        listBean.clear();

        for (int i = 0; i < listDTO.size(); i++) {

            listBean.add(new OrderTitleBean(listDTO.get(i).getDesginType(), listDTO.get(i).getDesginStatus(), ""));

        }

        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // The type tabs form a grid of five per row. The sixth type starts a second row.
        pic_title_lv.setLayoutManager(new GridLayoutManager(this, 5));
        pic_title_lv.setAdapter(orderTitleAdapter);
        // Marks the first tab as selected, using the name of entry 0.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        // The pictures of group 0 are shown first, reversed in the same way as the fix pictures.
        String weChatPics = listDTO.get(0).getImgUrl();
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {
            String sourcePicsAry[] = weChatPics.split("\\,");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);
                LogUtils.i("设计图片== " + " " + sourcePicsAry[i]);
            }
            pic_recycle.setLayoutManager(new LinearLayoutManager(this));
            pic_recycle.setNestedScrollingEnabled(false);
            ShowFollowPicAdapter_shu showFollowPicAdapter = new ShowFollowPicAdapter_shu(mContext, picList, weChatPics);
            pic_recycle.setAdapter(showFollowPicAdapter);
        }
        // Tapping tab at position p shows the pictures of listDTO p. A group with no URLs leaves
        // the previous pictures on screen.
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

                String weChatPics = listDTO.get(position).getImgUrl();
                List<String> picList = new ArrayList<>();
                if (!TextUtils.isEmpty(weChatPics)) {
                    String sourcePicsAry[] = weChatPics.split("\\,");
                    for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                        picList.add(sourcePicsAry[i]);
                        LogUtils.i("设计图片== " + " " + sourcePicsAry[i]);
                    }
                    pic_recycle.setLayoutManager(new LinearLayoutManager(TaskListDetilsActivity1.this));
                    ShowFollowPicAdapter_shu showFollowPicAdapter = new ShowFollowPicAdapter_shu(mContext, picList, weChatPics);
                    pic_recycle.setAdapter(showFollowPicAdapter);
                }


            }
        });

    }

    /**
     * Builds the push-to-customer dialog from dialog_pushclient. Confirm saves the text and calls
     * pushClient, and cancel only closes the dialog.
     */
    public void showConsentDialogView() {

        View layout = getLayoutInflater().inflate(R.layout.dialog_pushclient, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // requestWindowFeature must run before the dialog shows, which happens below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content view is set after show, on the dialog's window, and then sized to wrap its
        // content.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText edittext = (EditText) layout.findViewById(R.id.input_et);
        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        TextView title_tv1 = (TextView) layout.findViewById(R.id.title1_tv);
        TextView tv_input = (TextView) layout.findViewById(R.id.immediately_issue_tv);
        TextView tv_right = (TextView) layout.findViewById(R.id.seek_help_tv);
        title_tv.setText("推给客户");
        title_tv1.setText("对客户说点什么..");
        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when confirm is tapped, so an empty field is sent as an empty
                // remark. The dialog stays open while the request runs.
                dialogEt = edittext.getText().toString();

                pushClient();


            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Only the cancel button closes the dialog, because touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
    }

    //打卡dialog
    public void showDialogToListenerView(String status) {

        // Builds the clock-in dialog from dialog_clock_in. The status argument is the code clockIn
        // will send.
        View layout = getLayoutInflater().inflate(R.layout.dialog_clock_in, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        final ImageView edittext = (ImageView) layout.findViewById(R.id.btn);
        final TextView tv_top = (TextView) layout.findViewById(R.id.time_tv);
        final TextView tv_bottom = (TextView) layout.findViewById(R.id.time_tv1);
        // The start date is always today at the moment the dialog opens, and it is shown in the
        // bottom row.
        startDate= DateUtils.date();
        tv_bottom.setText(startDate);
        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();

                // The picker opens on today's date, and the chosen date becomes endDate.
                new DatePickerDialog(TaskListDetilsActivity1.this, DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months start at zero, so 1 is added. Month index 0 is
                                // written as 1, with no zero padding.
                                String text = year + "-" + (month + 1) + "-" + dayOfMonth;
                                endDate = text;
                                tv_top.setText(text);
                                tv_top.setTextColor(getResources().getColor(R.color.color_191636));
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clock-in is blocked with a toast until an end date has been picked.
                if(TextUtils.isEmpty(endDate)){
                    ToastUtil.show("您还未选择预估结束时间");
                }
                else {
                    clockIn(status);
                    // The dialog closes right after the request starts, before the result is
                    // known. The result is handled in clockIn's callback.
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

}
