/*
 * Shows one approval request, fetched by uid, and lets the current user act on it. onCreate reads
 * the uid and approvalType extras, sets the initial section visibility from approvalType, wires
 * the click handlers, starts getData and then attaches the two list adapters. The response,
 * delivered on the main thread, fills the header through initView, hands the lists to the
 * adapters, re-decides section visibility and configures the bottom bar. The skipType set there
 * later tells the yes button whether to withdraw or to open FollowUpActivity, and a successful
 * withdraw calls getData again to redraw the screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ApprovalDetailBean;
import com.obtatix.huajianzhucrm.javabean.ApprovedProcessDTO;
import com.obtatix.huajianzhucrm.javabean.PaymentDetailedDTO;
import com.obtatix.huajianzhucrm.javabean.PurchaseDetailedDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ReimbursementDetailedDTO;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.DetilsAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyApplyForListDetilsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;

    @Bind(R.id.title_tv)
    TextView titleTypeTv;

    @Bind(R.id.time_tv1)
    TextView timeTv1;

    @Bind(R.id.approvalStatusStr_tv)
    TextView approvalStatusStrTv;

    @Bind(R.id.item_tv1)
    TextView tv1;
    @Bind(R.id.item_tv2)
    TextView tv2;

    @Bind(R.id.item_tv3)
    TextView tv3;

    @Bind(R.id.item_tv4)
    TextView tv4;

    @Bind(R.id.item_tv5)
    TextView tv5;

    @Bind(R.id.reimbursementDetailed_ly)
    LinearLayout reimbursementDetailed_ly;

    @Bind(R.id.purchaseDetailed_ly)
    LinearLayout purchaseDetailed_ly;

    @Bind(R.id.paymentDetailed_ly)
    LinearLayout paymentDetailed_ly;

    @Bind(R.id.approvedProcess_ly)
    LinearLayout approvedProcess_ly;


    @Bind(R.id.time_tv2)
    TextView timeTv2;
    @Bind(R.id.tv12)
    TextView tv12;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv6)
    TextView tv6;


    @Bind(R.id.time_tv3)
    TextView timeTv3;
    @Bind(R.id.time_tv4)
    TextView timeTv4;

    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;

    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;

    @Bind(R.id.recycler3)
    RecyclerView recyclerView3;

    @Bind(R.id.bottom_ly)
    LinearLayout bottom_ly;

    @Bind(R.id.go_comment)
    TextView goCommentTv;

    @Bind(R.id.no_btn)
    TextView no_btn;

    @Bind(R.id.yes_btn)
    TextView yes_btn;

    //1:同意，0:撤销
    String skipType = "";

    /**
     * Assigned only on a successful detail response. initView and the rest of that callback read
     * it, so initView must not run before the assignment.
     */
    private ApprovalDetailBean bean;

    private List<ReimbursementDetailedDTO> reimbursementDetailedList = new ArrayList<>();

    /**
     * This list and purchaseDetailedList start empty because setAdapterData hands them to adapters
     * before any response. The callback later points both fields at the response's lists and
     * passes those on through setData.
     */
    private List<ApprovedProcessDTO> approvedProcessList = new ArrayList<>();

    private List<PurchaseDetailedDTO> purchaseDetailedList = new ArrayList<>();
    private List<PaymentDetailedDTO> paymentDetailedList = new ArrayList<>();

    DetailMaintainAdapter1 rmAdapter;
    DetilsAdapter detilsAdapter;
    private String uid;

    /**
     * The falling back to an empty string when no local user is stored keeps the later
     * userCode.equals calls from throwing. With an empty code, the creator and approver checks
     * match only if the server also sends an empty code.
     */
    private String userCode;

    private String approvalType;

    /**
     * Holds only the detail request, so that onDestroy can cancel it. Each getData call overwrites
     * it.
     */
    private Subscription detailSubscription;

    /**
     * This layout is where the generated binder looks up every id bound in this class, so each of
     * those ids must exist in it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_apply_forlist_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("审批详情");
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // Either extra may be null if the caller omits it. approvalType is only passed to equals
        // on constants, so a null value falls into the last branch.
        uid = getIntent().getStringExtra("uid");
        approvalType = getIntent().getStringExtra("approvalType");

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Picks the type label and which detail section shows before data arrives. Any value
        // outside the three listed codes, including null, gets the same result as the first code.
        // The response callback later resets these visibilities from the data itself.
        if ("449700060001".equals(approvalType)) {
            titleTypeTv.setText("报销申请");
            reimbursementDetailed_ly.setVisibility(View.VISIBLE);
            purchaseDetailed_ly.setVisibility(View.GONE);
            paymentDetailed_ly.setVisibility(View.GONE);
        } else if ("449700060002".equals(approvalType)) {
            titleTypeTv.setText("付款申请");
            purchaseDetailed_ly.setVisibility(View.VISIBLE);
            reimbursementDetailed_ly.setVisibility(View.GONE);
            paymentDetailed_ly.setVisibility(View.GONE);
        } else if ("449700060003".equals(approvalType)) {
            titleTypeTv.setText("采购申请");
            paymentDetailed_ly.setVisibility(View.VISIBLE);
            reimbursementDetailed_ly.setVisibility(View.GONE);
            purchaseDetailed_ly.setVisibility(View.GONE);
        } else {
            titleTypeTv.setText("报销申请");
            reimbursementDetailed_ly.setVisibility(View.VISIBLE);
            purchaseDetailed_ly.setVisibility(View.GONE);
            paymentDetailed_ly.setVisibility(View.GONE);
        }

        // All three buttons open FollowUpActivity with the uid and differ only in the type extra:
        // "2" here, "4" for the no button, and "3" for the yes button when it is not withdrawing.
        goCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplyForListDetilsActivity.this, FollowUpActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplyForListDetilsActivity.this, FollowUpActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // skipType is "0" only after the callback finds the viewer to be the creator of a
                // request not yet in the withdrawn status. Any other value, including the initial
                // empty string, opens the follow-up screen.
                if ("0".equals(skipType)) {
                    withdraw();
                } else {
                    Intent intent = new Intent(MyApplyForListDetilsActivity.this, FollowUpActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                }
            }
        });

        // getData runs before setAdapterData, yet the adapters exist in time. The request is
        // subscribed on the io scheduler and its result is posted back to the main thread, so the
        // callback cannot run until onCreate has returned.
        getData();
        setAdapterData();

    }

    /**
     * Only recyclerView1 (purchase lines) and recyclerView3 (approval steps) get adapters. Nested
     * scrolling is turned off so each list moves with the page instead of scrolling on its own.
     */
    private void setAdapterData() {

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView1.setNestedScrollingEnabled(false);
        detilsAdapter = new DetilsAdapter(mContext, purchaseDetailedList);
        recyclerView1.setAdapter(detilsAdapter);


        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.setNestedScrollingEnabled(false);
        rmAdapter = new DetailMaintainAdapter1(mContext, approvedProcessList);
        recyclerView3.setAdapter(rmAdapter);


    }


    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps a late detail response from writing to the views
        // of a destroyed screen. The null check covers a destroy that happens before getData
        // assigned the field.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getData() {


        // The uid travels inside the encoded parameter map. The device, version, phone type,
        // request type and user code values go as separate arguments on every call.
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        detailSubscription = api.approvalDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs before the code check, so it happens for success and error
                        // codes alike. Failures of the request itself go to onRequestError
                        // instead.
                        dismiss();
                        // The data payload is decrypted before the code is checked. The decrypted
                        // text is logged and, on success, parsed as ApprovalDetailBean.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvalDetail==", s);
                        if (rbResponse.code == 1001) {
                            bean = new Gson().fromJson(s, ApprovalDetailBean.class);
                            initView();

                            // The list fields are pointed at the response's lists before the null
                            // checks, so a null list from the server is stored as null. The
                            // adapters receive a list only when it is non-null.
                            approvedProcessList = bean.approval.approvedProcess;
                            purchaseDetailedList = bean.approval.purchaseDetailed;
                            if (bean.approval.purchaseDetailed != null) {
                                purchaseDetailed_ly.setVisibility(View.VISIBLE);
                                detilsAdapter.setData(purchaseDetailedList);
                            } else {
                                purchaseDetailed_ly.setVisibility(View.GONE);
                            }
                            // The payment section is hidden after every successful load, whatever
                            // approvalType selected in onCreate.
                            paymentDetailed_ly.setVisibility(View.GONE);
                            if (bean.approval.approvedProcess != null) {
                                approvedProcess_ly.setVisibility(View.VISIBLE);
                                rmAdapter.setData(approvedProcessList);
                            } else {
                                approvedProcess_ly.setVisibility(View.GONE);
                            }
                            // A null or empty reimbursement list hides the section. Otherwise the
                            // first entry supplies the purpose text and all entries together
                            // supply the amount.
                            if (bean.approval.reimbursementDetailed != null) {
                                if (bean.approval.reimbursementDetailed.size() == 0) {
                                    reimbursementDetailed_ly.setVisibility(View.GONE);
                                } else {
                                    reimbursementDetailed_ly.setVisibility(View.VISIBLE);
                                    reimbursementDetailedList = bean.approval.reimbursementDetailed;
                                    tv6.setText("用途：" + reimbursementDetailedList.get(0).getPurpose());
                                    BigDecimal pice = BigDecimal.ZERO;
                                    // Sums every entry's price. For 100.0 and 50.0 this shows
                                    // "金额：150.0", because the sum keeps the entries' decimal
                                    // places.
                                    for (int i = 0; reimbursementDetailedList.size() > i; i++) {
                                        pice = pice.add(BigDecimal.valueOf(reimbursementDetailedList.get(i).getPrice()));
                                    }

                                    tv7.setText("金额：" + pice.toPlainString());
                                    // tv9 to tv12 show the payer, payee, bank name and bank
                                    // account of the approval itself, not of any reimbursement
                                    // entry.
                                    tv8.setVisibility(View.GONE);
                                    tv9.setText("付款单位：" + bean.approval.getPayer());
                                    tv10.setText("收款人：" + bean.approval.getPayee());
                                    tv11.setText("开户行：" + bean.approval.getBankName());
                                    tv12.setText("银行账户：" + bean.approval.getBankAccount());
                                }
                            } else {
                                reimbursementDetailed_ly.setVisibility(View.GONE);
                            }

                            Log.i("userCode--",userCode+"---"+bean.approval.getApprovedByCode());
                            // The creator sees only the withdraw button unless the status equals
                            // the value withdraw() sends. After a successful withdraw and reload,
                            // the creator therefore falls into the else branch.
                            if (userCode.equals(bean.approval.getCreateBy()) && !"449700050004".equals(bean.approval.getApprovalStatus())) {
                                yes_btn.setText("撤销");
                                skipType = "0";
                                bottom_ly.setVisibility(View.VISIBLE);
                                no_btn.setVisibility(View.GONE);
                                yes_btn.setVisibility(View.VISIBLE);
                            } else {
                                // Otherwise the bar shows only when there is a current approval
                                // step and the viewer's code matches the approver code. For a
                                // creator who is also the approver of an open request, the first
                                // branch wins, so only the withdraw button shows.
                                if (TextUtils.isEmpty(bean.approval.getCurrentApproved())) {
                                    bottom_ly.setVisibility(View.GONE);
                                } else {
                                    if (userCode.equals(bean.approval.getApprovedByCode())) {
                                        yes_btn.setText("同意");
                                        skipType = "1";
                                        bottom_ly.setVisibility(View.VISIBLE);
                                        no_btn.setVisibility(View.VISIBLE);
                                        yes_btn.setVisibility(View.VISIBLE);
                                    } else {
                                        bottom_ly.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // A non-success code shows the server's message and leaves the screen
                            // as it was.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);

    }

    /**
     * Needs bean to be set and fills the header and summary lines from bean.approval. The creation
     * date is formatted twice, for timeTv1 and for the needed-time line in tv5, and tv4 is always
     * hidden.
     */
    private void initView() {
        tv1.setText(bean.approval.getTheme());
        approvalStatusStrTv.setText("(" + bean.approval.getApprovalStatusStr() + ")");
        timeTv1.setText(StringUtils.timedate(bean.approval.getCreateDate()));
        tv2.setText("编号：" + bean.approval.getApprovedCode());
        // A missing project hides tv3 instead of showing the label followed by null.
        if (bean.approval.getgProject() != null) {
            tv3.setText("项目名称：" + bean.approval.getgProject().getProjectName());
        } else {
            tv3.setVisibility(View.GONE);
        }

        tv4.setVisibility(View.GONE);
        tv5.setText("需要时间：" + StringUtils.timedate(bean.approval.getCreateDate()));
    }

    /**
     * Asks the server to set this request to the withdrawn status. It is reached only through the
     * yes button while skipType is "0", which the creator branch of the detail callback sets.
     */
    private void withdraw() {
        //撤销接口
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);
        param.put("approvalStatus", "449700050004");
        APIService api = new APIFactory().create(APIService.class);
        api.approvalEdit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvalDetail==", s);
                        // On success the whole detail is fetched again instead of being patched
                        // locally, so the status text and buttons reflect the server's new state.
                        if (rbResponse.code == 1001) {

                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * One error handler is shared by both requests. As a field it is initialised with the
     * instance, so it is ready before onCreate starts any request. It calls dismiss as the success
     * path does, logs the throwable and shows a generic network-error toast.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            Log.e("approval==", "request failed", throwable);
            ToastUtil.show("网络异常");
        }
    };


}
