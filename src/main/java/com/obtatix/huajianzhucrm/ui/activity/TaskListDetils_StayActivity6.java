/*
 * Shows a task detail screen from layout activity_task_stay_detils6. onCreate sets the title,
 * hides compile_tv, reads the status and uid extras and the stored user's code, then fills
 * recycler1 through getPicData. The bound fields come from the generated binder and must be set
 * before onCreate uses them.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.adapter.DetilsAdapter3;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

public class TaskListDetils_StayActivity6 extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler1)
    RecyclerView recycler1;
    List<String> activityList;
    DetilsAdapter3 detilsAdapter3;
    private Intent intent;
    private String userCode;
    private String status;
    private String uid;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_stay_detils6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, so the layout and bound fields are expected to be ready by the
        // next line.
        super.onCreate(savedInstanceState);
        titleTv.setText("任务详情");
        compileTv.setVisibility(View.GONE);
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");
        // Without a stored user, userCode becomes an empty string; otherwise the stored user is
        // fetched again to read its code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        getPicData();
        getData();
        // This replaces the debouncing listener the binder attached to img_back, since a View
        // keeps only one click listener.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a list of five equal strings and shows it. The first call sets up the layout manager
     * and the DetilsAdapter3; later calls only pass the new list to setData.
     */
    private void getPicData() {
        activityList = new ArrayList();
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        if (detilsAdapter3 == null) {
            recycler1.setLayoutManager(new LinearLayoutManager(mContext));
            // The list sends no nested scroll events of its own, so scrolling is left to its
            // scrolling parents.
            recycler1.setNestedScrollingEnabled(false);
            detilsAdapter3 = new DetilsAdapter3(mContext, activityList);
            recycler1.setAdapter(detilsAdapter3);
        } else {
            detilsAdapter3.setData(activityList);
        }
    }

    private void getData() {
    }

    /**
     * Only img_back is listed, which matches the single click listener the binder attaches.
     */
    @OnClick({R.id.img_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
