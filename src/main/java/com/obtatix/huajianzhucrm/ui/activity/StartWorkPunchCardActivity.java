package com.obtatix.huajianzhucrm.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

/**
 * 开工打卡 of a schedule node that has not started: the 填报进度 form without the percentage,
 * recorded on the node with the start time (now). At least one photo is required.
 */
public class StartWorkPunchCardActivity extends InputScheduleActivity {

    @Override
    void initHeader() {
        super.initHeader();
        ((TextView) findViewById(R.id.title_name_tv)).setText("开工打卡");
        recycler1.setVisibility(View.GONE);
    }

    @Override
    void submit(String remarks) {
        String pics = getPics();
        if (TextUtils.isEmpty(pics)) {
            ToastUtil.show("现场照片不能为空！");
            return;
        }
        HashMap<String, String> param = activityParams(remarks, "449000010003");
        param.put("startDate", StringUtils.timedate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:00"));
        send(param, "打卡成功！");
    }
}
