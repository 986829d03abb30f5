/*
 * Shows a paged, searchable list of design-drawing tasks, filtered by one of seven status tabs,
 * and lets the user act on each task. The status tabs, search box, pull-to-refresh, load-more and
 * onResume each set the inherited pageNo and then call getData. getData cancels any pending list
 * request, sends the status, search key, page and user code, and then replaces or appends the
 * adapter's rows. Item clicks open the upload screen, send a reminder, or open a dialog that
 * collects an estimated end date before submitting it through dutiesEdit. The fields status, uid,
 * startDate and endDate are shared between the click handlers and the requests they start.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderTitleBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskListBean1;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.OrderTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.TaskListAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DateUtils;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TaskListActivity1 extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.title_lv)
    RecyclerView titleLv;
    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.et_search)
    EditText et_search;

    /**
     * Last decoded page of the list response; only its dutiesList is read.
     */
    private TaskListBean1 bean;
    /**
     * Rows in the order the adapter shows them; item clicks index into it by adapter position, so
     * it must be updated together with the adapter.
     */
    private List<TaskListBean1.DutiesListDTO> listData=new ArrayList<>();
    private TaskListAdapter taskListAdapter;
    /**
     * type is the intent extra used as the request key under which userCode is sent; startDate and
     * endDate are filled by the end-date dialog; searchKey is null until the search box first
     * changes.
     */
    private String type,startDate,endDate,searchKey;
    /**
     * The seven status tabs; each tab's code becomes the status sent with the list request.
     */
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private OrderTitleAdapter1 orderTitleAdapter;
    private String status="449700010001"; // 当前选中的任务状态，默认待设计
    /**
     * uid is set by the most recent item click and read by both clockIn overloads; userCode is
     * empty when no local user is stored.
     */
    private String uid,userCode;
    /**
     * Kept so a new list request can unsubscribe the previous one, so a slower, older response
     * cannot overwrite the rows of a newer one.
     */
    private Subscription mListSubscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_list1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("设计图任务列表");
        compileTv.setText("任务日历");
        compileTv.setOnClickListener(new View.OnClickListener() {// 日历
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskListActivity1.this, TaskCalendarActivity.class);
                startActivity(intent);
            }
        });

        // Without a stored user, userCode stays empty and is still sent with every request.
        if (SPUitl.getLocalUser() == null) { // 获取当前用户
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = getIntent().getStringExtra("type");
        listBean.add(new OrderTitleBean("待设计", "449700010001",""));
        listBean.add(new OrderTitleBean("设计中", "449700010002",""));
        listBean.add(new OrderTitleBean("待确认", "449700010003",""));
        listBean.add(new OrderTitleBean("已暂停", "449700010004",""));
        listBean.add(new OrderTitleBean("待修正", "449700010005",""));
        listBean.add(new OrderTitleBean("修正中", "449700010006",""));
        listBean.add(new OrderTitleBean("已完成", "449700010007",""));

        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        // Seven grid columns put all seven tabs on one row.
        titleLv.setLayoutManager(new GridLayoutManager(this,7));
        titleLv.setAdapter(orderTitleAdapter);
        // Marks the first tab as selected, matching the default value of status.
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A tab switch restarts from page 1 with pages of 10 rows.
                status = listBean.get(position).getCode();
                pageNo = 1;
                pageSize = 10;
                getData();
            }
        });


        taskListAdapter=new TaskListAdapter(this,listData);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(taskListAdapter);
        taskListAdapter.setOnItemClickListener(new TaskListAdapter.OnItemClickListener() { // 点击事件
            @Override
            public void OnItemClickListener(View view, int position, String type) {
                // uid is stored before branching because the clockIn overloads read it from the
                // field, not from a parameter.
                uid = listData.get(position).getUid();
                if ("上传设计".equals(type)) {
                    Intent intent = new Intent(TaskListActivity1.this, UploadDesignActivity.class);
                    intent.putExtra("uid", uid);
                    intent.putExtra("ProjectCode", listData.get(position).getgProject().getProjectCode());
                    intent.putExtra("ProjectName", listData.get(position).getgProject().getProjectName());
                    intent.putExtra("dutiesType", status);
                    intent.putExtra("remarks", listData.get(position).getgProject().getRemarks());
                    startActivity(intent);
                } else if ("催他一下".equals(type)) { // 催他一下
                    clockIn();
                } else {
                    // Any other button text is passed through unchanged and later sent as the
                    // status of the edit request.
                    showDialogToListenerView(type);
                }
            }
        });
        et_search.addTextChangedListener(textWatcher); // 设置监听

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to this screen, with the current status and search key.
        pageNo = 1;
        getData();
    }

    /**
     * 获取任务列表数据
     */
    private void getData() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("status", status);
        param.put("remarks", searchKey);
        // The key comes from the launching intent's "type" extra, so the same userCode is filed
        // under whatever key the caller chose.
        param.put(type, userCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        Log.i("dutiesList--", "" + param);
        APIService api = new APIFactory().create(APIService.class);
        // Cancels an in-flight list request so only the newest page or search result reaches the
        // callbacks.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = api.dutiesList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading indicator and the refresh state are cleared whatever the
                        // response code.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("taskList--", s);
                            bean = new Gson().fromJson(s, TaskListBean1.class);
                            // Page 1 replaces all rows, which covers refresh, tab change and
                            // search; later pages append.
                            if (pageNo == 1) {
                                listData = new ArrayList<>(bean.dutiesList);
                                taskListAdapter.setData(bean.dutiesList);
                            } else {
                                listData.addAll(bean.dutiesList);
                                taskListAdapter.addData(bean.dutiesList);
                            }
                            // With pageSize 10, a page of 7 rows disables load-more; a full page
                            // of 10 keeps it on, even if the next page turns out empty.
                            if (bean.dutiesList.size() < pageSize) { // 说明没有下一页了
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // Rolls back the page that failed, so the next loadMore asks for the
                            // same page again: a failed page 3 leaves pageNo at 2, and the next
                            // loadMore asks for 3.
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
                        // Same rollback as for an error code, so a network failure does not skip a
                        // page.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() { // 刷新
        // Pull-to-refresh restarts from page 1, keeping the current status and search key.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() { // 加载更多
        // pageNo advances before the request; getData's failure paths undo this increment.
        pageNo++;
        getData();
    }

    /**
     * 自定义dialog
     */
    public void showDialogToListenerView(final String type) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.dialog_clock_in, null);
        final Dialog dialog = new Dialog(this);
        // An empty ColorDrawable gives the dialog window a transparent background, so only the
        // inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Must come before show and setContentView, because Android rejects window feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) { // 如果已经显示了，先关闭
            dialog.dismiss();
        }
        dialog.show();
        // The content view is set on the window after show, replacing the default dialog frame.
        dialog.getWindow().setContentView(layout);

        ImageView edittext = (ImageView) layout.findViewById(R.id.btn);
        final TextView tv_top = (TextView) layout.findViewById(R.id.time_tv);
        TextView tv_bottom = (TextView) layout.findViewById(R.id.time_tv1);
        // startDate is always today's date; endDate is reset so a date picked in an earlier dialog
        // does not satisfy the check on the confirm button.
        startDate =  DateUtils.date();
        endDate = null;
        tv_bottom.setText(startDate);

        // 预估结束时间
        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(TaskListActivity1.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, so month 0 is written as 1; neither
                        // month nor day is zero-padded.
                        String text = year + "-" + (month + 1) + "-" + dayOfMonth;
                        endDate = text;
                        tv_top.setText(text);
                        tv_top.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only after an end date has been picked in this dialog.
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtil.show("您还未选择预估结束时间");
                } else {
                    // The dialog closes only after the request has been started; the activity is
                    // finished later, from the success dialog.
                    clockIn(type);
                    dialog.dismiss();
                }
            }
        });

        // The dialog can only be closed by a successful confirm, or by the back key, which this
        // line does not disable.
        dialog.setCanceledOnTouchOutside(false); // 是否允许外部取消
    }

    /**
     * 打卡，提交预估结束时间
     */
    private void clockIn(String type) {
        HashMap<String, String> param = new HashMap<>();
        // status here is the button text from the list item, as passed through
        // showDialogToListenerView.
        param.put("status", type);
        param.put("userCode", userCode);
        param.put("uid", uid);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        APIService api = new APIFactory().create(APIService.class);
        api.dutiesEdit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            // On success, confirming the result dialog finishes this activity.
                            DialogUtils.showDialogView(TaskListActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    finish();
                                }
                            }, "打卡成功！");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * 催促对方处理任务
     */
    private void clockIn() {
        HashMap<String, String> param = new HashMap<>();
        // A fixed status code marks this edit as a reminder for the task identified by uid.
        param.put("status", "449700010013");
        param.put("userCode", userCode);
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.dutiesEdit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            // Unlike the end-date submission, a reminder leaves the activity open.
                            ToastUtil.show("你已催促客户成功！");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared error handler for the two dutiesEdit requests; it only clears the loading and refresh
     * state, since these requests do not change pageNo.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };

    /**
     * 搜索项目
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        // Each change to the text starts a new request with the current status, from page 1.
        public void afterTextChanged(Editable editable) { //在方法编辑框内文字的变化后触发
            // Reads the field itself rather than the Editable; both hold the same text once the
            // change is complete.
            String content = et_search.getText().toString(); // 获取输入框里的文本
            searchKey = content;
            // Every keystroke starts a new page-1 request, and getData cancels the one still in
            // flight, so only the latest text's result is shown.
            pageNo = 1;
            Log.d("input--", content);
            getData();
        }
    };

}
