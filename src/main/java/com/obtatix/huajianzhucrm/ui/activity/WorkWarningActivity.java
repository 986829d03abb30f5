/*
 * Shows the current user's work-warning messages, loading page 1 of 10 with a read-state filter
 * that two tabs switch between, and reloading whenever the screen resumes. In normal mode, tapping
 * a message marks it read through messageIsRead and may open an approval or task detail screen
 * chosen from its relationType. The edit button toggles a selection mode with a bottom bar where
 * items are picked one by one or all at once, and the read and delete buttons send the chosen uids
 * to batchOperation, then reload the list. State is shared through fields rather than parameters:
 * uid must be set before messageIsRead, and sourceCodes and type before submitPushSourceData.
 * Every response handler, including the shared error handler, calls dismiss and setCancleState.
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

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.WorkWarningBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.WorkWarningAdapter;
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
 * 工作预警
 */
public class WorkWarningActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.rl_1)
    RelativeLayout rl_1;

    @Bind(R.id.tv_1)
    TextView tv_1;

    @Bind(R.id.msg_number)
    TextView msgNumberTv;

    @Bind(R.id.img_1)
    ImageView img_1;


    @Bind(R.id.rl_2)
    LinearLayout rl_2;

    @Bind(R.id.tv_2)
    TextView tv_2;

    @Bind(R.id.img_2)
    ImageView img_2;


    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;

    @Bind(R.id.selete_ly)
    LinearLayout seleteLy;

    @Bind(R.id.checkbox)
    CheckBox checkbox;

    @Bind(R.id.read_btn)
    TextView read_btn;

    @Bind(R.id.delete_btn)
    TextView delete_btn;


    private boolean isChoose; // 是否为编辑状态
    private boolean isChooseAll; //是否是全选状态
    private int index = 0;// 选中条目次数

    /**
     * Sent as the isRead request parameter; rl_1 and rl_2 each set their own code here before
     * reloading.
     */
    private String isRead = "449700010002"; // 是否读取类型
    private String isHandle = "";
    /**
     * Comma-joined uids of the selected items, rebuilt by the read and delete buttons just before
     * submitPushSourceData reads it.
     */
    private String sourceCodes = "";
    /**
     * pageNo and pageSize are never changed in this class, so each load requests page 1 with 10
     * items.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private  String  uids = "";
    private WorkWarningAdapter adapter;
    /**
     * List the adapter displays; getData replaces it with the list from each response and hands
     * the new reference back to the adapter, so selection flags live on the current list's items.
     */
    private  List<WorkWarningBean.ResultDTO.MessageListDTO> mListData = new ArrayList<WorkWarningBean.ResultDTO.MessageListDTO>();
    private WorkWarningBean bean;
    private String userCode;
    private String  skipType; //跳转页面类型
    /**
     * Second comma-separated part of a message's relationType, passed to the approval detail
     * screen as approvalType.
     */
    private String  relationTypeCode;

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_work_warning;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userCode is the empty string and is still sent in every request.
        if(SPUitl.getLocalUser() == null){
            userCode = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        titleTv.setText("全部工作预警");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               updataEditMode();

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty initial list; data only arrives through getData, first
        // triggered by onResume.
        adapter = new WorkWarningAdapter(this,mListData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WorkWarningAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // In edit mode a tap toggles the item's selection and keeps index as the count of
                // selected items.
                if(isChoose){
                    if(mListData.get(pos).isSelect){
                        index -= 1;
                        mListData.get(pos).setSelect(false);
                        // isChooseAll is cleared before unchecking the box, so the checkbox
                        // listener sees b equal to isChooseAll and returns without clearing every
                        // other selection.
                        if(isChooseAll){
                            isChooseAll = false;
                            checkbox.setChecked(false);
                        }
                    }else{
                        mListData.get(pos).setSelect(true);
                        index += 1;
                    }

                    adapter.setData(mListData);
                }else{
                    // Stores the tapped message's uid in the field messageIsRead reads; the
                    // request is not awaited before a detail screen is opened.
                    uid  = mListData.get(pos).getUid();
                    messageIsRead();

                    String  relationType = mListData.get(pos).getRelationType();
                    if(!TextUtils.isEmpty(relationType)){
                       // Drops the last character, then splits on commas: [0] is the page type and
                       // [1] the relation code. For example "approval,X," gives ["approval", "X"].
                       String  result []=relationType.substring(0, relationType.length()-1).split(",");
                       for(int i=0;i<result.length;i++){
                         skipType = result[0];
                        relationTypeCode = result.length > 1 ? result[1] : "";
                       }


                        // Only "approval" and "duties" open a screen, both passing the message's
                        // relationId as uid; any other type marks the message read without
                        // navigating.
                        if("approval".equals(skipType)){//审核
                            Intent intent = new Intent(mContext, MyApplyForListDetilsActivity.class);
                            intent.putExtra("approvalType",relationTypeCode);
                            intent.putExtra("uid", mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        }else if("duties".equals(skipType)){//待办任务
                            Intent intent = new Intent(mContext, TaskListDetilsActivity1.class);
                            intent.putExtra("uid", mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        }
                    }else{
                        ToastUtil.show("消息已读");
                    }
                }


            }
        });

        // Select-all box: checking selects every item, unchecking while all are selected clears
        // every item and resets index to 0.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // 取消单个条目时只同步勾选框状态，不改动其它条目
                if(b == isChooseAll){
                    return;
                }
                // Reached only when the new checked state differs from isChooseAll.
                if(isChooseAll){
                    isChooseAll = false;
                    for(int i=0;i<mListData.size();i++){
                        mListData.get(i).setSelect(false);
                    }
                    adapter.setData(mListData);
                    index = 0;
                }else{
                    for(int i=0;i<mListData.size();i++){
                        mListData.get(i).setSelect(true);
                    }
                    adapter.setData(mListData);
                    isChooseAll = true;
                }
            }
        });

        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds e.g. "u1,u3," from selected items u1 and u3, then drops the trailing
                // comma to send "u1,u3"; with nothing selected no request is made.
                if(isChoose){
                    sourceCodes = "";
                    for(int i=0;i<mListData.size();i++){
                        if(mListData.get(i).isSelect()){
                            sourceCodes+=mListData.get(i).uid + ",";
                        }
                    }
                    if(!TextUtils.isEmpty(sourceCodes)){
                        sourceCodes = sourceCodes.substring(0,sourceCodes.length()-1);
                        // type must be set before submitPushSourceData, which reads it from the
                        // field.
                        type = "isDelete";
                        submitPushSourceData();
                    }else{
                        ToastUtil.show("请选择房源!");
                    }
                }else{
                    ToastUtil.show("请选择房源!");
                }
            }
        });


        read_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isChoose){
                    sourceCodes = "";
                    for(int i=0;i<mListData.size();i++){
                        if(mListData.get(i).isSelect()){
                            sourceCodes+=mListData.get(i).uid + ",";
                        }
                    }
                    if(!TextUtils.isEmpty(sourceCodes)){
                        sourceCodes = sourceCodes.substring(0,sourceCodes.length()-1);
                        // Same selection gathering as delete, but the batch operation is sent with
                        // type "isRead".
                        type = "isRead";
                        submitPushSourceData();
                    }else{
                        ToastUtil.show("请选择房源!");
                    }
                }else{
                    ToastUtil.show("请选择房源!");
                }

            }
        });

        // First tab: highlights its label and indicator, dims the second tab, switches the read
        // filter code and reloads page 1.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                isRead = "449700010002";
                getData();

            }
        });

        // Second tab mirrors the first with the other isRead code.
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                isRead = "449700010001";
                getData();
            }
        });
    }

    /**
     * onResume also follows onCreate, so this is both the initial load and the refresh after
     * returning from a detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
   /**
    * Message uid for messageIsRead, assigned by the item click handler.
    */
   String uid;
    /**
     * Posts uid and userCode to mark one message read; on success the decrypted payload is only
     * logged and the list is not reloaded here.
     */
    private void messageIsRead() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode",userCode);

        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper and sent with the app's device and version headers;
        // the request runs on the io scheduler and the callback on the main thread.
        api.messageIsRead(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // Code 1001 is handled as success; any other code shows the server's msg.
                if (rbResponse.code == 1001) {

                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("messageDetail--", s);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);

    }

    /**
     * Loads the work-warning list for the current tab's isRead code, updates the unread badge and
     * replaces the displayed list.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("messageType", "workWarning");
        param.put("isRead",isRead);
        param.put("pageSize",""+pageSize);
        param.put("pageNo",""+pageNo);

        APIService api = new APIFactory().create(APIService.class);
        api.selectMessageList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {

                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workwarning--", s);
                    bean = new Gson().fromJson(s,WorkWarningBean.class);

                    // The badge shows only when noReadNum is non-empty and not "0"; for example
                    // "3" shows the badge with 3, while "" or "0" hides it.
                    if (!TextUtils.isEmpty(bean.result.getNoReadNum()) && !"0".equals(bean.result.getNoReadNum())){
                        msgNumberTv.setVisibility(View.VISIBLE);
                        msgNumberTv.setText(""+bean.result.getNoReadNum());
                    }else{
                        msgNumberTv.setVisibility(View.GONE);
                    }
                    // Replacing the list drops any selection flags set on the previous items.
                    mListData = bean.result.getMessageList();
                    adapter.setData(mListData);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);
    }


    private  String type;
    /**
     * Sends the batch read or delete for the uids in sourceCodes with the action in type; on
     * success it reloads through getData.
     */
    private void submitPushSourceData(){
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uids", sourceCodes);
        param.put("type",type);
        APIService api = new APIFactory().create(APIService.class);
        Log.i("uids==",sourceCodes);

        api.batchOperation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workwarning--", s);
                    getData();
                    // Runs as soon as getData has been called, before its response arrives, so the
                    // adapter still shows the old list at this point.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);

    }

    /**
     * Shared failure handler for all three requests: it only closes the progress and refresh state
     * and shows no message.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };

    private void readData() {
    }

    /**
     * Toggles edit mode: leaving it clears every selection, index, select-all state and the
     * checkbox and hides the bottom bar; entering it only shows the bar and relabels the button.
     */
    private void updataEditMode() {
        if(isChoose){
            isChoose = false;
            for(int i = 0;i<mListData.size();i++){
                mListData.get(i).setSelect(false);
            }
            adapter.setData(mListData);
            index = 0;
            isChooseAll = false;
            // isChooseAll is already false here, so the checkbox listener returns at once instead
            // of changing the items again.
            checkbox.setChecked(false);
            compileTv.setText("编辑");
            seleteLy.setVisibility(View.GONE);
        }else{
            isChoose = true;
            compileTv.setText("完成");
            seleteLy.setVisibility(View.VISIBLE);
        }

        // Runs in both branches so the adapter always matches the current isChoose.
        adapter.setIsChoose(isChoose);
    }
}
