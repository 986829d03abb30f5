/*
 * Shows a project dashboard. On each resume it posts the user and project codes to the
 * project-detail endpoint, decodes and parses the reply, fills the header text views and hands the
 * project's list to ItemBoardDetailsAdapter. Seven click listeners on that adapter each receive a
 * workId and start a request to one of four other endpoints; when the reply holds data, a modal
 * dialog built in code shows cost, material, clock-in, acceptance, settlement or schedule details.
 * Every request follows the same path: encoded parameters plus device headers, work on the io
 * scheduler, results on the main thread, dismiss, AESUtils.desAESCode, a check for code 1001 and
 * the shared requestError handler. Shared state is the parsed bean, read by initView, and the
 * picture-list fields that the material dialogs update and their buttons read when clicked.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ClockDetailEntity;
import com.obtatix.huajianzhucrm.javabean.MaterialsEntity;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ScheduleListBean;
import com.obtatix.huajianzhucrm.javabean.StatementDetailEntity;
import com.obtatix.huajianzhucrm.javabean.projectDetailEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.DialogAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ItemBoardDetailsAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ListTitleAdapter;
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

public class ItemBoardDetailsActivity1 extends SwipeRefreshBaseActivity {
 
    /**
     * onCreate uses title_name_tv, compile_tv, img_back and recyclerView right after
     * super.onCreate returns. These fields must therefore already be bound by then.
     */
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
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
    TextView itemNameTv;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.item_decoration_tv)
    TextView itemDecorationTv;
    @Bind(R.id.nature_tv)
    TextView natureTv;
    @Bind(R.id.flow_tv)
    TextView flowTv;
    @Bind(R.id.think_again_tv)
    TextView thinkAgainTv;
    @Bind(R.id.north_south_tv)
    TextView northSouthTv;
    @Bind(R.id.sumup_area_tv)
    TextView sumupAreaTv;
    @Bind(R.id.construction_area_tv)
    TextView constructionAreaTv;
    @Bind(R.id.item_start_time_tv)
    TextView itemStartTimeTv;
    @Bind(R.id.item_remark_tv)
    TextView itemRemarkTv;
    @Bind(R.id.item_over_time_tv)
    TextView item_over_time_tv;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created once in onCreate. getData later replaces its rows through setData rather than
     * creating a new adapter.
     */
    private ItemBoardDetailsAdapter itemBoardDetailsAdapter;
    /**
     * Starts as an empty list so the adapter can be built before any reply arrives. getData then
     * points it at the server's list.
     */
    private List<projectDetailEntity.ProjectDTO.AllListDTO> listData = new ArrayList<>();
    /**
     * Holds the rows of the most recent schedule dialog. showDialog7 resets it on every call.
     */
    private List<ScheduleListBean.ScheduleListDTO> listData1 = new ArrayList<>();
    /**
     * Stays the empty string when no local user is stored, so every request still carries a
     * userCode key.
     */
    private String userCode = "";
    /**
     * Set from the intent extra in onCreate. It is null if the extra is absent, and that value is
     * then sent as-is in the project-detail request.
     */
    private String projectCode = "";
    /**
     * The last parsed project-detail reply. initView reads it without a null check, so initView
     * may only run after getData has assigned it.
     */
    projectDetailEntity bean;
    private String projectName ="";
    /**
     * scenePic and arrivePic hold comma-joined picture lists for the entry selected in
     * showDialog2; its two buttons read them when clicked. scenePic2 and arrivePic2 play the same
     * role for showDialog3, so the two dialogs keep separate selections.
     */
    private String scenePic = "";
    private String arrivePic = "";
    private String scenePic2 = "";
    private String arrivePic2 = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_board_details1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored user is looked up twice, once for the null check and once to read the code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        projectCode = getIntent().getStringExtra("projectCode");
        title_name_tv.setText("项目看板");
        // The edit control is hidden because this screen only displays data.
        compile_tv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts from the empty listData. Rows appear only after getData's reply calls
        // setData.
        itemBoardDetailsAdapter = new ItemBoardDetailsAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(itemBoardDetailsAdapter);
        // Each of the seven listeners receives the workId of the clicked row. Listener 1 calls
        // statementDetail for costs, listeners 2 and 3 call workDeviceDetail for two material
        // dialogs, listener 4 calls clockDetail and listener 5 calls the schedule list. Listeners
        // 6 and 7 both call statementDetail through getDetils5.
        itemBoardDetailsAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                getDetils1(workId);
            }
        });
        itemBoardDetailsAdapter.setOnItemClickListener2(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                getDetils2(workId);
            }
        });
        itemBoardDetailsAdapter.setOnItemClickListener3(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                getDetils3(workId);
            }
        });
        itemBoardDetailsAdapter.setOnItemClickListener4(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                getDetils4(workId);
            }
        });
        itemBoardDetailsAdapter.setOnItemClickListener5(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                gSchedule(workId);
            }
        });
        itemBoardDetailsAdapter.setOnItemClickListener6(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                // getDetils5 compares this label exactly. "验收" selects showDialog5, and any other
                // string, such as "结算" in the next listener, selects showDialog6.
                getDetils5("验收",workId);
            }
        });
        itemBoardDetailsAdapter.setOnItemClickListener7(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String workId) {
                getDetils5("结算",workId);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is reloaded on every resume, including the first one after onCreate. Coming
        // back from the picture or video screens that the dialogs open therefore refreshes the
        // header and list.
        getData();
    }

    /**
     * The request is encoded by AppHelper.enCodeParamForRetrofit and sent with the App device
     * headers. It is subscribed on the io scheduler and observed on the main thread, so the
     * callback can touch views directly.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("projectCode", projectCode);
        APIService api = new APIFactory().create(APIService.class);
        api.projectDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // dismiss runs before anything else, and requestError does the same, so it is
                // called once whether the request succeeds, is rejected or fails.
                dismiss();
                // The data field is decoded before the code is checked, so even a rejected reply
                // goes through desAESCode and is logged.
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                // Only code 1001 is treated as success. Any other code shows the server's msg and
                // leaves the current bean and list untouched.
                if (rbResponse.code == 1001) {
                    bean = new Gson().fromJson(s, projectDetailEntity.class);
                    // The field is replaced with the server's list, and the adapter receives the
                    // list along with the project name and code. initView runs last because it
                    // reads the bean that was just assigned.
                    listData = bean.project.getAllList();
                    projectName = bean.project.gProject.getProjectName();
                    itemBoardDetailsAdapter.setData(listData,projectName,projectCode);
                    initView();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * Shared by every request on this screen. Each call returns a new handler that dismisses, logs
     * the throwable and shows a generic network message.
     */
    private Action1<Throwable> requestError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                Log.e("zuzhi==", "request failed", throwable);
                ToastUtil.show("网络异常");
            }
        };
    }

    /**
     * Every value here comes from bean.project, so a reply without gProject or gProjectDetail
     * cannot be shown.
     */
    private void initView() {
        projectNameTv.setText(bean.project.gProject.getProjectName());
        // The server's rate is shown with a percent sign appended, e.g. a completionRate of 45
        // gives "总进度：45%".
        schedule_tv.setText("总进度："+bean.project.completionRate+"%");
        projectLeaderNameTv.setText(bean.project.gProject.getProjectManager());
        // Both plan dates go through StringUtils.timedate2. The same two values are shown again
        // further down in itemStartTimeTv and item_over_time_tv.
        planStartTimeTv.setText(StringUtils.timedate2(bean.project.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.project.gProject.getPlanEndDate()));
        itemNameTv.setText(bean.project.gProject.getProjectNumber());
        // The status string is matched exactly against six codes. Each match sets its own text
        // colour, rounded background and label, and the third and fourth share the blue style. A
        // status matching none of them leaves typeTv as it was, showing the layout's default or
        // the previous load's label.
        if ("449700300001".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getResources().getColor(R.color.color_5012C8));
            typeTv.setBackgroundResource(R.drawable.bg_f3edff_radius_12dp);
            typeTv.setText("预立项");
        } else if ("449700300002".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getResources().getColor(R.color.color_FFB100));
            typeTv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
            typeTv.setText("未开工");
        }
        else if ("449700300003".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getResources().getColor(R.color.blue));
            typeTv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            typeTv.setText("主体在建");
        } else if ("449700300004".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getResources().getColor(R.color.blue));
            typeTv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            typeTv.setText("装修在建");
        }
        else if ("449700300005".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getResources().getColor(R.color.color_06BF62));
            typeTv.setBackgroundResource(R.drawable.bg_fbfff5_12dp);
            typeTv.setText("竣工");
        }
        else if ("449700300006".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getResources().getColor(R.color.color_E06240));
            typeTv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            typeTv.setText("停工");
        }
        itemDecorationTv.setText(bean.project.gProjectDetail.getDetailAddress());
        natureTv.setText(bean.project.gProjectDetail.getAttribute());
        // Prefixing an empty string turns the floor value into text before setText receives it.
        flowTv.setText(""+bean.project.gProjectDetail.getFloor());
        // Units are appended as text, e.g. an east-west width of 12.5 shows as "12.5米". The areas
        // below get "平方米" the same way.
        thinkAgainTv.setText(bean.project.gProjectDetail.getEastWestWidth() + "米");
        northSouthTv.setText(bean.project.gProjectDetail.getNorthSouthWidth() + "米");
        sumupAreaTv.setText(bean.project.gProjectDetail.getArea() + "平方米");
        constructionAreaTv.setText(bean.project.gProjectDetail.getConstructionArea() + "平方米");
        itemStartTimeTv.setText(StringUtils.timedate2(bean.project.gProject.getPlanStartDate()));
        item_over_time_tv.setText(StringUtils.timedate2(bean.project.gProject.getPlanEndDate()));
        itemRemarkTv.setText(bean.project.gProjectDetail.getRemarks());
}

    /**
     * The parameter named type carries the clicked row's workId. Only a reply with a non-null
     * result opens the cost dialog; otherwise a "no data" toast is shown.
     */
    private void getDetils1(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("workId",type);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.statementDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                if (rbResponse.code == 1001) {
                    StatementDetailEntity bean = new Gson().fromJson(s, StatementDetailEntity.class);
                    if (bean.result != null){
                        showDialog1(bean);
                    }else {
                        ToastUtil.show("暂无数据");
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * Queries workDeviceDetail with the workId and opens the first material dialog, which uses the
     * dialog_materials_detail layout and the scenePic and arrivePic fields.
     */
    private void getDetils2(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("workId",type);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.workDeviceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                if (rbResponse.code == 1001) {
                    MaterialsEntity bean = new Gson().fromJson(s, MaterialsEntity.class);
                    // Only a non-empty result list goes to showDialog2, which reads entry 0.
                    if (bean.result.size() > 0) {
                        showDialog2(bean);
                    } else {
                        ToastUtil.show("暂无数据");
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * Sends the same endpoint and parameters as getDetils2. The reply goes to showDialog3 instead,
     * which uses the dialog_materials_detail2 layout and the scenePic2 and arrivePic2 fields.
     */
    private void getDetils3(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("workId",type);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.workDeviceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                if (rbResponse.code == 1001) {
                   MaterialsEntity bean = new Gson().fromJson(s, MaterialsEntity.class);
                    // showDialog3 reads entry 0 without its own check, so the non-empty test has
                    // to happen here.
                    if (bean.result.size() > 0) {
                        showDialog3(bean);
                    } else {
                        ToastUtil.show("暂无数据");
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * Queries clockDetail. Only a reply with a non-null obj reaches showDialog4, which reads obj's
     * fields directly.
     */
    private void getDetils4(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("workId",type);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.clockDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                if (rbResponse.code == 1001) {
                    ClockDetailEntity bean = new Gson().fromJson(s, ClockDetailEntity.class);
                    if (bean.obj != null){
                        showDialog4(bean);
                    }else {
                        ToastUtil.show("暂无数据");
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * Queries the schedule list for the workId. An empty scheduleList gives a toast instead of an
     * empty dialog.
     */
    private void gSchedule(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("workId",type);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.gScheduleList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                if (rbResponse.code == 1001) {
                    ScheduleListBean bean = new Gson().fromJson(s, ScheduleListBean.class);
                    if (bean.scheduleList.size()>0){
                        showDialog7(bean);
                    }else {
                        ToastUtil.show("暂无数据");
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * workId is what the server receives, while type only decides which dialog shows the reply.
     * Both cases read the same StatementDetailEntity.
     */
    private void getDetils5(String type,String workId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("workId",workId);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.statementDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("zuzhi==", s);
                if (rbResponse.code == 1001) {
                    StatementDetailEntity bean = new Gson().fromJson(s, StatementDetailEntity.class);
                    if (bean.result != null){
                        // An exact match on "验收" opens showDialog5; every other value opens
                        // showDialog6. Both dialogs share one layout and differ only in the title
                        // text.
                        if ("验收".equals(type)) {
                            showDialog5(bean);
                        } else {
                            showDialog6(bean);
                        }
                    }else {
                        ToastUtil.show("暂无数据");
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    //费用明细
    private void showDialog1(StatementDetailEntity bean) {
        // Builds a new dialog on each call. requestWindowFeature comes before setContentView,
        // because Android requires window features to be requested before content is added. The
        // content view and the full-width size are applied after show.
        View layout = getLayoutInflater().inflate(R.layout.dialog_expense_breakdown, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv1 = layout.findViewById(R.id.dialog_tv1);
        TextView tv2 = layout.findViewById(R.id.dialog_tv2);
        TextView tv3 = layout.findViewById(R.id.dialog_tv3);
        TextView tv4 = layout.findViewById(R.id.dialog_tv4);
        TextView tv5 = layout.findViewById(R.id.dialog_tv5);
        TextView tv6 = layout.findViewById(R.id.dialog_tv6);
        TextView tv7 = layout.findViewById(R.id.dialog_tv7);
        TextView submit = layout.findViewById(R.id.dimiss_tv);
        // Shows the unit price per work unit, e.g. a price of 30 with unit "m" gives "30元/m". The
        // next line shows the workload in the same unit, e.g. "8m".
        tv1.setText(bean.result.getUnitPrice()+"元/"+bean.result.getWorklUnit());
        tv2.setText(bean.result.getWorkload()+bean.result.getWorklUnit());
        tv3.setText(bean.result.getRestaurantCost()+ "元" );
        tv4.setText(bean.result.getTrafficCost() + "元");
        tv5.setText(bean.result.getOtherCost() +  "元");
        tv6.setText(bean.result.getDeductionAmount() + "元");
        tv7.setText(bean.result.getRealAmount() +  "元");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Taps outside the dialog no longer close it, but the back key still can because the
        // dialog stays cancelable. The dimiss_tv button closes it explicitly.
        dialog.setCanceledOnTouchOutside(false);

    }

    //材料明细
    private void showDialog2(MaterialsEntity entity) {
        // Shows a horizontal strip of material entries. Entry 0 is displayed first, and tapping
        // another entry rewrites the six text views and the two picture lists from that entry.
        View layout = getLayoutInflater().inflate(R.layout.dialog_materials_detail, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView titlelv = layout.findViewById(R.id.title_lv);
        TextView tv1 = layout.findViewById(R.id.dialog_tv1);
        TextView tv2 = layout.findViewById(R.id.dialog_tv2);
        TextView tv3 = layout.findViewById(R.id.dialog_tv3);
        TextView tv4 = layout.findViewById(R.id.dialog_tv4);
        TextView tv5 = layout.findViewById(R.id.dialog_tv5);
        TextView tv6 = layout.findViewById(R.id.dialog_tv6);
        TextView examine_tv1 = layout.findViewById(R.id.examine_tv1);
        TextView examine_tv2 = layout.findViewById(R.id.examine_tv2);
        TextView submit = layout.findViewById(R.id.dimiss_tv);
        // replaceAll takes a regular expression, so the pipe is escaped to match a literal "|".
        // For example, "a.jpg|b.jpg" becomes "a.jpg,b.jpg".
        scenePic = entity.result.get(0).getScenePic().replaceAll("\\|", ",");
        arrivePic = entity.result.get(0).getArrivePic().replaceAll("\\|", ",");
        ListTitleAdapter listTitleAdapter = new ListTitleAdapter(this, entity.result);
        titlelv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titlelv.setAdapter(listTitleAdapter);
        // Passes the list together with entry 0's device code, matching the entry that is
        // displayed first.
        listTitleAdapter.setData(entity.result, entity.result.get(0).getDeviceCode());
        // position indexes entity.result directly. The text updates here repeat the initial fill
        // below for the chosen entry, and the picture fields are updated so the buttons follow the
        // selection.
        listTitleAdapter.setOnDeviceItemClickListener(new ListTitleAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                scenePic = entity.result.get(position).getScenePic().replaceAll("\\|", ",");
                arrivePic = entity.result.get(position).getArrivePic().replaceAll("\\|", ",");
                tv1.setText(entity.result.get(position).getNeedNum() +  entity.result.get(position).getUnit());
                // Only the string "1" shows "有料". Any other value, including null, shows "否".
                if ("1".equals(entity.result.get(position).getIsScene())){
                    tv2.setText("有料");
                }else {
                    tv2.setText("否");
                }
                tv3.setText(""+entity.result.get(position).getNeedNum());
                tv4.setText(entity.result.get(position).getSupplier());
                tv5.setText(""+entity.result.get(position).getPriceCondition());
                // Here the test is inverted: only "0" shows "否", and any other value, including
                // null, shows "是".
                if ("0".equals(entity.result.get(position).getIsArrive())){
                    tv6.setText("否");
                }else {
                    tv6.setText("是");
                }
            }
        });
        // Initial fill for entry 0, using the same rules as the click listener above.
        tv1.setText(entity.result.get(0).getNeedNum() +  entity.result.get(0).getUnit());
        if ("1".equals(entity.result.get(0).getIsScene())){
            tv2.setText("有料");
        }else {
            tv2.setText("否");
        }
        tv3.setText(""+entity.result.get(0).getNeedNum());
        tv4.setText(entity.result.get(0).getSupplier());
        tv5.setText(""+entity.result.get(0).getPriceCondition());
        if ("0".equals(entity.result.get(0).getIsArrive())){
            tv6.setText("否");
        }else {
            tv6.setText("是");
        }

        // The listener reads the scenePic field when clicked rather than when created, so it opens
        // the pictures of whichever entry was selected last.
        examine_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", scenePic);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);
            }
        });
        examine_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", arrivePic);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);

    }

    //材料明细
    private void showDialog3(MaterialsEntity bean) {
        // Works the same way as showDialog2, with a different layout. It keeps its selection in
        // scenePic2 and arrivePic2, so an open showDialog2 and this dialog do not overwrite each
        // other's picture lists.
        View layout = getLayoutInflater().inflate(R.layout.dialog_materials_detail2, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView title_lv = layout.findViewById(R.id.title_lv);
        TextView tv1 = layout.findViewById(R.id.dialog_tv1);
        TextView tv2 = layout.findViewById(R.id.dialog_tv2);
        TextView tv3 = layout.findViewById(R.id.dialog_tv3);
        TextView tv4 = layout.findViewById(R.id.dialog_tv4);
        TextView tv5 = layout.findViewById(R.id.dialog_tv5);
        TextView tv6 = layout.findViewById(R.id.dialog_tv6);
        TextView examine_tv1 = layout.findViewById(R.id.examine_tv1);
        TextView examine_tv2 = layout.findViewById(R.id.examine_tv2);
        TextView submit = layout.findViewById(R.id.dimiss_tv);
        ListTitleAdapter listTitleAdapter = new ListTitleAdapter(this, bean.result);
        title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_lv.setAdapter(listTitleAdapter);
        // The picture fields are set for entry 0 before the listener is attached, so the buttons
        // work even before any entry is tapped.
        scenePic2 = bean.result.get(0).getScenePic().replaceAll("\\|", ",");
        arrivePic2 =  bean.result.get(0).getArrivePic().replaceAll("\\|", ",");
        listTitleAdapter.setData(bean.result, bean.result.get(0).getDeviceCode());
        String scenePic = this.scenePic;
        listTitleAdapter.setOnDeviceItemClickListener(new ListTitleAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                scenePic2 = bean.result.get(position).getScenePic().replaceAll("\\|", ",");
                arrivePic2 = bean.result.get(position).getArrivePic().replaceAll("\\|", ",");
                tv1.setText(bean.result.get(position).getNeedNum() +  bean.result.get(position).getUnit());
                if ("1".equals(bean.result.get(position).getIsScene())){
                    tv2.setText("有料");
                }else {
                    tv2.setText("否");
                }
                tv3.setText(""+bean.result.get(position).getNeedNum());
                tv4.setText(bean.result.get(position).getSupplier());
                tv5.setText(""+bean.result.get(position).getPriceCondition());
                if ("0".equals(bean.result.get(position).getIsArrive())){
                    tv6.setText("否");
                }else {
                    tv6.setText("是");
                }
            }
        });
        tv1.setText(bean.result.get(0).getNeedNum() +  bean.result.get(0).getUnit());
        if ("1".equals(bean.result.get(0).getIsScene())){
            tv2.setText("有料");
        }else {
            tv2.setText("否");
        }
        tv3.setText(""+bean.result.get(0).getNeedNum());
        tv4.setText(bean.result.get(0).getSupplier());
        tv5.setText(""+bean.result.get(0).getPriceCondition());
        if ("0".equals(bean.result.get(0).getIsArrive())){
            tv6.setText("否");
        }else {
            tv6.setText("是");
        }

        // Reads scenePic2 when clicked, so the pictures follow the last entry chosen in this
        // dialog.
        examine_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", scenePic2);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);
            }
        });
        examine_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", arrivePic2);
                intent.putExtra("clickPosition", 0);
                mContext.startActivity(intent);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    //打卡明细
    private void showDialog4(ClockDetailEntity encity) {
        // Shows the clock-in time and remark. One button opens the pictures and the other opens
        // the video.
        View layout = getLayoutInflater().inflate(R.layout.dialog_start_working, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView dialogTv1 = layout.findViewById(R.id.dialog_tv1);
        TextView dialogTv2 = layout.findViewById(R.id.dialog_tv2);
        TextView examineTv1 = layout.findViewById(R.id.examine_tv1);
        TextView examineTv2 = layout.findViewById(R.id.examine_tv2);
        TextView submit = layout.findViewById(R.id.dimiss_tv);
        dialogTv1.setText(StringUtils.timedate2(encity.obj.getCreateDate()));
        dialogTv2.setText(encity.obj.getRemarkj());
        examineTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture list is built from obj's image URL when the button is clicked,
                // turning "|" separators into commas.
                String picStr = encity.obj.getImgUrl().replaceAll("\\|", ",");
                Intent intent = new Intent(ItemBoardDetailsActivity1.this, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", 0);
                startActivity(intent);
            }
        });
        examineTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video URL is passed on unchanged under the videoUrl key.
                Intent intoVideo = new Intent(ItemBoardDetailsActivity1.this, VideoActivity.class);
                intoVideo.putExtra("videoUrl", encity.obj.getVideo());
                startActivity(intoVideo);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }

    //verification 验收
    private void showDialog5(StatementDetailEntity bean) {
        // The same layout is shared with showDialog6. Here the title and the first button label
        // are set in code, and only examineTv2 receives a click action, opening the check images.
        View layout = getLayoutInflater().inflate(R.layout.dialog_check_and_accept, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView titleTv = layout.findViewById(R.id.dialog_title_tv);
        TextView dialogTv1 = layout.findViewById(R.id.dialog_tv1);
        TextView dialogTv2 = layout.findViewById(R.id.dialog_tv2);
        TextView dialogTv3 = layout.findViewById(R.id.dialog_tv3);
        TextView dialogTv4 = layout.findViewById(R.id.dialog_tv4);
        TextView examineTv1 = layout.findViewById(R.id.examine_tv1);
        TextView examineTv2 = layout.findViewById(R.id.examine_tv2);
        TextView submit = layout.findViewById(R.id.dimiss_tv);

        dialogTv1.setText(StringUtils.timedate2(bean.result.getCreateDate()));
        examineTv1.setText("验收结果");
        // The deduction amount is shown with "元" appended. The next two lines show the reason and
        // remarks as received.
        dialogTv2.setText( bean.result.getDeductionAmount() + "元");
        dialogTv3.setText(bean.result.getDeductionReason());
        dialogTv4.setText( bean.result.getRemarks());
        titleTv.setText("验收明细");
        examineTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picStr = bean.result.getCheckImg().replaceAll("\\|", ",");
                Intent intent = new Intent(ItemBoardDetailsActivity1.this, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", 0);
                startActivity(intent);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }

    //Settlement 结算
    private void showDialog6(StatementDetailEntity bean) {
        // Fills the same fields from the same entity as showDialog5. It differs only in the title
        // "结算明细", and examineTv1 carries the same label text as in showDialog5.
        View layout = getLayoutInflater().inflate(R.layout.dialog_check_and_accept, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView titletv = layout.findViewById(R.id.dialog_title_tv);
        TextView dialogTv1 = layout.findViewById(R.id.dialog_tv1);
        TextView dialogTv2 = layout.findViewById(R.id.dialog_tv2);
        TextView dialogTv3 = layout.findViewById(R.id.dialog_tv3);
        TextView dialogTv4 = layout.findViewById(R.id.dialog_tv4);
        TextView examineTv1 = layout.findViewById(R.id.examine_tv1);
        TextView examineTv2 = layout.findViewById(R.id.examine_tv2);
        TextView submit = layout.findViewById(R.id.dimiss_tv);

        titletv.setText("结算明细");
        dialogTv1.setText(StringUtils.timedate2(bean.result.getCreateDate()));
        examineTv1.setText("验收结果");
        dialogTv2.setText( bean.result.getDeductionAmount() + "元");
        dialogTv3.setText(bean.result.getDeductionReason());
        dialogTv4.setText( bean.result.getRemarks());
        examineTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the check-image list when the button is clicked, turning "|" separators
                // into commas, as the acceptance dialog does.
                String picStr = bean.result.getCheckImg().replaceAll("\\|", ",");
                Intent intent = new Intent(ItemBoardDetailsActivity1.this, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", 0);
                startActivity(intent);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }

    //schedule 进度计划
    private void showDialog7(ScheduleListBean bean) {
        // Lists the schedule rows in a vertical RecyclerView inside the dialog.
        View layout = getLayoutInflater().inflate(R.layout.dialog_schedule_detials, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The previously held list is emptied, and the field then points at the bean's own list.
        // Afterwards listData1 and bean.scheduleList are the same object.
        listData1.clear();
        listData1 = bean.scheduleList;
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        TextView submit = layout.findViewById(R.id.dimiss_tv);
        DialogAdapter dialogAdapter = new DialogAdapter(this, listData1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dialogAdapter);
        // setData receives the same list the adapter was constructed with.
        dialogAdapter.setData(listData1);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // As in the other dialogs, outside taps are ignored, and the dimiss_tv button or the back
        // key closes it.
        dialog.setCanceledOnTouchOutside(false);

    }
}
