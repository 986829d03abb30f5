/*
 * Shows a task detail screen. onCreate sets a fixed title, hides compile_tv, reads the status and
 * uid extras and the stored user code, and then calls getPicData before getData. onClick handles
 * the back and calendar actions by view id.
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

public class TaskListDetilsActivity3 extends SwipeRefreshBaseActivity {
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;

    @Bind(R.id.btn1)
    TextView btn1;
    @Bind(R.id.btn2)
    TextView btn2;

    DetailMaintainAdapter rmAdapter;
    private Intent intent;
    private List<GActivityDTO> activityList;
    private String uid;
    private String status;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list_detils3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields must be set by the time super.onCreate returns, because they are
        // used on the next lines.
        super.onCreate(savedInstanceState);
        titleTv.setText("任务详情");
        compileTv.setVisibility(View.GONE);
        // getStringExtra gives null when the starting intent lacks the key, so status and uid can
        // be null from here on.
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");

        // When no local user is stored, userCode becomes an empty string rather than null.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Fill viewport stretches the scroll view's child to at least the visible height when its
        // content is shorter.
        nestedScrollView.setFillViewport(true);
        getPicData();
        getData();
    }

    private void getPicData() {
    }

    private void getData() {
    }

    @OnClick({R.id.img_back, R.id.navigation_img, R.id.compile_tv})
    public void onClick(View view) {
        // Ids with no case leave the switch with no effect. compile_tv is set to GONE in onCreate
        // and receives no clicks while hidden, so its branch only runs after the view is shown
        // again. The intent field is overwritten on each such click.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.navigation_img:
                break;
            case R.id.compile_tv:
                intent = new Intent(this, TaskCalendarActivity.class);
                startActivity(intent);
                break;
        }
    }


}
