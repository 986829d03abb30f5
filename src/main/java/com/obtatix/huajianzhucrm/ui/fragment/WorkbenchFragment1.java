/*
 * Runs a workbench screen. It greets the logged-in user, marks a month calendar with task dates
 * fetched from the server, and turns taps on its icons into launches of list activities with a
 * status or selectType extra. createView reads the locally stored user into userCode, sets month
 * to the current time string and calls getData. getData sends userCode and month, decrypts and
 * parses the reply, and hands calView a list of DayFinish marks. The month arrows shift calView,
 * copy its monthStr into month, and call getData again after a one-second delay on the UI thread.
 * The shared state is therefore month, userCode and the reused list, all read by getData at the
 * moment it runs.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DayFinish;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskCalendarBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ConstructionListActivity;
import com.obtatix.huajianzhucrm.ui.activity.MaterialsListActivity;
import com.obtatix.huajianzhucrm.ui.activity.SignInActivity1;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.CustomCalendar1;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述:工作台
 */
public class WorkbenchFragment1 extends SwipeRefreshBaseFragment implements WeatherSearch.OnWeatherSearchListener {
    @Bind(R.id.img_xg)
    ImageView img_xg;
    @Bind(R.id.img_dk)
    ImageView img_dk;
    @Bind(R.id.img_sg)
    ImageView img_sg;
    @Bind(R.id.img_dj)
    ImageView img_dj;
    @Bind(R.id.img_bf)
    ImageView img_bf;
    @Bind(R.id.img_yw)
    ImageView img_yw;
    @Bind(R.id.img_xt)
    ImageView img_xt;
    @Bind(R.id.img_wjq)
    ImageView img_wjq;
    @Bind(R.id.img_ywc)
    ImageView img_ywc;
    @Bind(R.id.img_dys)
    ImageView img_dys;
    @Bind(R.id.img_dqr)
    ImageView img_dqr;
    @Bind(R.id.username_tv)
    TextView usernameTv;
    @Bind(R.id.backlog_tv)
    TextView backlogTv;
    @Bind(R.id.all_tasks_ly)
    LinearLayout all_taksLy;
    @Bind(R.id.newCustomersCount_img)
    ImageView newCustomersCountImg;
    @Bind(R.id.untreatedCount_img)
    ImageView untreatedCountImg;
    @Bind(R.id.lossOrderCount_img)
    ImageView lossOrderCountImg;
    @Bind(R.id.invalidCount_img)
    ImageView invalidCountImg;
    @Bind(R.id.cal_view)
    CustomCalendar1 calView;
    /**
     * One list instance is reused for every fetch. getData clears and refills it before passing it
     * to calView.setRenwu.
     */
    private final List<DayFinish> list = new ArrayList<>();
    /**
     * Stays empty when no local user is stored, and is then sent to the server as an empty string.
     */
    private String userCode = "";
    private String userId = "";
    private int curIndex = 0;
    /**
     * Holds the status code of the last icon tapped. onClick writes it and immediately sends it as
     * the "status" extra.
     */
    private String define_code = "";
    private Context mContext;

    private String dayType = "today";
    private int position = 1;
    private int pageCount;
    private LayoutInflater inflater;
    private Date currentTime;
    /**
     * This value is sent as the "month" request parameter. It starts from
     * DateUtil.getCurrentTime() and afterwards follows calView.monthStr.
     */
    private String month;
    private String timeDate;

    /**
     * The layout resource the base fragment inflates for this screen. Its ids must match every id
     * the binder requires.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbench1;
    }

    /**
     * 功能：创建布局
     *  */

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            usernameTv.setText("您好，" + SPUitl.getLocalUser().getUser().getUserName());
        }
        mContext = getActivity();
        month = DateUtil.getCurrentTime();
        getData();
        calView.setOnClickListener(new CustomCalendar1.onClickListener() {
            @Override
            public void onLeftRowClick() {
                // The month is changed first and monthStr is read afterwards, so month holds the
                // new month, not the one being left.
                calView.monthChange(-1);
                month = calView.monthStr;
                // Each arrow tap starts its own thread, which sleeps one second and then posts
                // getData to the UI thread. getData reads month when it runs, not when the tap
                // happened. For example, two quick taps give two fetches, both for the latest
                // month.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            //休眠1秒后在UI线程重新加载数据
                            Thread.sleep(1000);
                            // Any exception thrown while sleeping or posting is caught below and
                            // dropped, and in that case no fetch happens for that tap.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                }.start();
            }

            @Override
            public void onRightRowClick() {
                // Mirrors the left arrow, moving one month forward and refetching after the same
                // delay.
                calView.monthChange(1);
                month = calView.monthStr;
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            //休眠1秒后在UI线程重新加载数据
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                }.start();
            }

            @Override
            public void onTitleClick(String month, Date time) {
            }

            // Only dayStr is used; it is passed as the "dateTime" extra. The day number and item
            // arguments are ignored.
            @Override
            public void onDayClick(int day, String dayStr, DayFinish item) {
                Intent intent = new Intent(getContext(), ConstructionListActivity.class);
                intent.putExtra("dateTime", dayStr);
                startActivity(intent);
            }

            @Override
            public void onWeekClick(int position, String weekStr) {
            }
        });
    }

    /**
     * The same ids are wired in the binder. Each of the eleven img_ icons stores a fixed status
     * code in define_code and sends it as "status". For example, a tap on img_dk sends
     * "449700440002".
     */
    @OnClick({R.id.img_dk,R.id.img_sg,R.id.img_dj,R.id.img_bf,R.id.img_yw,R.id.img_xt,R.id.img_wjq,R.id.img_ywc,R.id.img_dys,R.id.img_dqr,
            R.id.img_xg,R.id.backlog_tv,R.id.jr_img,R.id.mr_img,R.id.zh_img,R.id.sign_img})
    public void onClick(View view) {
        // The switch covers every annotated id. An id outside the list would simply do nothing.
        switch (view.getId()){
            case R.id.img_dk:
                define_code = "449700440002";
                Intent intent2 = new Intent(getContext(), ConstructionListActivity.class);
                intent2.putExtra("status", define_code);
                startActivity(intent2);
                break;
            case R.id.img_sg:
                define_code = "449700440003";
                Intent intent3 = new Intent(getContext(), ConstructionListActivity.class);
                intent3.putExtra("status", define_code);
                startActivity(intent3);
                break;
            case R.id.img_dj:
                define_code = "449700440005";
                Intent intent5 = new Intent(getContext(), ConstructionListActivity.class);
                intent5.putExtra("status", define_code);
                startActivity(intent5);
                break;
            case R.id.img_bf:
                define_code = "449700450003";
                Intent intent6 = new Intent(getContext(), ConstructionListActivity.class);
                intent6.putExtra("status", define_code);
                startActivity(intent6);
                break;
            case R.id.img_yw:
                define_code = "449700450004";
                Intent intent7 = new Intent(getContext(), ConstructionListActivity.class);
                intent7.putExtra("status", define_code);
                startActivity(intent7);
                break;
            case R.id.img_xt:
                define_code = "449700450002";
                Intent intent8 = new Intent(getContext(), ConstructionListActivity.class);
                intent8.putExtra("status", define_code);
                startActivity(intent8);
                break;
            case R.id.img_wjq:
                define_code = "449700440006";
                Intent intent9 = new Intent(getContext(), ConstructionListActivity.class);
                intent9.putExtra("status", define_code);
                startActivity(intent9);
                break;
            case R.id.img_ywc:
                define_code = "449700440007";
                Intent intent10 = new Intent(getContext(), ConstructionListActivity.class);
                intent10.putExtra("status", define_code);
                startActivity(intent10);
                break;
            case R.id.img_dys:
                define_code = "449700440004";
                Intent intent11 = new Intent(getContext(), ConstructionListActivity.class);
                intent11.putExtra("status", define_code);
                startActivity(intent11);
                break;
            case R.id.img_dqr:
                define_code = "449700450001";
                Intent intent12 = new Intent(getContext(), ConstructionListActivity.class);
                intent12.putExtra("status", define_code);
                startActivity(intent12);
                break;
            case R.id.img_xg:
                define_code = "449700440001";
                Intent intent14 = new Intent(getContext(), ConstructionListActivity.class);
                intent14.putExtra("status", define_code);
                startActivity(intent14);
                break;
            // No status extra is added here, unlike the image icons, so the list activity starts
            // without one.
            case R.id.backlog_tv:
                Intent intent15 = new Intent(getContext(), ConstructionListActivity.class);
                startActivity(intent15);
                break;
            case R.id.sign_img:
                Intent intent16 = new Intent(getContext(), SignInActivity1.class);
                startActivity(intent16);
                break;
            // The three material icons differ only in selectType: jr_img sends "1", zh_img sends
            // "2" and mr_img sends "3". The case order does not follow the value order.
            case R.id.jr_img:
                Intent intent17 = new Intent(getContext(), MaterialsListActivity.class);
                intent17.putExtra("selectType", "1");
                startActivity(intent17);
                break;
            case R.id.mr_img:
                Intent intent18 = new Intent(getContext(), MaterialsListActivity.class);
                intent18.putExtra("selectType", "3");
                startActivity(intent18);
                break;
            case R.id.zh_img:
                Intent intent19 = new Intent(getContext(), MaterialsListActivity.class);
                intent19.putExtra("selectType", "2");
                startActivity(intent19);
                break;
        }
    }

    @Override
    public void onResume() {
        // Nothing is refetched on resume. The calendar keeps the data from createView or from the
        // last arrow tap.
        super.onResume();
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {

    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    /**
     * 日历上获取任务日历数据
     *  */

    private void getData() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userCode", userCode);
        paramMap.put("month", month);
        // A new APIFactory and service instance is created on every fetch.
        final APIService api = new APIFactory().create(APIService.class);
        api.selecWorkCalendar(AppHelper.enCodeParamForRetrofit(paramMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only code 1001 updates the calendar. Any other code shows rbResponse.msg
                        // as a toast and leaves the previous marks in place.
                        if (rbResponse.code == 1001) {
                            // The data field arrives encrypted and must be decrypted by AESUtils
                            // before Gson can parse it.
                            String jsonStr = AESUtils.desAESCode(rbResponse.data);

                            TaskCalendarBean taskCalendarBean = new Gson().fromJson(jsonStr, TaskCalendarBean.class);
                            int y;
                            // Clearing first means the previous month's marks are replaced, not
                            // added to. If duties is empty, calView receives an empty list.
                            list.clear();
                            for (int i = 0; i < taskCalendarBean.duties.size(); i++) {
                                String time = StringUtils.timeDate2(taskCalendarBean.duties.get(i).getDate());
                                // StringUtils.timeDate2 turns each duty date into a string that is
                                // parsed as an int. If it is not numeric, Integer.valueOf throws,
                                // RxJava routes the exception to the error action below, and
                                // setRenwu is never reached.
                                y = Integer.valueOf(time);
                                // Every duty produces the same kind of mark: the parsed day value
                                // y, with both remaining arguments fixed at 2.
                                DayFinish vo = new DayFinish(y, 2, 2);
                                list.add(vo);
                            }
                            calView.setRenwu(list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed. No toast is shown and the calendar is left
                        // unchanged.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 判断当前安卓版本
     *  */

    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }
}
