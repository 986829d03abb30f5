/*
 * Shows a month calendar of the current user's tasks, with the user's name, post and department
 * above it. On creation the month is set from DateUtil and the calendar data is requested for that
 * user and month. The response is decrypted and parsed, and each duty's date becomes a day number
 * in a shared list that is handed to the calendar widget. The calendar's arrow callbacks shift the
 * widget's month, copy its month string into month and reload after a one-second wait. Tapping the
 * month label opens a date picker.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DayFinish;
import com.obtatix.huajianzhucrm.javabean.DutiesDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskCalendarBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.CustomCalendar1;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TaskCalendarActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.postname_tv)
    TextView postname_tv;
    @Bind(R.id.department_name_tv)
    TextView department_name_tv;
    @Bind(R.id.cal)
    CustomCalendar1 calView;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.lastMonth_img)
    ImageView lastMonthImg;
    @Bind(R.id.nextMonth_img)
    ImageView nextMonthImg;
    /**
     * The month value sent with each calendar request; it is set before the first load and
     * replaced whenever the arrows change the month.
     */
    private String month;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("任务日历");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This must come before getData, which puts month into the request parameters.
        month = DateUtil.getCurrentTime();
        getData();
        // Each label is built from the locally stored user, e.g. "姓名：" followed by the user name.
        username_tv.setText("姓名："+SPUitl.getLocalUser().getUser().getUserName());
        postname_tv.setText("岗位："+SPUitl.getLocalUser().getUser().getDutiesName());
        department_name_tv.setText("部门："+SPUitl.getLocalUser().getUser().getDepartmentName());

        calView.setOnClickListener(new CustomCalendar1.onClickListener() {
            @Override
            public void onTitleClick(String monthString, Date date) {
            }

            @Override
            public void onWeekClick(int weekIndex, String weekStr) {
            }

            @Override
            public void onLeftRowClick() {
                // The widget's month is changed first and monthStr is read afterwards, so month
                // holds the new month.
                calView.monthChange(-1);
                month = calView.monthStr;
                // The reload waits about one second on a separate thread and then posts getData to
                // the UI thread. Each reload reads month when it runs, so two quick taps send two
                // requests, both for the latest month.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // If the sleep is interrupted, the catch below swallows the exception
                            // and that reload is skipped.
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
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
                calView.monthChange(1);
                month = calView.monthStr;
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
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
            public void onDayClick(int day, String dayStr, DayFinish solar) {
                // A day tap only shows the tapped day's string as a toast and in the log.
                ToastUtil.show("点击了日期:" + dayStr);
                Log.w("", "点击了日期:" + dayStr);
            }
        });
        monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                someday();
            }
        });
    }

    /**
     * Opens a holo-light date picker preset to today's date, then hides one picker column so that
     * fewer fields are shown.
     */
    public void someday() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dp = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String str = year + "年" + (month + 1) + "月";
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dp.show();
        if (dp != null) {
            //去掉月日
            int SDKVersion = getSDKVersionNumber();
            // The column sits at a different nesting depth depending on the platform: below 11 it
            // is the third child of the picker's first child, above 14 one level deeper. For
            // versions 11 to 14 nothing is hidden.
            if (SDKVersion < 11) {
                ((ViewGroup) dp.getDatePicker().getChildAt(0))
                        .getChildAt(2).setVisibility(View.GONE);
            } else if (SDKVersion > 14) {
                ((ViewGroup) ((ViewGroup) dp.getDatePicker().getChildAt(0))
                        .getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取版本
     */
    public static int getSDKVersionNumber() {
        // Returns the platform's Build.VERSION.SDK_INT.
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    private List<DutiesDTO> duties = new ArrayList<>();
    private int[] cDate = CalendarUtil.getCurrentDate();//得到当前日期的年月日
    /**
     * One list is reused for every load. It is cleared and refilled on each successful response
     * and then passed to the calendar.
     */
    private final List<DayFinish> list = new ArrayList<DayFinish>();

    //获取日历
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("month", month);
        APIService api = new APIFactory().create(APIService.class);
        api.selecWorkCalendar(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // As in the other screens, 1001 marks success. Any other code shows the
                        // server's message and leaves the calendar's previous marks in place.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            TaskCalendarBean bean = new Gson().fromJson(s, TaskCalendarBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Clearing first ensures that only the requested month's days are
                            // passed to setRenwu, rather than days left over from earlier months.
                            list.clear();
                            // The parsed bean must contain a duties list, because its size is read
                            // without a null check.
                            for (int i = 0; i < bean.duties.size(); i++) {
                                String time = StringUtils.timeDate2(bean.duties.get(i).getDate());
                                // StringUtils.timeDate2 must return a digit-only string, since
                                // Integer.valueOf parses it into the day number stored in
                                // DayFinish.
                                int date=Integer.valueOf(time);
                                list.add(new DayFinish(date, 2, 2));
                            }
                            calView.setRenwu(list);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged. Unlike TaskActivity, this path does not call
                        // dismiss.
                        Log.e("selecDutiesCalendar--", "selecWorkCalendar failed", throwable);
                    }
                });
    }
}
