/*
 * Shows the work-warning detail screen: a titled page with a back button, a three-column grid of
 * pictures parsed from a pipe-separated string, a count label, and a vertical list backed by an
 * adapter. onCreate relies on the base activity to inflate the layout from providerLayoutId and
 * bind the views before it sets them up. Two labels open FollowUpActivity, each with a different
 * type extra, 0 or 1.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ShowFollowPicAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkWarningDetilsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pic_lv)
    RecyclerView rv_pic; //图片展示
    @Bind(R.id.img_back)
    LinearLayout img_back;//返回按钮

    @Bind(R.id.title_name_tv)
    TextView titleTv;//标题
    @Bind(R.id.compile_tv)
    TextView compileTv;//编辑
    @Bind(R.id.pic_number)
    TextView picNumerTv;
    @Bind(R.id.recycler)
    RecyclerView recycleView;
    @Bind(R.id.gen_tv)
    TextView genTv;
    @Bind(R.id.already_collect_money)
    TextView already_collect_money;
    /**
     * Created once by setAdapterData and reused afterwards; activityList is the list it currently
     * shows.
     */
    private DetailMaintainAdapter rmAdapter;
    private List<GActivityDTO> activityList;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_work_detils_warning;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("全部工作预警");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String weChatPics="http://images.photos.example/ruoyi/upload/2022/06/13/2f19bc80-a9a2-47e9-9f2a-19f63cc0810c.png|http://images.photos.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|http://images.photos.example/ruoyi/upload/2022/06/13/5c3b6607-d5d2-436f-a713-16547ac2a294.png|http://images.photos.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|";
        List<String> picList = new ArrayList<String>();
        if (!(TextUtils.isEmpty(weChatPics))) {
            // split takes a regex, so the pipe is escaped. Java's split drops the trailing empty
            // piece after the final separator, so four pipe-ended entries yield four items.
            String[] sourcePicsAry = weChatPics.split("\\|");
            // Walking from the last index down adds the pictures in reverse order, e.g. pieces
            // [a,b,c,d] become [d,c,b,a] in picList.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);
                LogUtils.i("图片==  " + sourcePicsAry[i]);
            }
            rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The adapter receives both the parsed list and the raw joined string.
            ShowFollowPicAdapter showFollowPicAdapter = new ShowFollowPicAdapter(mContext, picList,weChatPics);
            rv_pic.setAdapter(showFollowPicAdapter);
            // The label shows a plus sign and the full picture count whether or not there are more
            // than three, e.g. four pictures give +4.
            if (picList.size() > 3) {
                picNumerTv.setText("+" + picList.size());
            } else {
                picNumerTv.setText("+" + picList.size());
            }
        }
        setAdapterData();
        genTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkWarningDetilsActivity.this, FollowUpActivity.class);
                // This label sends type 0 and the collection label below sends type 1, so the same
                // FollowUpActivity is started with a different type string from each.
                intent.putExtra("type", "0");//跟进
                startActivity(intent);
            }
        });
        already_collect_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkWarningDetilsActivity.this, FollowUpActivity.class);
                intent.putExtra("type", "1");//回收款
                startActivity(intent);
            }
        });
    }

    /**
     * Always replaces activityList with a new empty list. On the first call it builds a vertical
     * list with nested scrolling turned off; on later calls it hands the new list to the existing
     * adapter with setData instead of rebuilding.
     */
    private void setAdapterData() {
        activityList = new ArrayList<>();
        if (rmAdapter == null) {
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recycleView.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
    }
}
