/*
 * A form for entering a construction-type contract: some values come from child picker activities
 * or dialogs, the rest are typed in, and images are attached before submitting. OnClick starts a
 * picker with one of five request codes, and onActivityResult copies each result into a TextView
 * and into private fields such as projectCode, the address parts and sendBy. Picked images go into
 * mOnePic through takeSuccess, which calls uploadFile. uploadFile rebuilds customerToHousingPic as
 * a comma-separated URL list. submitData reads the views and those fields, checks the required
 * ones in a fixed order and posts one encoded request. Images must finish uploading before submit,
 * because the required fileUrl value only exists after an upload.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PositionBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.PersonnelSelectionActivity;
import com.obtatix.huajianzhucrm.ui.activity.SelectContractActivity;
import com.obtatix.huajianzhucrm.ui.activity.WritePipeActivity1;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.ListviewAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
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

public class RoadworkContractFragment extends SwipeRefreshBaseFragment {

    /**
     * These views are filled by the generated view binder; they are null before bind runs and
     * again after unbind.
     */
    @Bind(R.id.projectCode_tv)
    TextView projectCodeTv;
    @Bind(R.id.deliveryType_tv)
    TextView deliveryTypeTv;
    @Bind(R.id.map_tv)
    TextView map_tv;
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
    @Bind(R.id.signDate_tv)
    TextView signDateTv;
    @Bind(R.id.sign_price_et)
    EditText signPriceEt;
    @Bind(R.id.pay_type_tv)
    EditText pay_type_tv;
    @Bind(R.id.commercialTerms_et)
    EditText commercialTermsEt;
    @Bind(R.id.yf_input_et)
    EditText yf_input_et;


    @Bind(R.id.open_swich)
    Switch aSwitch;
    @Bind(R.id.approval_tv)
    TextView approval_tv;
    @Bind(R.id.copy_to)
    TextView copyToTv;

    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;

    /**
     * Set as soon as a delivery option is tapped in the dialog and sent as-is on submit; the
     * TextView only shows it once the dialog is confirmed.
     */
    private String deliveryType;
    /**
     * These address parts come from the PositionBean that the map picker returns; an empty
     * addressDetail blocks submit.
     */
    private String addressDetail;
    private String location;
    private String province;
    private String city;
    private String district;
    private String town;
    private String country;

    /**
     * A comma-separated list of image URLs built by uploadFile and sent as fileUrl; it stays null
     * until an upload has run, so submit is refused until then.
     */
    private String customerToHousingPic;
    PublishOptionalAdapter1 oneAdapter;


    private Intent intent;
    /**
     * The user's picked images, followed by one placeholder TImage with an empty path that acts as
     * the add tile in the grid.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    /**
     * The most images the grid can hold; the placeholder is dropped once this many real images are
     * present.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Filled from the copy-to person's getIconRes when the copy-to picker returns.
     */
    private String sendBy;
    private UpFileBean upFileBean;

    private CardDialog cardDialog;

    private TextView cancelTv, accomplishTv;
    private ListView floor_lv1;
    private MyDialog mChooseDialog6;

    /**
     * Selects the branch in takeSuccess; the grid's item click sets it to 1 before opening the
     * picker.
     */
    private int showType;
    private String projectCode;
    /**
     * Stays null until the switch is first toggled, then holds "Y" or "N"; it is sent unchanged on
     * submit.
     */
    private String isAuditor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roadwork_contract;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // The empty original path is how the item click tells the placeholder from a real image.
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");

        // The placeholder is added only when the list does not already hold the maximum number of
        // items.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(tImage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);

        // This replaces the manager set just above with a three-column grid that cannot scroll
        // vertically, so the grid does not scroll on its own inside the form.
        picLv.setLayoutManager(new GridLayoutManager(getContext(), 3) {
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
                // A real image in the last slot means the placeholder was removed because the grid
                // is full, so the tap is ignored.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // The album limit is the number of free slots. With seven images plus the
                // placeholder (size 8), the limit is 9 - 8 + 1 = 2.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAuditor = "Y";
                } else {
                    isAuditor = "N";
                }
            }
        });
    }

    /**
     * Each request code is tied to one picker and is read back in onActivityResult: A project, B
     * map address, C party B representative, D approver, E copy-to person.
     */
    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4;
    public final int REQUEST_CODE_E = 5;

    /**
     * One handler for every clickable view; the generated binder forwards the clicks here, and the
     * view id chooses the action.
     */
    @OnClick({R.id.projectCode_tv, R.id.signDate_tv, R.id.partybRepresent_tv, R.id.copy_to, R.id.map_tv, R.id.deliveryType_tv, R.id.approval_tv, R.id.submit_ly})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.projectCode_tv:
                intent = new Intent(getContext(), SelectContractActivity.class);
                startActivityForResult(intent, REQUEST_CODE_A);
                break;
            case R.id.map_tv:
                intent = new Intent(getContext(), WritePipeActivity1.class);
                startActivityForResult(intent, REQUEST_CODE_B);
                break;
            case R.id.partybRepresent_tv:
                intent = new Intent(getContext(), PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_C);
                break;
            case R.id.approval_tv:
                intent = new Intent(getContext(), PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_D);
                break;
            case R.id.copy_to:
                intent = new Intent(getContext(), PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_E);
                break;
            case R.id.deliveryType_tv:
                showDialogWindow6();
                break;
            case R.id.submit_ly:
                submitData();
                break;
            case R.id.signDate_tv:
                Calendar mycalendar = Calendar.getInstance();
                // The date picker opens on today's date taken from the device calendar.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so 1 is added; neither month nor day is
                        // zero-padded.
                        String text = year + "-" + (month + 1) + "-" + dayOfMonth;
                        signDateTv.setText(text);
                        signDateTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                    }
                }, mycalendar.get(Calendar.YEAR), mycalendar.get(Calendar.MONTH), mycalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
        }
    }

    //交付方式选项
    private List<String> floorData1 = new ArrayList<>();

    /**
     * The dialog and its views are created once and cached, but the adapter and all listeners are
     * built again on every call.
     */
    private void showDialogWindow6() {
        // getFloor clears the list before adding, so opening the dialog again does not repeat the
        // options.
        getFloor();
        if (mChooseDialog6 == null) {
            mChooseDialog6 = new MyDialog(getContext(), R.layout.dialog_floor, Gravity.CENTER, true);
            cancelTv = (TextView) mChooseDialog6.findViewById(R.id.cancel_tv);
            accomplishTv = (TextView) mChooseDialog6.findViewById(R.id.accomplish_tv);
            floor_lv1 = (ListView) mChooseDialog6.findViewById(R.id.floor_lv1);
        }
        mChooseDialog6.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListviewAdapter adapter1 = new ListviewAdapter(getContext(), floorData1, floor_lv1);
        floor_lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        floor_lv1.setAdapter(adapter1);
        floor_lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is stored at once. Cancel only dismisses the dialog, so a tapped
                // option is still submitted even if the user cancels.
                deliveryType = floorData1.get(position).toString();
                adapter1.refreshDatas(position);//传递选中位置给适配器
                adapter1.notifyDataSetChanged();
            }
        });

        accomplishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the last tapped option into the visible field; if nothing was
                // tapped, deliveryType is still null.
                deliveryTypeTv.setText(deliveryType);
                deliveryTypeTv.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                mChooseDialog6.dismiss();
            }
        });

        //取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog6.dismiss();
            }
        });

        //动画
        mChooseDialog6.getWindow().setWindowAnimations(R.style.AnimationDialog);
        // Shows the dialog as a full-width panel at the bottom of the screen, closable by touching
        // outside it.
        mChooseDialog6.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog6.setCanceledOnTouchOutside(true);
        mChooseDialog6.show();
    }

    /**
     * Fills the fixed list of four delivery options shown in the dialog.
     */
    private void getFloor() {
        floorData1.clear();
        floorData1.add("毛坯");
        floorData1.add("水电入户");
        floorData1.add("扫地出门");
        floorData1.add("拎包入住");
    }

    /**
     * The fields only change on RESULT_OK. A cancelled picker keeps the previous values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request codes other than A to E are ignored.
        switch (requestCode) {

            case REQUEST_CODE_A:
                if (resultCode == Activity.RESULT_OK) {
                    // The "respond" extra is only shown to the user; the "respondCode" extra is
                    // the value kept for submission.
                    projectCodeTv.setText(data.getStringExtra("respond"));
                    projectCode = data.getStringExtra("respondCode");
                    projectCodeTv.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                }
                break;
            case REQUEST_CODE_B:
                if (resultCode == Activity.RESULT_OK) {
                    // The map picker returns a serializable PositionBean under "detailAddress";
                    // every address field is overwritten from it.
                    PositionBean positionBean = (PositionBean) data.getSerializableExtra("detailAddress");

                    addressDetail = positionBean.getAddressDetail();
                    location = positionBean.getLocation();
                    province = positionBean.getProvince();
                    city = positionBean.getCity();
                    district = positionBean.getDistrict();
                    town = positionBean.getTown();
                    country = positionBean.getCountry();

                    map_tv.setText(addressDetail);
                    map_tv.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                }
                break;
            case REQUEST_CODE_C:
                if (resultCode == Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The person picker returns a Model under "respond"; its name and phone
                        // fill both party B fields.
                        Model model2 = (Model) data.getSerializableExtra("respond");
                        Log.i("Phone===", model2.getPhone());
                        partybRepresentTv.setText(model2.getName());
                        partybPhoneTv.setText(model2.getPhone());
                        partybRepresentTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                    } else {
                        partybRepresentTv.setText("请选择乙方代表");
                        partybPhoneTv.setText("");
                    }
                }
                break;
            case REQUEST_CODE_D:
                if (resultCode == Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_OK) {
                        // For the approver only the name is shown; no other value from the model
                        // is kept.
                        Model model = (Model) data.getSerializableExtra("respond");
                        approval_tv.setText(model.getName());
                        approval_tv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                    } else {
                        copyToTv.setText("");
                    }
                }
                break;
            case REQUEST_CODE_E:
                if (resultCode == Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The copy-to person's name is shown and its getIconRes value is kept in
                        // sendBy.
                        Model modelE = (Model) data.getSerializableExtra("respond");
                        copyToTv.setText(modelE.getName());
                        sendBy = modelE.getIconRes();
                        copyToTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                    } else {
                        copyToTv.setText("");
                    }
                }
                break;
        }


    }

    // 拍照弹框
    private void showCardDialog(final Integer num) {
        // A new CardDialog is built on each call.
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();

        // Bottom item 0 takes a photo, 1 opens the album limited to num images, and 2 just closes
        // the dialog.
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
     * Called by the base class when photos are taken or picked; showType decides which list
     * receives them.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in at index 0 so the placeholder stays last. With seven images
                // plus the placeholder, picking two gives size 10; the last item, the placeholder,
                // is removed, leaving nine real images.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each successful pick sends the whole current image list again.
                uploadFile("accessory");

                break;

            default:
                break;
        }
    }

    /**
     * Sends one multipart request with deviceToken, version, the encoded type in data, and one
     * file part per local image. The progress indicator is dismissed on every outcome.
     */
    private void uploadFile(String type) {
        showProgress();
        // With no logged-in user, the progress indicator is dismissed and the login screen is
        // opened instead of sending a request.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<String, RequestBody>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // The URL list is rebuilt from scratch. Paths that start with http are already on
                // the server and are added with a trailing comma; local paths are uploaded. The
                // placeholder is skipped because its path is empty.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // Retrofit uses a PartMap key as the part name, so this key closes the
                            // quoted name and adds a filename, which makes the server see a file
                            // part. The index i keeps each key distinct, so no image replaces
                            // another in the map.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            // The request runs on the IO scheduler and its result is handled on the Android main
            // thread.
            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The response data is decrypted with AESUtils before it is logged and
                        // parsed.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // Code 1001 is treated as success; any other code shows the server's
                        // message.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            // The returned URL is added only when the server echoes the accessory
                            // type, and it goes after the comma-terminated remote URLs: "a,b,"
                            // plus "c" gives "a,b,c".
                            if ("accessory".equals(upFileBean.type)) {
                                customerToHousingPic += upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // picLv is passed as the view that loadError reports the failure against.
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * Reads every input first, then checks the login, then validates, and only then builds and
     * sends the request.
     */
    private void submitData() {
        String partyaCompany = partyaCompanyEt.getText().toString();
        String partyaRepresent = partyaRepresentEt.getText().toString();
        String partyaPhone = partyaPhoneEt.getText().toString();
        String partybRepresent = partybRepresentTv.getText().toString();

        String partybPhone = partybPhoneTv.getText().toString();
        String signDate = signDateTv.getText().toString();
        String signPrice = signPriceEt.getText().toString();
        String fundingTerms = pay_type_tv.getText().toString();
        String commercialTerms = commercialTermsEt.getText().toString();
        String remarks = yf_input_et.getText().toString();
        // The user code comes from the logged-in user, so a missing login opens the login screen
        // and stops here.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(getContext());
            return;
        }
        String createBy = SPUitl.getLocalUser().getUser().getUserCode();
        String copy_to = copyToTv.getText().toString();


        // The checks run in this order and only the first missing value is reported; nothing is
        // sent until all pass. The project, approver, delivery type, payment terms, commercial
        // terms and remarks are not required.
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtil.show("合同标的位置不能为空");
        } else if (TextUtils.isEmpty(partyaCompany)) {
            ToastUtil.show("甲方单位不能为空");
        } else if (TextUtils.isEmpty(partyaRepresent)) {
            ToastUtil.show("甲方代表不能为空");
        } else if (TextUtils.isEmpty(partyaPhone)) {
            ToastUtil.show("甲方电话不能为空");
        } else if (TextUtils.isEmpty(partybRepresent)) {
            ToastUtil.show("乙方代表不能为空");
        } else if (TextUtils.isEmpty(partybPhone)) {
            ToastUtil.show("乙方电话不能为空");
        } else if (TextUtils.isEmpty(signDate)) {
            ToastUtil.show("签约时间不能为空");
        } else if (TextUtils.isEmpty(signPrice)) {
            ToastUtil.show("签订总额不能为空");
        } else if (TextUtils.isEmpty(customerToHousingPic)) {
            ToastUtil.show("附件不能为空");
        } else if (TextUtils.isEmpty(copy_to)) {
            ToastUtil.show("抄送人不能为空");
        } else {
            final HashMap<String, Object> param = new HashMap<>();
            // Every contract sent from this form has the type "construction".
            param.put("type", "construction");
            param.put("addressDetail", addressDetail);
            param.put("location", location);
            param.put("province", province);
            param.put("city", city);
            param.put("district", district);
            param.put("town", town);
            param.put("country", country);
            param.put("partyaCompany", partyaCompany);
            param.put("partyaRepresent", partyaRepresent);
            param.put("partyaPhone", partyaPhone);
            param.put("fileUrl", customerToHousingPic);
            // The party B company is a fixed value, not taken from the form.
            param.put("partybCompany", "示范建材集团");
            param.put("partybRepresent", partybRepresent);
            param.put("partybPhone", partybPhone);
            param.put("signDate", signDate);
            param.put("signPrice", signPrice);
            param.put("fundingTerms", fundingTerms);
            param.put("commercialTerms", commercialTerms);
            param.put("remarks", remarks);
            param.put("isAuditor", isAuditor);
            param.put("createBy", createBy);
            param.put("deliveryType", deliveryType);
            param.put("projectCode", projectCode);

            Log.d("approvalAdd", "" + param);

            APIService api = new APIFactory().create(APIService.class);
            // The parameter map is encoded by AppHelper; device id, version, phone type, request
            // type and user code come from App.
            api.addSave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Both the success and the error handler reset the cancel state and
                            // dismiss the progress indicator.
                            setCancleState();
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("searc====", str);
                            if (rbResponse.code == 1001) {
                                // On success a dialog is shown, and its listener closes the host
                                // activity.
                                DialogUtils.showDialogView(getActivity(), new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        getActivity().finish();
                                    }
                                }, "填写成功！");
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }


                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures only reset the state; no message is shown to the user.
                            setCancleState();
                            dismiss();
                        }
                    });


        }
    }


}
