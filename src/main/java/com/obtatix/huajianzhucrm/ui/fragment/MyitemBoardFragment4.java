/*
 * Shows the payment summary for the project chosen in ItemBoardDetailsActivity: a contract title,
 * the project name, three amount fields and a list of payment entries. createView picks up the
 * local user's code and sets up PayMentAdapter1 on the RecyclerView. Each onResume calls getData,
 * which sends the user and project codes to ordeProjectList on an IO thread. When the decoded
 * reply carries code 1001, the views are filled on the main thread. onPause cancels a pending
 * request before the base class pauses.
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
import com.obtatix.huajianzhucrm.javabean.OrdeProjectBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity;
import com.obtatix.huajianzhucrm.ui.adapter.PayMentAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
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

public class MyitemBoardFragment4 extends SwipeRefreshBaseFragment {

    @Bind(R.id.contract_name_tv)
    TextView contract_name_tv;
    @Bind(R.id.address_tv)
    TextView address_tv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;


    @Bind(R.id.grid_view_rl1)
    RecyclerView recyclerView1;
    PayMentAdapter1 payMentAdapter1;


    /**
     * Holds the last successfully parsed reply; every field shown on screen is read from
     * bean.result.
     */
    OrdeProjectBean bean;
    private String userCode = "";
    /**
     * Given to the adapter at creation; a reply with a non-null payment list replaces this
     * reference.
     */
    private List<OrdeProjectBean.ResultDTO.AlistDTO> list1 = new ArrayList<>();
    private String projectCode = "";
    private Subscription subscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myitemboard4;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState)throws Exception {

        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        payMentAdapter1 = new PayMentAdapter1(getActivity(), list1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView1.setAdapter(payMentAdapter1);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onPause() {
        // The isUnsubscribed check skips cancelling a request that has already finished or been
        // cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onPause();
    }
    private void getData() {

        // Values are typed as Object, so the parameters go through the Object variant of the
        // encoder.
        HashMap<String, Object> queryData = new HashMap<String, Object>();
        queryData.put("userCode", userCode);
        queryData.put("projectCode", ItemBoardDetailsActivity.projectCode);


        APIService api = new APIFactory().create(APIService.class);
        subscription = api.ordeProjectList(AppHelper.enCodeParamForRetrofitObject(queryData),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//subscribe()之前就加，线程在io
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);

                        Log.d("createOrder====", s);

                        if (rbResponse.code == 1001) {
                            bean = new Gson().fromJson(s, OrdeProjectBean.class);
                            // The title is the project number plus a fixed suffix; for example,
                            // number P01 becomes P01的付款单.
                            contract_name_tv.setText(bean.result.getProject().getProjectNumber() + "的付款单");
                            address_tv.setText("项目：" + bean.result.getProject().getProjectName());
                            // The three amounts are put into the text fields exactly as the reply
                            // gives them, without any formatting.
                            tv1.setText(bean.result.getAgreedAmount());
                            tv2.setText(bean.result.getPaidAmount());
                            tv3.setText(bean.result.getWarrantyDeposit());
                            //paylist
                            if (bean.result.getAlist() != null) {
                                list1 = bean.result.getAlist();
                                payMentAdapter1.setData(list1);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only logged; this fragment shows no progress indicator, so
                        // there is nothing to hide.
                        Log.e("createOrder====", "request failed", throwable);
                    }
                });
    }

}
