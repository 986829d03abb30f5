/*
 * Shows the detail screen for a pending-task notice and wires its buttons. onCreate uses the bound
 * views right after super.onCreate, so that call must already have set the layout from
 * providerLayoutId and bound the fields. Back closes the screen. The comment link and the yes
 * button both start FollowUpActivity and differ only in the "type" extra, "2" or "3". It then
 * fills an in-memory list of strings.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办通知详情
 */
public class WorkNoticeDetilsActivity extends SwipeRefreshBaseActivity {
    /**
     * These fields are package-private so the binder in the same package can assign them, and each
     * id must also be in activity_work_notice_detils.
     */
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    /**
     * getTitleTv takes R.id.title_tv, and titleTv above takes the title bar's R.id.title_name_tv.
     */
    @Bind(R.id.title_tv)
    TextView getTitleTv;
    @Bind(R.id.item_tv1)
    TextView tv1;
    @Bind(R.id.item_tv2)
    TextView tv2;
    @Bind(R.id.item_tv3)
    TextView tv3;
    @Bind(R.id.item_tv4)
    TextView tv4;
    @Bind(R.id.item_tv5)
    TextView tv5;
    @Bind(R.id.time_tv1)
    TextView timeTv1;
    @Bind(R.id.time_tv2)
    TextView timeTv2;

    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.go_comment)
    TextView goCommentTv;
    @Bind(R.id.no_btn)
    TextView no_btn;
    @Bind(R.id.yes_btn)
    TextView yes_btn;


    DetailMaintainAdapter1 rmAdapter;
    private List<String> activityList;

    @Override
    public int providerLayoutId() {
        // Used when the screen is created; every id bound above must appear in this layout.
        return R.layout.activity_work_notice_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the title bar's edit action, which this screen does not offer.
        compileTv.setVisibility(View.GONE);
        titleTv.setText("申请详情");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkNoticeDetilsActivity.this, FollowUpActivity.class);
                // The value "2" marks a launch from the comment link; the yes button sends "3" to
                // the same activity.
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkNoticeDetilsActivity.this, FollowUpActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });


        // Runs last, after the title bar and click listeners are set up.
        setAdapterData();
    }

    /**
     * 初始化数据
     */
    private void setAdapterData() {
        // Each call replaces the list, then adds five identical "yi" entries.
        activityList = new ArrayList<>();
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
    }

}
