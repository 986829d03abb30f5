/*
 * Drives the workbench screen. createView reads the stored user code, fills the date labels, wires
 * the attendance month arrows and sets up the task calendar. onResume fires the menu button,
 * pending list, duty calendar and attendance requests and starts location. Each request sends
 * AppHelper-encoded parameters plus device and version values, runs on an IO thread, and returns
 * to the main thread. There, a 1001 code means the data is decrypted with AESUtils and parsed with
 * Gson, and any other code shows msg in a toast. Buttons become grid pages of four with dot
 * indicators, while pending items get one page each. Location updates supply a city name for a
 * live weather query that fills the weather label.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ButtonDTO;
import com.obtatix.huajianzhucrm.javabean.ConductingListBean;
import com.obtatix.huajianzhucrm.javabean.DutiesDTO;
import com.obtatix.huajianzhucrm.javabean.GetButtonBean;
import com.obtatix.huajianzhucrm.javabean.LocationBean;
import com.obtatix.huajianzhucrm.javabean.MyAttendanceBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskCalendarBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ApprovalActivity;
import com.obtatix.huajianzhucrm.ui.activity.ChangeListActivity;
import com.obtatix.huajianzhucrm.ui.activity.ContractListActivity;
import com.obtatix.huajianzhucrm.ui.activity.SignInActivity1;
import com.obtatix.huajianzhucrm.ui.activity.TaskActivity;
import com.obtatix.huajianzhucrm.ui.activity.gridview.GridViewAdapter;
import com.obtatix.huajianzhucrm.ui.activity.gridview.ViewPagerAdapter;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.adapter.Home_looking_farmAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.permission.PermissionListener;
import com.obtatix.huajianzhucrm.utils.permission.PermissionsUtil;
import com.obtatix.huajianzhucrm.widget.calendarView.bean.DateBean;
import com.obtatix.huajianzhucrm.widget.calendarView.listener.OnPagerChangeListener;
import com.obtatix.huajianzhucrm.widget.calendarView.listener.OnSingleChooseListener;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;
import com.obtatix.huajianzhucrm.widget.calendarView.weiget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own listener for both location updates and weather results. initLoc and
 * onLocationChanged register this instance, so both callback streams land in the methods at the
 * end of the class.
 */
public class WorkbenchFragment extends SwipeRefreshBaseFragment implements AMapLocationListener, WeatherSearch.OnWeatherSearchListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbench;
    }


    @Bind(R.id.today_tv)
    TextView todayTv;
    @Bind(R.id.weather_tv)
    TextView wwatherTv;
    @Bind(R.id.time_tv)
    TextView timeTv;

    @Bind(R.id.viewpager)
    ViewPager mPager;
    @Bind(R.id.ll_dot)
    LinearLayout mLlDot;
    @Bind(R.id.backlog_layout)
    LinearLayout backlog_layout;

    //待办
    @Bind(R.id.my_looking_form_viewpager)
    ViewPager viewPager;
    @Bind(R.id.my_looking_form_ll_dot)
    LinearLayout dot;
    @Bind(R.id.backlog_ly)
    LinearLayout backlogLy;
    @Bind(R.id.backlog_tv)
    TextView backlogTv;

    //考勤
    @Bind(R.id.left_img)
    ImageView left_img;
    @Bind(R.id.next_img)
    ImageView next_img;
    @Bind(R.id.my_attendance_tv)
    TextView my_attendanceTv;
    @Bind(R.id.should_be_to_tv)
    TextView should_be_toTv;
    @Bind(R.id.be_late_tv)
    TextView be_lateTv;
    @Bind(R.id.leave_early_tv)
    TextView leave_earlyTv;
    @Bind(R.id.absenteeism_tv)
    TextView absenteeismTv;

    //任务
    @Bind(R.id.all_tasks_ly)
    LinearLayout all_taksLy;
    @Bind(R.id.all_tasks_tv)
    TextView all_taksTv;

    @Bind(R.id.calendar)
    CalendarView calendarView;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.lastMonth_img)
    ImageView lastMonthImg;
    @Bind(R.id.nextMonth_img)
    ImageView nextMonthImg;

    /**
     * Set from getActivity in createView. Used as the context for inflating pager pages and for
     * building their adapters.
     */
    private Context mContext;
    /**
     * Stays an empty string when no local user is stored, and the requests then send that empty
     * value as userCode.
     */
    private String userCode = "";
    /**
     * The attendance month in DateUtil.dateStr16 form. It is shown in timeTv and sent as the
     * "date" parameter of myAttendance, and the arrow listeners rewrite it from currentTime.
     */
    private String timeDate;
    /**
     * Today's date as CalendarUtil returns it. createView reads index 0 as the year, 1 as the
     * month and 2 as the day when building the calendar's init and selection strings.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Menu button list. getButton replaces it with the server's list, and the grid click handler
     * indexes into it.
     */
    private List<ButtonDTO> mDatas = new ArrayList<>();
    /**
     * Page of mPager whose dot is currently marked. The grid click handler also uses it to map a
     * position within a page back into mDatas.
     */
    private int curIndex = 0;
    /**
     * Buttons per grid page. For example, 9 buttons give ceil(9 / 4) = 3 pages holding 4, 4 and 1.
     */
    private int pageSize = 4;
    private int pageCount;
    private LayoutInflater inflater;
    private List<View> mPagerList;
    /**
     * Anchor date for the attendance arrows. Each click moves it one month through
     * DateUtil.timeMonthManage.
     */
    private Date currentTime;
    /**
     * Page of viewPager whose dot is marked, the pending-list counterpart of curIndex.
     */
    private int lookingcurIndex = 0;
    /**
     * Formatted street address built in onLocationChanged. Nothing in this class reads it
     * afterwards.
     */
    private String address = "";
    /**
     * City from the last successful location fix, used as the weather query's city.
     */
    private String cityName = "";
    /**
     * Pending duties from the last conductingList response. getLookingForFarm replaces the whole
     * list.
     */
    private List<ConductingListBean.DutiesListDTO> list=new ArrayList<>();


    /**
     * Runs once the bound views exist. It seeds every date-dependent label and field and registers
     * all click and calendar listeners. The server requests wait for onResume.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // getLocalUser is read twice. The null check on the first read keeps userCode empty
        // instead of throwing when no user is stored.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        //初始化时间
        calendarView.setStartEndDate("2016.1", "2098.12").setDisableStartEndDate("2016.01.01", "2098.12.31")
                .setInitDate(cDate[0] + "." + cDate[1]).setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();
        mContext = getActivity();
        // The pattern puts a single space between month-day and weekday. Splitting on it gives
        // s[0] as the month-day part and s[1] as the weekday, and the label reverses them so the
        // weekday comes first.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 EEEE");
        Date date = new Date(System.currentTimeMillis());
        String time = simpleDateFormat.format(date);
        String s[] = time.split(" ");
        todayTv.setText(s[1] + " " + s[0]);
        timeDate = DateUtil.dateStr16(date);
        timeTv.setText(DateUtil.dateStr16(date));
        monthTv.setText(DateUtil.dateStr9(date));
        // The attendance arrows step from today, so the first left click shows the previous month.
        currentTime = date;


        backlogLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Moves the attendance month back one, relabels timeTv and reloads attendance for the new
        // timeDate. It also reveals the forward arrow because a later month now exists.
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = DateUtil.timeMonthManage(currentTime, -1);
                timeDate = DateUtil.dateStr16(currentTime);
                timeTv.setText(timeDate);
                myAttendance();
                next_img.setVisibility(View.VISIBLE);
            }
        });
        // Hidden at start, so the attendance view cannot move past the current month until the
        // left arrow has been used.
        next_img.setVisibility(View.GONE);
        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the attendance month forward one, then refreshes the label and the data
                // the same way as the left arrow.
                currentTime = DateUtil.timeMonthManage(currentTime, 1);
                timeDate = DateUtil.dateStr16(currentTime);
                timeTv.setText(timeDate);
                myAttendance();
            }
        });
        monthTv.setText(cDate[0] + "年" + cDate[1] + "月");
        // month is seeded here because getData, first called from onResume, sends it. Before this
        // line it is still null.
        month=DateUtil.getCurrentTime();

        //设置日历监听
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                monthTv.setText(date[0] + "年" + date[1] + "月");
                if (date[1] < 10) {
                    month = date[0] + "-0" + date[1];
                } else {
                    month = date[0] + "-" + date[1];
                }
                Log.i("tiemem---",month+"");
                getData();
            }
        });
        //单选监听
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                monthTv.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                if (date.getType() == 1) {
                    ToastUtil.show("当前选中的日期：" + date.getSolar()[0] + "年" + date.getSolar()[1] + "月"
                            + date.getSolar()[2] + "日");
                }
            }
        });

        // The arrows only move the calendar. Any heading or duty update comes from the pager
        // change listener above.
        lastMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.lastMonth();
            }
        });
        nextMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.nextMonth();
            }
        });
        // Tapping the month heading opens the date picker in someday for a direct jump.
        monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                someday();

            }
        });


    }

    //请求排班信息
    private void getData() {


        //加密内容
        HashMap<String, String> param = new HashMap<>();
        // The map is encoded by AppHelper.enCodeParamForRetrofit before sending. Keys must match
        // what the server expects.
        param.put("userCode", userCode);
        param.put("month",month);
        // A new APIFactory and service proxy are created for each call. No client object is kept
        // between requests.
        APIService api = new APIFactory().create(APIService.class);
        api.selecDutiesCalendar(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.
                        mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // 1001 is the only code treated as success here. Any other code shows the
                        // server's msg and leaves duties unchanged.
                        if (rbResponse.code == 1001) {
                            // The payload arrives encrypted, so it is decrypted with AESUtils
                            // first and only then parsed with Gson.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            TaskCalendarBean bean = new Gson().fromJson(s, TaskCalendarBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Replaces the field's list and hands the same list to CalendarUtil,
                            // which holds it statically for the calendar.
                            duties = bean.duties;
                            CalendarUtil.setDuties(duties);


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("selecDutiesCalendar--", "request failed", throwable);
                    }
                });

    }
    /**
     * Duty month in year-MM form. createView seeds it and the pager listener rewrites it.
     */
    private String month;
    /**
     * Last duty list from getData. It starts empty until the first success.
     */
    private List<DutiesDTO>duties=new ArrayList<>() ;

    /**
     * Sends timeDate as parentCode to selectDefine. It parses the reply as MyAttendanceBean and
     * fills the same five attendance labels as myAttendance.
     */
    private void QueryConfiguration() {
        //加密内容


        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", timeDate);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.
                        mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("myAttendance--", s);
                            MyAttendanceBean bean = new Gson().fromJson(s, MyAttendanceBean.class);
                            my_attendanceTv.setText(bean.clock.getAttendanceDay());
                            should_be_toTv.setText(bean.clock.getAllWeekday());
                            be_lateTv.setText(bean.clock.getLateDay());
                            leave_earlyTv.setText(bean.clock.getLeaveEarlyDay());
                            absenteeismTv.setText(bean.clock.getHiatusDay());

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Loads attendance for the month in timeDate. It shows loading, sends userCode and timeDate to
     * selectClock, and writes the five clock figures into their labels. It runs on every resume
     * and after each arrow click.
     */
    private void myAttendance() {
        showLoading();
        //加密内容


        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("date", timeDate);
        APIService api = new APIFactory().create(APIService.class);
        api.selectClock(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.
                        mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading is dismissed and the refresh state reset before the code is
                        // checked. Both a success and a server error code end the spinner.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("myAttendance--", s);
                            // The decrypted JSON must contain a clock object, because its getters
                            // are called directly on it to fill attendance, workdays, late,
                            // early-leave and absence.
                            MyAttendanceBean bean = new Gson().fromJson(s, MyAttendanceBean.class);
                            my_attendanceTv.setText(bean.clock.getAttendanceDay());
                            should_be_toTv.setText(bean.clock.getAllWeekday());
                            be_lateTv.setText(bean.clock.getLateDay());
                            leave_earlyTv.setText(bean.clock.getLeaveEarlyDay());
                            absenteeismTv.setText(bean.clock.getHiatusDay());

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Every return to the screen reloads buttons, pending items, duty calendar and attendance, and
     * re-runs the location flow. The requests start back to back without chaining, so their
     * responses can arrive in any order, and each writes only to its own views.
     */
    @Override
    public void onResume() {
        super.onResume();
        getButton();
        conductingList();
        requestLocation();
        getData();
        myAttendance();
    }

    /**
     * Requests the pending list for userCode. A successful reply is parsed into ConductingListBean
     * and handed to getLookingForFarm, which rebuilds the pending pager.
     */
    private void conductingList() {
        showLoading();
        //加密内容


        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        api.conductingList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.
                        mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ConductingListBean bean = new Gson().fromJson(s, ConductingListBean.class);
                            getLookingForFarm(bean);
                            Log.d("conductingList--", s);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Requests the menu buttons for userCode. On success the returned list replaces mDatas and
     * getGridViewData rebuilds the grid pages and dots from it.
     */
    private void getButton() {
        showLoading();
        //加密内容


        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        api.getButton(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.
                        mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            GetButtonBean bean = new Gson().fromJson(s, GetButtonBean.class);
                            mDatas = bean.button;
                            getGridViewData();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared failure handler for the requests that show loading. It hides the indicator and resets
     * the refresh state without telling the user.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };

    /**
     * Opens a holo-themed date picker preset to today. The chosen date moves the calendar through
     * toSpecifyDate. After the dialog is shown, the third child of the picker's inner layout is
     * hidden. That layout is nested one level deeper above SDK 14 than below 11, and on levels 11
     * to 14 nothing is hidden.
     */
    public void someday() {// 通过Calendar获取系统时间
        final Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(getContext(), android.app.DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, so 1 is added. Picker month 0 becomes "1月" and
                // is passed to the calendar as 1.
                String text = year + "年" + (month + 1) + "月";
                boolean result = calendarView.toSpecifyDate(year, month + 1, dayOfMonth);
                // toSpecifyDate returns false for dates outside the range set in createView. The
                // heading then stays unchanged and only the out-of-range toast appears.
                if (!result) {
                    Toast.makeText(getContext(), "日期越界！", Toast.LENGTH_SHORT).show();
                } else {
                    monthTv.setText(text);
                }

            }
        }, mYear, mMonth, mDay);
        dp.show();
        if (dp != null) {
            int SDKVersion = getSDKVersionNumber();
            if (SDKVersion < 11) {
                ((ViewGroup) dp.getDatePicker().getChildAt(0)).getChildAt(2)
                        .setVisibility(View.GONE);
            } else {
                if (SDKVersion > 14) {
                    ((ViewGroup) ((ViewGroup) dp.getDatePicker()
                            .getChildAt(0)).getChildAt(0)).getChildAt(2)
                            .setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the platform API level from Build.VERSION.SDK_INT. someday uses it to pick which
     * picker child to hide.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion = 0;
        try {
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {

        }
        return sdkVersion;
    }

    /**
     * Rebuilds the button pager from mDatas. The page count is the list size divided by pageSize,
     * rounded up, and an empty list gives zero pages and zero dots. Each page is a fresh GridView
     * whose adapter receives the whole list together with its page index and pageSize.
     */
    private void getGridViewData() {
        inflater = LayoutInflater.from(mContext);
        // The multiplication by 1.0 forces floating-point division so that Math.ceil rounds up.
        // For example, 5 buttons give ceil(1.25) = 2 pages.
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            GridView gridView = (GridView) inflater.inflate(R.layout.home_gridview, mPager, false);
            gridView.setNestedScrollingEnabled(false);
            gridView.setAdapter(new GridViewAdapter(mContext, mDatas, i, pageSize));
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Converts a position inside the current page into an index in mDatas. For
                    // example, on the second page (curIndex 1), position 2 maps to 2 + 1 × 4 = 6.
                    // This is only correct while curIndex tracks the displayed page, which
                    // onPageSelected keeps up to date.
                    int pos = position + curIndex * pageSize;
                    // Buttons are routed by exact name match to their activities. A name not
                    // listed here does nothing when tapped.
                    if ("急速打卡".equals(mDatas.get(pos).getName())) {
                        Intent intent = new Intent(getContext(), SignInActivity1.class);
                        getContext().startActivity(intent);
                    } else if ("合同".equals(mDatas.get(pos).getName())) {
                        Intent intent = new Intent(getContext(), ContractListActivity.class);
                        getContext().startActivity(intent);

                    } else if ("审批".equals(mDatas.get(pos).getName())) {
                        Intent intent = new Intent(getContext(), ApprovalActivity.class);
                        getContext().startActivity(intent);
                    } else if ("任务".equals(mDatas.get(pos).getName())) {
                        Intent intent = new Intent(getContext(), TaskActivity.class);
                        getContext().startActivity(intent);
                    } else if ("变更".equals(mDatas.get(pos).getName())) {
                        Intent intent = new Intent(getContext(), ChangeListActivity.class);
                        getContext().startActivity(intent);

                    }
                }
            });
        }
        // 设置适配器
        mPager.setAdapter(new ViewPagerAdapter(mPagerList));
        inflater = LayoutInflater.from(mContext);

        // 重新加载时清掉旧的圆点
        mLlDot.removeAllViews();
        // The new adapter starts on page 0, so the tracked index resets to match the dot marked
        // below.
        curIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            //添加底部点
            mLlDot.addView(inflater.inflate(R.layout.dot, null));
        }

        //默认显示第一页
        if (pageCount > 0) {
            mLlDot.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }

        //设置ViewPager页面滑动监听事件
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {

                //取消圆点选中
                mLlDot.getChildAt(curIndex)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                //圆点选中
                mLlDot.getChildAt(index).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = index;
            }
        });
    }

    //待办事件
    private void getLookingForFarm(ConductingListBean bean) {
        // bean.dutiesList must be non-null, because its size is read directly below.
        list = bean.dutiesList;

        if (list.size() > 0){
            backlog_layout.setVisibility(View.VISIBLE);
        }else{
            backlog_layout.setVisibility(View.GONE);
        }
        backlogTv.setText("(" + list.size() + ")");
        int pageCount = (int) Math.ceil(list.size() * 1.0 / 1);
        List<View> mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_home_looking_farm_recycleview, viewPager, false);
            GridView recyclerView = (GridView) view.findViewById(R.id.item_looking_recycleview);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new Home_looking_farmAdapter(list, mContext, i, 1));
            mPagerList.add(view);
        }
        viewPager.setAdapter(new ViewPagerAdapter(mPagerList));

        // 重新加载时清掉旧的圆点
        dot.removeAllViews();
        // Reset together with the dots below, so the first dot and the tracked index agree after a
        // rebuild.
        lookingcurIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            //添加底部点
            dot.addView(LayoutInflater.from(mContext).inflate(R.layout.dot, null));
        }

        //默认显示第一页
        if (pageCount > 0) {
            dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }

        //设置ViewPager页面滑动监听事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {

                //取消圆点选中
                dot.getChildAt(lookingcurIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                //圆点选中
                dot.getChildAt(index).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                lookingcurIndex = index;
            }
        });
    }


    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    private AMapLocationClient mLocationClient = null;

    /**
     * When location services are off, it shows a dialog leading to the system settings and stops
     * there. Otherwise it asks for fine-location permission with an explanatory tip and starts
     * locating only if granted. Because onResume calls it, coming back from the settings screen
     * runs the check again.
     */
    private void requestLocation() {
        //提示开启gps
        boolean isGps = PermissionsUtil.isOpenLocService(getContext());
        if (!isGps) {
            DialogUtils.showPermissionDialogView(getActivity(), new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    PermissionsUtil.gotoLocServiceSettings(getContext());
                }
            });
        } else {
            PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
            PermissionsUtil.requestPermission(getContext(), new PermissionListener() {

                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    initLoc();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    Toast.makeText(getContext(), "用户拒绝了定位权限", Toast.LENGTH_LONG).show();
                }
            }, new String[]{"android.permission.ACCESS_FINE_LOCATION"},true,tip);
        }
    }

    private void initLoc() {
        // Privacy consent flags are reported to the location SDK before any client is constructed
        // below.
        AMapLocationClient.updatePrivacyAgree(getActivity().getApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(getActivity().getApplicationContext(), true, true);
        try {
            // Releasing first means repeated resumes replace the running client instead of
            // stacking several that all report to this fragment.
            releaseLocationClient();
            //初始化定位
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // The address fields are required because onLocationChanged builds the address and the
            // weather city from province, city, district and street.
            mLocationOption.setNeedAddress(true);
            //设置不只定位一次
            mLocationOption.setOnceLocation(false);
            //设置强制刷新WIFI
            mLocationOption.setWifiScan(true);
            //设置不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(200000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and destroys the client, then clears the reference so a second call does nothing.
     */
    private void releaseLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Releases location before the base tears down the view, so no further location or weather
     * chain starts after the labels are gone.
     */
    @Override
    public void onDestroyView() {
        releaseLocationClient();
        super.onDestroyView();
    }

    private WeatherSearch mweathersearch;
    private LocationBean locationbean;

    /**
     * A null fix is ignored and a nonzero error code is only logged. A good fix builds the
     * address, saves the city and starts an asynchronous live-weather query for it. The getters
     * whose results are discarded have no effect on state.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                //获取定位地址信息
                amapLocation.getAddress();
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省级信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                StringBuffer buffer = new StringBuffer();
                // Where province and city are equal the city is left out so the name is not
                // repeated. For example, province P, city P and district D give "PD…" rather than
                // "PPD…".
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    buffer.append(amapLocation.getProvince() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                } else {
                    buffer.append(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                }
                cityName = amapLocation.getCity();
                address = buffer.toString();
                //查询天气
                WeatherSearchQuery mquery = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
                try {
                    // A new WeatherSearch is built for every successful fix, and this fragment is
                    // registered as its listener each time.
                    mweathersearch = new WeatherSearch(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mweathersearch.setOnWeatherSearchListener(this);
                mweathersearch.setQuery(mquery);
                mweathersearch.searchWeatherAsyn(); //异步搜索

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    //实时天气
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                wwatherTv.setText(weatherlive.getWeather() + weatherlive.getTemperature() + "°C " + weatherlive.getWindDirection() + "风 " + weatherlive.getWindPower() + "级");
            } else {
                ToastUtil.show(rCode);
            }
        } else {
            ToastUtil.show(rCode);
        }

    }

    /**
     * Left empty because only live-weather queries are issued, which report through
     * onWeatherLiveSearched.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }
}
