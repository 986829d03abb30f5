/*
 * Screen for filling in and submitting an expense claim. The user types payee, bank details and
 * remarks, adds or edits detail rows in AddDetailsACtivity, picks approvers and send-to persons in
 * PersonnelSelectionActivity, and attaches photos. Each sub-screen returns through
 * onActivityResult under one of four request codes, which appends to or replaces in listData,
 * modelData or modelData2 and then rebuilds the matching list. Each photo pick runs uploadFile,
 * which stores the uploaded path string in customerToHousingPic. submitData validates the three
 * bank fields, joins the chosen people into comma-terminated strings and posts everything, that
 * path string included, as one approval request.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AddDetailsBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.AddDetailsAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.AddLinkmanAdapter;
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

//        > >报销申请
public class ExpenseClaimActivity extends SwipeRefreshBaseActivity {

    /**
     * Assigned by the generated ExpenseClaimActivity$$ViewBinder, so these fields must stay
     * non-private.
     */
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.department_tv)
    TextView departmentTv;
    @Bind(R.id.username_tv)
    TextView usernameTv;
    @Bind(R.id.payee_et)
    EditText payeeEt;
    @Bind(R.id.bankAccount_et)
    EditText bankAccountEt;
    @Bind(R.id.bankname_et)
    EditText banknameEt;
    @Bind(R.id.et_input)
    EditText remarksEt;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.add_details_tv)
    TextView addDetailsTv;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.add_img1)
    ImageView addImg1;
    @Bind(R.id.add_img2)
    ImageView addImg2;
    @Bind(R.id.linkman_lv1)
    RecyclerView linkmnalv1;
    @Bind(R.id.linkman_lv2)
    RecyclerView linkmanlv2;
    @Bind(R.id.submit_ly)
    LinearLayout submitLy;

    /**
     * Built on mOnePic itself and refreshed through setData after photos are added.
     */
    PublishOptionalAdapter1 oneAdapter;
    private AddDetailsAdapter addDetailsAdapter;

    /**
     * Request codes for startActivityForResult: A adds a detail row, B replaces the row at
     * catposition, C adds an approver to modelData, D adds a send-to person to modelData2.
     */
    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4;

    /**
     * Set to 1 just before the photo dialog opens; takeSuccess handles results only while it is 1.
     */
    private int showType;
    private CardDialog cardDialog;
    /**
     * Maximum number of entries in mOnePic, counting the empty placeholder while it is present.
     */
    private static final int DEFAULT_NUM = 9;

    private String theme;//提交流程主题

    private String approvalType;
    /**
     * People picked under REQUEST_CODE_C and REQUEST_CODE_D; their iconRes values become the
     * approvedBy and sendBy strings in submitData.
     */
    private List<Model> modelData = new ArrayList<>();
    private List<Model> modelData2 = new ArrayList<>();
    /**
     * Attached images, photos first, and while room remains an empty-path TImage last that acts as
     * the add placeholder.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    /**
     * Stays null until an upload succeeds; submitData sends it as appendix as it stands.
     */
    private String customerToHousingPic;//相册数据

    private UpFileBean upFileBean;
    private String approvedBy = "";
    private String sendBy = "";
    /**
     * Index of the detail row being edited. It is set on row click in setDada and read when
     * REQUEST_CODE_B returns.
     */
    private int catposition;
    /**
     * Detail rows sent as reimbursementDetailed; the AddDetailsAdapter made in setDada is built on
     * this same list.
     */
    private List<AddDetailsBean> listData = new ArrayList<>();
    private String appendix;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_expense_claim;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used from here on, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        titleTv.setText("报销申请");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads the stored user without a null check, so this screen expects a logged-in user; the
        // same string is shown in usernameTv and sent as theme.
        theme = SPUitl.getLocalUser().getUser().getUserName() + "的报销申请";
        addDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExpenseClaimActivity.this, AddDetailsACtivity.class);
                startActivityForResult(intent, REQUEST_CODE_A);
            }
        });

//        选择人

        addImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExpenseClaimActivity.this, PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_C);
            }
        });
        addImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExpenseClaimActivity.this, PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_D);
            }
        });
        submitLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        departmentTv.setText(SPUitl.getLocalUser().getUser().getDepartmentName());
        usernameTv.setText(theme);


        // The empty-path image is the placeholder that the click handler and takeSuccess test for.
        // mOnePic is still empty here, so the size check passes and it is added.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three columns with vertical scrolling turned off, so the picture grid does not scroll on
        // its own.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {   //禁止滑动
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The album limit is the free slots plus one, because the placeholder is counted.
                // Only the placeholder gives 9 - 1 + 1 = 9; three photos plus the placeholder
                // gives 9 - 4 + 1 = 6. Once the placeholder is gone the list is full.
                if (mOnePic.size() < DEFAULT_NUM
                        || TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
                }
            }
        });
    }

    /**
     * Opens the source chooser: position 0 takes a photo, 1 opens the album limited to num images,
     * 2 only closes. Picks come back through takeSuccess. A null num falls back to the unlimited
     * takeAlbum, though the caller here always passes a number.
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

    //拍照成功
    @Override
    public void takeSuccess(TResult result) {
        // New images go in at the front so the placeholder stays last. Example: three photos plus
        // the placeholder (4) and six picks gives 10, equal to DEFAULT_NUM + 1, so the placeholder
        // is removed and nine photos remain; with two picks the size is 6 and the placeholder
        // stays.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                //这里写相参数返回保存图片
                uploadFile("accessory");
                break;
        }

    }

    //    图片上传
    private void uploadFile(String type) {
        // Posts the attachments as multipart parts: deviceToken, version and the encoded data
        // field, plus one part per local image path, while http paths are kept as text. Every call
        // sends the whole list again. Without a stored user it closes the progress and opens login
        // instead of uploading.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // The server echoes this type back as upFileBean.type, and that value decides whether
            // the result is kept.
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(
                    MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(
                    MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(
                    MediaType.parse("text/plain"),
                    AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            String keptPics = "";
            if (mOnePic != null) {
                // Rebuilt on each upload so paths already on the server are not appended twice. It
                // ends as comma-joined remote paths followed by the server's imgServerUrl, and is
                // stored only once the upload succeeds.
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            // 根据文件类型传入MediaType
                            RequestBody fileBody =
                                    RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // 多文件上传，借助Map，键为String，值为RequestBody类
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            keptPics += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            // Copied into a final local because the lambda below can capture only effectively
            // final values.
            final String remotePics = keptPics;
            api.saveFile(map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The reply data is decrypted before parsing. Only code 1001 counts as
                        // success; any other code shows the server message and leaves
                        // customerToHousingPic unchanged.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            new SourceRoomListBean.sourceRoomListDTO();
                            if ("accessory".equals(upFileBean.type)) {
                                customerToHousingPic = remotePics + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // Network or parsing failures close the progress and are reported through
                        // loadError, anchored on the picture grid.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    //    提交数据
    private void submitData() {
        // Checks for a logged-in user, then requires payee, account and bank name in that order.
        // It shows a toast for the first empty one and sends nothing.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        String payee = payeeEt.getText().toString();
        String bankAccount = bankAccountEt.getText().toString();
        String bankName = banknameEt.getText().toString();

        if (TextUtils.isEmpty(payee)) {
            ToastUtil.show("收款人姓名不能为空");
        } else if (TextUtils.isEmpty(bankAccount)) {
            ToastUtil.show("银行账户不能为空");
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtil.show("开户行不能为空");
        } else {

            // approvedBy and sendBy are cleared before joining, so repeated taps don't pile up.
            // Each id is followed by a comma: two approvers give "a,b," and none gives an empty
            // string.
            int k = 0;
            approvedBy = "";
            sendBy = "";
            while (k < modelData.size()) {
                approvedBy += modelData.get(k).iconRes + ",";
                k++;
            }
            int j = 0;
            while (j < modelData2.size()) {
                sendBy += modelData2.get(j).iconRes + ",";
                j++;
            }
            String remarks = remarksEt.getText().toString();
            HashMap<String, Object> param = new HashMap<>();
            param.put("process", "449700100001");
            param.put("applicant", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("department", SPUitl.getLocalUser().getUser().getDepartmentName());
            param.put("theme", theme);
            param.put("payer", "示例建设集团");
            param.put("payee", payee);
            param.put("bankName", bankName);
            param.put("bankAccount", bankAccount);
            param.put("remarks", remarks);
            // Null unless a photo upload has succeeded, so appendix may go out as null.
            param.put("appendix", customerToHousingPic);
            param.put("approvedBy", approvedBy);
            param.put("sendBy", sendBy);
            param.put("approvalType", "449700060001");
            param.put("reimbursementDetailed", listData);
            Log.d("approvalAdd", param + "");
            APIService api = new APIFactory().create(APIService.class);
            // The parameter map, including the listData beans, is encoded by
            // enCodeParamForRetrofitObject and sent with the device, version, phone type, request
            // type and user code values held on App.
            api.approvalAdd(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,
                    App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("approvallist==", s);
                            // On success a dialog confirms the claim and closing it finishes the
                            // activity. Otherwise the server message is shown and the form stays
                            // filled.
                            if (rbResponse.code == 1001) {
                                DialogUtils.showDialogView(ExpenseClaimActivity.this, new DialogUtils.OnDialogListener() {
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
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * Handles returned picks by request code. Only RESULT_OK results change a list, and each
     * change rebuilds the affected adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_A:
                if (resultCode == Activity.RESULT_OK) {
//                    获取添加明细里的数据
                    AddDetailsBean respond = (AddDetailsBean) data.getSerializableExtra("respond");
                    // Both the detail and person pickers return their bean under the "respond"
                    // extra.
                    listData.add(respond);
                    setDada();
                }
                break;
            case REQUEST_CODE_B:
                if (resultCode == Activity.RESULT_OK) {
                    AddDetailsBean respond = (AddDetailsBean) data.getSerializableExtra("respond");
                    // Replaces the row chosen in setDada's item click, so catposition must still
                    // point at a valid index.
                    listData.set(catposition, respond);
                    setDada();
                }
                break;
            case REQUEST_CODE_C:
                if (resultCode == Activity.RESULT_OK) {
                    Model respond = (Model) data.getSerializableExtra("respond");
                    modelData.add(respond);
                    disposeData();
                }
                break;
            case REQUEST_CODE_D:
                if (resultCode == Activity.RESULT_OK) {
                    Model respond = (Model) data.getSerializableExtra("respond");
                    modelData2.add(respond);
                    disposeData1();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the approver grid from modelData with a fresh adapter each time a person is added.
     * Clicking a person asks the adapter to remove that entry and then refreshes it.
     */
    private void disposeData() {
        AddLinkmanAdapter addLinkmanAdapter = new AddLinkmanAdapter(modelData, this);
        linkmnalv1.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {   //禁止滑动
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
     * Works the same way as disposeData, but for the send-to list modelData2 shown in linkmanlv2.
     */
    private void disposeData1() {
        AddLinkmanAdapter addLinkmanAdapter1 = new AddLinkmanAdapter(modelData2, this);
        linkmanlv2.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {   //禁止滑动
                return false;
            }
        });
        linkmanlv2.setAdapter(addLinkmanAdapter1);

        addLinkmanAdapter1.setOnItemClickListener(new AddLinkmanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                addLinkmanAdapter1.removeData(position);
                addLinkmanAdapter1.notifyDataSetChanged();
            }
        });

    }

    /**
     * Rebuilds the detail list over listData with a fresh adapter. Clicking a row stores its index
     * in catposition and opens AddDetailsACtivity with that bean for editing under REQUEST_CODE_B.
     * Clicking the row's name removes it through the adapter.
     */
    private void setDada() {
        addDetailsAdapter = new AddDetailsAdapter(listData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addDetailsAdapter);

        addDetailsAdapter.setOnItemClickListener(new AddDetailsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                catposition = position;
                //修改
                Intent intent = new Intent(ExpenseClaimActivity.this, AddDetailsACtivity.class);
                intent.putExtra("AddDetails", (Serializable) listData.get(position));
                startActivityForResult(intent, REQUEST_CODE_B);
            }
        }, new AddDetailsAdapter.OnItemNameClickListener() {
            @Override
            public void OnItemNameClickListener(View view, int position) {
                addDetailsAdapter.removeData(position);
                addDetailsAdapter.notifyDataSetChanged();
            }
        });


    }
}
