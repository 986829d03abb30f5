/*
 * Shows the task list screen: a title bar with a back button and a calendar link, and a row of six
 * status tabs. The tabs come from a fixed list built in onCreate and are shown through
 * OrderTitleAdapter1, which also receives the first tab's name. Tapping a tab resets the inherited
 * paging fields to the first page of ten and calls getData.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.ui.adapter.OrderTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

//任务列表
public class AllBacklogActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.title_lv)
    RecyclerView titleLv;

    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;
    /**
     * Fixed tab list; positions reported by the adapter's click listener index into it, so its
     * order is the on-screen order.
     */
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private OrderTitleAdapter1 orderTitleAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_backlog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("任务列表");
        compileTv.setText("任务日历");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        listBean.add(new OrderTitleBean("待设计", "", "12"));
        listBean.add(new OrderTitleBean("设计中", "449700180001", "12"));
        listBean.add(new OrderTitleBean("待确认", "449700180002", ""));
        listBean.add(new OrderTitleBean("已暂停", "449700180003", "12"));
        listBean.add(new OrderTitleBean("待修正", "449700180004", ""));
        listBean.add(new OrderTitleBean("已完成", "449700180004", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // Six columns for six tabs keeps them in one row; a seventh tab would wrap onto a second
        // row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        titleLv.setLayoutManager(gridLayoutManager);
        titleLv.setAdapter(orderTitleAdapter);
        // Passes the list again together with the first tab's name, here 待设计.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String value) {
                OrderTitleBean orderTitleBean = listBean.get(position);
                String status = orderTitleBean.getCode();
                // Switching tabs starts paging over at page 1 with 10 items per page before
                // getData runs.
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });
        // Opens TaskCalendarActivity with startActivity, so no result comes back to this screen.
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllBacklogActivity.this, TaskCalendarActivity.class);
                startActivity(intent);
            }
        });

    }

    private void getData() {

    }


}
