/*
 * Reuses InputScheduleActivity's loading, photo, video and send flow to check a node, overriding
 * three hooks: initHeader sets a fixed title without the percentage grid, showDetail fills the
 * node and last-check views, and submit sends the record without a completion rate. initHeader
 * never creates the percentage adapter, so showDetail must stay overridden, because the base
 * version calls that adapter. The last check's photos appear in a three-column grid, and a tap
 * hands the whole list and the tapped position to the full-screen viewer.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ScheduleDetailsBean;
import com.obtatix.huajianzhucrm.ui.adapter.PicListAdapter;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 帮他验查: checks a schedule node ("relationId", "type", "projectCode") for its commander. The
 * node and its last check (remarks, time, photos) come from scheduleDetail; the check (text,
 * photos, video) is recorded on the node with activityAdd as an acceptance record.
 */
public class HelpHeCheckAcceptActivity extends InputScheduleActivity {
    LinearLayout img_back;
    TextView titleTv;
    TextView compileTv;
    TextView projectNameTv;
    TextView schedule_tv;
    TextView projectLeaderNameTv;
    TextView planStartTimeTv;
    TextView planOverTimeTv;
    TextView project_day_tv;
    TextView project_pm_name_tv;
    TextView remarkTv;
    TextView submit_time_tv;
    LinearLayout rl_rv;
    RecyclerView rv_pic;
    TextView numberTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_help_he_check_accept;
    }

    @Override
    void initHeader() {
        titleTv.setText("帮他验查");
        // The edit action is hidden; this screen only submits a check.
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    void showDetail(ScheduleDetailsBean bean) {
        if (bean.gProject != null) {
            projectNameTv.setText(bean.gProject.projectName);
        }
        // A missing rate shows as 0, giving "完成进度 0%".
        schedule_tv.setText("完成进度 " + (bean.completionRate == null ? 0 : bean.completionRate.intValue()) + "%");
        ScheduleDetailsBean.OrderProjectDTO node = bean.orderProject;
        if (node != null) {
            projectLeaderNameTv.setText(node.getCommander());
            planStartTimeTv.setText(StringUtils.timedate1(node.getPlanStarDate()));
            planOverTimeTv.setText(StringUtils.timedate1(node.getPlanEndDate()));
            // The inherited name and time views hold the node's procedure name and its planned
            // time limit in days here.
            project_name_tv.setText(node.getProcedureName());
            project_time_tv.setText(node.getTimeLimit() == null ? "" : node.getTimeLimit().intValue() + "天");
            project_day_tv.setText(node.getRealTimeLimit() == null ? "" : node.getRealTimeLimit().intValue() + "天");
            project_pm_name_tv.setText(node.getCommander());
        }
        ScheduleDetailsBean.GProjectChecktDTO check = bean.gProjectCheck;
        // With no check, or a check without photo addresses, the whole photo row is hidden.
        if (check == null || TextUtils.isEmpty(check.imgUrl)) {
            rl_rv.setVisibility(View.GONE);
        } else {
            // Addresses may be separated by "|" or ","; both become commas first, so
            // "a.png|b.png,c.png" splits into three entries and the count reads "3张".
            final String pics = check.imgUrl.replaceAll("\\|", ",");
            ArrayList<String> list = new ArrayList<>(Arrays.asList(pics.split(",")));
            PicListAdapter adapter = new PicListAdapter(mContext, list);
            rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_pic.setAdapter(adapter);
            adapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View view, int position) {
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    // The viewer gets the comma-joined string, not the list, together with the
                    // tapped index.
                    intent.putExtra("picList", pics);
                    intent.putExtra("clickPosition", position);
                    startActivity(intent);
                }
            });
            numberTv.setText(list.size() + "张");
        }
        // Remark and time are set only when a check exists; otherwise those views keep their
        // layout text.
        if (check != null) {
            remarkTv.setText(check.getRemarks());
            submit_time_tv.setText(StringUtils.timedate(check.createDate));
        }
    }

    /**
     * The check is recorded on the node as an acceptance record.
     */
    @Override
    void submit(String remarks) {
        // Unlike the base submit, no percentage is required and no completionRate is sent.
        send(activityParams(remarks, "449000010034"), "提交成功");
    }
}
