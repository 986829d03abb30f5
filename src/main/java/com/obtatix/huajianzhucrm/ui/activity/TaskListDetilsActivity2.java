/*
 * Shows a task detail screen with a row of drawing-type tabs, a vertical list of pictures and a
 * list of activity records, and a title action that opens TaskCalendarActivity. onCreate reads
 * status and uid from the starting Intent, builds the tabs, then calls getPicData and getData.
 * getPicData splits a fixed '|'-separated string into picture URLs and passes them to a picture
 * adapter in reverse order. getData creates the record adapter on its first call and otherwise
 * passes activityList to it; clicks on the back and calendar views arrive through onClick via the
 * view binder.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.OrderTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.ShowFollowPicAdapter_shu;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

public class TaskListDetilsActivity2 extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;

    @Bind(R.id.pic_recycle)
    RecyclerView pic_recycle;
    @Bind(R.id.pic_type_lv)
    RecyclerView pic_title_lv;
    private OrderTitleAdapter1 orderTitleAdapter;
    private List<OrderTitleBean> listBean = new ArrayList<>();

    @Bind(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @Bind(R.id.bottom_ly)
    LinearLayout bottomLy;
    @Bind(R.id.btn2)
    TextView btn2;

    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    DetailMaintainAdapter rmAdapter;
    private List<GActivityDTO> activityList;

    /**
     * Set from the Intent extra "status" and replaced by a tab's code whenever a tab is tapped.
     */
    private String status;
    private String userCode;
    private String uid;

    private Intent intent;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list_detils2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleTv.setText("任务详情");
        compileTv.setText("任务日历");

        // getStringExtra returns null when the extra was not supplied, so status and uid may be
        // null.
        status = getIntent().getStringExtra("status");
        uid = getIntent().getStringExtra("uid");
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // Stretches the scroll content to at least the viewport height.
        nestedScrollView.setFillViewport(true);

        listBean.add(new OrderTitleBean("施工图", "449700010001", ""));
        listBean.add(new OrderTitleBean("结构图", "449700010001", ""));
        listBean.add(new OrderTitleBean("剖面图", "449700010002", ""));
        listBean.add(new OrderTitleBean("立面图", "449700010003", ""));
        listBean.add(new OrderTitleBean("平面图", "449700010004", ""));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // Five columns for five tabs, so they sit in one row.
        pic_title_lv.setLayoutManager(new GridLayoutManager(this, 5));
        pic_title_lv.setAdapter(orderTitleAdapter);
        // Highlights the first tab by its name.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                status = listBean.get(position).getCode();
            }
        });

        // activityList must exist before getData, because the record adapter is constructed with
        // it.
        activityList = new ArrayList<>();
        getPicData();
        getData();
    }

    private void getPicData(){
        String weChatPics = "http://images.example/ruoyi/upload/2022/06/13/2f19bc80-a9a2-47e9-9f2a-19f63cc0810c.png|http://images.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|http://images.example/ruoyi/upload/2022/06/13/5c3b6607-d5d2-436f-a713-16547ac2a294.png|http://images.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|";
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {
            // split takes a regex, so the pipe is escaped; trailing empty strings are dropped, so
            // the final '|' adds no empty entry. For example, "a|b|c|" gives [a, b, c], which the
            // loop adds as c, b, a.
            String[] sourcePicsAry = weChatPics.split("\\|");
            // add the pictures in reverse order
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);
                LogUtils.i("设计图片==  " + sourcePicsAry[i]);
            }
            pic_recycle.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the raw joined string as well as the reversed list.
            ShowFollowPicAdapter_shu showFollowPicAdapter = new ShowFollowPicAdapter_shu(mContext, picList, weChatPics);
            pic_recycle.setAdapter(showFollowPicAdapter);
        }
    }

    private void getData(){
        // The first call sets up the layout manager and adapter, with nested scrolling disabled so
        // the list moves with the outer NestedScrollView instead of scrolling on its own; later
        // calls reuse the same adapter.
        if (rmAdapter == null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView2.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recyclerView2.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
    }

    @OnClick({R.id.img_back, R.id.compile_tv})
    public void onClick(View view) {
        // Dispatches on the view id: back finishes the activity and compile_tv opens the calendar;
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.compile_tv:
                // The Intent is kept in a field and carries no extras.
                intent = new Intent(this, TaskCalendarActivity.class);
                startActivity(intent);
                break;
        }
    }
}
