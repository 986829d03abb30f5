/*
 * Shows a list of enterprise-notification messages filtered by one of two read-state codes, which
 * the user picks with two tabs, and lets the user open, mark read or delete them. getData sends
 * userCode, messageType, isRead and paging to the server, decodes the reply, refreshes the unread
 * badge and replaces mListData. It runs on every onResume, on every tab switch and after each
 * successful write. Tapping a row either toggles its selection in edit mode, or marks it read
 * through messageIsRead and opens a detail screen when relationType names one. In edit mode, the
 * read and delete buttons collect the selected uids into a comma list for submitPushSourceData.
 * Every network reply is handled on the main thread and first calls dismiss and setCancleState.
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
import com.obtatix.huajianzhucrm.javabean.EnterpriseNoticeBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.EnterpriseNoticeAdapter;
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

public class EnterpriseNoticeActivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.selete_ly)
    LinearLayout seleteLy;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.read_btn)
    TextView read_btn;
    @Bind(R.id.delete_btn)
    TextView delete_btn;

    private EnterpriseNoticeAdapter adapter;
    private EnterpriseNoticeBean bean;
    /**
     * True while in edit mode. Only updataEditMode changes it; the row, read and delete handlers
     * read it.
     */
    private boolean isChoose;
    private String userCode;
    /**
     * Comma-joined uids of the selected rows, rebuilt by the read and delete handlers; selecting
     * rows with uids a and c gives "a,c".
     */
    private String sourceCodes;
    private String uid;
    /**
     * Batch operation sent with sourceCodes: "isRead" from read_btn, "isDelete" from delete_btn.
     */
    private String type;

    /**
     * Read-state filter sent by getData. It starts equal to the code that rl_1 sets, so the first
     * load matches the first tab.
     */
    private String isRead = "449700010002";

    /**
     * Only assigned here, so every request asks for page 1 with pageSize rows.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    private List<EnterpriseNoticeBean.ResultDTO.MessageListDTO> mListData = new ArrayList<EnterpriseNoticeBean.ResultDTO.MessageListDTO>();
    /**
     * Count of selected rows: raised or lowered on single toggles, set to the list size on
     * select-all and reset to 0 when edit mode ends.
     */
    private int index = 0;
    /**
     * True after the select-all checkbox is checked. It is cleared when a single row is
     * deselected, which tells the checkbox listener not to clear every row.
     */
    private boolean isChooseAll;
    private String skipType;
    private String relationTypeCode;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_enterprise_notice;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("全部企业通知");
        // Without a stored local user, userCode is the empty string, and every request sends that.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataEditMode();
            }
        });
        // Highlights the first tab, hides the second tab's marker and reloads with the first
        // read-state code.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                isRead = "449700010002";
                getData();
            }
        });
        // Mirror of rl_1: highlights the second tab and reloads with the other read-state code.
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                isRead = "449700010001";
                getData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnterpriseNoticeAdapter(this, mListData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EnterpriseNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // In edit mode a tap only flips the row's selection; outside it, a tap marks the
                // row read and may navigate.
                if (isChoose) {
                    if (mListData.get(pos).isSelect) {
                        index -= 1;
                        mListData.get(pos).setSelect(false);
                        // isChooseAll is cleared before the checkbox is unchecked. The checkbox
                        // listener then sees it false and returns early, so the other rows stay
                        // selected.
                        if (isChooseAll) {
                            isChooseAll = false;
                            checkbox.setChecked(false);
                        }
                    } else {
                        mListData.get(pos).setSelect(true);
                        index += 1;
                    }
                    adapter.setData(mListData);
                } else {
                    // Stored in the field because messageIsRead reads uid from there rather than
                    // taking a parameter.
                    uid = mListData.get(pos).getUid();
                    messageIsRead();
                    String relationType = mListData.get(pos).getRelationType();
                    if (!TextUtils.isEmpty(relationType)) {
                        // 去掉末尾字符后按","拆分
                        String[] result = relationType.substring(0, relationType.length() - 1).split(",");
                        for (String s : result) {
                            // Every pass assigns the same values: the first element to skipType,
                            // and the second element (or "" when there is none) to
                            // relationTypeCode.
                            skipType = result[0];
                            relationTypeCode = result.length > 1 ? result[1] : "";
                        }
                        // Only "approval" and "duties" open a screen, and both pass the row's
                        // relationId as "uid". Any other type only triggers the read request.
                        if ("approval".equals(skipType)) {
                            Intent intent = new Intent(mContext, MyApplyForListDetilsActivity.class);
                            intent.putExtra("approvalType", relationTypeCode);
                            intent.putExtra("uid", mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        } else if ("duties".equals(skipType)) {
                            Intent intent = new Intent(mContext, TaskListDetilsActivity1.class);
                            intent.putExtra("uid", mListData.get(pos).getRelationId());
                            mContext.startActivity(intent);
                        }
                    } else {
                        // With no relationType there is nothing to open, so only the read request
                        // and this toast happen.
                        ToastUtil.show("消息已读");
                    }
                }


            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // An uncheck made by the user while all rows are selected clears every row. An
                // uncheck set from the row handler arrives with isChooseAll already false and
                // returns here.
                if (!isChecked) {
                    ToastUtil.show("isChecked:" + isChecked);
                    if (!isChooseAll) {
                        return;
                    }
                    isChooseAll = false;
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setSelect(false);
                    }
                    adapter.setData(mListData);
                } else {
                    isChooseAll = true;
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setSelect(true);
                    }
                    // Every row is now selected, so the count equals the list size; a list of 10
                    // rows gives 10.
                    index = mListData.size();
                    adapter.setData(mListData);
                    ToastUtil.show("isChecked:" + isChecked);
                }
            }
        });
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChoose) {
                    // Reset on each tap so uids from an earlier tap are not sent again.
                    sourceCodes = "";
                    for (int i = 0; i < mListData.size(); i++) {
                        if (mListData.get(i).isSelect()) {
                            sourceCodes += (mListData.get(i).uid + ",");
                        }
                    }
                    if (!TextUtils.isEmpty(sourceCodes)) {
                        // Drops the trailing comma, turning "a,b," into "a,b".
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        type = "isDelete";
                        submitPushSourceData();
                    } else {
                        // No row is selected, so no request is sent.
                        ToastUtil.show("请选择房源!");
                    }
                } else {
                    ToastUtil.show("请选择房源!");
                }

            }
        });
        read_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChoose) {
                    sourceCodes = "";
                    for (int i = 0; i < mListData.size(); i++) {
                        if (mListData.get(i).isSelect()) {
                            sourceCodes += (mListData.get(i).uid + ",");
                        }
                    }
                    if (!TextUtils.isEmpty(sourceCodes)) {
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        type = "isRead";
                        submitPushSourceData();
                    } else {
                        ToastUtil.show("请选择房源!");
                    }
                } else {
                    ToastUtil.show("请选择房源!");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on first show and each time the activity returns to the foreground, for example
        // after a detail screen opened from a row.
        getData();
    }

    /**
     * 标记消息已读
     */
    private void messageIsRead() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        Log.i("uids==", uid);
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are packed by AppHelper.enCodeParamForRetrofit and sent with the device
        // fields from App. The call runs on the IO scheduler, its result is delivered on the main
        // thread, and errors go to onRequestError.
        api.messageIsRead(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // 1001 is the only code treated as success here. data is decoded with
                // AESUtils.desAESCode before it is logged; any other code shows the server's msg.
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workwarning--", s);
                    // Reloads the list after marking a message read, so the row and the unread
                    // badge reflect the change.
                    getData();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);
    }

    /**
     * @Description 批量操作选中的消息（删除或已读）
     */
    private void submitPushSourceData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Comma list built by the read or delete handler; type chooses which operation the server
        // applies to it.
        param.put("uids", sourceCodes);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        Log.i("uids==", sourceCodes);
        api.batchOperation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workwarning--", s);
                    // After the batch succeeds, the list is fetched again; edit mode itself stays
                    // on.
                    getData();
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);
    }

    /**
     * @Description 获取企业通知列表
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("messageType", "enterpriseNotification");
        param.put("isRead", isRead);
        // Sent empty on every request.
        param.put("isHandle", "");
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory().create(APIService.class);
        api.selectMessageList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workwarning--", s);
                    bean = new Gson().fromJson(s, EnterpriseNoticeBean.class);
                    // The badge is shown only for a non-empty value other than "0": "3" shows 3,
                    // while "" or "0" hides it.
                    if (!TextUtils.isEmpty(bean.result.getNoReadNum()) && !"0".equals(bean.result.getNoReadNum())) {
                        msgNumberTv.setVisibility(View.VISIBLE);
                        msgNumberTv.setText(bean.result.getNoReadNum() + "");
                    } else {
                        msgNumberTv.setVisibility(View.GONE);
                    }

                    // The field now points to the server's new list, so selection flags on the old
                    // row objects are dropped. Later handlers act on the new list.
                    mListData = bean.result.getMessageList();
                    adapter.setData(mListData);

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, onRequestError);
    }

    /**
     * Shared by all three requests: it clears the loading state and logs the error, without
     * showing a toast.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            Log.e("enterpriseNotice--", "request failed", throwable);
        }
    };

    /**
     * @Description 切换编辑模式
     */
    private void updataEditMode() {
        // Leaving edit mode clears every row, the counter and isChooseAll before unchecking the
        // box. Because isChooseAll is already false, the checkbox listener returns without another
        // pass.
        if (isChoose) {
            isChoose = false;
            for (int i = 0; i < mListData.size(); i++) {
                mListData.get(i).setSelect(false);
            }
            adapter.setData(mListData);
            index = 0;
            isChooseAll = false;
            checkbox.setChecked(false);
            compileTv.setText("编辑");
            seleteLy.setVisibility(View.GONE);
        } else {
            isChoose = true;
            compileTv.setText("完成");
            seleteLy.setVisibility(View.VISIBLE);
        }
        // The adapter is told the new mode in both branches.
        adapter.setIsChoose(isChoose);
    }
}
