/*
 * Shows the details of one change record. Each time the screen resumes it requests the record by
 * the uid from the launching intent. The reply is decrypted and parsed into bean, and initView
 * fills the header text and calls getScheduleData. getScheduleData shows the activity list in the
 * shared RecyclerView, or falls back to getScheme when that list is empty or null. Two tab labels,
 * styled with a shared bottom drawable, switch the RecyclerView between the two lists by
 * rebuilding its adapter from bean without another request. modifyCode, taken from the reply, is
 * passed to the add screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.obtatix.huajianzhucrm.javabean.ChangeListDetilsBean;
import com.obtatix.huajianzhucrm.javabean.ModifyPalnListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ChangeSchemesAdapter;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * onCreate uses the bound views right after super.onCreate, so the base class's onCreate must
 * already have inflated providerLayoutId's layout and bound these fields.
 */
public class ChangeListDetilsActivity extends SwipeRefreshBaseActivity {

    private DetailMaintainAdapter2 rmAdapter;
    private ChangeSchemesAdapter changeSchemesAdapter;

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

    @Bind(R.id.task_log)
    LinearLayout task_log;
    @Bind(R.id.schedule_tv)
    TextView schedule_tv;
    @Bind(R.id.scheme_tv)
    TextView scheme_tv;

    @Bind(R.id.recycler1)
    RecyclerView recycler;

    @Bind(R.id.add_bottom)
    LinearLayout add_bottom;

    /**
     * Null until the first reply with code 1001 arrives. Both list methods return early while it
     * is null, and each later successful reply replaces it wholesale.
     */
    private ChangeListDetilsBean bean;

    /**
     * Stays empty until initView runs, so tapping add before the first reply passes an empty
     * string as the modifyCode extra.
     */
    private String modifyCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_detils;
    }

    /**
     * Read from the "uid" extra; if the extra is absent this is null, and it is sent as-is in the
     * request parameters.
     */
    private String uid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("变更详情");
        compileTv.setVisibility(View.GONE);
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size first. The one instance is shared by both tab listeners and is moved
        // between the two labels as the bottom drawable of the selected tab.
        final Drawable drawable = this.getResources().getDrawable(R.drawable.pic_jj);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Each tab click darkens the chosen label and gives it the bottom drawable, greys the
        // other and removes its drawable, then rebuilds the list from the already loaded bean.
        schedule_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheme_tv.setTextColor(ChangeListDetilsActivity.this.getResources().getColor(R.color.color_999aa8));
                schedule_tv.setTextColor(ChangeListDetilsActivity.this.getResources().getColor(R.color.color_191636));
                schedule_tv.setCompoundDrawables(null, null, null, drawable);
                scheme_tv.setCompoundDrawables(null, null, null, null);
                getScheduleData();
            }
        });
        scheme_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheme_tv.setTextColor(ChangeListDetilsActivity.this.getResources().getColor(R.color.color_191636));
                schedule_tv.setTextColor(ChangeListDetilsActivity.this.getResources().getColor(R.color.color_999aa8));
                scheme_tv.setCompoundDrawables(null, null, null, drawable);
                schedule_tv.setCompoundDrawables(null, null, null, null);
                getScheme();
            }
        });

        // With nested scrolling disabled, the RecyclerView does not pass its scrolls to a
        // nested-scrolling parent.
        recycler.setNestedScrollingEnabled(false);
        add_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ChangeListDetilsActivity.this, AddChangeSchemesActivity1.class);
                intent1.putExtra("modifyCode",modifyCode);
                startActivity(intent1);
            }
        });
    }

    /**
     * Refetches on every resume, so coming back from AddChangeSchemesActivity1 reloads the record.
     * The tabs are restyled to the schedule side immediately, before the reply arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        final Drawable drawable = this.getResources().getDrawable(R.drawable.pic_jj);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        scheme_tv.setTextColor(this.getResources().getColor(R.color.color_999aa8));
        schedule_tv.setTextColor(this.getResources().getColor(R.color.color_191636));
        schedule_tv.setCompoundDrawables(null, null, null, drawable);
        scheme_tv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 日程
     */
    private List<ActivityListDTO> mData = new ArrayList<ActivityListDTO>();

    /**
     * Holds the scheme list shown by ChangeSchemesAdapter; getScheme replaces it with the list
     * from bean.
     */
    private List<ModifyPalnListDTO> listDTOS = new ArrayList<>();

    /**
     * Shows task_log when either list is non-empty. It then installs a fresh schedule adapter and
     * fills it with the activity list and the modify status. For example, with an empty activity
     * list and a plan list of two, the schedule tab is hidden and getScheme swaps in the scheme
     * adapter with those two items.
     */
    private void getScheduleData() {
        if (bean == null) {
            return;
        }
        if ((bean.duties.getModifyPalnList() != null && bean.duties.getModifyPalnList().size() > 0)
                || (bean.duties.getActivityList() != null && bean.duties.getActivityList().size() > 0)) {
            task_log.setVisibility(View.VISIBLE);
        } else {
            task_log.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        rmAdapter = new DetailMaintainAdapter2(this, mData);
        recycler.setAdapter(rmAdapter);
        if (bean.duties.activityList != null) {
            if (bean.duties.activityList.size() > 0) {
                schedule_tv.setVisibility(View.VISIBLE);
                mData = bean.duties.activityList;
                rmAdapter.setData(mData, bean.duties.getModifyStatus());
            } else {
                schedule_tv.setVisibility(View.GONE);
                getScheme();
            }
        } else {
            schedule_tv.setVisibility(View.GONE);
            getScheme();
        }

        // Runs after any getScheme call above, so the scheme tab ends up visible only when the
        // plan list has at least one item.
        if (bean.duties.getModifyPalnList() != null) {
            if (bean.duties.getModifyPalnList().size() > 0) {
                scheme_tv.setVisibility(View.VISIBLE);
            } else {
                scheme_tv.setVisibility(View.GONE);
            }
        } else {
            scheme_tv.setVisibility(View.GONE);
        }
    }

    /**
     * 方案
     */
    private void getScheme() {
        if (bean == null) {
            return;
        }
        // A new layout manager and adapter are built on every call. When the plan list is null,
        // scheme_tv keeps its visibility and the new adapter keeps the listDTOS from earlier
        // calls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        changeSchemesAdapter = new ChangeSchemesAdapter(mActivity,this, listDTOS);
        recycler.setAdapter(changeSchemesAdapter);
        if (bean.duties.getModifyPalnList() != null) {
            if (bean.duties.getModifyPalnList().size() > 0) {
                scheme_tv.setVisibility(View.VISIBLE);
                listDTOS = bean.duties.modifyPalnList;
                changeSchemesAdapter.setData(listDTOS);
            } else {
                scheme_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The request carries the stored local user's userCode and the uid, encoded by AppHelper,
     * along with device, version and request-type values from App.
     */
    public void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        // Runs the request on the io scheduler and delivers the result on the main thread. An
        // error callback clears the loading state.
        api.selecModifyDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The loading state is cleared before the code is checked, so it ends on success,
                // on any other code, and in the error callback.
                dismiss();
                setCancleState();
                // Only code 1001 is AES-decrypted and parsed into bean before the view is filled;
                // any other code just shows the server's msg and leaves bean unchanged.
                if (rbResponse.code == 1001) {
                    String json = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesDetail--", json);
                    bean = new Gson().fromJson(json, ChangeListDetilsBean.class);
                    initView();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                Log.e("selecDutiesDetail--", "request failed", throwable);
            }
        });
    }

    /**
     * Assumes bean.duties is present; it fills the header text from it and keeps its modifyCode
     * for the add screen.
     */
    private void initView() {
        title_tv.setText(bean.duties.getModifyName());
        timeTv.setText(StringUtils.timedate(bean.duties.getCreateDate()));
        tv1.setText("编号："+bean.duties.getModifyCode());
        tv3.setText("变更部位："+bean.duties.getPosition());
        tv4.setText("变更原因："+bean.duties.getReason());
        tv5.setText("变更内容："+bean.duties.getContent());
        tv6.setText("发起人："+bean.duties.getCreateBy());
        modifyCode = bean.duties.getModifyCode();

        // Statuses ending 0002, 0003 and 0004 show the add button, while those ending 0001 and
        // 0005 through 0007 hide it. Any other value leaves its visibility as it was.
        if ("449700190001".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.GONE);
        } else if ("449700190002".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.VISIBLE);
        } else if ("449700190003".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.VISIBLE);
        } else if ("449700190004".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.VISIBLE);
        } else if ("449700190005".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.GONE);
        } else if ("449700190006".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.GONE);
        } else if ("449700190007".equals(bean.duties.getModifyStatus())) {
            add_bottom.setVisibility(View.GONE);
        }
        // Runs last so the list and tab visibility reflect the newly parsed bean.
        getScheduleData();
    }
}
