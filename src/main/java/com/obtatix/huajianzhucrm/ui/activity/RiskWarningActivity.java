/*
 * Shows the logged-in user's paged list of riskWarning messages, filtered by read state. It also
 * supports an edit mode for multi-select, batch delete and batch mark-read. getData builds a
 * parameter map, encodes it with AppHelper, and calls selectMessageList on the io scheduler. The
 * response arrives on the main thread, where it is decrypted, parsed with Gson, and pushed into
 * mListData and the adapter. messageIsRead, submitPushSourceData and readData send their own
 * requests and call getData again when the server answers 1001. So the list is re-fetched after
 * every successful change, as well as on each onResume and each tab tap. The isChoose,
 * isChooseAll, sourceCodes and isRead fields are shared between the click listeners and these
 * request methods.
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
import com.obtatix.huajianzhucrm.javabean.RiskWarningBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.RiskWarningAdapter;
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

public class RiskWarningActivity extends SwipeRefreshBaseActivity {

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
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.msg_number)
    TextView msgNumberTv;
    @Bind(R.id.rl_2)
    LinearLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;

    @Bind(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;
    RiskWarningAdapter adapter;

    @Bind(R.id.selete_ly)
    LinearLayout seleteLy;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.read_btn)
    TextView read_btn;
    @Bind(R.id.delete_btn)
    TextView delete_btn;

    /**
     * While true, item taps toggle selection instead of opening a detail screen, and the delete
     * and read buttons act.
     */
    private boolean isChoose;       // 编辑
    /**
     * Mirrors the checkbox state so its listener can tell a user change from one set in code.
     */
    private boolean isChooseAll;    // 全选
    /**
     * Running count of selected items: tapping raises or lowers it by one, and select-all sets it
     * to the list size.
     */
    private int index = 0;
    private String skipType;
    private String relationTypeCode;
    private String uid;

    /**
     * Read-state filter sent by getData. The default is the same value the rl_1 tab sets, so the
     * first load matches that tab.
     */
    private String isRead = "449700010002";
    /**
     * Neither value changes in this class, so every fetch asks for page 1 with 10 items.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Handed to the adapter. getData later replaces it with the parsed server list, and all
     * selection logic works on whatever it currently refers to.
     */
    private List<RiskWarningBean.ResultDTO.MessageListDTO> mListData = new ArrayList<>();
    private String userCode;

    /**
     * Comma-joined uids of the selected items. The button listeners build it before
     * submitPushSourceData or readData sends it.
     */
    private String sourceCodes;

    RiskWarningBean bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_risk_warning;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("全部风险预警");
        // With no stored user, userCode becomes an empty string and the requests still go out with
        // it.
        if (SPUitl.getLocalUser() == null) {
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

        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updataEditMode();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RiskWarningAdapter(this, mListData);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RiskWarningAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // In edit mode a tap only flips the item's select flag and redraws the list.
                if (isChoose) {
                    if (mListData.get(pos).isSelect) {
                        index--;
                        mListData.get(pos).setSelect(false);
                        // Deselecting any item ends select-all. isChooseAll is cleared before
                        // setChecked(false), so the checkbox listener sees isChecked equal to
                        // isChooseAll and returns without clearing the other selections.
                        if (isChooseAll) {
                            isChooseAll = false;
                            checkbox.setChecked(false);
                        }
                    } else {
                        mListData.get(pos).setSelect(true);
                        index++;
                    }
                    adapter.setData(mListData);
                } else {
                    // Outside edit mode the tap marks the message read on the server, then
                    // navigates at once, without waiting for that reply.
                    uid = mListData.get(pos).getUid();
                    messageIsRead();
                    String relationType = mListData.get(pos).getRelationType();
                    if ("".equals(relationType) || TextUtils.isEmpty(relationType)) {     // 消息已读
                        ToastUtil.show("消息已读");
                    } else {
                        // The trailing character is dropped before splitting. For example,
                        // "approval,X," becomes skipType "approval" and relationTypeCode "X".
                        // "duties," gives a single part, so the code is "". Each loop pass assigns
                        // the same two values.
                        String[] result = relationType.substring(0, relationType.length() - 1).split(",");
                        for (String s : result) {
                            skipType = result[0];
                            relationTypeCode = result.length > 1 ? result[1] : "";
                        }

                        // Approval items pass the code and relation id to the approval detail
                        // screen. Duties items pass only the relation id, and any other type opens
                        // nothing.
                        if ("approval".equals(skipType)) {  //跳转审批
                            Intent intent = new Intent(mContext, MyApplyForListDetilsActivity.class);
                            intent.putExtra("approvalType", relationTypeCode);
                            intent.putExtra("uid", mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        } else if ("duties".equals(skipType)) { //跳转任务
                            Intent intent = new Intent(mContext, TaskListDetilsActivity1.class);
                            intent.putExtra("uid", mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });

        /**
         *          全选
         */
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns when the new state matches isChooseAll, which happens when the change
                // was made in code (see the item tap above).
                if (isChecked == isChooseAll) {
                    return;
                }
                if (isChooseAll) {
                    isChooseAll = false;
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setSelect(false);
                    }
                    adapter.setData(mListData);
                } else {
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setSelect(true);
                    }
                    // Select-all marks every loaded item, so the count equals the list size.
                    index = mListData.size();
                    adapter.setData(mListData);
                    isChooseAll = true;
                }
            }
        });

        /** 删除 */
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the uids of the selected items, for example "a,b," trimmed to "a,b". If
                // nothing is selected, or the screen is not in edit mode, only a toast is shown
                // and no request is sent.
                if (isChoose) {
                    sourceCodes = "";
                    for (int i = 0; i < mListData.size(); i++) {
                        if (mListData.get(i).isSelect()) {
                            sourceCodes += mListData.get(i).uid + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(sourceCodes)) {
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        submitPushSourceData();
                    } else {
                        ToastUtil.show("请选择房源!");
                    }
                } else {
                    ToastUtil.show("请选择房源!");
                }

            }
        });

        /** 标记已读 */
        read_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection rules as delete, but the joined uids go to readData.
                if (isChoose) {
                    sourceCodes = "";
                    for (int i = 0; i < mListData.size(); i++) {
                        if (mListData.get(i).isSelect()) {
                            sourceCodes += mListData.get(i).uid + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(sourceCodes)) {
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        readData();
                    } else {
                        ToastUtil.show("请选择房源!");
                    }
                } else {
                    ToastUtil.show("请选择房源!");
                }

            }
        });

        /** 未读 */
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the rl_1 tab, dims rl_2, and re-fetches with that tab's filter.
                // pageNo stays 1.
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                isRead = "449700010002";
                getData();
            }
        });
        /** 已读 */
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the rl_1 handler, selecting the other read-state filter.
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
     * Sends the tapped message's uid. On code 1001 it refreshes the list so the new read state
     * shows; the decrypted payload is only logged.
     */
    private void messageIsRead() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        api.messageIsRead(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run before the code is checked, and
                        // onRequestError calls them too, so they run on every outcome.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            getData();
                            Log.d("messageDetail--", s);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches whenever the screen returns to the foreground, including after coming back
        // from a detail screen it opened.
        getData();
    }

    /**
     * 接口请求
     */
    private void getData() {
        // Values are sent as strings, so pageSize 10 becomes "10".
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("messageType", "riskWarning");
        param.put("isRead", isRead);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory().create(APIService.class);
        api.selectMessageList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workwarning--", s);
                            bean = new Gson().fromJson(s, RiskWarningBean.class);
                            // The badge shows the unread count, for example "3", and is hidden
                            // when the count is empty or "0".
                            if (!TextUtils.isEmpty(bean.result.getNoReadNum()) && !"0".equals(bean.result.getNoReadNum())) {
                                msgNumberTv.setVisibility(View.VISIBLE);
                                msgNumberTv.setText(bean.result.getNoReadNum() + "");
                            } else {
                                msgNumberTv.setVisibility(View.GONE);
                            }
                            // From here on, taps, select-all and the batch buttons act on the
                            // parsed list.
                            mListData = bean.result.getMessageList();
                            adapter.setData(mListData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Asks batchOperation to delete the uids in sourceCodes ("isDelete"), then refreshes on
     * success.
     */
    private void submitPushSourceData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uids", sourceCodes);
        param.put("type", "isDelete");

        APIService api = new APIFactory().create(APIService.class);
        Log.i("uids==", sourceCodes);
        api.batchOperation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workwarning--", s);
                            getData();
                            // Runs right after getData has only started its request, so it redraws
                            // the current list before the new one arrives.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);

    }

    /**
     * Same request as submitPushSourceData, but with type "isRead" to mark the selected messages
     * read.
     */
    private void readData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uids", sourceCodes);
        param.put("type", "isRead");

        APIService api = new APIFactory().create(APIService.class);
        Log.i("uids==", sourceCodes);
        api.batchOperation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {//成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("workwarning--", s);
                            getData();
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);

    }

    /**
     * Shared failure handler for all four requests. It ends the base-class state the same way the
     * success paths do and logs the error.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            Log.e("workwarning--", "request failed", throwable);
        }
    };

    /**
     * 编辑
     */
    private void updataEditMode() {
        // Leaving edit mode clears every item's select flag and hides the selection bar. Entering
        // edit mode only shows the bar and leaves the flags unchanged.
        if (isChoose) {
            isChoose = false;
            for (int i = 0; i < mListData.size(); i++) {
                mListData.get(i).setSelect(false);
            }
            adapter.setData(mListData);
            compileTv.setText("编辑");
            seleteLy.setVisibility(View.GONE);
        } else {
            isChoose = true;
            compileTv.setText("完成");
            seleteLy.setVisibility(View.VISIBLE);
        }
        // Tells the adapter the new mode so it can render items for selection or for normal taps.
        adapter.setIsChoose(isChoose);
    }

}
