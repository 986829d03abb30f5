/*
 * Lists the risks of one project, named by the "projectCode" intent extra, along with a count.
 * onCreate reads the signed-in user and wires the list with an initially empty adapter. onResume
 * starts a request and onPause cancels it through the stored Subscription. A 1001 reply is
 * decrypted, parsed with Gson, and sets both the count text and the adapter data.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.RiskListBean;
import com.obtatix.huajianzhucrm.javabean.RiskListDTO;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ProjectRiskAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProjectRiskActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.risk_number_tv)
    TextView risk_number_tv;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    private RiskListBean riskListBean;
    private String userCode = "";
    private String projectCode = "";
    private ProjectRiskAdapter projectRiskAdapter;
    /**
     * Starts empty so the adapter has a list before the first reply. It is later replaced by the
     * parsed list.
     */
    private List<RiskListDTO> riskListDTOS = new ArrayList<>();
    /**
     * Holds the request started by the latest getData. onPause cancels it and resets it to null,
     * so each resume starts from a clear state.
     */
    private Subscription subscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_project_risk;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        projectCode = getIntent().getStringExtra("projectCode");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        projectRiskAdapter = new ProjectRiskAdapter(this, riskListDTOS);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(projectRiskAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this covers the first load too. Each resume
        // sends a new request; the request from the previous resume is cancelled in onPause.
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing drops a reply that arrives after pause, so the callbacks never update
        // views while the screen is not in front.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Sends userCode and projectCode. The call runs on the io scheduler and the reply is delivered
     * on the main thread. The returned Subscription overwrites the field; since onPause cancels
     * before the next onResume, at most one request is tracked.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("projectCode", projectCode);
        APIService api = new APIFactory().create(APIService.class);
        subscription = api.riskList(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // dismiss runs before the code is checked, so the indicator closes on both
                        // success and error codes.
                        dismiss();
                        String s = AESUtils.desAESCode(response.data);
                        Log.d("zuzhi==", s);
                        if (response.code == 1001) {
                            riskListBean = new Gson().fromJson(s, RiskListBean.class);
                            // The empty string turns the count into text. Passing a bare int to
                            // setText would be read as a string resource id instead.
                            risk_number_tv.setText("" + riskListBean.count);
                            riskListDTOS = riskListBean.riskList;
                            projectRiskAdapter.setData(riskListDTOS);
                        } else {
                            // On any code other than 1001, the server's message is shown and the
                            // previous count and rows stay on screen.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        Log.e("zuzhi==", "riskList failed", throwable);
                    }
                });
    }
}
