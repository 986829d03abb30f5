/*
 * Collects a purchase application on one screen and submits it. onCreate attaches each input to a
 * picker screen started with startActivityForResult. onActivityResult writes the picker results
 * into shared fields (projectCode, process, the detail rows in listData, the approver and send_by
 * lists), and submitData later reads these into one request map. Images chosen in the camera or
 * album dialog reach mOnePic through takeSuccess, and each new batch triggers an upload that
 * refills customerToHousingPic with attachment addresses. The detail list with its total and the
 * two people grids are redrawn by building a new adapter after every change.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PurchaseClaimBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.AddLinkmanAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.PurchaseClaimAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DateUtils;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * 采购申请
 */
public class PurchaseClaimActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.add_details_tv)
    TextView add_details_tv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.add_img1)
    ImageView add_img1;
    @Bind(R.id.add_img2)
    ImageView add_img2;
    @Bind(R.id.linkman_lv1)
    RecyclerView linkmnalv1;
    @Bind(R.id.linkman_lv2)
    RecyclerView linkmanlv2;
    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    /**
     * modelData holds people returned for REQUEST_CODE_E and modelData2 those for REQUEST_CODE_F.
     * submitData joins their iconRes values into approvedBy and send_by.
     */
    private List<Model> modelData = new ArrayList<>();
    private List<Model> modelData2 = new ArrayList<>();
    /**
     * Running total of the detail rows. data() resets it to zero and rebuilds it on every redraw.
     */
    private Double allPayment = 0d;
    /**
     * Demand date string set by the tv5 date picker and sent as demandDate. It stays null until a
     * date is picked.
     */
    private String age;
    private String theme;
    private String process;
    /**
     * projectCode and process are taken from the pickers' respondCode extras. Each stays null if
     * its picker never returns a non-empty choice.
     */
    private String projectCode;
    private String approvedBy;
    private String send_by;
    private PurchaseClaimAdapter adapter;
    /**
     * Index of the detail row opened for editing. It is read when REQUEST_CODE_C returns, to know
     * which row to replace.
     */
    private int catposition;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("采购申请");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The stored user is read here without a check. The same theme text is shown in tv6 and
        // sent as the theme field.
        theme = SPUitl.getLocalUser().getUser().getUserName() + "的付款申请";
        add_details_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseClaimActivity.this, AddMaterialsDetilsActivity.class);
                // Adds a new detail row.
                startActivityForResult(intent, REQUEST_CODE_B);
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseClaimActivity.this, SelectTypeActivity1.class);
                // Returns the chosen project name and code.
                startActivityForResult(intent, REQUEST_CODE_A);
            }
        });

        // tv2 to tv4 are display only. submitData sends DateUtils.date() again for applyDate and
        // the user's DutiesName as department, not the text shown in tv3.
        tv2.setText(SPUitl.getLocalUser().getUser().getUserName());
        tv3.setText("工程部");
        tv4.setText(DateUtils.date());
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();//月份少一个月
                DatePickerDialog startDatePicker = new DatePickerDialog(PurchaseClaimActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at zero, hence the +1. Parts are not zero
                        // padded, so month index 2 and day 5 give year-3-5.
                        String st = year + "-" + (month + 1) + "-" + dayOfMonth;
                        age = st;
                        tv5.setText(st);
                        tv5.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                startDatePicker.show();
            }
        });
        tv6.setText(theme);
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseClaimActivity.this, PurchasingProcessActivity.class);
                // Returns the chosen process name and code.
                startActivityForResult(intent, REQUEST_CODE_D);
            }
        });

        add_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseClaimActivity.this, PersonnelSelectionActivity.class);
                // REQUEST_CODE_E and REQUEST_CODE_F use the same personnel picker. E fills the
                // approver list and F fills the send_by list.
                startActivityForResult(intent, REQUEST_CODE_E);
            }
        });
        add_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseClaimActivity.this, PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_F);
            }
        });
        submit_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // An image with empty paths serves as the add tile. New pictures are inserted ahead of it
        // so it stays last in mOnePic.
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        // The tile is added only while the list is below DEFAULT_NUM entries.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(image);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three columns with vertical scrolling turned off, so the grid does not scroll by itself
        // inside the page.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // A non-empty path on the last entry means the add tile has been removed because
                // nine real images are present, so taps do nothing.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The remaining room counts the tile as one entry: with only the tile, size 1
                // allows 9 images; with 3 images plus the tile, size 4 allows 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
    }

    PublishOptionalAdapter1 oneAdapter;
    private static final int DEFAULT_NUM = 9;
    private UpFileBean upFileBean;
    private CardDialog cardDialog;

    /**
     * Dialog positions are 0 for camera, 1 for album and 2 for cancel, and each path dismisses the
     * dialog. A null showMaxNum calls takeAlbum without a limit; the one caller here always passes
     * a number.
     */
    private void showCardDialog(Integer showMaxNum) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    //相机
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (showMaxNum != null) {
                        takeAlbum(showMaxNum, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    //取消
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // Images go in at index 0 so the add tile remains at the end.
                mOnePic.addAll(0, result.getImages());
                // With 8 images plus the tile (9) and one more picked, the size reaches 10, and
                // the last entry, the tile, is dropped, leaving 9 real images.
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every upload sends all local images in mOnePic, not only the new batch.
                uploadFile("accessory");
                break;
        }
    }

    /**
     * Chooses which picture list takeSuccess fills. Only value 1 is handled.
     */
    private int showType;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Comma-joined attachment addresses, sent as appendix by submitData.
     */
    private String customerToHousingPic;


    /**
     * 上传图片
     */
    private void uploadFile(String type) {
        // The progress indicator is shown before the login check, so the early return must dismiss
        // it.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
            return;
        } else {

            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            // The multipart body carries deviceToken, version and data as plain-text parts. data
            // holds the encoded type parameter.
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody verstion = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", verstion);
            if (mOnePic != null) {
                // The string is rebuilt from scratch on each upload, so entries from earlier
                // uploads are not kept twice.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        // Entries whose path starts with http are already on the server and are
                        // only listed. Other entries are read from local files and sent as parts.
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The part name embeds a filename so the part's header carries one.
                            // Using the index i gives every file a distinct key in the map.
                            map.put("file\"; filename=\"" + i + ".png", file);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            // The request runs on the io scheduler and the result is handled on the main thread,
            // where views may be touched.
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                dismiss();
                                // The response data is decrypted before it is parsed as JSON.
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("相册返回数据", "str-->" + str);
                                // 1001 is the code this class treats as success. The server
                                // address is appended with no trailing comma, so one remote entry
                                // "a" plus a returned "b" gives "a,b".
                                if (rbResponse.code == 1001) {
                                    upFileBean = new Gson().fromJson(str, UpFileBean.class);
                                    SourceRoomListBean.sourceRoomListDTO baojiaBean = new SourceRoomListBean.sourceRoomListDTO();
                                    if ("accessory".equals(upFileBean.type)) {
                                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                                    }
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                            , throwable -> {
                                dismiss();
                                // On failure the progress indicator is hidden and the error goes
                                // to loadError with picLv.
                                loadError(picLv, throwable);
                            });
        }
    }

    /**
     * Each code identifies which picker returned. B adds a detail row and C edits the row at
     * catposition; both use AddMaterialsDetilsActivity.
     */
    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4; //流程
    public final int REQUEST_CODE_E = 5;
    public final int REQUEST_CODE_F = 6;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_A:
                if (resultCode == RESULT_OK) {
                    // An empty respond only resets the label text and leaves any earlier
                    // projectCode in place.
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv1.setText("请选择项目");
                    } else {
                        tv1.setTextColor(getResources().getColor(R.color.color_191636));
                        tv1.setText(data.getStringExtra("respond"));
                        projectCode = data.getStringExtra("respondCode");
                    }

                }
                break;
            case REQUEST_CODE_B:
                if (resultCode == RESULT_OK) {
                    // The returned row is appended, then data() redraws the list and recomputes
                    // the total.
                    PurchaseClaimBean bean = (PurchaseClaimBean) data.getSerializableExtra("respond");
                    listData.add(bean);
                    data();
                }
                break;
            case REQUEST_CODE_C:
                if (resultCode == RESULT_OK) {
                    PurchaseClaimBean bean = (PurchaseClaimBean) data.getSerializableExtra("respond");
                    // The row is replaced in place at the position saved when it was tapped.
                    listData.set(catposition, bean);
                    data();
                }
                break;
            case REQUEST_CODE_D:
                if (resultCode == RESULT_OK) {
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv7.setText("请选择流程");
                    } else {
                        tv7.setTextColor(getResources().getColor(R.color.color_191636));
                        tv7.setText(data.getStringExtra("respond"));
                        process = data.getStringExtra("respondCode");
                    }
                }
                break;
            case REQUEST_CODE_E:
                if (resultCode == RESULT_OK) {
                    // People are appended without a duplicate check, so picking the same person
                    // twice lists them twice.
                    Model bean = (Model) data.getSerializableExtra("respond");
                    modelData.add(bean);
                    disposeData();
                }
                break;
            case REQUEST_CODE_F:
                if (resultCode == RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    modelData2.add(bean);
                    disposeData1();
                }
                break;
        }
    }

    /**
     * Builds a new adapter over modelData on each call, so the grid always shows the whole list.
     * Tapping a tile asks the adapter to remove it.
     */
    private void disposeData() {
        AddLinkmanAdapter addLinkmanAdapter = new AddLinkmanAdapter(modelData, this);
        linkmnalv1.setLayoutManager(new GridLayoutManager(this, 3) {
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

    private void disposeData1() {
        AddLinkmanAdapter addLinkmanAdapter2 = new AddLinkmanAdapter(modelData2, this);
        linkmanlv2.setLayoutManager(new GridLayoutManager(this, 3) {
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

    private List<PurchaseClaimBean> listData = new ArrayList<>();

    /**
     * Redraws the detail list with a new adapter and recomputes allPayment, so it is called after
     * every add, edit or removal.
     */
    private void data() {
        adapter = new PurchaseClaimAdapter(listData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PurchaseClaimAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Saved so that the REQUEST_CODE_C result replaces this same row.
                catposition = position;
                Intent intent = new Intent(PurchaseClaimActivity.this, AddMaterialsDetilsActivity.class);
                // The row is passed to the detail screen for editing.
                intent.putExtra("payment", (Serializable) listData.get(position));
                startActivityForResult(intent, REQUEST_CODE_C);

            }
        }, new PurchaseClaimAdapter.OnItemNameClickListener() {
            @Override
            public void OnItemNameClickListener(View view, int position) {
                // After the adapter removes the row, data() rebuilds the list and the total from
                // listData.
                adapter.removeData(position);
                adapter.notifyDataSetChanged();
                data();

            }
        });
        // Estimated prices are summed in decimal. Rows of 12.5 and 7.5 show "(金额合计：20.0)".
        allPayment = 0d;
        for (int i = 0; i < listData.size(); i++) {
            Double price = Double.valueOf(listData.get(i).getEstimatePrice());
            allPayment = BigDecimal.valueOf(allPayment).add(BigDecimal.valueOf(price)).doubleValue();
        }
        moneyTv.setText("(金额合计：" + allPayment + ")");
    }

    /**
     * 提交采购申请
     */
    private void submitData() {
        // The login check comes before showProgress, so no indicator is left showing on the early
        // return.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        showProgress();
        approvedBy = "";
        send_by = "";
        // Values are joined with a trailing comma each, so two approvers A and B give "A,B,", and
        // an empty list gives "".
        for (int k = 0; k < modelData.size(); k++) {
            approvedBy = approvedBy + modelData.get(k).iconRes + ",";
        }
        for (int k = 0; k < modelData2.size(); k++) {
            send_by = send_by + modelData2.get(k).iconRes + ",";
        }


        String remarks = etInput.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        // process, age and projectCode go in as null when their pickers were never used.
        map.put("process", process);
        map.put("department", SPUitl.getLocalUser().getUser().getDutiesName());
        map.put("applicant", SPUitl.getLocalUser().getUser().getUserCode());//申请人
        map.put("theme", theme);
        map.put("applyDate", DateUtils.date());
        map.put("demandDate", age);
        map.put("remarks", remarks);
        map.put("appendix", customerToHousingPic);
        map.put("approvedBy", approvedBy);
        map.put("send_by", send_by);
        map.put("approvalType", "449700060003");
        map.put("projectCode", projectCode);
        // Detail rows are put in as objects, which is why the object variant of the encoder is
        // used below.
        map.put("purchaseDetailed", listData);
        Log.d("approvalAdd", "" + map);
        APIService api = new APIFactory().create(APIService.class);
        api.approvalAdd(AppHelper.enCodeParamForRetrofitObject(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both the success and the failure path reset the cancel state and hide
                        // the progress indicator.
                        setCancleState();
                        dismiss();

                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searc====", str);
                        if (rbResponse.code == 1001) {
                            // On success the activity is closed only when the dialog's listener
                            // fires.
                            DialogUtils.showDialogView(PurchaseClaimActivity.this, new DialogUtils.OnDialogListener() {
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
                    loadError(recyclerView, throwable);
                });
    }
}
