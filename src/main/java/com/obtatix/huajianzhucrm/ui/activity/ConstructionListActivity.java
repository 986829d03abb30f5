/*
 * Shows a paged list of construction work items for the current user. The list can be filtered by
 * a role tab, a status tab, a project-manager picker, a date range and a project-name search.
 * onCreate reads the intent extras, seeds the date range and sets up three lists, then calls
 * getStatus1. That loads the user's roles; the first role picks a status group for getStatus2,
 * which builds the status tabs and requests page 1. getData sends every filter held in the
 * activity's fields, so each trigger (a tab, the picker, the date dialog, search, refresh, paging
 * or onResume) first updates those fields and usually resets pageNo to 1. Row taps either open a
 * follow-up screen with the row's workId or confirm the row through upData and reload.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.GoodMan;
import com.obtatix.huajianzhucrm.javabean.ListEntity1;
import com.obtatix.huajianzhucrm.javabean.ListUserEntity;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.WorkListEntity;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.adapter.ConstructionListAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.RadioButtonAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.RadioButtonAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;
import com.obtatix.huajianzhucrm.widget.MyPopupWindow;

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
 * pageNo, pageSize, onRcvScrollListener and the requestDataRefresh/loadMore hooks come from
 * SwipeRefreshBaseActivity. This class only sets and reads them.
 */
public class ConstructionListActivity extends SwipeRefreshBaseActivity {
    /**
     * The main work list. Its adapter receives page 1 with setData and later pages with addData.
     */
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    /**
     * A horizontal tab row of the user's roles, filled from mDataList1 once getStatus1 returns.
     */
    @Bind(R.id.title_lv1)
    RecyclerView title_lv1;
    /**
     * getData sends this text as dateStart. It holds a full day, or only year and month after a
     * month-mode confirm.
     */
    @Bind(R.id.start_time_tv)
    TextView startTimeTv;
    /**
     * getData sends this text as dateEnd, in the same format as startTimeTv.
     */
    @Bind(R.id.end_time_tv)
    TextView endTimeTv;
    /**
     * Every text change reloads page 1 with the text as the project name filter.
     */
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;//输入框
    /**
     * Shows the total count from the server's result, not the number of rows loaded so far.
     */
    @Bind(R.id.risk_number_tv)
    TextView risk_number_tv;
    /**
     * Opens the manager picker. After a confirm it shows the picked name.
     */
    @Bind(R.id.all_tv)
    TextView allTv;
    /**
     * Reassigned every time the popup is built, so the letter listener always works on the newest
     * popup.
     */
    private FancyIndexer mFancyIndexer;
    /**
     * Rebuilt on every successful getLinmanData call over the refilled persons list.
     */
    private PingyinAdapter<GoodMan> adapter;
    private ExpandableListView lv_content;
    /**
     * A horizontal tab row of status definitions. A tap sets status and reloads.
     */
    @Bind(R.id.title_lv)
    RecyclerView title_lv;
    /**
     * The adapter for the work-item rows. Row taps come back through the listener set in onCreate.
     */
    private ConstructionListAdapter settleAccountsListAdapter;
    private RadioButtonAdapter radioButtonAdapter2;
    @Bind(R.id.select_time_ly)
    LinearLayout select_time_ly;
    /**
     * The last parsed workList response.
     */
    private WorkListEntity bean;
    /**
     * Sent as the type filter. Only a role (from a tap or getStatus1's first entry) sets it.
     */
    private String type = "";
    /**
     * Taken from the intent and passed through to every getData call unchanged.
     */
    private String selectType = "";
    /**
     * Sent as projectName. It is updated on every change to the search box.
     */
    private String searchKey = "";
    /**
     * The pending workList request. getData unsubscribes it before starting a new one, so a slower
     * earlier response cannot overwrite the rows of a newer one.
     */
    private Subscription mListSubscription;
    private String dayType = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_construction_list;
    }

    /**
     * The adapter for the role tabs, fed from mDataList1.
     */
    private RadioButtonAdapter1 radioButtonAdapter1;
    /**
     * The status tabs. After getStatus2 the first entry is a synthetic "全部" item that only has a
     * name set.
     */
    private List<DefineListBean.DefineListDTO> mDataList2 = new ArrayList<>();
    /**
     * The user's roles from getStatus1. The role click listener reads this field, so it sees the
     * list getStatus1 assigns.
     */
    private List<ListEntity1.ListDTO> mDataList1 = new ArrayList<>();
    /**
     * Passed to setClickPos once in onCreate, so the first role tab starts selected.
     */
    private int position = 0;
    /**
     * Reset to "0" every time the date dialog opens.
     */
    private String timeType = "0";
    /**
     * Reassigned to each response's page of rows before it goes to the adapter. The row click
     * handler reads its entries by position.
     */
    private List<WorkListEntity.ResultDTO.ListDTO> listData = new ArrayList<>();
    /**
     * Day-mode start in the dialog. The default comes from DateUtil.dateStr2, and a pick stores
     * "year-month-day" without zero padding.
     */
    private String dayStarDate = "";//日期
    /**
     * Day-mode end. The default is seven days after today via DateUtil.timeDate1.
     */
    private String dayEndDate = "";//日期
    /**
     * Month-mode start, holding only year and month.
     */
    private String monthStarDate = "";//日期
    /**
     * Month-mode end. The default is two months after today via DateUtil.timeDate2.
     */
    private String monthEndDate = "";//日期
    /**
     * The logged-in user's code, or empty when no local user is stored. It is sent with the role,
     * list and confirm requests.
     */
    private String userCode = "";
    /**
     * The status define code sent by getData. It can come from the intent, is cleared on a role
     * tap and is set by a status tab. When it is empty, getStatus2 fills it from the first tab.
     */
    private String status = "";
    /**
     * The userCode of the manager tapped in the popup, sent as commander. Only the row with this
     * code gets the icon_check_default mark.
     */
    private String commander = "";
    /**
     * The label written to allTv when the picker is confirmed.
     */
    private String pmStr = "";
    private String result = "";
    private String createBy = "";
    /**
     * "day" or "month". Sent under the key dayType, it also decides whether getData appends "-01"
     * to both dates.
     */
    private String dateType = "day";
    /**
     * A copy of startTimeTv's text taken at the start of getData.
     */
    private String dateStart = "";
    /**
     * A copy of endTimeTv's text taken at the start of getData.
     */
    private String dateEnd = "";
    /**
     * An optional intent extra. When present, the range starts and ends on that single day.
     */
    private String dateTime = "";
    /**
     * Set on every row tap before dispatch, because upData reads this field rather than taking a
     * parameter.
     */
    private String workId = "";
    /**
     * The raw users from the last getLinmanData response.
     */
    private List<ListUserEntity.ListDTO> listDTO = new ArrayList<>();
    /**
     * Cleared and refilled by getLinmanData. The picker adapter is built over this list.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<>();
    private Date date;
    /**
     * Both date texts must hold a value before the list loads. onResume, which runs after this
     * method, calls getData, which reads them straight from the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // A status from the intent survives the first load, because getStatus1 does not clear it
        // and getStatus2 only falls back to the first tab when status is empty.
        status = getIntent().getStringExtra("status");
        selectType = getIntent().getStringExtra("selectType");
        dateTime = getIntent().getStringExtra("dateTime");
        // With no dateTime, the range runs from today to seven days later. For example, a start on
        // the 28th of a 30-day month gives an end on the 5th of the next month.
        if (TextUtils.isEmpty(dateTime)){
                date = new Date(System.currentTimeMillis());
                startTimeTv.setText(DateUtil.dateStr2(date));
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTime(date);
                // 添加7天
                monthCalendar.add(Calendar.DATE, 7);
                Date endMonthDay = monthCalendar.getTime();
                long MaxStamp = endMonthDay.getTime();
                endTimeTv.setText(DateUtil.timeDate1(MaxStamp));

        }else {
             // A given dateTime becomes both the start and the end, so the list covers only that
             // day.
             date = StringUtils.timeDate(dateTime);
            startTimeTv.setText(DateUtil.dateStr2(date));
            endTimeTv.setText(DateUtil.dateStr2(date));

        }
        radioButtonAdapter1 = new RadioButtonAdapter1(this, mDataList1);
        title_lv1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_lv1.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setClickPos(position);
        // Each known role code clears status so getStatus2 selects its first tab, loads that
        // role's status group and sets type. The first code sets type to empty. A code outside
        // these five changes nothing and triggers no reload.
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
                                                       @Override
                                                       public void onClickItem(View v, int position) {
                                                           String roleCode = mDataList1.get(position).getRoleCode();
                                                           if ("4677031800050001".equals(roleCode)) {
                                                               status = "";
                                                               getStatus2("0000");
                                                                  type ="";
                                                           } else if ("4677031800050002".equals(roleCode)) {
                                                               status = "";
                                                               getStatus2("44970044");
                                                               type ="449700460001";
                                                           } else if ("4677031800050003".equals(roleCode)) {
                                                               status = "";
                                                               getStatus2("44970045");
                                                               type ="449700460002";
                                                           } else if ("4677031800050004".equals(roleCode)) {
                                                               status = "";
                                                               getStatus2("44970045");
                                                               type ="449700460003";
                                                           }else if ("4677031800050005".equals(roleCode)) {
                                                               status = "";
                                                               getStatus2("44970045");
                                                               type ="449700460004";
                                                           }
                                                       }

                                                   }

        );
        radioButtonAdapter2 = new RadioButtonAdapter(this, mDataList2);
        title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        title_lv.setAdapter(radioButtonAdapter2);
        // A status tap reloads from page 1 with that tab's define code. The other filters keep
        // their current values.
        radioButtonAdapter2.setOnItemClickListener(new OnItemClickListener() {
                                                       @Override
                                                       public void onClickItem(View v, int position) {
                                                           status = mDataList2.get(position).getDefineCode();
                                                           showProgress();
                                                           pageNo = 1;
                                                           getData();
                                                       }

                                                   }

        );
        // Starts the chain of roles, then statuses, then the list. onResume also requests page 1,
        // so the list can load once with the intent's filters and again when the status tabs
        // arrive. mListSubscription drops the earlier request if it is still pending.
        getStatus1();
        settleAccountsListAdapter = new ConstructionListAdapter(this, listData, "");
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settleAccountsListAdapter);
        // The row's type picks the branch. In the first type, the status decides which screen
        // opens with the workId. In the other three types, only status 449700450001 acts, calling
        // upData; any other type or status does nothing.
        settleAccountsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // workId is stored before branching because upData reads it from the field.
                workId = listData.get(position).getWorkId();
                if("449700460001".equals(listData.get(position).getType())){
                    if ("449700440002".equals(listData.get(position).getStatus())) {//排班打卡
                        Intent intent = new Intent(mContext, StartWorkClockinActivity.class);
                        intent.putExtra("workId", listData.get(position).getWorkId());
                        mContext.startActivity(intent);
                    } else if ("449700440003".equals(listData.get(position).getStatus())) {//填写进度
                        Intent intent = new Intent(mContext, FillInScheduleActivity.class);
                        intent.putExtra("workId", listData.get(position).getWorkId());
                        // The progress screen also receives the row's current completion rate.
                        intent.putExtra("completionRate", listData.get(position).getCompletionRate());
                        mContext.startActivity(intent);
                    } else if ("449700440004".equals(listData.get(position).getStatus())) {//填写验收
                        Intent intent = new Intent(mContext, FillInCheckAndAcceptActivity.class);
                        intent.putExtra("workId", listData.get(position).getWorkId());
                        mContext.startActivity(intent);
                    }   else if ("449700440005".equals(listData.get(position).getStatus())) {//填写结算
                        Intent intent = new Intent(mContext, FillInSettleAccountsActivity.class);
                        intent.putExtra("workId", listData.get(position).getWorkId());
                        mContext.startActivity(intent);
                    }   else if ("449700440006".equals(listData.get(position).getStatus())) {//填写结算
                        Intent intent = new Intent(mContext, FillInSettleAccountsActivity.class);
                        intent.putExtra("workId", listData.get(position).getWorkId());
                        mContext.startActivity(intent);
                    }

                }else if("449700460002".equals(listData.get(position).getType())){
                    if ("449700450001".equals(listData.get(position).getStatus())) {
                        upData();
                    }
                }else if("449700460003".equals(listData.get(position).getType())){
                    if ("449700450001".equals(listData.get(position).getStatus())) {
                        upData();
                    }
                }
                else if("449700460004".equals(listData.get(position).getType())){
                    if ("449700450001".equals(listData.get(position).getStatus())) {
                        upData();
                    }
                }
            }
        });
        // The back image finishes the activity without touching any filter.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        // The date area opens the bottom dialog. Its confirm only changes the visible range; the
        // new range is used at the next reload.
        select_time_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // The watcher is attached last, after the views are set up, so only user edits made after
        // creation reach afterTextChanged.
        etSearch.addTextChangedListener(textWatcher);
    }
    private void showPopupWindow() {// 显示popupWindow弹出窗口
        // Every open builds a fresh popup and list. Nothing from an earlier popup is reused except
        // the commander and pmStr fields.
        final  MyPopupWindow sortPopupWnd = new MyPopupWindow(this);
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popupwindow_linman, null);
        // These fields are overwritten so the asynchronous getLinmanData callback fills this
        // popup's list and letter bar.
        mFancyIndexer = (FancyIndexer) contentView1.findViewById(R.id.bar);
        lv_content = (ExpandableListView) contentView1.findViewById(R.id.lv_content);
        lv_content.setGroupIndicator(null);//隐藏箭头
        final ImageView clseImg = (ImageView) contentView1.findViewById(R.id.close_img);
        final TextView cancel_tv = (TextView) contentView1.findViewById(R.id.cancel_tv);
        final TextView ok_tv = (TextView) contentView1.findViewById(R.id.ok_tv);
        // The request starts before the listeners are attached. Its result arrives later on the
        // main thread and builds the adapter then.
        getLinmanData();
        clseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the label that confirm will apply, clears commander and rebuilds the
                // list, so no row stays marked.
                result ="";
                pmStr = "项目经理";
                commander = "";
                getLinmanData();
            }
        });
        ok_tv.setOnClickListener(new View.OnClickListener() {
            // Row taps have already set commander. Confirming only applies pmStr to allTv, copies
            // result into createBy and reloads page 1.
            @Override
            public void onClick(View v) {
                 createBy = result;
                 allTv.setText(pmStr);
                 pageNo = 1;
                 getData();
                sortPopupWnd.dismiss();
            }
        });
        sortPopupWnd.setContentView(contentView1);
        // Focusable lets the popup take touch focus. The fully transparent ColorDrawable leaves
        // only the inflated content visible.
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd,allTv);
    }

    private void getLinmanData() {
        // Both lists are emptied before the request, so a second call (such as from cancel)
        // rebuilds from scratch rather than appending.
        listDTO.clear();
        persons.clear();
        HashMap<String, String> map = new HashMap<>();
        final APIService api = new APIFactory().create(APIService.class);
        api.selectUserByRole(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {//列表
                        dismiss();
                        // The payload is decrypted and logged before the code is checked. Only
                        // code 1001 is parsed; any other code shows the server message.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", s);
                        if (rbResponse.code == 1001) {
                            ListUserEntity bean = new Gson().fromJson(s, ListUserEntity.class);
                            listDTO = bean.list;
                            for (int i = 0; i < bean.list.size(); i++) {
                                String name = listDTO.get(i).getUserName();
                                String phone = listDTO.get(i).getPhone();
                                // headPic is an empty string, not null. That means show() always
                                // takes the Glide branch and never writes the two-character name.
                                // duty is empty, so the duty line is hidden.
                                String headPic ="";
                                String duty = "";
                                // A local variable that hides the field. The activity's own
                                // userCode is not changed here.
                                String userCode =listDTO.get(i).getUserCode();
                                GoodMan man = new GoodMan(name);
                                man.setName(name);
                                man.setUserCode(userCode);
                                man.setDutiesName(duty);
                                man.setHeadPic(headPic);
                                man.setPhone(phone);
                                man.setSelect(false);
                                persons.add(man);
                            }
                            // The adapter takes each row's text from getItemName and its holder
                            // from getViewHolder. It is created over persons after the loop has
                            // filled it.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public String getItemName(GoodMan goodMan) {
                                    return goodMan.getName();
                                }

                                @Override
                                public ViewHolder getViewHolder(GoodMan goodMan) {
                                    return new DataViewHolder(goodMan);
                                }

                                @Override
                                public void onItemClick(GoodMan goodMan, View view, int i) {
                                    Toast.makeText(view.getContext(), i + " " + goodMan.getName(),
                                            Toast.LENGTH_SHORT).show();
                                }

                                // A row holder. It keeps its views and acts as the row's own click
                                // listener, which sets commander.
                                class DataViewHolder extends ViewHolder implements View.OnClickListener {
                                    public TextView name;
                                    public ImageView checkImg;
                                    public ImageView headImg;
                                    public TextView tv_name;
                                    public TextView dutyName;

                                    public DataViewHolder(GoodMan goodMan) {
                                        super(goodMan);
                                    }

                                    @Override
                                    public ViewHolder getHolder(View view) {
                                        checkImg = (ImageView) view.findViewById(R.id.check_img);
                                        headImg = (ImageView) view.findViewById(R.id.head_img);
                                        tv_name = (TextView) view.findViewById(R.id.tv_name);
                                        name = (TextView) view.findViewById(R.id.name);
                                        dutyName = (TextView) view.findViewById(R.id.tv_duty);
                                        view.setOnClickListener(this);
                                        return this;
                                    }

                                    @Override
                                    public void show() {
                                        // An empty duties name hides the duty line, so the name
                                        // row has no blank gap.
                                        if (TextUtils.isEmpty(getItem().getDutiesName())) {
                                            dutyName.setVisibility(View.GONE);
                                        } else {
                                            dutyName.setVisibility(View.VISIBLE);
                                            dutyName.setText(getItem().getDutiesName());
                                        }
                                        tv_name.setText(getItem().getName());
                                        // 加载头像
                                        if (getItem().getHeadPic() != null) {
                                            Glide.with(getContext()).load(getItem().getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.ic_login).error(R.drawable.ic_login).transform(new GlideCircleTransform(ConstructionListActivity.this)))
                                                    .into(headImg);
                                        } else {
                                            if (!TextUtils.isEmpty(getItem().getName())) {
                                                // Only names of at least two characters change the
                                                // name view, taking their last two characters; for
                                                // example "ABC" shows "BC". Shorter names leave the
                                                // view as it was.
                                                if (getItem().getName().length() >= 2) {
                                                    // 获取一个用户名字里面的汉字最后两个
                                                    name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                                }
                                            }
                                        }
                                        // A commander of "" marks no row unless some user's code
                                        // is also empty.
                                        if (commander.equals(getItem().getUserCode())) {
                                            checkImg.setImageResource(R.drawable.icon_check_default);
                                        } else {
                                            checkImg.setImageResource(R.drawable.icon_check);
                                        }
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        // A tap moves the selection to this user.
                                        // notifyDataSetChanged redraws every row, so the previous
                                        // mark clears.
                                        commander = getItem().getUserCode();
                                        pmStr = getItem().getName();
                                        notifyDataSetChanged();
                                    }
                                }
                            };
                            adapter.expandGroup();
                            // Each group key is compared with the touched letter, ignoring case.
                            // The last matching group is selected, and no match leaves the list
                            // where it is.
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String s) {
                                    int count = adapter.getKeyMapList().getTypes().size();
                                    for (int i = 0; i < count; i++) {
                                        String text = adapter.getKeyMapList().getTypes().get(i);
                                        if (s.toUpperCase().equals(text.toUpperCase())) {
                                            //让列表滚动到指定位置
                                            lv_content.setSelectedGroup(i);
                                        }
                                    }
                                }
                            });
                        } else {
                            // No adapter is built on failure, so the popup's list stays empty.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    private void upData() {
        // Sends the tapped row's workId with the user's code. On 1001 the list reloads from page
        // 1. Other codes are ignored without a message, and errors go to onRequestError.
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("workId", workId);
        map.put("userCode", userCode);
        api.clickConfirmation(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workInfo-->", s);
                            pageNo = 1;
                            getData();
                        }
                    }
                }, onRequestError);
    }

    /**
     * The shared error handler for all requests here. It dismisses the progress indicator and
     * calls setCancleState, but shows no message.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };

    /**
     * 显示对话框
     */
    private void showDialog() {
        // Each open resets the dialog to day mode and to default ranges counted from now. A range
        // confirmed earlier is not restored.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_datepicker, null);
        ImageView close_img = (ImageView) view.findViewById(R.id.dialog_cancel_tv);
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

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        final Date date = new Date(System.currentTimeMillis());
        timeType = "0";
        dayStarDate = DateUtil.dateStr2(date);
        monthStarDate = DateUtil.dateStr16(date);
        start_time_tv.setText(dayStarDate);
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(date);
        // 添加7天
        monthCalendar.add(Calendar.DATE, 7);
        dayEndDate = DateUtil.timeDate1(monthCalendar.getTime().getTime());
        end_time_tv.setText(dayEndDate);
        Calendar monthCalendar1 = Calendar.getInstance();
        monthCalendar1.setTime(date);
        // 添加两个月
        monthCalendar1.add(Calendar.MONTH, 2);
        monthEndDate = DateUtil.timeDate2(monthCalendar1.getTime().getTime());
        // Switching tabs shows the stored values for that mode, so a pick made earlier in this
        // dialog survives the switch.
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
                // timeType "0" is day mode and "1" is month mode. The two mode tabs set it on
                // tap, and confirm sets dateType from it.
                if ("0".equals(timeType)) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ConstructionListActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based, hence the +1. Parts are not
                            // zero-padded, so month index 2 with day 5 gives "…-3-5".
                            String start = year + "-" + (month + 1) + "-" + dayOfMonth;
                            dayStarDate = start;
                            start_time_tv.setText(start);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                } else {
                    DatePickerDialog.OnDateSetListener dateListener1 = new DatePickerDialog.OnDateSetListener() {
                        //重写方法
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            String star = year + "-" + (month + 1);
                            monthStarDate = star;
                            start_time_tv.setText(star);
                        }

                    };
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ConstructionListActivity.this, AlertDialog.THEME_HOLO_LIGHT, dateListener1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    DateUtil.hide(datePickerDialog.getDatePicker(), false);
                    datePickerDialog.show();
                }
            }
        });
        end_time_tv.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                if ("0".equals(timeType)) {
                    Calendar mCalendar = Calendar.getInstance();
                    int mYear = mCalendar.get(Calendar.YEAR); // 获取当前年份
                    int mMonth = mCalendar.get(Calendar.MONTH); // 获取当前月份
                    int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                    DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                        //重写方法
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            dayEndDate = year + "-" + (month + 1) + "-" + day;
                            end_time_tv.setText(dayEndDate);
                        }

                    };
                    Calendar monthCalendar = Calendar.getInstance();
                    // The end picker is bounded below by the parsed start and above by start plus
                    // 30 days. It opens on today's date.
                    Date StartDate = DateUtil.dateStr16(dayStarDate);
                    long MinStamp = StartDate.getTime();
                    monthCalendar.setTime(StartDate);
                    // 添加30天
                    monthCalendar.add(Calendar.DATE, 30);
                    Date endMonthDay = new Date(monthCalendar.getTimeInMillis());
                    long MaxStamp = monthCalendar.getTime().getTime();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ConstructionListActivity.this, AlertDialog.THEME_HOLO_LIGHT, dateListener, mYear, mMonth, mDay);
                    datePickerDialog.getDatePicker().setMinDate(MinStamp);
                    datePickerDialog.getDatePicker().setMaxDate(MaxStamp);

                    datePickerDialog.show();
                } else {
                    Calendar mCalendar = Calendar.getInstance();
                    int mYear = mCalendar.get(Calendar.YEAR); // 获取当前年份
                    int mMonth = mCalendar.get(Calendar.MONTH); // 获取当前月份
                    int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                    DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                        //重写方法
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            monthEndDate = year + "-" + (month + 1);
                            end_time_tv.setText(monthEndDate);
                        }

                    };
                    Calendar monthCalendar = Calendar.getInstance();
                    // In month mode the end is bounded below by the parsed month start and above
                    // by start plus three months.
                    Date StartDate = DateUtil.dateStr17(monthStarDate);
                    long MinStamp = StartDate.getTime();
                    monthCalendar.setTime(StartDate);
                    // 添加三个月
                    monthCalendar.add(Calendar.MONTH, 3);
                    long MaxStamp = monthCalendar.getTime().getTime();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ConstructionListActivity.this, AlertDialog.THEME_HOLO_LIGHT, dateListener, mYear, mMonth, mDay) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                        }
                    };
                    datePickerDialog.getDatePicker().setMinDate(MinStamp);
                    datePickerDialog.getDatePicker().setMaxDate(MaxStamp);
                    DateUtil.hide(datePickerDialog.getDatePicker(), false);
                    datePickerDialog.show();
                }
            }
        });
        //关闭
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //重置
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date(System.currentTimeMillis());
                dayStarDate = DateUtil.dateStr2(date);
                monthStarDate = DateUtil.dateStr16(date);
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.setTime(date);
                // 添加7天
                monthCalendar.add(Calendar.DATE, 7);
                Date endMonthDay = monthCalendar.getTime();
                long MaxStamp = endMonthDay.getTime();
                dayEndDate = DateUtil.timeDate1(MaxStamp);
                Calendar monthCalendar1 = Calendar.getInstance();
                monthCalendar1.setTime(date);
                // 添加两个月
                monthCalendar1.add(Calendar.MONTH, 2);
                Date endMonthDay1 = monthCalendar1.getTime();
                long MaxStamp1 = endMonthDay1.getTime();
                monthEndDate = DateUtil.timeDate2(MaxStamp1);
                if ("0".equals(timeType)){
                    start_time_tv.setText(dayStarDate);
                    end_time_tv.setText(dayEndDate);
                }else {
                    start_time_tv.setText(monthStarDate);
                    end_time_tv.setText(monthEndDate);
                }

            }
        });
        //确认
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the dialog's two texts onto the screen fields without reloading. The next
                // getData sends them, using the dateType set here from the chosen mode tab.
                String starTime = start_time_tv.getText().toString();
                String endTime = end_time_tv.getText().toString();
                startTimeTv.setText(starTime);
                endTimeTv.setText(endTime);
                dateType = "0".equals(timeType) ? "day" : "month";
                dialog.dismiss();
            }
        });
    }

    private void getStatus1() {
        // Requests the roles for userCode. On success, the first role picks the status group and
        // type in the same way as a tab tap, but without clearing status.
        mDataList1.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        final APIService api = new APIFactory().create(APIService.class);
        api.selectUserRole(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {//列表
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ListEntity1 deviceListDTO = new Gson().fromJson(s, ListEntity1.class);
                            mDataList1 = deviceListDTO.list;
                            Log.d("selecDutiesCalendar--", s);
                            // With no roles, no status tabs are loaded. Only the list request from
                            // onResume runs.
                            if (mDataList1.size() > 0) {
                                radioButtonAdapter1.setData(mDataList1);
                                String code = mDataList1.get(0).getRoleCode();
                                if ("4677031800050001".equals(code)) {
                                    getStatus2("0000");
                                } else if ("4677031800050002".equals(code)) {
                                    getStatus2("44970044");
                                    type ="449700460001";
                                } else if ("4677031800050003".equals(code)) {
                                    getStatus2("44970045");
                                    type ="449700460002";
                                } else if ("4677031800050004".equals(code)) {
                                    getStatus2("44970045");
                                    type ="449700460003";
                                }else if ("4677031800050005".equals(code)) {
                                    getStatus2("44970045");
                                    type ="449700460004";
                                }
                            }

                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Loads the status definitions under parentCode str. An empty result leaves the tabs and list
     * as they were and triggers no reload.
     */
    private void getStatus2(String str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", str);
        final APIService api = new APIFactory().create(APIService.class);
        api.checkSelectDefine(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {//列表
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            DefineListBean deviceListDTO = new Gson().fromJson(s, DefineListBean.class);
                            List<DefineListBean.DefineListDTO> defineList = deviceListDTO.defineList;
                            Log.d("selecDutiesCalendar--", s);
                            if (defineList.size() > 0) {
                                // The response list is reused, so the synthetic "全部" entry is
                                // inserted at index 0 of it.
                                mDataList2 = defineList;
                                DefineListBean.DefineListDTO defineListDTO = new DefineListBean.DefineListDTO();
                                defineListDTO.setDefineName("全部");
                                mDataList2.add(0,defineListDTO);
                                radioButtonAdapter2.setData(mDataList2);
                                // An empty status takes the prepended entry's define code, which
                                // this code never sets. A status from the intent or a tab is kept
                                // instead.
                                if(TextUtils.isEmpty(status)){
                                    status = mDataList2.get(0).getDefineCode();
                                }
                                // The tab is selected by its code rather than its index, then page
                                // 1 reloads with the new status.
                                radioButtonAdapter2.setClickPos(status);
                                pageNo = 1;
                                getData();
                            }
                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    private void getData() {
        // Both dates are read from the screen on every call, so a range confirmed in the dialog
        // takes effect on the next load.
        dateStart = startTimeTv.getText().toString();
        dateEnd = endTimeTv.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("projectName", searchKey);
        map.put("status", status);
        map.put("type", type);
        map.put("selectType", selectType);
        map.put("commander", commander);
        map.put("dayType", dateType);
        // In month mode both texts hold only "year-month", so "-01" turns each into the first day
        // of its month. The end month's first day is therefore the upper bound.
        if("day".equals(dateType)){
            map.put("dateStart", dateStart);
            map.put("dateEnd", dateEnd);
        }else {
            map.put("dateStart", dateStart+"-01");
            map.put("dateEnd", dateEnd+"-01");
        }
        map.put("pageSize", "" + pageSize);
        map.put("pageNo", "" + pageNo);
        final APIService api = new APIFactory().create(APIService.class);
        // Cancels any request still pending, so only the latest filter set can fill the list.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = api.workList(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {//列表
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, WorkListEntity.class);
                            Log.d("selecDutiesCalendar--", s);
                                risk_number_tv.setText("" + bean.result.getCount());
                                listData = bean.result.getList();
                            // Page 1 replaces the shown rows and any later page is appended.
                            if (pageNo == 1) {
                                settleAccountsListAdapter.setData(listData);
                            } else {
                                settleAccountsListAdapter.addData(listData);
                            }
                            // A page shorter than pageSize passes false to setLoadEnable. For
                            // example, with pageSize 10, seven rows give false. Exactly ten rows
                            // give true, and the next loadMore may return no rows.
                            if (listData.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                            // On a server error, pageNo steps back so the next loadMore asks for
                            // the same page again. Page 1 never drops below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors undo the page increment in the same way, then
                        // fall through to the shared handler.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        onRequestError.call(throwable);
                    }
                });

    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    //输入框的监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int
                after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = etSearch.getText().toString();
            searchKey = input;
            Log.d("input--", input);
            pageNo = 1;
            getData();
        }

    };



}
