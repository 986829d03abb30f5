/*
 * Shows the drawing status of one project: a header with its name, overall progress, manager and
 * planned dates, and a list of drawings below it. createView reads the logged-in user's code,
 * wires a DrawingAdapter to the list and requests data. onResume requests again, so the screen
 * reloads each time the fragment resumes. getData sends the user code and the project code held
 * statically by ItemBoardDetailsActivity and decrypts the reply. On success it stores the parsed
 * bean, hands its drawing list to the adapter and fills the header through initView.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DrawaingBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ItemBoardDetailsActivity;
import com.obtatix.huajianzhucrm.ui.adapter.DrawingAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Describe:
 * 图纸状态
 */
public class MyitemBoardFragment6 extends SwipeRefreshBaseFragment {
    @Bind(R.id.project_name_tv)
    TextView projectNameTv;
    @Bind(R.id.schedule_tv)
    TextView schedule_tv;//进度
    @Bind(R.id.project_leader_name_tv)
    TextView projectLeaderNameTv;
    @Bind(R.id.plan_start_time_tv)
    TextView planStartTimeTv;
    @Bind(R.id.plan_over_time_tv)
    TextView planOverTimeTv;
    @Bind(R.id.order_recyclerview)
    RecyclerView recyclerView;
    private DrawingAdapter drawingAdapter;
    /**
     * Starts empty so the adapter built in createView has a list before any reply arrives; each
     * successful reply replaces it with the list from the new bean.
     */
    private List<DrawaingBean.ObjDTO.DrawingListDTO> lsitData = new ArrayList<>();
    private String projectCode = "";
    private String userCode = "";
    /**
     * Holds the last successfully parsed reply; initView reads the header values from it.
     */
    private DrawaingBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myitemboard6;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, an empty code is sent instead of failing on a null dereference.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        drawingAdapter = new DrawingAdapter(getContext(), lsitData);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(drawingAdapter);
        recyclerView.setHasFixedSize(true);
        //解决滑动不流畅
        recyclerView.setNestedScrollingEnabled(false);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userCode", userCode);
        // The project code comes from the activity's static field, not from this fragment's
        // projectCode.
        hashMap.put("projectCode",ItemBoardDetailsActivity.projectCode);
        APIService service = new APIFactory().create(APIService.class);
        // The parameters are encoded into one value, and device, version, phone type and request
        // type go as separate arguments, with App.userCode sent alongside the userCode in the map.
        // The request runs on the IO scheduler and the callbacks run on the main thread because
        // they touch views.
        service.drawing(AppHelper.enCodeParamForRetrofit(hashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The payload is decrypted before the code check, so the log shows the
                        // reply even when the request fails.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("tuzhi==",s);
                        // Only code 1001 counts as success; any other code shows the server's msg
                        // as a toast and leaves the list and header unchanged.
                        if(rbResponse.code==1001){
                            bean = new Gson().fromJson(s, DrawaingBean.class);
                            lsitData = bean.obj.getDrawingList();
                            drawingAdapter.setData(lsitData);
                            initView();
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only dismisses; no message is shown, and the previous
                        // data stays on screen.
                        dismiss();
                    }
                });
    }

    private void initView() {
        projectNameTv.setText(bean.obj.gProject.getProjectName());
        // The completion rate is shown as a percentage; for example, 40 becomes 总进度：40%.
        schedule_tv.setText("总进度：" + bean.obj.getCompletionRate() + "%");
        projectLeaderNameTv.setText(bean.obj.gProject.getProjectManager());
        planStartTimeTv.setText(StringUtils.timedate2(bean.obj.gProject.getPlanStartDate()));
        planOverTimeTv.setText(StringUtils.timedate2(bean.obj.gProject.getPlanEndDate()));
    }

}
