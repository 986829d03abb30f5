/*
 * Shows the logged-in user's work notices as a paged list, with four filter tabs, two count badges
 * and an edit mode for marking or deleting several notices at once. onResume, tab clicks,
 * pull-to-refresh and successful batch actions all set pageNo to 1 and call getData. getData posts
 * the current isRead/isHandle pair, decrypts and parses the reply, updates the badges and passes
 * the rows to the adapter. loadMore raises pageNo so the next page is appended. In edit mode a row
 * tap toggles that row's select flag; otherwise the tap marks the notice read and may open an
 * approval or task detail screen. The isChoose and isChooseAll flags and the rows' select flags
 * are shared by the row, checkbox and button handlers, and every request's reply or failure
 * handler calls dismiss and setCancleState.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.WorkNoticeBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.WorkNoticeAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能：工作通知
 */
public class WorkNoticeActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;

    @Bind(R.id.rl_1)
    RelativeLayout rl_1;

    @Bind(R.id.msg_number)
    TextView msgNumberTv;

    @Bind(R.id.tv_1)
    TextView tv_1;

    @Bind(R.id.img_1)
    ImageView img_1;

    @Bind(R.id.rl_2)
    LinearLayout rl_2;

    @Bind(R.id.tv_2)
    TextView tv_2;

    @Bind(R.id.img_2)
    ImageView img_2;

    @Bind(R.id.rl_3)
    RelativeLayout rl_3;

    @Bind(R.id.tv_3)
    TextView tv_3;

    @Bind(R.id.msg_number2)
    TextView msgNumberTv2;

    @Bind(R.id.img_3)
    ImageView img_3;


    @Bind(R.id.rl_4)
    LinearLayout rl_4;

    @Bind(R.id.tv_4)
    TextView tv_4;

    @Bind(R.id.img_4)
    ImageView img_4;


    @Bind(R.id.selete_ly)
    LinearLayout seleteLy;

    @Bind(R.id.checkbox)
    CheckBox checkbox;

    @Bind(R.id.read_btn)
    TextView read_btn;

    @Bind(R.id.delete_btn)
    TextView delete_btn;




    /**
     * Filled in onCreate from the locally stored user, or left empty when none is stored; sent as
     * userCode in every request this screen makes.
     */
    private String userCode;

    /**
     * Holds the last parsed getData reply, replaced on each successful response.
     */
    private WorkNoticeBean bean;
    private WorkNoticeAdapter adapter;

    private boolean isChoose;//是否为编辑状态
    private boolean isChooseAll;//是否全选

    /**
     * Counts rows picked by single taps in edit mode; it is set to 0 when select-all is cleared or
     * edit mode ends.
     */
    private int index = 0;

    /**
     * Starts with the same value the rl_1 tab sets, so the screen opens with that tab's filter.
     */
    private String isRead="449700010002";//是否已读  449700010002、449700010001、""
    private String isHandle="";//是否处理  449700010002、449700010001、""
    private String uid;//用于未读标记为已读
    /**
     * Both are parsed from a tapped row's relationType; skipType chooses which detail screen
     * opens.
     */
    private String skipType;
    private String relationTypeCode;
    private String sourceCodes = "";//拼接已选择数据

    /**
     * One-based page number. It is set to 1 for every reload, raised by loadMore and lowered again
     * when a later page fails to load.
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every getData request.
     */
    private int pageSize = 10;
    /**
     * Replaced by each first-page getData reply and extended by later pages, so selection flags
     * set on the old rows do not survive a reload.
     */
    private  List<WorkNoticeBean.ResultDTO.MessageListDTO> mListData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_work_notice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("全部工作通知");

        // With no stored user the requests go out with an empty userCode instead of failing here.
        if (SPUitl.getLocalUser() == null){
            userCode = "";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getData later assigns a new list to mListData and passes it through setData, so the rows
        // shown follow the setData calls rather than this first empty list.
        adapter = new WorkNoticeAdapter(this, mListData);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new WorkNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // In edit mode a tap only toggles the row's select flag and never opens another
                // screen.
                if (isChoose){
                    //编辑状态点击
                    if (mListData.get(pos).isSelect()){
                        // 取消选择
                        index = index - 1;
                        mListData.get(pos).setSelect(false);
                        if (isChooseAll){
                            // isChooseAll is cleared before setChecked(false), so the checkbox
                            // listener sees isChecked equal to isChooseAll and returns without
                            // clearing every row.
                            isChooseAll = false;
                            checkbox.setChecked(false);
                        }
                    }else {
                        mListData.get(pos).setSelect(true);
                        index = index + 1;

                    }

                    // Passing the same list back makes the adapter redraw the toggled flag.
                    adapter.setData(mListData);
                }else {
                    // 消息详情
                    uid = mListData.get(pos).getUid();
                    // The read request is sent before any navigation and is not awaited; its reply
                    // handler only logs or shows a message.
                    messageIsRead();
                    String relationType = mListData.get(pos).getRelationType();
                    if (!TextUtils.isEmpty(relationType)){
                        // The last character is dropped, then the first two comma fields are used.
                        // For example, "approval,X," gives skipType "approval" and
                        // relationTypeCode "X".
                        String[] result=relationType.substring(0, relationType.length() - 1).split(",");
                        // Every pass writes the same two values from result, so the outcome
                        // matches a single assignment. With only one field, relationTypeCode is
                        // empty.
                        for(String s:result){
                            skipType = result[0];
                            relationTypeCode = result.length > 1 ? result[1] : "";
                        }
                        // Any other skipType opens nothing, though the row has already been sent
                        // as read.
                        if ("approval".equals(skipType)){
                            //审批
                            Intent intent=new Intent(mContext, MyApplyForListDetilsActivity.class);
                            intent.putExtra("uid",mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        }else if ("duties".equals(skipType)) {
                            //任务
                            Intent intent = new Intent(mContext, TaskListDetilsActivity1.class);
                            intent.putExtra("uid",mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        }
                    }else {
                        // A row without relationType only shows this toast after its read request
                        // has been sent.
                        ToastUtil.show("消息已读");
                    }

                }

            }
        });


        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change of the box that differs from isChooseAll flips between selecting all
                // rows and clearing all rows, decided by isChooseAll.
                if (isChecked == isChooseAll){
                    // Equal values mean code has already set isChooseAll to match, as the row tap
                    // and updataEditMode do, so nothing is redone.
                    return;
                }
                if (isChooseAll){
                    //取消全选
                    isChooseAll = false;
                    for (int i=0;i<mListData.size();i++){
                        mListData.get(i).setSelect(false);
                    }
                    adapter.setData(mListData);
                    index = 0;// 选择数量

                }else {
                    //点击全选
                    for (int i=0;i<mListData.size();i++){
                        mListData.get(i).setSelect(true);
                    }
                    adapter.setData(mListData);
                    isChooseAll = true;


                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including from the detail screens opened by row taps,
        // reloads page 1 with the current tab's filter, which also refreshes both badges.
        pageNo = 1;
        getData();
    }

    /**
     * 消息已读
     */
    private void messageIsRead() {
        HashMap<String, String> param = new HashMap<>();
        // uid is the field set by the row tap just before this call, so only that one notice is
        // sent.
        param.put("uid", uid);
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.messageIsRead(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is the only code treated as success in each reply handler on this
                        // screen; any other code shows the server's msg.
                        if (rbResponse.code == 1001) {
                            //请求成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("messageDetail--",s);

                        }else {

                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    @OnClick({R.id.img_back,R.id.rl_1,R.id.rl_2,R.id.rl_3,R.id.rl_4,R.id.compile_tv,R.id.delete_btn, R.id.read_btn})
    public void onClick(View view){
        // One handler serves every view given a click listener, chosen by its id.
        switch (view.getId()){
            case R.id.img_back:
                finish();

                break;
            // Each tab highlights its own label and marker, greys the other three, sets its
            // isRead/isHandle pair and reloads from page 1. The first two tabs filter by isRead
            // with isHandle empty; the last two do the reverse.
            case R.id.rl_1:
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                tv_4.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_4.setVisibility(View.GONE);
                isRead="449700010002";
                isHandle="";
                pageNo = 1;
                getData();
                break;

            case R.id.rl_2:
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                tv_4.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_4.setVisibility(View.GONE);
                isRead="449700010001";
                isHandle="";
                pageNo = 1;
                getData();
                break;

            case R.id.rl_3:
                //待处理
                tv_4.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_4.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);
                isRead="";
                isHandle="449700010002";
                pageNo = 1;
                getData();
                break;

            case R.id.rl_4:
                // 已处理
                tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                img_4.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                isRead="";
                isHandle="449700010001";
                pageNo = 1;
                getData();
                break;
            case R.id.compile_tv:
                //编辑事件
                updataEditMode();
                break;
            case R.id.read_btn:
                //标记已读
                if (isChoose){
                    sourceCodes="";
                    for(int i=0;i<mListData.size();i++){
                        if(mListData.get(i).isSelect()){
                            // Selected uids are joined, each followed by a comma, and the trailing
                            // comma is trimmed next: rows "a" and "b" give "a,b," and then "a,b".
                            sourceCodes=sourceCodes+mListData.get(i).getUid()+",";
                        }
                    }
                    // An empty string means no row was selected, so no request is made.
                    if (!TextUtils.isEmpty(sourceCodes)){
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        readData();

                    }else {
                        ToastUtil.show("请选择消息!");
                    }

                } else {
                    //未选择编辑
                    ToastUtil.show("请选择消息!");

                }
                break;
            case R.id.delete_btn:
                // 删除
                if (isChoose){
                    sourceCodes="";
                    for(int i=0;i<mListData.size();i++){
                        if(mListData.get(i).isSelect()){
                            sourceCodes=sourceCodes+mListData.get(i).getUid()+",";
                        }
                    }
                    if (!TextUtils.isEmpty(sourceCodes)){
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        submitPushSourceData();
                    }else {
                        ToastUtil.show("请选择消息!");

                    }

                }else {
                    //未选择编辑
                    ToastUtil.show("请选择消息!");
                }

                break;

        }
    }

    /**
     * Deletes the selected notices in one batch call. sourceCodes must already hold the
     * comma-joined uids.
     */
    private void submitPushSourceData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uids", sourceCodes);
        // type chooses the batch action; readData sends the same request with isRead.
        param.put("type", "isDelete");
        APIService api = new APIFactory().create(APIService.class);
        Log.i("uids==", sourceCodes);
        api.batchOperation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workwarning--", s);
                            // On success the list is reloaded from page 1, which drops the deleted
                            // rows and the old select flags; isChoose is not changed, so edit mode
                            // stays on.
                            pageNo = 1;
                            getData();
                            // This runs right after getData has started its request, so it redraws
                            // the current rows before the reload's reply arrives.
                            adapter.notifyDataSetChanged();


                        } else {

                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Marks the selected notices read in one batch call, with the same endpoint and reload as the
     * delete path.
     */
    private void readData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uids", sourceCodes);
        param.put("type", "isRead");
        APIService api = new APIFactory().create(APIService.class);
        Log.i("uids==", sourceCodes);
        api.batchOperation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workwarning--", s);
                            pageNo = 1;
                            getData();
                            adapter.notifyDataSetChanged();


                        } else {

                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Failure handler shared by the read and batch requests; getData uses its own handler so it
     * can also roll back pageNo.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            Log.e("workNotice--", "request failed", throwable);
        }
    };

    /**
     * Loads one page filtered by the current isRead/isHandle pair, updates both badges and
     * replaces the list on the first page or appends later pages.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("messageType","workNotice");
        // The filter pair comes from the last tab chosen, and an empty value is still sent under
        // its key.
        param.put("isRead", isRead);
        param.put("isHandle", isHandle);
        // Page numbers are sent as strings.
        param.put("pageSize", pageSize+"");
        param.put("pageNo", pageNo+"");
        APIService api = new APIFactory().create(APIService.class);
        api.selectMessageList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("msgg--",s);
                            bean = new Gson().fromJson(s,WorkNoticeBean.class);
                            // An empty or "0" count hides the badge; any other text is shown as
                            // returned, so "12" shows 12.
                            if (TextUtils.isEmpty(bean.result.getNoReadNum()) || "0".equals(bean.result.getNoReadNum())) {
                                msgNumberTv.setVisibility(View.GONE);

                            } else {
                                msgNumberTv.setVisibility(View.VISIBLE);
                                msgNumberTv.setText(bean.result.getNoReadNum() + "");
                            }

                            if (TextUtils.isEmpty(bean.result.getNoHandle()) || "0".equals(bean.result.getNoHandle())) {
                                msgNumberTv2.setVisibility(View.GONE);

                            } else {
                                msgNumberTv2.setVisibility(View.VISIBLE);
                                msgNumberTv2.setText(bean.result.getNoHandle() + "");
                            }


                            // The first page replaces the list; later pages are appended so
                            // loadMore keeps the earlier ones.
                            if (pageNo == 1) {
                                mListData = bean.result.getMessageList();
                            } else {
                                mListData.addAll(bean.result.getMessageList());
                            }
                            // Always called after the branch, so the adapter receives either the
                            // new first page or the grown list.
                            adapter.setData(mListData);

                        }else {
                            ToastUtil.show(rbResponse.msg);
                            // Undoes loadMore's increment so the next loadMore asks for the same
                            // page again; page 1 is left as it is. For example, loadMore moves 2
                            // to 3, and a rejected reply sets it back to 2.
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
                        // The same rollback runs when the page request fails.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        Log.e("msgg--", "selectMessageList failed", throwable);
                    }
                });
    }

    /**
     * Toggles edit mode. Leaving it clears every row's flag, index and select-all and hides the
     * bottom bar; entering it only shows the bar and changes the label.
     */
    private void updataEditMode() {
        if (isChoose) {
            //当前为编辑状态改为非编辑状态
            isChoose = false;
            for (int i = 0; i < mListData.size(); i++) {
                mListData.get(i).setSelect(false);
            }

            //数据刷新
            adapter.setData(mListData);
            index = 0;
            isChooseAll = false;
            // isChooseAll was cleared just before, so this setChecked call makes the checkbox
            // listener return early.
            checkbox.setChecked(false);
            compileTv.setText("编辑");
            seleteLy.setVisibility(View.GONE);

        } else {
            //当前为不可编辑状态改为可编辑
            isChoose = true;
            compileTv.setText("完成");
            seleteLy.setVisibility(View.VISIBLE);


        }
        // Runs in both branches, so the adapter always receives the mode that was just set.
        adapter.setIsChoose(isChoose);

    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh keeps the current tab filter and restarts from page 1.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request, and getData lowers it again if that page fails.
        pageNo = pageNo + 1;
        getData();
    }
}
