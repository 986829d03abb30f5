/*
 * Shows a paged, filterable list fetched through api.workList, filtered by a horizontal row of
 * category tabs, a search box and a date-range dialog. getStatus loads the tab definitions once
 * from onCreate. getData builds the list request from shared filter fields: searchKey, dayType,
 * dateType, the two page date TextViews and pageNo. getData runs again on a tab click, a search
 * text change, confirming the dialog, every onResume, and the base class refresh and load-more
 * hooks. Each response is decrypted with AESUtils and parsed with Gson, then replaces or extends
 * the adapter's rows depending on pageNo.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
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
import com.obtatix.huajianzhucrm.ui.adapter.EquipmentListAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.RadioButtonAdapter;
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

/**
 * 设备列表
 */

public class EquipmentListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.start_time_tv)
    TextView startTimeTv;
    @Bind(R.id.end_time_tv)
    TextView endTimeTv;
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
     * Current search box text, copied in afterTextChanged and sent as searchKey.
     */
    private String searchKey = "";
    /**
     * Code of the selected tab, taken from getDefineCode of the clicked item; empty until a tab is
     * clicked, so earlier requests send an empty dayType.
     */
    private String dayType = "";
    private RadioButtonAdapter radioButtonAdapter1;
    /**
     * Tab definitions, replaced wholesale by getStatus; the tab click listener reads this field,
     * so once the server list has arrived, clicks index into that list.
     */
    private List<DefineListBean.DefineListDTO> mDataList = new ArrayList<DefineListBean.DefineListDTO>();
    private EquipmentListAdapter settleAccountsListAdapter;
    private WorkListEntity bean;
    /**
     * Dialog mode: "0" picks days, "1" picks months; it decides which picker opens and which of
     * the range fields below the dialog's start and end views show.
     */
    private String timeType = "0";
    private int position = 0;
    /**
     * 1-based page number; reset to 1 for every new filter and stepped back after a failed page.
     */
    private int pageNo = 1;
    /**
     * Sent to the server and compared with each response: fewer rows than this marks the last
     * page.
     */
    private int pageSize = 10;
    /**
     * Holds the in-flight list request so getData can cancel it before starting another.
     */
    private Subscription mListSubscription;
    /**
     * Day and month range texts shown in the dialog; recomputed each time showDialog runs and
     * overwritten by the pickers.
     */
    private String dayStarDate = "";
    private String dayEndDate = "";
    private String monthStarDate = "";
    private String monthEndDate = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_equipment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab adapter starts over the empty list; getStatus fills it later.
        radioButtonAdapter1 = new RadioButtonAdapter(this, mDataList);
        title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_lv.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // Choosing a tab restarts from page 1 with the new code; in this class
                // showProgress is called only on this path.
                dayType = mDataList.get(position).getDefineCode();
                pageNo = 1;
                showProgress();
                getData();
            }
        });

        // listData is the field declared further down; field initialisers run before onCreate, so
        // the adapter starts with an empty list.
        settleAccountsListAdapter = new EquipmentListAdapter(this, listData, "jixie");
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
        // Loads the tab definitions once; the first list request comes from onResume.
        getStatus();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first list load happens here, not in onCreate. Every return to the screen fetches
        // page 1 again with the current filters.
        pageNo = 1;
        getData();
    }

    /**
     * Builds a dialog anchored at the bottom for choosing a day range or a month range. Each
     * opening resets the mode to days and recomputes the defaults. The day range runs from today
     * to seven days later; the month range runs from the current month to two months later.
     * Pickers change only the dialog's fields; nothing reaches the list until OK copies the dialog
     * texts to the page.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_datepicker, null);
        ImageView closeImg = (ImageView) view.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_no = (TextView) view.findViewById(R.id.dialog_no);
        TextView dialog_ok = (TextView) view.findViewById(R.id.dialog_ok);
        final TextView start_time_tv = (TextView) view.findViewById(R.id.start_time_tv);
        final TextView end_time_tv = (TextView) view.findViewById(R.id.end_time_tv);
        LinearLayout rl_1 = (LinearLayout) view.findViewById(R.id.rl_1);
        final TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        final ImageView img_1 = (ImageView) view.findViewById(R.id.img_1);
        LinearLayout rl_2 = (LinearLayout) view.findViewById(R.id.rl_2);
        final TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
        final ImageView img_2 = (ImageView) view.findViewById(R.id.img_2);
        dialog.setContentView(view);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the content.
        window.setLayout(-1, -2);
        dialog.show();
        Date date = new Date(System.currentTimeMillis());
        dayStarDate = DateUtil.dateStr2(date);
        monthStarDate = DateUtil.dateStr16(date);
        timeType = "0";
        start_time_tv.setText(dayStarDate);
        //当前时间7天后的截止日期
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(date);
        // Calendar.add rolls over the month: opened on the 28th of a 30-day month, the default end
        // is the 5th of the next month.
        monthCalendar.add(Calendar.DATE, 7);
        dayEndDate = DateUtil.timeDate1(monthCalendar.getTime().getTime());
        end_time_tv.setText(dayEndDate);

        Calendar monthCalendar1 = Calendar.getInstance();
        monthCalendar1.setTime(date);
        // Adds calendar months, clamping the day if the target month is shorter, so two months
        // after a 31st can land on that month's last day.
        monthCalendar1.add(Calendar.MONTH, 2);
        monthEndDate = DateUtil.timeDate2(monthCalendar1.getTime().getTime());

        // Switches to day mode and shows the stored day values, so days picked earlier survive a
        // switch to months and back.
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
                // Day mode: the picker opens on today with no limits. DatePicker months are
                // 0-based, hence month + 1, and parts are not zero-padded, so picker month 0 with
                // day 5 gives "<year>-1-5".
                if ("0".equals(timeType)) {
                    new DatePickerDialog(EquipmentListActivity.this, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                            String text = year + "-" + (month + 1) + "-" + dayOfMonth;


                            dayStarDate = text;
                            start_time_tv.setText(text);


                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                } else {
                    // Month mode keeps only year and month, e.g. picker month 11 gives
                    // "<year>-12"; DateUtil.hide is applied to the picker before it is shown.
                    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override

                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            String text = year + "-" + (month + 1);
                            monthStarDate = text;
                            start_time_tv.setText(text);


                        }
                    };
                    DatePickerDialog pickerDialog = new DatePickerDialog(EquipmentListActivity.this,
                            3, onDateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DATE)

                    );
                    DateUtil.hide(pickerDialog.getDatePicker(), false);
                    pickerDialog.show();
                }


            }
        });


        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Day mode: the end picker opens on today but is limited to the start day up to 30
                // days after it.
                if ("0".equals(timeType)) {
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DATE);
                    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            dayEndDate = year + "-" + (month + 1) + "-" + day;
                            end_time_tv.setText(dayEndDate);
                        }
                    };

                    // 结束日期限定在开始日期后30天内
                    Calendar monthCalendar = Calendar.getInstance();
                    // Parses the start text back into a Date with DateUtil.dateStr16, so
                    // dayStarDate must be in a form that method reads, whether it came from the
                    // defaults or from the start picker.
                    Date date = DateUtil.dateStr16(dayStarDate);
                    long MinStamp = date.getTime();
                    monthCalendar.setTime(date);
                    monthCalendar.add(Calendar.DATE, 30);
                    new Date(monthCalendar.getTimeInMillis());
                    long MaxStamp = monthCalendar.getTime().getTime();

                    DatePickerDialog pickerDialog = new DatePickerDialog(EquipmentListActivity.this,
                            3, onDateSetListener,
                            year, month, day);
                    pickerDialog.getDatePicker().setMinDate(MinStamp);
                    pickerDialog.getDatePicker().setMaxDate(MaxStamp);
                    pickerDialog.show();
                } else {
                    // Month mode: the end picker is limited to the start month up to three months
                    // after it.
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DATE);
                    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            monthEndDate = year + "-" + (month + 1);
                            end_time_tv.setText(monthEndDate);
                        }
                    };

                    // 结束月份限定在开始月份后3个月内
                    Calendar monthCalendar = Calendar.getInstance();
                    // Same idea with DateUtil.dateStr17, which must read the month text from the
                    // defaults or from the start picker.
                    Date date = DateUtil.dateStr17(monthStarDate);
                    long MinStamp = date.getTime();
                    monthCalendar.setTime(date);
                    monthCalendar.add(Calendar.MONTH, 3);
                    long MaxStamp = monthCalendar.getTime().getTime();

                    DatePickerDialog pickerDialog = new DatePickerDialog(EquipmentListActivity.this, 3, onDateSetListener,
                            year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                        }
                    };
                    pickerDialog.getDatePicker().setMinDate(MinStamp);
                    pickerDialog.getDatePicker().setMaxDate(MaxStamp);

                    DateUtil.hide(pickerDialog.getDatePicker(), false);
                    pickerDialog.show();

                }


            }
        });


        // Closes without touching the page texts, so the list filter stays as it was.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Resets all four range values to the defaults, keeping the current mode, and redraws the
        // two texts to match it; the dialog stays open and no request is sent.
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Date date = new Date(System.currentTimeMillis());
                dayStarDate = DateUtil.dateStr2(date);
                monthStarDate = DateUtil.dateStr16(date);
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTime(date);
                monthCalendar.add(Calendar.DATE, 7);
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
                // Takes whatever the dialog shows, so the values sent are either the mode's
                // defaults or picked ones.
                String starTime = start_time_tv.getText().toString();
                String endTime = end_time_tv.getText().toString();
                // Copies the dialog text into the page fields that getData reads, and asks for
                // page 1 again.
                startTimeTv.setText(starTime);
                endTimeTv.setText(endTime);
                dialog.dismiss();
                dateType = "0".equals(timeType) ? "day" : "month";
                pageNo = 1;
                getData();
            }
        });
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = etSearch.getText().toString();
            searchKey = content;
            Log.d("input--", content);
            // Every edit sends a request for page 1, including each keystroke and clearing the box.
            pageNo = 1;
            getData();
        }
    };

    /**
     * Fetches the tab definitions. Only response code 1001 is decoded, and the tab adapter is
     * updated only when the decoded list is non-empty. Any other code shows the server message; an
     * error only calls the base class dismiss and setCancleState.
     */
    private void getStatus() {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970045");
        APIService api = new APIFactory().create(APIService.class);
        // Runs on the io scheduler and delivers on the main thread, where the adapter may be
        // touched.
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            DefineListBean deviceListDTO = new Gson().fromJson(s, DefineListBean.class);
                            mDataList = deviceListDTO.defineList;
                            Log.d("selecDutiesCalendar--", s);
                            if (mDataList.size() > 0) {
                                radioButtonAdapter1.setData(mDataList);
                            }
                        } else {
                            setCancleState();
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

    /**
     * Copies of the page date texts, refreshed at the start of every getData.
     */
    private String dateStart = "";
    private String dateEnd = "";
    /**
     * These three are sent as they stand with every list request; nothing in this class assigns
     * them.
     */
    private String userCode = "";
    private String status = "";
    private String commander = "";
    /**
     * The dialog's OK button sets dateType from timeType: "day" goes with "0" and "month" with
     * "1". Both defaults match day mode.
     */
    private String dateType = "day";


    /**
     * Builds the list request from the current filter fields and pageNo, then sends it. Dates come
     * from the page TextViews, not from the dialog's range fields.
     */
    private void getData() {
        dateStart = startTimeTv.getText().toString();
        dateEnd = endTimeTv.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("searchKey", searchKey);
        param.put("status", status);
        param.put("commander", commander);
        param.put("dayType", dayType);
        // In month mode the texts are months, so "-01" turns each into the first day of that
        // month, e.g. "<year>-3" becomes "<year>-3-01"; in day mode they are sent unchanged.
        if ("day".equals(dateType)) {
            param.put("dateStart", dateStart);
            param.put("dateEnd", dateEnd);
        } else {
            param.put("dateStart", dateStart + "-01");
            param.put("dateEnd", dateEnd + "-01");
        }
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory().create(APIService.class);
        // Cancels the earlier request so its response cannot arrive late and overwrite a newer
        // one, as when several keystrokes each call getData.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = api.workList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Only code 1001 counts as success; data arrives encrypted and is decoded
                        // before Gson parses it.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, WorkListEntity.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Shows the server's total count, not the number of rows loaded so
                            // far.
                            risk_number_tv.setText("" + bean.result.getCount());
                            listData = bean.result.getList();
                            // Page 1 replaces the adapter's rows; later pages are added to them.
                            if (pageNo == 1) {
                                settleAccountsListAdapter.setData(listData);
                            } else {
                                settleAccountsListAdapter.addData(listData);
                            }
                            // A short page means no more data: with pageSize 10, a page of 7 rows
                            // turns loading off, while a page of exactly 10 keeps it on even if it
                            // was the last.
                            if (listData.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                            // Steps the page back so the next loadMore asks for the same page
                            // again; e.g. a failed page 3 leaves pageNo at 2, and page 1 never
                            // goes below 1.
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
                        // Same rollback for errors delivered to the error callback.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /**
     * Replaced by each successful response with only that page's rows.
     */
    private List<WorkListEntity.ResultDTO.ListDTO> listData = new ArrayList<>();

    /**
     * Base class hook: restarts from page 1 with the current filters.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Increments before the request; on failure, getData's handlers roll it back.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
