/*
 * Shows the details of one acceptance check. It reads the uid and projectCode extras, requests the
 * check detail from the server, decrypts and parses the reply into bean, then fills the header,
 * status label, submit line, picture grid, rectification list and activity list from it. The
 * activity list items and the urge button post checkOperate requests; on success they call getData
 * again, so the whole screen is rebuilt from a fresh reply. bean, listData and the adapters are
 * shared between these callbacks. Every response is observed on the main thread, so views are only
 * touched there.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.javabean.CheckAndAcceptDetailsBean;
import com.obtatix.huajianzhucrm.javabean.CheckOperateBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.CheckAcceptAdapter2;
import com.obtatix.huajianzhucrm.ui.adapter.DisqualificationAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PicListAdapter;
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

/**
 * 描述:验收详情
 */

public class CheckAndAcceptDetailsActivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.item_time_tv)
    TextView item_time_tv;
    @Bind(R.id.item_time_tv2)
    TextView item_time_tv2;
    @Bind(R.id.item_principal_tv)
    TextView item_principal_tv;
    @Bind(R.id.urge_he_tv)
    TextView urge_he_tv;
    @Bind(R.id.submit_check_accept_tv)
    TextView submit_check_accept_tv;
    @Bind(R.id.rl_rv)
    LinearLayout rl_rv;
    @Bind(R.id.rv_pic)
    RecyclerView rv_pic;
    @Bind(R.id.pic_number)
    TextView numberTv;
    @Bind(R.id.remark_tv)
    TextView remark_tv;
    @Bind(R.id.disqualification_ly)
    LinearLayout disqualificationLy;
    @Bind(R.id.disqualification_lv)
    RecyclerView disqualification_lv;

    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    /**
     * uid and projectCode come from the launching intent and are sent unchanged in every detail
     * request. uid becomes null if the extra is absent, replacing the empty default.
     */
    private String uid = "";
    private String projectCode;
    CheckAcceptAdapter2 adapter;
    /**
     * Rows of the activity list. getData replaces this reference with the server's list, and the
     * item listener reads the field rather than a captured list, so it indexes the list last
     * handed to the adapter.
     */
    private List<ActivityListDTO> listData = new ArrayList<ActivityListDTO>();
    /**
     * Picture URLs split from the check's image string, cleared and refilled by each initView.
     */
    private ArrayList<String> listPic = new ArrayList<>();//图片
    /**
     * Rectification activities handed to DisqualificationAdapter.
     */
    private List<CheckAndAcceptDetailsBean.ObjDTO.ActivitiesDTO> listData1 = new ArrayList<>();//整改
    /**
     * Left empty when no local user is stored, and sent as userCode in both operate requests.
     */
    private String userCode;
    private String picString = "";//图片转换成的字符串

    @Override
    public int providerLayoutId() {
        return R.layout.activity_check_and_accept_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null local user leaves userCode empty instead of failing on the chained getters.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        uid = getIntent().getStringExtra("uid");
        projectCode = getIntent().getStringExtra("projectCode");
        // The adapter holds the same list object as listData until the first successful reply
        // replaces it.
        adapter = new CheckAcceptAdapter2(this, listData);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this));
        recyclerview3.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Each row triggers at most one action. The row's check or pay status, paired with
                // its operate type, picks hurryUp, remind or pressMoney, tested in that order. A
                // row matching none of the three pairs does nothing. The row's relationId is sent
                // as uid.
                if ("449700380001".equals(listData.get(position).getAcceptanceCheckStatus()) && "449000010034".equals(listData.get(position).getOperateType())) {
                    //催促
                    setData("hurryUp", listData.get(position).getRelationId());
                } else if ("449700380003".equals(listData.get(position).getAcceptanceCheckStatus()) && "449000010033".equals(listData.get(position).getOperateType())) {
                    //提醒
                    setData("remind", listData.get(position).getRelationId());
                } else if ("449700390001".equals(listData.get(position).getPayStatus()) && "449000010032".equals(listData.get(position).getOperateType())) {
                    //催款
                    setData("pressMoney", listData.get(position).getRelationId());
                }
            }
        });
        // The detail is loaded once here. Later reloads happen only after a successful operate
        // request, since getData is private and called nowhere else.
        getData();
        // This button posts the fixed type startDesgin for the check as a whole, not for a single
        // row.
        urge_he_tv.setOnClickListener(new View.OnClickListener() {
            //发送
            @Override
            public void onClick(View view) {
                setData();
            }
        });
    }

    /**
     * Sends startDesgin for the check itself, taking uid from bean, which is set by a successful
     * getData. The toast and reload follow the same path as the overload below.
     */
    private void setData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "startDesgin");
        param.put("uid", bean.obj.gProjectCheck.getUid());
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit, and the device and app
        // headers come from App. The call runs on the io scheduler and is delivered on the main
        // thread, so the toast and reload can touch views.
        api.checkOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // data is decrypted and logged before code is checked, so failure replies are
                // decrypted too. 1001 is the only code treated as success; any other code shows
                // the server's msg.
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("jindu==", s);
                if (rbResponse.code == 1001) {
                    CheckOperateBean bean = new Gson().fromJson(s, CheckOperateBean.class);
                    ToastUtil.show("发送成功！");
                    getData();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);
    }

    /**
     * 催促，提醒，催款
     */
    private void setData(String typeStr, String uidStr) {
        // typeStr is one of the three operations chosen by the activity list listener, and uidStr
        // is that row's relationId. The request is otherwise built exactly like the startDesgin
        // one.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", typeStr);
        param.put("uid", uidStr);
        api.checkOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("jindu==", s);
                if (rbResponse.code == 1001) {
                    CheckOperateBean bean = new Gson().fromJson(s, CheckOperateBean.class);
                    ToastUtil.show("提醒成功！");
                    getData();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);
    }

    /**
     * Shared failure handler for both operate requests. Unlike getData's handler it dismisses
     * nothing, since those requests show no progress view.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            ToastUtil.show("网络异常");
        }
    };

    @OnClick({R.id.finish_back_img})
    public void onClick(View view) {
        // Only the back image is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The progress view opened here is dismissed in both the success and the error callback.
        showProgress();
        // Clearing empties the list the adapter was last given, so a failed request leaves no old
        // rows in that data.
        listData.clear();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("uid", uid);
        api.checkAcceptDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("jindu==", s);
                if (rbResponse.code == 1001) {
                    // bean is kept in a field because initView, the startDesgin request and the
                    // picture click listener all read it later.
                    bean = new Gson().fromJson(s, CheckAndAcceptDetailsBean.class);
                    // The reference is replaced rather than refilled, so the item listener and the
                    // adapter both move to the server's list.
                    listData = bean.obj.activityList;
                    adapter.setData(listData);
                    // initView reads obj, gProject, gProjectCheck and orderProject, so the reply
                    // must contain all four.
                    initView();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                ToastUtil.show("网络异常");
            }
        });
    }

    /**
     * The last parsed detail reply, null until the first successful getData.
     */
    private CheckAndAcceptDetailsBean bean;

    /**
     * 获取数据赋值界面
     */
    private void initView() {
        // 头部
        projectNameTv.setText(bean.obj.gProject.getProjectName());//工程名称
        // completionRate is shown as received with a percent sign, e.g. 45 gives 总进度：45%.
        schedule_tv.setText("总进度：" + bean.obj.completionRate + "%");//总进度
        projectLeaderNameTv.setText(bean.obj.gProject.getProjectManager());
        planStartTimeTv.setText(StringUtils.timedate2(bean.obj.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.obj.gProject.getPlanEndDate()));
        item_name_tv.setText(bean.obj.gProjectCheck.getProcedureName());
        // Both order dates are formatted by timedate2 and joined with a hyphen; the time limit
        // below gets 天 appended.
        item_time_tv.setText(StringUtils.timedate2(bean.obj.orderProject.getPlanStarDate()) + "-" + StringUtils.timedate2(bean.obj.orderProject.getPlanEndDate()));
        item_time_tv2.setText(bean.obj.orderProject.getTimeLimit() + "天");
        if ("449700390001".equals(bean.obj.gProjectCheck.getPayStatus())) {
        }
        // The check status selects the label text, colour and background. The urge button is shown
        // only in the 449700380003 branch and hidden in the other six. A status matching none of
        // the seven leaves the label and the button as they were.
        if ("449700380001".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("待验收");
            type_tv.setTextColor(getResources().getColor(R.color.color_FFB100));
            type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
            urge_he_tv.setVisibility(View.GONE);
        } else if ("449700380002".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("合格");
            type_tv.setTextColor(getResources().getColor(R.color.blue));
            type_tv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            urge_he_tv.setVisibility(View.GONE);
        } else if ("449700380003".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("不合格");
            type_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            type_tv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            urge_he_tv.setVisibility(View.VISIBLE);
        } else if ("449700380004".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("整改中");
            urge_he_tv.setVisibility(View.GONE);
            type_tv.setTextColor(getResources().getColor(R.color.color_FFB100));
            type_tv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
        } else if ("449700380005".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("未提交验收");
            type_tv.setTextColor(getResources().getColor(R.color.blue));
            type_tv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            urge_he_tv.setVisibility(View.GONE);
        } else if ("449700380006".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("未开工");
            urge_he_tv.setVisibility(View.GONE);
            type_tv.setTextColor(getResources().getColor(R.color.blue));
            type_tv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
        } else if ("449700380007".equals(bean.obj.gProjectCheck.getCheckStatus())) {
            type_tv.setText("未完工");
            urge_he_tv.setVisibility(View.GONE);
            type_tv.setTextColor(getResources().getColor(R.color.blue));
            type_tv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
        }
        item_name_tv.setText(bean.obj.gProjectCheck.getProcedureName());//工序名称
        remark_tv.setText("备注：" + bean.obj.gProjectCheck.getRemarks());//备注
        item_principal_tv.setText(bean.obj.orderProject.getCommander());//责任人
        // A missing creator hides the submit line. Otherwise the line reads creator, then the
        // timedate3 date, then 提交验收, with no separators.
        if (TextUtils.isEmpty(bean.obj.gProjectCheck.getCreateBy())) {
            submit_check_accept_tv.setVisibility(View.GONE);
        } else {
            submit_check_accept_tv.setVisibility(View.VISIBLE);
            String time = StringUtils.timedate3(bean.obj.gProjectCheck.getCreateDate());
            submit_check_accept_tv.setText(bean.obj.gProjectCheck.getCreateBy() + time + "提交验收");//提交验收时间
        }
        // 图片
        if (TextUtils.isEmpty(bean.obj.gProjectCheck.getImgUrl())) {
            rl_rv.setVisibility(View.GONE);
        } else {
            rl_rv.setVisibility(View.VISIBLE);
            listPic.clear();
            // Image URLs may be separated by | or by commas. Both are turned into commas before
            // splitting, e.g. a|b,c|d gives four entries a, b, c, d. String.split drops trailing
            // empty entries.
            picString = bean.obj.gProjectCheck.getImgUrl().replaceAll("\\|", ",");//图片转换成的字符串
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }
            // The badge shows the total count, not the hidden remainder: four images give +4,
            // while three or fewer hide it.
            if (listPic.size() > 3) {
                numberTv.setVisibility(View.VISIBLE);
                numberTv.setText("+" + listPic.size());
            } else {
                numberTv.setVisibility(View.GONE);
            }
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            // The pictures sit in a three-column grid.
            rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_pic.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The string is rebuilt from bean at click time. It is passed to
                    // SeeMorePicAcitivity3 with the tapped index, so that screen gets the whole
                    // comma-joined list rather than listPic.
                    String picStr = bean.obj.gProjectCheck.getImgUrl().replaceAll("\\|", ",");//图片转换成的字符串
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
        // 督促整改列表
        if (bean.obj.activities != null) {
            if (bean.obj.activities.size() > 0) {
                disqualificationLy.setVisibility(View.VISIBLE);
                listData1 = bean.obj.activities;
                DisqualificationAdapter disqualificationAdapter = new DisqualificationAdapter(CheckAndAcceptDetailsActivity.this, listData1);
                disqualification_lv.setLayoutManager(new LinearLayoutManager(CheckAndAcceptDetailsActivity.this));
                disqualification_lv.setAdapter(disqualificationAdapter);
                disqualificationAdapter.setData(listData1);
            } else {
                disqualificationLy.setVisibility(View.GONE);
            }
        } else {
            disqualificationLy.setVisibility(View.GONE);
        }
    }
}
