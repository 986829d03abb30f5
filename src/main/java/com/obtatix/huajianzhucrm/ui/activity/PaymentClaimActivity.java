/*
 * Collects a payment request and submits it to the server for approval: payment detail items, an
 * approval process, approvers, copy recipients, up to nine attachment photos and free-text fields.
 * Each sub-selection runs in another activity started for a result. onActivityResult stores the
 * returned item in the matching list and rebuilds that list's adapter, and data() also recomputes
 * the displayed total. Picked photos are uploaded right away by uploadFile, which records their
 * server addresses in customerToHousingPic. submitData gathers these shared fields into one
 * encoded parameter map, and a success response shows a dialog that closes the screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PaymentClaimBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.AddLinkmanAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PaymentAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PaymentClaimActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.linkman_lv1)
    RecyclerView linkmnalv1;
    @Bind(R.id.linkman_lv2)
    RecyclerView linkmanlv2;
    @Bind(R.id.submit_ly)
    LinearLayout submitLy;
    @Bind(R.id.incident_et)
    EditText incidentEt;
    @Bind(R.id.et_input)
    EditText etInput;
    /**
     * Tells takeSuccess which picker result is arriving; only the value 1, for the attachment
     * grid, is set and handled here.
     */
    private int showType;
    private CardDialog cardDialog;
    /**
     * Maximum number of attachment photos, used both for the remaining-slot count and for the
     * album limit. The list may hold one more entry than this, the trailing placeholder cell.
     */
    private static final int DEFAULT_NUM = 9;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Backs the photo grid: picked images come first, followed by one placeholder with an empty
     * path while slots remain.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Comma-separated server addresses of the attachments, rebuilt by uploadFile and sent as
     * appendix on submit.
     */
    private String customerToHousingPic;
    private UpFileBean upFileBean;
    /**
     * Code of the process chosen in SelectionProcessActivity; it stays empty until one is picked.
     */
    private String process = "";
    /**
     * Sum of all detail prices, recomputed in data() and sent as a string.
     */
    private Double allPayment = 0.00;
    private String approvedBy = "";
    private String send_by = "";
    private String theme = "";
    /**
     * Approvers, kept in the order they were picked; their iconRes values become the comma list
     * sent on submit.
     */
    private List<Model> modelData = new ArrayList<>();
    private List<Model> modelData2 = new ArrayList<>();
    /**
     * Payment detail items in display order; positions match PaymentAdapter rows, so catposition
     * indexes into this list.
     */
    private List<PaymentClaimBean> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_payment_claim;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("付款申请");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built once from the logged-in user's name and sent unchanged as the submitted theme.
        theme = SPUitl.getLocalUser().getUser().getUserName() + "的付款申请";
        username_tv.setText(theme);
        // This placeholder fills the last grid cell; the counting loop below and uploadFile both
        // skip it because its original path is empty.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // On a fresh list the size is 0, so exactly one placeholder is added.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(PaymentClaimActivity.this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its
        // own.
        picLv.setLayoutManager(new GridLayoutManager(PaymentClaimActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                // Marks the next picker result as belonging to the attachment grid, which
                // takeSuccess checks.
                showType = 1;
                // Remaining free slots, not counting the placeholder. Example: 3 photos plus the
                // placeholder gives 9 - 3 = 6 more. Every cell opens the same dialog,
                // whatever its position, until all slots are taken.
                int picked = 0;
                for (TImage image : mOnePic) {
                    if (!TextUtils.isEmpty(image.getOriginalPath())) {
                        picked++;
                    }
                }
                if (picked < DEFAULT_NUM) {
                    showCardDialog(DEFAULT_NUM - picked);
                }
            }
        });
    }

    /**
     * Shows the photo source chooser: row 0 opens the camera, row 1 opens the album limited to num
     * images when num is given, and row 2 only closes. The dialog is dismissed after either picker
     * starts; the picked images come back through takeSuccess.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * New images are inserted at the front so the placeholder stays last. Example: 8 photos plus
     * the placeholder make 9 entries, adding 1 gives 10, and the last entry, the placeholder, is
     * removed because all nine slots are now full. The grid is refreshed before the upload, so the
     * photos appear while it runs.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);

                uploadFile("accessory");
                break;
        }


    }


    // 上传附件图片
    private void uploadFile(final String type) {
        // The progress indicator is shown before the login check, so the not-logged-in branch must
        // dismiss it before sending the user to login.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(PaymentClaimActivity.this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            // The device token, the version and the encoded type parameter go as plain-text parts
            // alongside the files.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // Reset before each upload; it ends up holding only the entries that already have
                // an http address, plus the address the server returns below.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        // A path that does not start with http is a local file, so it is sent as a
                        // part whose key embeds a filename built from the list index, such as
                        // 0.png. A path that starts with http is kept as an address followed by a
                        // comma.
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                                    new File(mOnePic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);

                        } else {
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }

            }

            // The upload runs on the io scheduler and its callback runs on the main thread,
            // because the callback touches the progress dialog and toasts.
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        // 1001 is the success code that submitData also checks; on success the
                        // decoded data is parsed as UpFileBean.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();

                            if ("accessory".equals(upFileBean.type)) {
                                // The returned address is appended only when the response echoes
                                // the accessory type. Example: one kept address a gives "a," and
                                // the new address is added after that comma.
                                customerToHousingPic += upFileBean.imgServerUrl;
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });


        }


    }


    /**
     * One handler serves all five clickable views; each branch either opens a picker screen with
     * its own request code, read back in onActivityResult, or submits the form.
     */
    @OnClick({R.id.add_details_tv, R.id.tv1, R.id.add_img1, R.id.add_img2, R.id.submit_ly})
    public void Onclick(View view) {
        switch (view.getId()) {

            //添加详情
            case R.id.add_details_tv:
                Intent intent = new Intent(PaymentClaimActivity.this, PaymentDetilsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_A);
                break;
            //选择流程
            case R.id.tv1:
                Intent intent2 = new Intent(PaymentClaimActivity.this, SelectionProcessActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_C);
                break;
            //审核人
            case R.id.add_img1:
                Intent intent3 = new Intent(PaymentClaimActivity.this, PersonnelSelectionActivity.class);
                startActivityForResult(intent3, REQUEST_CODE_D);
                break;
            case R.id.add_img2://抄送人

                Intent intent4 = new Intent(PaymentClaimActivity.this, PersonnelSelectionActivity.class);
                startActivityForResult(intent4, REQUEST_CODE_E);
                break;
            //提交
            case R.id.submit_ly:

                submitData();
                break;
            default:
                break;
        }
    }


    private int catposition;
    private PaymentAdapter paymentadapter;


    /**
     * Request codes pairing each started screen with its result branch: A new detail, B edit
     * detail, C process, D approver, E copy recipient.
     */
    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4;
    public final int REQUEST_CODE_E = 5;
    public final int REQUEST_CODE_F = 6;
    public final int REQUEST_CODE_G = 7;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK, so backing out of a picker leaves the form
        // unchanged.
        switch (requestCode) {
            case REQUEST_CODE_A://付款详情
                if (resultCode == RESULT_OK) {
                    PaymentClaimBean bean = (PaymentClaimBean) data.getSerializableExtra("respond");
                    listData.add(bean);
                    data();
                }
                break;
            case REQUEST_CODE_B:
                if (resultCode == RESULT_OK) {
                    PaymentClaimBean bean = (PaymentClaimBean) data.getSerializableExtra("respond");
                    // Replaces the item at catposition, the row tapped in data() before the editor
                    // was opened.
                    listData.set(catposition, bean);
                    data();
                }

                break;
            case REQUEST_CODE_C://选择流程
                if (resultCode == RESULT_OK) {
                    // An empty choice resets the prompt text but leaves process as it was.
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv1.setText("请选择流程");
                    } else {
                        // The text switches to the normal color only once a real process is
                        // chosen.
                        tv1.setTextColor(getResources().getColor(R.color.color_191636));
                        tv1.setText(data.getStringExtra("respond"));
                        process = data.getStringExtra("respondCode");
                    }

                }
                break;
            case REQUEST_CODE_D://审核人
                if (resultCode == RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    // A person picked twice is added twice; nothing here checks the list for an
                    // existing entry.
                    modelData.add(bean);
                    disposeData();
                }
                break;
            case REQUEST_CODE_E://抄送人
                if (resultCode == RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    modelData2.add(bean);
                    disposeData1();
                }
                break;
        }

    }

    /**
     * Rebuilds the approver grid from modelData with a fresh adapter each time a person is added;
     * tapping a cell removes that entry through the adapter.
     */
    private void disposeData() {

        AddLinkmanAdapter addLinkmanAdapter = new AddLinkmanAdapter(modelData, this);
        linkmnalv1.setLayoutManager(new GridLayoutManager(PaymentClaimActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        linkmnalv1.setAdapter(addLinkmanAdapter);
        addLinkmanAdapter.setOnItemClickListener(new AddLinkmanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                addLinkmanAdapter.removeData(position);
                addLinkmanAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Does the same as disposeData, but for copy recipients in modelData2 and the second grid.
     */
    private void disposeData1() {

        AddLinkmanAdapter addLinkmanAdapter2 = new AddLinkmanAdapter(modelData2, this);
        linkmanlv2.setLayoutManager(new GridLayoutManager(PaymentClaimActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        linkmanlv2.setAdapter(addLinkmanAdapter2);


        addLinkmanAdapter2.setOnItemClickListener(new AddLinkmanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                addLinkmanAdapter2.removeData(position);
                addLinkmanAdapter2.notifyDataSetChanged();
            }
        });


    }

    /**
     * Recreates the detail adapter and recomputes the total from scratch after every add, edit or
     * delete.
     */
    private void data() {
        paymentadapter = new PaymentAdapter(listData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(paymentadapter);
        paymentadapter.setOnItemClickListener(new PaymentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {

                // Remembered so that the REQUEST_CODE_B result replaces this same row.
                catposition = position;
                Intent intent = new Intent(PaymentClaimActivity.this, PaymentDetilsActivity.class);
                intent.putExtra("payment", (Serializable) listData.get(position));
                startActivityForResult(intent, REQUEST_CODE_B);
            }
        }, new PaymentAdapter.OnItemNameClickListener() {
            @Override
            public void OnItemNameClickListener(View view, int position) {
                //刪添加詳情
                paymentadapter.removeData(position);
                paymentadapter.notifyDataSetChanged();
                // Calling data() here is what lowers the total after a delete;
                // notifyDataSetChanged alone would only refresh the rows.
                data();
            }
        });
        allPayment = 0.0;
        for (int i = 0; i < listData.size(); i++) {
            Double pice = Double.valueOf(listData.get(i).getPrice());
            // Each addition goes through BigDecimal so binary rounding does not build up in the
            // sum. Example: 0.1 then 0.2 gives 0.3, where plain double addition gives
            // 0.30000000000000004.
            allPayment = BigDecimal.valueOf(allPayment).add(BigDecimal.valueOf(pice)).doubleValue();
        }
        // Uses Double's own formatting with the yuan suffix, so a total of 12 displays as 12.0元.
        moneyTv.setText(allPayment + "元");

    }

    //提交付款审批
    private void submitData() {
        // Login is checked before the progress indicator is shown, so this path needs no dismiss.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        showProgress();
        // Both lists are rebuilt from scratch on every submit, so repeated taps do not pile up
        // entries. Each id is followed by a comma: ids a and b give "a,b,".
        approvedBy = "";
        send_by = "";
        for (int i = 0; i < modelData.size(); i++) {
            approvedBy += modelData.get(i).iconRes + ",";
        }
        for (int i = 0; i < modelData2.size(); i++) {
            send_by += modelData2.get(i).iconRes + ",";
        }

        String incident = incidentEt.getText().toString();
        String remarks = etInput.getText().toString();


        HashMap<String, Object> param = new HashMap<>();
        param.put("process", process);
        param.put("department", SPUitl.getLocalUser().getUser().getDutiesName());
        param.put("applicant", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("theme", theme);
        param.put("incident", incident);
        // The total goes as its string form, while paymentDetailed carries the detail objects
        // themselves for the encoder to serialize.
        param.put("allPayment", allPayment + "");
        param.put("remarks", remarks);
        param.put("appendix", customerToHousingPic);
        param.put("approvedBy", approvedBy);
        param.put("send_by", send_by);
        param.put("approvalType", "449700060002");
        param.put("paymentDetailed", listData);

        Log.d("approvalAdd", param + "");

        APIService api = new APIFactory().create(APIService.class);
        // Sends the encoded map, with the device, version, phone type, request type and user code
        // as separate arguments; the result is handled on the main thread.
        api.approvalAdd(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks reset the cancel state and hide the progress indicator
                        // before looking at the result.
                        setCancleState();
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searc====", s);
                        if (rbResponse.code == 1001) {
                            // On success the form closes only after the user dismisses the
                            // confirmation dialog. Any other code shows the server message and
                            // keeps the form open for another try.
                            DialogUtils.showDialogView(PaymentClaimActivity.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    finish();
                                }
                            }, "申请成功！");

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }


                }, throwable -> {
                    setCancleState();
                    dismiss();
                    loadError(submitLy, throwable);
                });
    }
}
