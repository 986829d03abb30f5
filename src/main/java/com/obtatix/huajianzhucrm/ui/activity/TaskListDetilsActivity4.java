/*
 * Shows a task detail screen with a single bottom button. onCreate sets a fixed title, hides
 * compile_tv, reads the status and uid extras and the stored user code, and then calls getPicData
 * before getData. onClick dispatches the back, btn1 and calendar actions by view id.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.List;

public class TaskListDetilsActivity4 extends SwipeRefreshBaseActivity {
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;
    @Bind(R.id.btn1)
    TextView btn1;

    DetailMaintainAdapter rmAdapter;
    private Intent intent;
    private List<GActivityDTO> activityList;
    private String uid;
    private String status;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list_detils4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields have to be set by the time super.onCreate returns, since they are
        // used directly afterwards.
        super.onCreate(savedInstanceState);
        titleTv.setText("任务详情");
        compileTv.setVisibility(View.GONE);
        // Missing extras come back as null, so status and uid may be null.
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");

        // With no stored local user, userCode is an empty string instead of null.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Makes the scroll content fill at least the visible height when it is shorter than the
        // screen.
        nestedScrollView.setFillViewport(true);
        getPicData();
        getData();
    }

    private void getPicData() {
    }

    private void getData() {
    }

    @OnClick({R.id.img_back, R.id.btn1, R.id.compile_tv})
    public void onClick(View view) {
        // compile_tv is GONE after onCreate and takes no clicks while hidden, so the calendar
        // branch needs the view to be shown again; the intent field is replaced on each launch.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn1:
                break;
            case R.id.compile_tv:
                intent = new Intent(this, TaskCalendarActivity.class);
                startActivity(intent);
                break;
        }
    }


}
