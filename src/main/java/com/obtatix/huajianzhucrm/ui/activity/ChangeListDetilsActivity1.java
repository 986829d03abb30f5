/*
 * Shows the details of one change record. On creation the screen sets up its title bar and two
 * lists, reads a "uid" from the launching Intent, and requests that record from the server.
 * getData sends the uid with the local user's code, decrypts and parses the reply into bean, and
 * calls initView to fill the text fields from bean. The activity list and the scheme list are each
 * shown only when the reply holds entries for them. bean stays null until a successful reply
 * arrives, so initView relies on getData having set it first.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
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
import com.obtatix.huajianzhucrm.javabean.ActivityListDTO;
import com.obtatix.huajianzhucrm.javabean.ChangeListDetilsDTO;
import com.obtatix.huajianzhucrm.javabean.PalnDetailListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ChangeSchemesAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter2;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangeListDetilsActivity1 extends SwipeRefreshBaseActivity{

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.type_tv1)
    TextView type_tv1;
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
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.task_log1)
    LinearLayout task_log1;
    @Bind(R.id.task_log)
    LinearLayout task_log;
    @Bind(R.id.scheme_tv)
    TextView schemeTv;
    @Bind(R.id.recycler1)
    RecyclerView recycler;
    @Bind(R.id.recycler2)
    RecyclerView recycler2;

    private ChangeSchemesAdapter1 changeSchemesAdapter1;
    /**
     * Starts empty so the adapter has a list at creation. It is replaced by the reply's list,
     * which then reaches the adapter through setData.
     */
    private List<ActivityListDTO> mData = new ArrayList<>();
    private List<PalnDetailListDTO> listData = new ArrayList<>();
    private DetailMaintainAdapter2 rmAdapter;
    /**
     * Null until the first reply with code 1001, and initView reads it without checks.
     */
    private ChangeListDetilsDTO bean;
    /**
     * Record id taken from the Intent. It is null if the extra is absent and is still sent as the
     * request parameter.
     */
    private String uid;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_detils1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used from the next line on, so this call has to come first.
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("变更详情");
        uid=getIntent().getStringExtra("uid");
        // Nested scrolling is turned off on both lists, so they move with the enclosing layout
        // instead of scrolling on their own.
        recycler.setNestedScrollingEnabled(false);
        recycler2.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // The adapter starts over the empty mData list, and the rows arrive through setData once
        // the request returns.
        rmAdapter = new DetailMaintainAdapter2(this, mData);
        recycler.setAdapter(rmAdapter);
        recycler2.setLayoutManager(new LinearLayoutManager(this));
        changeSchemesAdapter1 = new ChangeSchemesAdapter1(this, listData);
        recycler2.setAdapter(changeSchemesAdapter1);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts last because its handler calls setData on both adapters, so they must
        // already exist.
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // The caller's user code from local storage and the record uid are the only two
        // parameters, and AppHelper encodes them before sending.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("uid",uid);
        APIService iApi = new APIFactory().create(APIService.class);
        Observable<RBResponse> call = iApi.selectDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        // The call runs on an io thread and delivers its result on the main thread, so the
        // handlers can touch views directly.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Both handlers first end the loading and refresh state, so the screen never stays
                // busy, even for error codes.
                ChangeListDetilsActivity1.this.dismiss();
                ChangeListDetilsActivity1.this.setCancleState();
                // Only code 1001 counts as success. Any other code shows the server's msg as a
                // toast and leaves the fields untouched.
                if (rbResponse.code == 1001) {
                    // The data field arrives encrypted and is decrypted before Gson parses it into
                    // ChangeListDetilsDTO.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesDetail--", s);
                    bean = new Gson().fromJson(s, ChangeListDetilsDTO.class);
                    initView();
                    // For example, a reply with 3 activities shows task_log1 and hands those 3 to
                    // rmAdapter. With 0 activities the section is hidden and the adapter keeps its
                    // earlier list.
                    if (bean.duties.activityList.size() > 0) {
                        task_log1.setVisibility(View.VISIBLE);
                        mData = bean.duties.getActivityList();
                        rmAdapter.setData(mData);
                    } else {
                        task_log1.setVisibility(View.GONE);
                    }
                    // The plan detail list feeds recycler2 and decides whether the task_log
                    // section is visible.
                    if (bean.duties.palnDetailList.size() > 0) {
                        listData = bean.duties.getPalnDetailList();
                        changeSchemesAdapter1.setData(listData);
                        task_log.setVisibility(View.VISIBLE);
                    } else {
                        task_log.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the error is only logged, and no message is shown to the user.
                ChangeListDetilsActivity1.this.dismiss();
                ChangeListDetilsActivity1.this.setCancleState();
                Log.e("selecDutiesDetail--", "request failed", throwable);
            }
        });
    }



    private void initView() {
        // Most fields below are a fixed label joined to a reply value, so a null value shows as
        // the word "null" after its label.
        title_tv.setText(bean.duties.getgProjectModify().getModifyName());
        // The creation date is passed to timedate with the pattern yyyy-MM-dd. tv2 is not set
        // anywhere in this method.
        timeTv.setText("施工签约时间："+StringUtils.timedate(bean.duties.getCreateDate(),"yyyy-MM-dd"));
        tv1.setText("编号："+bean.duties.getModifyCode());
        tv3.setText("变更部位："+bean.duties.getgProjectModify().getPosition());
        tv4.setText("变更原因："+bean.duties.getgProjectModify().getReason());
        tv5.setText("变更内容："+bean.duties.getContent());
        tv6.setText("发起人："+bean.duties.getgProjectModify().getCreateBy());
        // This text is fixed and does not come from the reply.
        tv7.setText("设计方：示例设计院");
        tv8.setText("设计负责人："+bean.duties.getgProjectModify().getDesignDirector());
        schemeTv.setText("增加费用共"+bean.duties.getTotleAmount()+"元");
        tv_content.setText("预计停工"+bean.duties.getTotleDowntime()+"天，合同期将自动延顺，如到期业主未确定变更方案，则按原方案进行后续工程施工，工期顺延");

        // equals is called on each literal, so a null status skips every match and reaches the
        // else branch. Both labels always get the same text.
        if("449700200001".equals(bean.duties.getStatus())){
            type_tv.setText("未发送");
            type_tv1.setText("未发送");
        }else if("449700190002".equals(bean.duties.getStatus())){
            type_tv.setText("已发送");
            type_tv1.setText("已发送");
        }else if("449700200003".equals(bean.duties.getStatus())){
            type_tv.setText("被驳回");
            type_tv1.setText("被驳回");
        }else if("449700200004".equals(bean.duties.getStatus())){
            type_tv.setText("已同意");
            type_tv1.setText("已同意");
        }else {
            // Both labels are hidden when the status matches none of the four codes, and nothing
            // in this class makes them visible again.
            type_tv.setVisibility(View.GONE);
            type_tv1.setVisibility(View.GONE);
        }

    }


}
