/*
 * Collects a construction contract in a form, lets the user attach up to nine photos and saves the
 * contract to the server. Photos come from the camera or album through takeSuccess, are held in
 * mOnePic with an add slot kept last, and each new batch triggers uploadFile, which rebuilds
 * customerToHousingPic as a comma-joined list of server image URLs. A bottom dialog sets
 * deliveryType, a date picker fills tv5, and the personnel picker fills the party-B fields through
 * onActivityResult. submitData then checks the required fields, packs them with the image URLs
 * into one encoded request and closes the screen once the server answers with code 1001.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ListviewAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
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

public class EstablishContractActivity extends SwipeRefreshBaseActivity {
    /**
     * Upper limit on photos in the grid; the add slot does not count toward it.
     */
    private static final int DEFAULT_NUM = 9;

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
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
    @Bind(R.id.partyaCompany_et)
    EditText partyaCompanyEt;
    @Bind(R.id.partyaRepresent_et)
    EditText partyaRepresentEt;
    @Bind(R.id.partyaPhone_et)
    EditText partyaPhoneEt;
    @Bind(R.id.partybRepresent_tv)
    TextView partybRepresentTv;
    @Bind(R.id.partybPhone_tv)
    TextView partybPhoneTv;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;


    private Intent intent;
    /**
     * customerToHousingPic accumulates image URLs for the fileUrl parameter; deliveryType stays
     * null until a delivery option is tapped in the dialog.
     */
    private String customerToHousingPic,deliveryType;
    private UpFileBean upFileBean;

    private CardDialog cardDialog;
    /**
     * Set to 1 when the grid asks for photos; takeSuccess only handles images when it equals 1.
     */
    private int showType;
    private MyDialog mChooseDialog6;
    private List<String> floorData1 = new ArrayList<>();
    private ListView floor_lv1;
    private TextView cancelTv,accomplishTv;    //取消完成按钮

    PublishOptionalAdapter1 oneAdapter;
    /**
     * Picked images in display order, always followed by one add slot whose original path is empty
     * until the list holds nine images.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    /**
     * Of these codes, only REQUEST_CODE_C is used, for the personnel picker.
     */
    public final int REQUEST_CODE_A=1;
    public final int REQUEST_CODE_B=2;
    public final int REQUEST_CODE_C=3;
    public final int REQUEST_CODE_D=4;
    public final int REQUEST_CODE_E=5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title and button are set right after this call, so the views must already be bound
        // by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        title_name_tv.setText("创建合同");
        compile_tv.setText("保存");
        compile_tv.setTextColor(getResources().getColor(R.color.blue));
        // Builds the add slot; the empty original path is what the click handler and uploadFile
        // use to tell it apart from a real image.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM)
            mOnePic.add(timage);
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This three-column grid replaces the manager set two lines above and turns off vertical
        // scrolling, so the grid does not scroll on its own.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滚动
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // An image in the last position means nine images are already present, so any tap
                // is ignored.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // Asks for the number of free places: with only the add slot (size 1) that is 9 -
                // 1 + 1 = 9; with four images plus the slot (size 5) it is 5.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
    }


    @Override
    public int providerLayoutId() {
        return R.layout.activity_establish_contract;
    }

    @OnClick({R.id.img_back, R.id.compile_tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5,
            R.id.partybRepresent_tv, R.id.partybPhone_tv})
    public void onClick(View view) {
        // Ids without a case below reach this method but do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.compile_tv:
                submitData();
                break;
            case R.id.partybRepresent_tv:
                // The result comes back in onActivityResult under REQUEST_CODE_C.
                intent = new Intent(this, PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_C);
                break;
            case R.id.tv5:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at zero, hence the +1; parts are not
                        // zero-padded, so day 5 of month index 2 becomes year-3-5, and this text
                        // is sent unchanged as signDate.
                        String time = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv5.setText(time);
                        tv5.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.tv2:
                showDialogWindow6();
                break;
        }
    }

    /**
     * 交付选择
     */
    private void showDialogWindow6() {
        // Refills the option list on every opening; clearing it first keeps the four entries from
        // doubling up.
        getFloor();
        // The dialog and its three views are created once and reused; listeners and the adapter
        // are set again on each opening.
        if (mChooseDialog6 == null) {
            mChooseDialog6 = new MyDialog(this, R.layout.dialog_floor,
                    Gravity.CENTER, true);
            cancelTv = (TextView) mChooseDialog6.findViewById(R.id.cancel_tv);
            accomplishTv = (TextView) mChooseDialog6.findViewById(R.id.accomplish_tv);
            floor_lv1 = (ListView) mChooseDialog6.findViewById(R.id.floor_lv1);
        }
        mChooseDialog6.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ListviewAdapter adapter = new ListviewAdapter(EstablishContractActivity.this, floorData1, floor_lv1);
        floor_lv1.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        floor_lv1.setAdapter(adapter);
        floor_lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the local field changes here; tv2 is updated when the finish button is
                // pressed, and cancel leaves the earlier choice in place.
                deliveryType = floorData1.get(position).toString();
                adapter.refreshDatas(position);
                adapter.notifyDataSetChanged();
            }
        });
        accomplishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv2.setText(deliveryType);
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                mChooseDialog6.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog6.dismiss();
            }
        });
        mChooseDialog6.getWindow().setWindowAnimations(
                R.style.AnimationDialog);
        mChooseDialog6.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog6.setCanceledOnTouchOutside(true);
        mChooseDialog6.show();
    }

    /**
     * num is the number of photos the album may still return; a null num uses the album call
     * without a limit.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(EstablishContractActivity.this);    //获取dialog对象
        cardDialog.show();    //显示弹出框
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    //拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    //相册
                    if (num != null) {
                        takeAlbum(num, false);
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

    /**
     * 交付选择
     */
    private void getFloor() {
        floorData1.clear();
        floorData1.add("毛坯");
        floorData1.add("水电入户");
        floorData1.add("扫地出门");
        floorData1.add("拎包入住");
    }

    //显示相机相册返回的图片
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only the photo grid (showType 1) is handled; other values leave the result unused.
        switch (showType) {
            case 1:
                // Inserting at index 0 keeps the add slot last. With eight images plus the slot,
                // one more makes ten entries, and removing the last drops the slot so exactly nine
                // images remain.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every local image in the list is sent on each call, not just the new batch.
                uploadFile("accessory");
                break;
        }

    }

    /**
     * 图片上传
     *
     * @param type 上传类型
     */
    private void uploadFile(String type) {
        // The progress indicator opens before the login check, so the early return must close it
        // again.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(EstablishContractActivity.this);
            return;
        }
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody Version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // The type value travels inside the encoded data part, alongside the device and version
        // parts.
        RequestBody Data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("deviceToken", deviceToken);
        requestBodyMap.put("data", Data);
        requestBodyMap.put("version", Version);
        if (mOnePic != null) {
            // Reset before the loop so the URL list is rebuilt from the current images instead of
            // growing on each upload.
            customerToHousingPic = "";
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                    if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                        RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                        // The key closes the form-data name and adds a filename, so the part is
                        // sent as a file; index 0 becomes 0.png, 1 becomes 1.png. Entries with an
                        // empty path (the add slot) are skipped.
                        requestBodyMap.put("file\"; filename=\"" + i + ".png", imgBody);
                    } else {
                        // Images whose path already starts with http were uploaded before and are
                        // kept by URL; each one is followed by a comma.
                        customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                    }
                }
            }
        }
        api.saveFile(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + str);
                    // Code 1001 marks success; any other code shows the server message.
                    if (rbResponse.code == 1001) {
                        upFileBean = new Gson().fromJson(str, UpFileBean.class);
                        SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                        if ("accessory".equals(upFileBean.type)) {
                            // The returned URL is added after the kept URLs without a trailing
                            // comma, e.g. two kept URLs give "u1,u2," and then "u1,u2,<new>".
                            customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * 保存合同
     */
    private void submitData() {
        String partyaCompany=partyaCompanyEt.getText().toString();
        String partyaRepresent=partyaRepresentEt.getText().toString();
        String partyaPhone=partyaPhoneEt.getText().toString();
        // The party-B company is a fixed value; the form only edits party B's representative and
        // phone.
        String partybCompany="示例单位";
        String partybRepresent=partybRepresentTv.getText().toString();
        String partybPhone=partybPhoneTv.getText().toString();
        // Without a logged-in user the login screen opens and nothing is saved.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(EstablishContractActivity.this);
            return;
        }
        String createBy= SPUitl.getLocalUser().getUser().getUserCode();
        // Checks run in screen order and stop at the first empty field, so only one message
        // appears per attempt.
        if (TextUtils.isEmpty(partyaCompany)) {
            ToastUtil.show("甲方单位不能为空");
            return;
        } else if (TextUtils.isEmpty(partyaRepresent)) {
            ToastUtil.show("甲方代表不能为空");
            return;
        } else if (TextUtils.isEmpty(partyaPhone)) {
            ToastUtil.show("甲方电话不能为空");
            return;
        } else if (TextUtils.isEmpty(partybRepresent)) {
            ToastUtil.show("乙方代表不能为空");
            return;
        } else if (TextUtils.isEmpty(partybPhone)) {
            ToastUtil.show("乙方电话不能为空");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "construction");
        param.put("partyaCompany",partyaCompany);
        param.put("partyaRepresent",partyaRepresent);
        param.put("partyaPhone",partyaPhone);
        // Holds whatever the last upload produced; if no photo was ever added it is still null.
        param.put("fileUrl",customerToHousingPic);
        param.put("partybCompany",partybCompany);
        param.put("partybRepresent",partybRepresent);
        param.put("partybPhone",partybPhone);
        // Sent as null if no delivery option was chosen, and signDate is sent as the current text
        // of tv5.
        param.put("deliveryType",deliveryType);
        param.put("signDate",tv5.getText().toString());
        param.put("createBy",createBy);
        Log.d("approvalAdd", "" + param);
        APIService api = new APIFactory().create(APIService.class);
        api.addSave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh state and progress are cleared on both the success and the
                        // error path.
                        setCancleState();
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searc====", str);
                        // On success the notice closes the form; otherwise the server message is
                        // shown.
                        if (rbResponse.code == 1001) {
                            DialogUtils.showDialogView(EstablishContractActivity.this, v -> finish(), "填写成功！");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        dismiss();
                        loadError(picLv, throwable);
                    }
                });
    }

    /** The 乙方代表 picked in PersonnelSelectionActivity (REQUEST_CODE_C) fills the representative and phone. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the personnel screen is read; the result is expected under
        // the "respond" extra.
        if (requestCode == REQUEST_CODE_C && resultCode == RESULT_OK) {
            com.obtatix.huajianzhucrm.ui.activity.gridview.Model bean =
                    (com.obtatix.huajianzhucrm.ui.activity.gridview.Model) data.getSerializableExtra("respond");
            partybRepresentTv.setText(bean.getName());
            partybPhoneTv.setText(bean.getPhone());
        }
    }
}
