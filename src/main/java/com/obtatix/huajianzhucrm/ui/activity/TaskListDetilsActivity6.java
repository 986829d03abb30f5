/*
 * Shows a task detail screen. onCreate sets the title, hides compile_tv, reads the status and uid
 * extras and the stored user's code, then fills recycler1 through getPicData. The view fields are
 * set by the generated binder, which must have run before onCreate dereferences them. Clicks on
 * the bound ids arrive in onClick.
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
import com.obtatix.huajianzhucrm.ui.adapter.DetilsAdapter2;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

public class TaskListDetilsActivity6 extends SwipeRefreshBaseActivity {
    @Bind(com.obtatix.huajianzhucrm.R.id.img_back)
    LinearLayout img_back;
    @Bind(com.obtatix.huajianzhucrm.R.id.title_name_tv)
    TextView titleTv;
    @Bind(com.obtatix.huajianzhucrm.R.id.compile_tv)
    TextView compileTv;
    @Bind(com.obtatix.huajianzhucrm.R.id.recycler1)
    RecyclerView recycler1;
    @Bind(com.obtatix.huajianzhucrm.R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    List<String> activityList;
    DetilsAdapter2 detilsAdapter2;
    @Bind(com.obtatix.huajianzhucrm.R.id.btn1)
    TextView btn1;
    @Bind(com.obtatix.huajianzhucrm.R.id.bottom_ly)
    LinearLayout bottomLy;
    private Intent intent;
    private String userCode;
    private String status;
    private String uid;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list_detils6;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base setup first; the code below assumes the layout from providerLayoutId is in
        // place and the annotated fields are set.
        super.onCreate(savedInstanceState);
        titleTv.setText("任务详情");
        compileTv.setVisibility(View.GONE);
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");
        // With no stored user, userCode falls back to an empty string; otherwise the stored user
        // is read a second time to get the code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Stretches the scroll view's content to the viewport height when the content is shorter
        // than the screen.
        nestedScrollView.setFillViewport(true);
        getPicData();
        getData();

        // A View holds one click listener, so this replaces the debouncing listener the binder set
        // on img_back; both paths end in finish().
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a list of five equal strings and shows it. The first call creates the layout manager
     * and adapter; a later call only hands the new list to setData.
     */
    private void getPicData() {
        activityList = new ArrayList();
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        if (detilsAdapter2 == null) {
            recycler1.setLayoutManager(new LinearLayoutManager(mContext));
            // The list then sends no nested scroll events of its own, so scrolling is left to its
            // scrolling parents.
            recycler1.setNestedScrollingEnabled(false);
            detilsAdapter2 = new DetilsAdapter2(mContext, activityList);
            recycler1.setAdapter(detilsAdapter2);
        } else {
            detilsAdapter2.setData(activityList);
        }


    }

    private void getData() {
    }

    @OnClick({R.id.img_back, com.obtatix.huajianzhucrm.R.id.tv11, R.id.navigation_img, R.id.transport_img, R.id.purchase_img
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
