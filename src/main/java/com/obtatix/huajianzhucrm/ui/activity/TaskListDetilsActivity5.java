/*
 * Shows a purchase task detail screen whose activity list lives in recyclerView2. onCreate sets
 * the title, hides compile_tv, reads the status and uid extras and the stored user code, and then
 * calls getPicData and getData. getData builds the adapter over activityList on its first call and
 * on later calls only hands the list to the existing adapter. onClick dispatches the back, more
 * and calendar actions by view id.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PurchaseDetilsAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.List;

public class TaskListDetilsActivity5 extends SwipeRefreshBaseActivity {
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;

    @Bind(R.id.btn1)
    TextView btn1;
    @Bind(R.id.btn2)
    TextView btn2;

    DetailMaintainAdapter rmAdapter;
    PurchaseDetilsAdapter detilsAdapter;
    private Intent intent;
    /**
     * Starts as an empty list, so the adapter created in getData always gets a non-null list even
     * before any data is loaded.
     */
    private List<GActivityDTO> activityList = new java.util.ArrayList<>();
    private String uid;
    private String status;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list_detils5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound fields must be set once super.onCreate returns, because they are used right
        // after it.
        super.onCreate(savedInstanceState);
        titleTv.setText("采购任务详情");
        compileTv.setVisibility(View.GONE);
        // getStringExtra returns null for a missing key, so status and uid can be null.
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");
        // An absent local user gives an empty userCode instead of null.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        nestedScrollView.setFillViewport(true);
        getPicData();
        getData();
    }

    private void getPicData() {
    }

    private void getData() {
        // rmAdapter doubles as the marker for first-time setup: when it is null, the layout
        // manager and adapter are attached once; otherwise the existing adapter receives
        // activityList again through setData.
        if (rmAdapter == null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
            // With nested scrolling off, the list scrolls together with the surrounding
            // NestedScrollView instead of inside it.
            recyclerView2.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recyclerView2.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
    }

@OnClick({R.id.img_back, R.id.more_tv, R.id.compile_tv})
public void onClick(View view) {
    // compile_tv is GONE after onCreate and receives no clicks while hidden, so the calendar
    // launch needs it shown again; each launch overwrites the intent field.
    switch (view.getId()) {
        case R.id.img_back:
            finish();
            break;
        case R.id.more_tv:
            break;
        case R.id.compile_tv:
            intent = new Intent(this, TaskCalendarActivity.class);
            startActivity(intent);
            break;
    }
    }
}
