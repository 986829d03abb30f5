/*
 * Shows a paged, searchable list fetched through workList, filtered by a horizontal row of tab
 * codes and by a day or month date range. onCreate sets up the tab row and the list, then
 * getStatus fetches the tab codes. Each tab tap, search edit, date dialog OK, refresh or load-more
 * sets the filter fields and pageNo, then calls getData. getData reads the dates from the header
 * text views, builds the request map, cancels any earlier list request and feeds the decrypted
 * page into the adapter. The date dialog keeps its own working values in the day and month date
 * fields and timeType until OK copies them out.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.WorkListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.adapter.RadioButtonAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SettleAccountsListAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
 * 结算证管理
 * */
public class SettleAccountsListActivity extends SwipeRefreshBaseActivity {
    /**
     * Text from the search box, sent as searchKey in every list request; it stays empty until the
     * user types.
     */
    private String searchKey = "";
    /**
     * Define code of the last tapped tab, sent as dayType; it stays empty until a tab is tapped.
     */
    private String dayType = "";
    @Bind(R.id.start_time_tv)
    TextView startTimeTv;
    @Bind(R.id.end_time_tv)
    TextView endTimeTv;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.risk_number_tv)
    TextView risk_number_tv;
    @Bind(R.id.all_tv)
    TextView allTv;

    @Bind(R.id.title_lv)
    RecyclerView title_lv;
    @Bind(R.id.select_time_ly)
    LinearLayout select_time_ly;
    /**
     * Tab entries shown by radioButtonAdapter1. getStatus replaces this reference with the server
     * list, and the tab click handler reads from whichever list is current.
     */
    private List<DefineListBean.DefineListDTO> mDataList = new ArrayList<>();
    private RadioButtonAdapter radioButtonAdapter1;
    private int position = 0;
    /**
     * Last parsed list response; listData is reassigned to the page that came back with it.
     */
    private WorkListEntity bean;
    private List<WorkListEntity.ResultDTO.ListDTO> listData = new ArrayList<>();

    /**
     * "0" means day ranges and "1" means month ranges. The OK button copies it into dateType,
     * which decides the request format in getData.
     */
    private String timeType = "0";
    /**
     * 1-based page number. loadMore raises it before requesting, a failed request lowers it again,
     * and every other trigger resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also used as the end-of-data test: a page with fewer rows than
     * this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Latest list request; getData unsubscribes it before starting another, so only the newest
     * request delivers its response.
     */
    private Subscription mListSubscription;
    /**
     * Working start and end texts of the date dialog in day mode; showDialog resets them each time
     * it opens.
     */
    private String dayStarDate = "", dayEndDate = "";
    /**
     * Working start and end texts of the date dialog in month mode; they are reset together with
     * the day values.
     */
    private String monthStarDate = "", monthEndDate = "";

    /**
     * dateType is "day" or "month" and decides how getData formats the dates; userCode, status and
     * commander are never assigned in this class, so they are always sent empty.
     */
    private String userCode = "", status = "", commander = "", dateType = "day", dateStart = "", dateEnd = "";
    private SettleAccountsListAdapter settleAccountsListAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_settle_accounts_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab adapter starts with the still-empty mDataList; getStatus supplies the real
        // entries later.
        radioButtonAdapter1 = new RadioButtonAdapter(this, mDataList);
        title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_lv.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The tapped tab's define code becomes the dayType filter. The request starts
                // again from page 1.
                dayType = mDataList.get(position).getDefineCode();
                pageNo = 1;
                showProgress();
                getData();

            }
        });
        settleAccountsListAdapter = new SettleAccountsListAdapter(this, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settleAccountsListAdapter);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        select_time_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        etSearch.addTextChangedListener(textWatcher);
        // onCreate itself never calls getData; list requests come only from the tab, search, date,
        // refresh and load-more paths.
        getStatus();
    }


    //----------日期选择器开始-----------------------------------------------

    private void showDialog() {
        // Builds a new bottom dialog on every call, so listeners and views from an earlier opening
        // are not reused.
        Dialog dialog = new Dialog(SettleAccountsListActivity.this, R.style.DialogTheme);
        View view = View.inflate(SettleAccountsListActivity.this, R.layout.dialog_bottom_datepicker, null);
        ImageView closeImg = view.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_no = view.findViewById(R.id.dialog_no);
        TextView dialog_ok = view.findViewById(R.id.dialog_ok);
        // These start_time_tv and end_time_tv are the dialog's own views, found inside the
        // inflated layout, and are separate from the activity's header fields startTimeTv and
        // endTimeTv.
        TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        TextView end_time_tv = view.findViewById(R.id.end_time_tv);

        LinearLayout rl_1 = view.findViewById(R.id.rl_1);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        ImageView img_1 = view.findViewById(R.id.img_1);

        LinearLayout rl_2 = view.findViewById(R.id.rl_2);
        TextView tv_2 = view.findViewById(R.id.tv_2);
        ImageView img_2 = view.findViewById(R.id.img_2);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchors the dialog to the bottom of the screen at full width, with a height that fits
        // its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Each opening rebuilds the working dates from the current time and switches back to day
        // mode, so edits from an earlier opening that was closed without OK are dropped.
        Date date = new Date(System.currentTimeMillis());

        dayStarDate = DateUtil.dateStr2(date);
        monthStarDate = DateUtil.dateStr16(date);

        timeType = "0";
        start_time_tv.setText(dayStarDate);

        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(date);
        // The default day range ends 7 days after today, inside the 30-day limit that the end
        // picker enforces.
        monthCalendar.add(Calendar.DAY_OF_MONTH, 7);
        Date endMonthDay = monthCalendar.getTime();
        long MaxStamp = endMonthDay.getTime();
        dayEndDate = DateUtil.timeDate1(MaxStamp);
        end_time_tv.setText(dayEndDate);

        Calendar monthCalendar1 = Calendar.getInstance();
        monthCalendar1.setTime(date);
        // The default month range ends two months after today, inside the three-month limit of the
        // end picker. monthEndDate is computed here but only shown once the month tab is tapped.
        monthCalendar1.add(Calendar.MONTH, 2);
        Date endMonthDay1 = monthCalendar1.getTime();
        long MaxStamp1 = endMonthDay1.getTime();
        monthEndDate = DateUtil.timeDate2(MaxStamp1);

        // Day tab: marks itself selected and shows the day working values in the two dialog text
        // views.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                tv_1.setTextColor(getResources().getColor(R.color.blue));
                img_1.setVisibility(View.VISIBLE);
                img_2.setVisibility(View.GONE);
                timeType = "0";
                start_time_tv.setText(dayStarDate);
                end_time_tv.setText(dayEndDate);

            }
        });
        // Month tab: marks itself selected and shows the month working values instead.
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                tv_2.setTextColor(getResources().getColor(R.color.blue));
                img_2.setVisibility(View.VISIBLE);
                img_1.setVisibility(View.GONE);
                timeType = "1";
                start_time_tv.setText(monthStarDate);
                end_time_tv.setText(monthEndDate);


            }
        });
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker always opens on today's date, whatever is already shown in the text
                // view.
                if ("0".equals(timeType)) {
                    new DatePickerDialog(SettleAccountsListActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                    // DatePicker months are 0-based, so the month is written plus
                                    // one and nothing is zero padded; month index 2 and day 5 end
                                    // the text in -3-5.
                                    String text = year + "-" + (month + 1) + "-" + day;
                                    dayStarDate = text;
                                    start_time_tv.setText(text);
                                }

                            }
                            // 设置初始日期
                            , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

                } else {
                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // Month mode keeps only the year and month; the day from the picker is
                            // discarded.
                            String text = year + "-" + (month + 1);
                            monthStarDate = text;
                            start_time_tv.setText(text);
                        }
                    };
                    final DatePickerDialog d = new DatePickerDialog(SettleAccountsListActivity.this, AlertDialog.THEME_HOLO_LIGHT, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    // 只显示年和月
                    DateUtil.hide(d.getDatePicker(), false);

                    d.show();

                }

            }
        });
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceType")
            public void onClick(View v) {
                if ("0".equals(timeType)) {
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DATE);

                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            dayEndDate = year + "-" + (month + 1) + "-" + day;
                            end_time_tv.setText(dayEndDate);

                        }
                    };
                    Calendar monthCalendar = Calendar.getInstance();

                    // The lower bound is dayStarDate parsed by DateUtil.dateStr16, so a start date
                    // picked in this dialog limits the choices for the end date.
                    Date startDate = DateUtil.dateStr16(dayStarDate);
                    long MinStamp = startDate.getTime();
                    monthCalendar.setTime(startDate);
                    monthCalendar.add(Calendar.DAY_OF_MONTH, 30);
                    new Date(monthCalendar.getTimeInMillis());
                    long MaxStamp = monthCalendar.getTime().getTime();

                    final DatePickerDialog d = new DatePickerDialog(SettleAccountsListActivity.this, AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);

                    // 结束日期最多为开始日期后30天
                    d.getDatePicker().setMinDate(MinStamp);
                    d.getDatePicker().setMaxDate(MaxStamp);

                    d.show();

                } else {
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DATE);
                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            monthEndDate = year + "-" + (month + 1);
                            end_time_tv.setText(monthEndDate);

                        }
                    };
                    Calendar monthCalendar = Calendar.getInstance();

                    // The bounds come from monthStarDate parsed by DateUtil.dateStr17.
                    // Calendar.add rolls over the year, so month index 10 plus 3 becomes index 1
                    // of the next year.
                    Date startDate = DateUtil.dateStr17(monthStarDate);

                    long MinStamp = startDate.getTime();
                    monthCalendar.setTime(startDate);
                    monthCalendar.add(Calendar.MONTH, 3);
                    long MaxStamp = monthCalendar.getTime().getTime();

                    final DatePickerDialog d = new DatePickerDialog(SettleAccountsListActivity.this, AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                        }
                    };
                    // 结束月份最多为开始月份后3个月
                    d.getDatePicker().setMinDate(MinStamp);
                    d.getDatePicker().setMaxDate(MaxStamp);
                    DateUtil.hide(d.getDatePicker(), false);
                    d.show();

                }
            }
        });
        // Closing leaves the header dates, dateType and the list as they were.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset rebuilds both default ranges from the current time but keeps the selected
                // mode, leaves the dialog open and sends no request.
                Date date = new Date(System.currentTimeMillis());

                dayStarDate = DateUtil.dateStr2(date);
                monthStarDate = DateUtil.dateStr16(date);
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTime(date);
                monthCalendar.add(Calendar.DAY_OF_MONTH, 7);
                Date endMonthDay = monthCalendar.getTime();
                long MaxStamp = endMonthDay.getTime();
                dayEndDate = DateUtil.timeDate1(MaxStamp);

                Calendar monthCalendar1 = Calendar.getInstance();
                monthCalendar1.setTime(date);
                monthCalendar1.add(Calendar.MONTH, 2);
                Date endMonthDay1 = monthCalendar1.getTime();
                long MaxStamp1 = endMonthDay1.getTime();
                monthEndDate = DateUtil.timeDate2(MaxStamp1);
                if ("0".equals(timeType)) {

                    start_time_tv.setText(dayStarDate);
                    end_time_tv.setText(dayEndDate);
                } else {

                    start_time_tv.setText(monthStarDate);
                    end_time_tv.setText(monthEndDate);
                }

            }
        });
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header gets exactly what the dialog shows; getData reads these header texts,
                // not the working fields.
                String starTime = start_time_tv.getText().toString();
                String endTime = end_time_tv.getText().toString();
                startTimeTv.setText(starTime);
                endTimeTv.setText(endTime);
                dialog.dismiss();
                // timeType "0" maps to "day" and any other value maps to "month".
                dateType = "0".equals(timeType) ? "day" : "month";
                // A confirmed range restarts paging from the first page.
                pageNo = 1;
                getData();
            }
        });

    }

    //===========日期选择器结束=================================


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = etSearch.getText().toString();

            searchKey = content;

            Log.d("input--", content);
            // Every edit, including clearing the field, sends a new request for page 1.
            pageNo = 1;
            getData();
        }
    };

    /**
     * Fetches the tab definitions under a fixed parentCode. The map is encoded by
     * AppHelper.enCodeParamForRetrofit and sent with values from App and AppHelper. The request
     * runs on an io thread and the callbacks on the main thread, so the adapter is updated on the
     * UI thread.
     */
    private void getStatus() {

        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970045");
        APIService api = new APIFactory().create(APIService.class);
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        //通过返回的请求码判断请求是否成功，如果请求成功，拿到数据进行解密。如果失败，提示错误信息
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);//解密数据
                            DefineListBean deviceListDTO = new Gson().fromJson(s, DefineListBean.class);

                            // The parsed list replaces mDataList, so later tab taps index into
                            // this list; an empty list leaves the adapter with its earlier data.
                            mDataList = deviceListDTO.defineList;
                            Log.d("selecDutiesCalendar--", s);
                            if (mDataList.size() > 0) {
                                radioButtonAdapter1.setData(mDataList);

                            }

                        } else {
                            setCancleState();
                            //失败，提示错误信息
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }

    private void getData() {
        // The dates come from the header text views, which only the dialog's OK handler sets, so
        // both are empty until a range is confirmed.
        dateStart = startTimeTv.getText().toString();
        dateEnd = endTimeTv.getText().toString();
        HashMap<String, String> param = new HashMap<>();

        param.put("userCode", userCode);

        param.put("searchKey", searchKey);
        param.put("status", status);
        param.put("commander", commander);
        param.put("dayType", dayType);
        // Day mode sends the texts as shown. Month texts hold only year and month, so "-01" is
        // appended to send the first day of each month; a text ending in -3 is sent ending in
        // -3-01.
        if ("day".equals(dateType)) {

            param.put("dateStart", dateStart);
            param.put("dateEnd", dateEnd);
        } else {
            param.put("dateStart", dateStart + "-01");
            param.put("dateEnd", dateEnd + "-01");
        }
        // The map is String to String, so the paging numbers are sent as text.
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = api.workList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        //通过返回的请求码判断请求是否成功，如果请求成功，拿到数据进行解密。如果失败，提示错误信息
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);//解密数据
                            bean = new Gson().fromJson(s, WorkListEntity.class);

                            Log.d("selecDutiesCalendar--", s);

                            // The count label shows the count field of the result, which does not
                            // depend on how many rows this page returned.
                            risk_number_tv.setText(bean.result.getCount() + "");
                            listData = bean.result.getList();
                            // Page 1 replaces the adapter rows; later pages are appended.
                            if (pageNo == 1) {
                                settleAccountsListAdapter.setData(listData);
                            } else {
                                settleAccountsListAdapter.addData(listData);
                            }
                            // With pageSize 10, a page of 7 rows turns load-more off and a page of
                            // 10 keeps it on, even if the next page then comes back empty.
                            if (listData.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                        } else {
                            setCancleState();
                            //失败，提示错误信息
                            ToastUtil.show(rbResponse.msg);
                            // Undoes the increment made by loadMore, so the failed page is asked
                            // for again next time; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // The same rollback on an error, but no message is shown on this path.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Refresh reloads from the first page with the current filters.
        pageNo = 1;
        getData();

    }

    @Override
    public void loadMore() {
        // Asks for the next page with the same filters; because pageNo is above 1, getData appends
        // the rows.
        pageNo = pageNo + 1;
        getData();
    }
}
