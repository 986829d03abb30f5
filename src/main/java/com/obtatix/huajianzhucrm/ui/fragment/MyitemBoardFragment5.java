/*
 * Shows a project header plus a paged list of contracts for the project code held by
 * ItemBoardDetailsActivity. createView sets up ContractAdapter1 with the inherited
 * onRcvScrollListener and loads the first page once. After that, requestDataRefresh resets to page
 * 1, and loadMore advances pageNo before fetching. getData posts userCode, pageSize, pageNo and
 * the project code to selectGContractList. On code 1001 it refreshes the header and either
 * replaces the adapter data on page 1 or appends to it on later pages, and a failed later page
 * steps pageNo back.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractListBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity;
import com.obtatix.huajianzhucrm.ui.adapter.ContractAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyitemBoardFragment5 extends SwipeRefreshBaseFragment {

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

    @Bind(R.id.recyclerview2)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.call_phone_img)
    ImageView callPhone;


    private ContractAdapter1 contractAdapter;
    /**
     * Page length sent to the server, and also the cutoff for more pages: a page shorter than this
     * turns loading more off.
     */
    private int pageSize = 10;
    /**
     * Starts at 1; page 1 replaces the adapter contents, and any higher page appends to them.
     */
    private int pageNo = 1;
    private String projectCode = "";
    private String userCode = "";

    /**
     * Given to the adapter at creation; each successful page replaces this reference with that
     * page's items only.
     */
    private List<ContractListBean.ResultDTO> listData = new ArrayList<>();
    private ContractListBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myitemboard5;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState)throws Exception {

        contractAdapter = new ContractAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(contractAdapter);

        callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button calls AppHelper.callPhone with no arguments, so the number is not
                // taken from this fragment.
                AppHelper.callPhone();
            }
        });

        // The first load happens here rather than in onResume, so returning to the fragment does
        // not fetch the data again.
        getData();
    }

    private void getData() {

        showProgress();
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> queryData = new HashMap<String, String>();
        queryData.put("userCode", userCode);
        queryData.put("pageSize", "" + pageSize);
        queryData.put("pageNo", "" + pageNo);
        queryData.put("projectCode", ItemBoardDetailsActivity.projectCode);

        // For example, pageNo 3 with pageSize 10 asks for the third page of ten contracts.
        api.selectGContractList(AppHelper.enCodeParamForRetrofit(queryData),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//subscribe()之前就加，线程在io
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress, refresh and load-more indicators are all reset before the
                        // reply is checked, so none stays on whatever the outcome.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);

                        Log.d("landlordlist-->", s);

                        if (rbResponse.code == 1001) {
                            bean = new Gson().fromJson(s, ContractListBean.class);
                            // The header is refilled from every successful page, not only from
                            // page 1.
                            initView();

                            // A null list leaves both the adapter and the load-more state
                            // untouched.
                            if (bean.selectContractList != null) {
                                listData = bean.selectContractList;
                                if (pageNo==1) {
                                    contractAdapter.setData(listData);
                                } else {
                                    contractAdapter.addData(listData);
                                }

                                // For example, 10 items on a page of 10 keeps loading enabled,
                                // while 7 items marks the last page and disables it.
                                if (listData.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }


                        } else if (pageNo > 1) {
                            // Rolling back after a non-1001 reply on a later page makes the next
                            // loadMore ask for the same page again; on page 1 there is nothing to
                            // undo.
                            pageNo--;
                        }

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            // Same rollback as for a rejected reply, so a failed later page is
                            // retried rather than skipped.
                            pageNo--;
                        }
                        // The list view and the error go to the base class's loadError.
                        loadError(recyclerView, throwable);
                    }
                });

    }
    /**
     * Fills the header from bean; a completion rate of 80 is shown as 总进度：80%, and the plan dates
     * are formatted by StringUtils.timedate2.
     */
    private void initView() {
        projectNameTv.setText(bean.gProject.getProjectName() );
        schedule_tv.setText("总进度："+bean.getCompletionRate()+"%");
        projectLeaderNameTv.setText(bean.gProject.getProjectManager());
        planStartTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.gProject.getPlanEndDate()));
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; a failed request steps it back.
        pageNo++;
        getData();
    }



}
