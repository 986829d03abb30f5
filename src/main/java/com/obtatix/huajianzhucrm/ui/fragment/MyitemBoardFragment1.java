/*
 * Shows the detail page of one project inside a swipe-refresh fragment. createView reads the local
 * user code, attaches a grouped member list and a risk list to their adapters, and calls getData.
 * getData requests the project detail for ItemBoardDetailsActivity.projectCode on an io thread,
 * then decrypts and parses the reply on the main thread. On success, the member groups fill aList,
 * and initView copies project fields into the bound text views and hands the risk list to its
 * adapter. Tapping a group header toggles that group open or closed, tapping a member calls their
 * phone, and the pending request is cancelled in onDestroyView.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ProjectDetailBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.RiskListBean;
import com.obtatix.huajianzhucrm.javabean.RiskListDTO;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity;
import com.obtatix.huajianzhucrm.ui.activity.ProjectRiskActivity;
import com.obtatix.huajianzhucrm.ui.adapter.ProjectRiskAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyitemBoardFragment1 extends SwipeRefreshBaseFragment {


    @Bind(R.id.project_name_tv)
    TextView projectNameTv;
    @Bind(R.id.schedule_tv)
    TextView schedule_tv;
    @Bind(R.id.project_leader_name_tv)
    TextView projectLeaderNameTv;
    @Bind(R.id.plan_start_time_tv)
    TextView planStartTimeTv;
    @Bind(R.id.plan_over_time_tv)
    TextView planOverTimeTv;
    @Bind(R.id.item_name_tv)
    TextView itemNameTv;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.item_decoration_tv)
    TextView itemDecorationTv;
    @Bind(R.id.nature_tv)
    TextView natureTv;
    @Bind(R.id.flow_tv)
    TextView flowTv;
    @Bind(R.id.think_again_tv)
    TextView thinkAgainTv;
    @Bind(R.id.north_south_tv)
    TextView northSouthTv;
    @Bind(R.id.sumup_area_tv)
    TextView sumupAreaTv;
    @Bind(R.id.construction_area_tv)
    TextView constructionAreaTv;
    @Bind(R.id.item_start_time_tv)
    TextView itemStartTimeTv;
    @Bind(R.id.item_remark_tv)
    TextView itemRemarkTv;
    @Bind(R.id.risk_number_tv)
    TextView riskNumberTv;
    @Bind(R.id.recycler)
    RecyclerView recycler1;
    @Bind(R.id.see_more_ly)
    LinearLayout seeMoreLy;
    @Bind(R.id.risk_ly)
    LinearLayout riskLy;
    @Bind(R.id.risk_recyclerview)
    RecyclerView riskRecyclerview;


    /**
     * Holds the last successful project detail reply; initView reads every value from it, so it
     * must be set before initView runs.
     */
    private ProjectDetailBean bean;
    private RiskListBean riskListBean;
    /**
     * Starts empty and is handed to projectRiskAdapter at construction; initView later points it
     * at the server's list and passes that list to setData.
     */
    private List<RiskListDTO> riskListDTOS = new ArrayList<>();

    private CommonAdapter<ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO> mAdapter;
    /**
     * getData clears and refills this same instance, and the header click handler indexes it by
     * bind position, so its order must match the rows shown.
     */
    private List<ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO> aList = new ArrayList<>();

    private ProjectRiskAdapter projectRiskAdapter;
    /**
     * Empty strings instead of null, so the request always carries a userCode value even when no
     * user is stored.
     */
    private String userCode = "", projectCode = "";
    /**
     * Kept so onDestroyView can cancel the request if the view goes away before the reply arrives.
     */
    private Subscription subscription;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, the request goes out with an empty userCode.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // mAdapter must exist before it is attached to recycler1 and before getData's reply calls
        // notifyDataSetChanged on it.
        setAdapter();
        recycler1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler1.setAdapter(mAdapter);
        // The request is asynchronous; its results reach the views later through the subscriber in
        // getData.
        getData();
        seeMoreLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProjectRiskActivity.class);
                // Passes the same static project code that getData sends, so both screens work
                // from one project code.
                intent.putExtra("projectCode", ItemBoardDetailsActivity.projectCode);
                startActivity(intent);
            }
        });
        //初始化风险模块
        projectRiskAdapter = new ProjectRiskAdapter(getContext(), riskListDTOS);
        // The risk list starts empty; initView supplies its data and decides whether riskLy is
        // shown.
        riskRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        riskRecyclerview.setAdapter(projectRiskAdapter);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing drops the pending callback, so a late reply does not call initView after
        // the view is gone. The check skips a subscription that has already finished.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myitemboard1;
    }

    /**
     * Builds a two-level list: each aList row is a department header with its own nested
     * RecyclerView of members. The nested list is rebuilt on every bind and holds all of the
     * group's members when the group is open and none when it is closed.
     */
    private void setAdapter() {
        mAdapter = new CommonAdapter<ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO>(getActivity(), R.layout.item_drawing_list, aList) {
            @Override
            protected void convert(ViewHolder holder, final ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO alistDTO, final int position) {
                List<ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO.ListDTO> mTempData = new ArrayList<>();
                // A closed group gets an empty list, so its nested RecyclerView stays visible but
                // shows no rows.
                if (alistDTO.isOpen()) {
                    mTempData.addAll(alistDTO.getList());
                } else {
                    mTempData.clear();
                }
                TextView title_name = holder.getView(R.id.title_name_tv1);
                title_name.setText(alistDTO.getDepartment());
                RecyclerView itemRecyclerView = holder.getView(R.id.recyclerItem);
                itemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                itemRecyclerView.setVisibility(View.VISIBLE);
                // A fresh nested adapter over the temporary list is created on each bind, so
                // opening or closing a group only needs the outer notifyDataSetChanged to refresh
                // its members.
                itemRecyclerView.setAdapter(new CommonAdapter<ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO.ListDTO>(getActivity(), R.layout.item_child1, mTempData) {
                    @Override
                    protected void convert(ViewHolder itemHolder, final ProjectDetailBean.ProjectDTO.GProjectAuthorizedListDTO.ListDTO itemData, final int itemPosition) {
                        ImageView ivImage = itemHolder.getView(R.id.item_child_icon_iv);
                        TextView titleTv = itemHolder.getView(R.id.item_child_name_tv);
                        TextView timeTv = itemHolder.getView(R.id.post_name_tv);
                        TextView contenTv = itemHolder.getView(R.id.item_child_phone_tv);
                        titleTv.setText(itemData.getUserName());
                        String headimg = itemData.getHeadPic();
                        timeTv.setText(itemData.getPosition());
                        contenTv.setText(itemData.getPhone());
                        // Loads the member's head picture cropped to a circle; the login icon
                        // shows while the image loads and when loading fails.
                        Glide.with(mContext).load(headimg).apply(new RequestOptions()
                                .placeholder(R.drawable.ic_login)
                                .error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(mContext)))
                                .into(ivImage);
                        // Tapping anywhere on a member row passes that member's phone number to
                        // AppHelper.callPhone.
                        itemHolder.setOnClickListener(R.id.bg_ly, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppHelper.callPhone(itemData.getPhone());
                            }
                        });

                    }
                });
                // The header icon follows the same open flag: dash_jian when expanded, dash_jia
                // when collapsed.
                if (alistDTO.isOpen()) {
                    holder.setImageDrawable(R.id.img_view, getResources().getDrawable(R.drawable.dash_jian));
                } else {
                    holder.setImageDrawable(R.id.img_view, getResources().getDrawable(R.drawable.dash_jia));
                }

                holder.setOnClickListener(R.id.clock_ly, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (alistDTO.isOpen()) {
                            // Flips the open flag of the aList item at this bind position, then
                            // redraws every row so convert rebuilds the nested lists. For example,
                            // tapping a closed group at position 2 opens aList.get(2), and its
                            // members appear on the next bind.
                            aList.get(position).setOpen(false);
                        } else {
                            aList.get(position).setOpen(true);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * Sends the project detail request, then parses the decrypted reply and fills the views,
     * acting on the reply only when its code equals 1001.
     */
    private void getData() {
        // Clearing first makes a repeated call replace the previous reply's groups instead of
        // appending to them.
        aList.clear();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The project code comes from the static field on ItemBoardDetailsActivity, so that
        // activity must set it before this fragment requests data.
        param.put("projectCode", ItemBoardDetailsActivity.projectCode);
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the device and
        // app values held in App. The call runs on an io thread, and both callbacks run on the
        // Android main thread, where views may be changed.
        subscription = api.projectDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs first on both the success and the error path, before the
                        // reply code is checked.
                        dismiss();
                        // The data field is decrypted with AESUtils before parsing, and the plain
                        // text is also written to the debug log.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("zuzhi==", s);
                        // Only code 1001 counts as success. Any other code shows the server's msg
                        // as a toast and leaves aList empty after the earlier clear.
                        if (rbResponse.code == 1001) {
                            bean = new Gson().fromJson(s, ProjectDetailBean.class);
                            // Appends the department groups to the list behind mAdapter and
                            // notifies it, so the member list redraws before initView fills the
                            // other fields.
                            aList.addAll(bean.project.gProjectAuthorizedList);
                            mAdapter.getDatas();
                            mAdapter.notifyDataSetChanged();
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // On a request error only dismiss runs; no message is shown, and the views
                    // keep their previous content.
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }

    /**
     * Copies fields from bean.project into the bound views, reading gProject and gProjectDetail
     * directly, and adds units as text suffixes.
     */
    private void initView() {
        projectNameTv.setText(bean.project.gProject.getProjectName());//项目名称
        // completionRate is joined as is, so a rate of 45 shows as 总进度：45%.
        schedule_tv.setText("总进度：" + bean.project.completionRate + "%");//项目进度
        projectLeaderNameTv.setText(bean.project.gProject.getProjectManager());//项目经理名称
        // Dates pass through StringUtils.timedate2 for display; the planned start date is shown
        // here and again in itemStartTimeTv.
        planStartTimeTv.setText(StringUtils.timedate2(bean.project.gProject.getPlanStartDate()));//预计开工日期
        planOverTimeTv.setText(StringUtils.timedate2(bean.project.gProject.getPlanEndDate()));//预计完工日期
        itemNameTv.setText(bean.project.gProject.getProjectNumber());//项目编号
        // The status is compared against six fixed codes, each setting its own text colour,
        // background and label; the third and fourth share the blue style. A status matching none
        // leaves typeTv as the layout or an earlier call left it.
        if ("449700300001".equals(bean.project.gProject.getProjectStatus())) {//项目状态
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_5012C8));
            typeTv.setBackgroundResource(R.drawable.bg_f3edff_radius_12dp);
            typeTv.setText("预立项");
        } else if ("449700300002".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_FFB100));
            typeTv.setBackgroundResource(R.drawable.bg_f9edec_radius_12dp);
            typeTv.setText("未开工");
        } else if ("449700300003".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getContext().getResources().getColor(R.color.blue));
            typeTv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            typeTv.setText("主体在建");
        } else if ("449700300004".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getContext().getResources().getColor(R.color.blue));
            typeTv.setBackgroundResource(R.drawable.bg_eff4ff_12dp);
            typeTv.setText("装修在建");
        } else if ("449700300005".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_06BF62));
            typeTv.setBackgroundResource(R.drawable.bg_fbfff5_12dp);
            typeTv.setText("竣工");
        } else if ("449700300006".equals(bean.project.gProject.getProjectStatus())) {
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_E06240));
            typeTv.setBackgroundResource(R.drawable.bg_fff0ed_12dp);
            typeTv.setText("停工");
        }


        itemDecorationTv.setText(bean.project.gProjectDetail.getDetailAddress());//项目地址
        natureTv.setText(bean.project.gProjectDetail.getAttribute());//项目性质
        // Numeric details get their unit by string concatenation; for example, a floor count of 5
        // shows as 5层.
        flowTv.setText(bean.project.gProjectDetail.getFloor() + "层");//项目层数
        thinkAgainTv.setText(bean.project.gProjectDetail.getEastWestWidth() + "米");//东西方向宽度
        northSouthTv.setText(bean.project.gProjectDetail.getNorthSouthWidth() + "米");//南北方向宽度
        sumupAreaTv.setText(bean.project.gProjectDetail.getArea() + "平方米");//总面积
        constructionAreaTv.setText(bean.project.gProjectDetail.getConstructionArea() + "平方米");//建筑面积
        itemStartTimeTv.setText(StringUtils.timedate2(bean.project.gProject.getPlanStartDate()));//开工日期
        itemRemarkTv.setText(bean.project.gProjectDetail.getRemarks());//备注

        // A missing risk list hides the risk section. A present list replaces riskListDTOS and is
        // passed to the adapter even when it is empty.
        if (bean.project.riskList != null) {
            riskListDTOS = bean.project.riskList;
            projectRiskAdapter.setData(riskListDTOS);
            // The section is shown only when there is at least one risk, with the count in
            // brackets; for example, three risks give (3).
            if (riskListDTOS.size() > 0) {
                riskLy.setVisibility(View.VISIBLE);
                riskNumberTv.setText("(" + riskListDTOS.size() + ")");
            } else {
                riskLy.setVisibility(View.GONE);
            }
        } else {
            riskLy.setVisibility(View.GONE);
        }

    }

}
