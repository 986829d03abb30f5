/*
 * Collects and submits a design-contract form: address, party A and party B details, signing date
 * and price, terms, room counts, attachment images, a copy-to person and an approver. createView
 * builds a three-column image grid that ends in an empty placeholder item, and wires the
 * plus/minus room counters and the audit switch. OnClick starts picker screens whose results come
 * back through onActivityResult by request code and fill shared fields such as addressDetail and
 * sendBy. Images picked through showCardDialog arrive in takeSuccess, which uploads the whole list
 * and builds the attachment URL string in customerToHousingPic. submitData checks the required
 * fields in a fixed order, sends everything in one request, and closes the activity after the
 * success dialog.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.obtatix.huajianzhucrm.javabean.YardDetilsBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.PersonnelSelectionActivity;
import com.obtatix.huajianzhucrm.ui.activity.WritePipeActivity1;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.DialogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DesignContractFragment extends SwipeRefreshBaseFragment {
    /**
     * This is the capacity of mOnePic, counting the placeholder slot. When nine real images are
     * present, the placeholder is dropped so the list never goes above nine entries.
     */
    private static final int DEFAULT_NUM = 9;

    private String addressDetail;
    private String location;
    private String province;
    private String city;
    private String district;
    private String town;
    private String country;
    /**
     * Holds "Y" or "N" after the switch is first toggled. Until then it is null, and null is what
     * submitData sends.
     */
    private String isAuditor;
    /**
     * Holds a comma-separated list of attachment URLs. uploadFile rebuilds it from scratch on
     * every upload, and submitData refuses to send while it is empty.
     */
    private String customerToHousingPic;
    /**
     * Both the copy-to and the approval picker results write this field, so whichever of the two
     * returns last decides the value that is submitted.
     */
    private String sendBy;
    private UpFileBean upFileBean;
    private CardDialog cardDialog;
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
    @Bind(R.id.pay_type_tv)
    EditText fundingTermsEt;
    @Bind(R.id.depth_et)
    EditText depthEt;
    @Bind(R.id.wideFace_et)
    EditText wideFaceEt;
    @Bind(R.id.signDate_tv)
    TextView signDateTv;
    @Bind(R.id.sign_price_et)
    TextView signPriceEt;
    @Bind(R.id.commercialTerms_et)
    EditText commercialTermsEt;
    @Bind(R.id.yf_input_et)
    EditText yf_input_et;
    @Bind(R.id.open_swich)
    Switch aSwitch;
    @Bind(R.id.copy_to)
    TextView copytoTv;
    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;
    private Intent intent;
    /**
     * Set to 1 when a grid item is tapped. takeSuccess only handles case 1, so results with any
     * other value are ignored.
     */
    private int showType;
    @Bind(R.id.bedroom_jian)
    TextView bedroomjian;
    @Bind(R.id.bedroom_count)
    TextView bedroomcount;
    @Bind(R.id.bedroom_jia)
    TextView bedroomjia;

    @Bind(R.id.bedroom_jian1)
    TextView bedroomjian1;
    @Bind(R.id.bedroom_count1)
    TextView bedroomcount1;
    @Bind(R.id.bedroom_jia1)
    TextView bedroomjia1;

    @Bind(R.id.drawingroom_jian)
    TextView drawingroomjian;
    @Bind(R.id.drawingroom_count)
    TextView drawingroomcount;
    @Bind(R.id.drawingroom_jia)
    TextView drawingroomjia;

    @Bind(R.id.toilet_jian)
    TextView toiletjian;
    @Bind(R.id.toilet_count)
    TextView toiletcount;
    @Bind(R.id.toilet_jia)
    TextView toiletjia;

    @Bind(R.id.study_jian)
    TextView studyjian;
    @Bind(R.id.study_count)
    TextView studycount;
    @Bind(R.id.study_jia)
    TextView studyjia;

    @Bind(R.id.floor_jian)
    TextView floorJian;
    @Bind(R.id.approval_tv)
    TextView approval_tv;

    @Bind(R.id.floor_count)
    TextView floorCount;
    @Bind(R.id.floor_jia)
    TextView floorJia;

    /**
     * These room counters start at 0. The minus handlers never take them below 0, and the plus
     * handlers have no upper limit. Each value is mirrored into its count TextView and sent as
     * text in YardDetilsBean.
     */
    private int bedroom = 0;
    private int bedroom1 = 0;
    private int drawingroom = 0;
    private int toilet = 0;
    private int study = 0;
    private int floor = 0;

    PublishOptionalAdapter1 oneAdapter;

    private ArrayList<TImage> mOnePic = new ArrayList<>();
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;

    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_contract;
    }


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {

        // The placeholder image has no path. The grid shows it as the "add" slot, and the
        // item-click check below tells it apart from real images by that missing path.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The placeholder is added unless the list already holds DEFAULT_NUM items.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }

        picLv.setLayoutManager(new MyGridLayoutManager(getContext(), 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This replaces the layout manager set two lines above, so the one that stays is this
        // three-column grid that never scrolls vertically itself.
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
                // Tapping any item opens the picker only while the last entry is the placeholder,
                // which has no original path. Once nine real images fill the list, the placeholder
                // is gone and taps do nothing.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                // This is the number of images still allowed. For example, three images plus the
                // placeholder give a size of 4, so 9 - 4 + 1 = 6 more can be picked.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        //卧室减少
        bedroomjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the minus view is made unclickable instead of going negative. The matching
                // plus handler makes it clickable again. Every counter below follows this same
                // pattern.
                if (bedroom == 0) {
                    bedroomjian.setClickable(false);
                } else {
                    bedroomjian.setClickable(true);
                    bedroom--;
                }
                bedroomcount.setText(bedroom + "");
            }
        });
        //卧室增加
        bedroomjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incrementing also re-enables the minus view, which may have been disabled when
                // the count hit 0.
                bedroom++;
                bedroomjian.setClickable(true);
                bedroomcount.setText(bedroom + "");
            }
        });
        //卧室卫生间
        bedroomjian1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bedroom1 count is submitted as toiletRoom in YardDetilsBean, while the
                // toilet count further down is sent as toiletNum.
                if (bedroom1 == 0) {
                    bedroomjian1.setClickable(false);
                } else {
                    bedroomjian1.setClickable(true);
                    bedroom1--;
                }
                bedroomcount1.setText(bedroom1 + "");
            }
        });
        //卧室卫生间
        bedroomjia1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bedroom1++;
                bedroomjian1.setClickable(true);
                bedroomcount1.setText(bedroom1 + "");
            }
        });
        //客厅
        drawingroomjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawingroom == 0) {
                    drawingroomjian.setClickable(false);
                } else {
                    drawingroomjian.setClickable(true);
                    drawingroom--;
                }
                drawingroomcount.setText(drawingroom + "");
            }
        });
        drawingroomjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingroom++;
                drawingroomjian.setClickable(true);
                drawingroomcount.setText(drawingroom + "");
            }
        });
        //厕所
        toiletjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toilet == 0) {
                    toiletjian.setClickable(false);
                } else {
                    toiletjian.setClickable(true);
                    toilet--;
                }
                toiletcount.setText(toilet + "");
            }
        });
        toiletjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toilet++;
                toiletjian.setClickable(true);
                toiletcount.setText(toilet + "");
            }
        });
        //书房
        studyjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (study == 0) {
                    studyjian.setClickable(false);
                } else {
                    studyjian.setClickable(true);
                    study--;
                }
                studycount.setText(study + "");
            }
        });
        studyjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                study++;
                studyjian.setClickable(true);
                studycount.setText(study + "");
            }
        });
        //楼层
        floorJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floor == 0) {
                    floorJian.setClickable(false);
                } else {
                    floorJian.setClickable(true);
                    floor--;
                }
                floorCount.setText(floor + "");
            }
        });
        floorJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floor++;
                floorJian.setClickable(true);
                floorCount.setText(floor + "");
            }
        });
        // The switch maps checked to "Y" and unchecked to "N". No value is set when the screen
        // opens, only when the switch changes.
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
     * Both this annotation and the view binder's listeners send the six views here. The switch on
     * the view id picks the action, and the three person pickers share one activity, told apart
     * only by request code.
     */
    @OnClick({R.id.map_tv, R.id.partybRepresent_tv, R.id.copy_to, R.id.signDate_tv, R.id.submit_ly, R.id.approval_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.map_tv:
                // The intent field is reused by every picker launch. Only the request code tells
                // onActivityResult which form field to fill.
                intent = new Intent(getContext(), WritePipeActivity1.class);
                startActivityForResult(intent, REQUEST_CODE_A);
                break;
            case R.id.partybRepresent_tv:
                intent = new Intent(getContext(), PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_B);
                break;
            case R.id.signDate_tv:
                Calendar calendar = Calendar.getInstance();
                // The date dialog opens on today's date.
                new DatePickerDialog(getActivity(), 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added: month index 0 is
                        // written as 1. Neither month nor day is zero-padded.
                        String datatex = year + "-" + (month + 1) + "-" + dayOfMonth;
                        signDateTv.setText(datatex);
                        // Changing the text color marks the field as filled, in the same way the
                        // other pickers do.
                        signDateTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.submit_ly:
                submitData();
                break;
            case R.id.copy_to:
                intent = new Intent(getContext(), PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_C);
                break;
            case R.id.approval_tv:
                intent = new Intent(getContext(), PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_D);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch expects a non-null data Intent that carries its extra.
        switch (requestCode) {
            case REQUEST_CODE_A:
                if (resultCode == Activity.RESULT_OK) {
                    // A PositionBean comes back under "detailAddress". Its address parts are kept
                    // for submitData, and addressDetail must be non-empty for submission to go
                    // ahead.
                    PositionBean bean = (PositionBean) data.getSerializableExtra("detailAddress");
                    addressDetail = bean.getAddressDetail();
                    location = bean.getLocation();
                    province = bean.getProvince();
                    city = bean.getCity();
                    district = bean.getDistrict();
                    town = bean.getTown();
                    country = bean.getCountry();
                    map_tv.setText(addressDetail);
                    map_tv.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                }
                break;
            case REQUEST_CODE_B:
                // The picked person's name and phone fill the party B fields. Both are required by
                // submitData, and the phone field can only be filled through this picker.
                if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    Log.i("Phone===", bean.getPhone());
                    partybRepresentTv.setText(bean.getName());
                    partybPhoneTv.setText(bean.getPhone());
                    partybRepresentTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                }
                break;
            case REQUEST_CODE_C:
                if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    copytoTv.setText(bean.getName());
                    // sendBy is taken from getIconRes of the picked person. The approval branch
                    // below writes the same field.
                    sendBy = bean.getIconRes();
                    copytoTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                }
                break;
            case REQUEST_CODE_D:
                if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
                    Model bean = (Model) data.getSerializableExtra("respond");
                    // Only the approver's name is shown here. submitData never reads approval_tv,
                    // so on submission the approver reaches the request only through sendBy.
                    approval_tv.setText(bean.getName());
                    sendBy = bean.getIconRes();
                    approval_tv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                }
                break;
            default:
                break;
        }
    }

    /*
     * 选择附件图片来源：拍照或相册
     * */
    private void showCardDialog(Integer num) {
        // Position 0 takes a photo, position 1 opens the album limited to num images, and position
        // 2 only closes the dialog. The one caller in this class always passes a non-null num, so
        // the album branch without a limit is not reached from here.
        cardDialog = new CardDialog(getActivity());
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
     * The picked images are put at the front of the list so the placeholder stays last. For
     * example, eight images plus the placeholder (size 9) plus one new image gives size 10, and
     * the placeholder is removed to leave nine images. Only the exact size DEFAULT_NUM + 1 is
     * trimmed, which relies on the pick limit passed to showCardDialog.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == (DEFAULT_NUM + 1)) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every call re-uploads each local image in the list, not only the new ones, and
                // rebuilds the URL string.
                uploadFile("accessory");

                break;
        }
    }

    /**
     * Sends one multipart request that carries deviceToken, version and an encoded data part
     * holding the upload type, plus one file part for each image with a local path. The result is
     * written into customerToHousingPic and upFileBean.
     */
    private void uploadFile(String type) {
        showProgress();
        // The progress indicator shown just above is dismissed before the login screen opens, so
        // it does not stay on screen when there is no local user.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(getContext());
        } else {
            APIService api = new APIFactory().create(APIService.class);
            final HashMap<String, String> param = new HashMap<>();
            param.put("type", type);

            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);

            // The URL string is reset first. Paths that start with "http" are already on the
            // server and are appended with a trailing comma. Every other non-empty path is sent as
            // a file part, and the placeholder is skipped because it has no path.
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The quotes in the key close the part name and add a filename, so the
                            // part is named file with a filename made of the list index plus .png.
                            // For example, index 0 gives 0.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }

            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The response data is decoded with AESUtils and logged before the code is
                        // checked, so a failing response is decoded too.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        // On code 1001 the decoded JSON becomes upFileBean. For the "accessory"
                        // type, the server URL is appended after the comma-terminated existing
                        // URLs: for example "a," plus "b" gives "a,b". Any other code only shows
                        // the server message.
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            new SourceRoomListBean.sourceRoomListDTO();
                            if ("accessory".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // The network error is passed to loadError with picLv as the view.
                        // customerToHousingPic keeps only the http URLs gathered before the
                        // request.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * Reads every form field, checks the required ones, and posts the contract. The room counts
     * travel as a nested YardDetilsBean under yardDetail.
     */
    private void submitData() {

        String wideFace = wideFaceEt.getText().toString();
        String depth = depthEt.getText().toString();
        // The remark comes from fundingTermsEt, the same field that supplies fundingTerms below,
        // so the same text is sent both as the yard remarks and as the funding terms.
        String remark = fundingTermsEt.getText().toString();

        YardDetilsBean bean = new YardDetilsBean();
        bean.setBedRoom(bedroom + "");
        bean.setToiletRoom(bedroom1 + "");
        bean.setLivingRoom(drawingroom + "");
        bean.setToiletNum(toilet + "");
        bean.setStudyRoom(study + "");
        bean.setFloor(floor + "");

        bean.setWideFace(wideFace);
        bean.setDepth(depth);
        bean.setRemarks(remark);

        String partyaCompany = partyaCompanyEt.getText().toString();
        String partyaRepresent = partyaRepresentEt.getText().toString();
        String partyaPhone = partyaPhoneEt.getText().toString();
        String partybRepresent = partybRepresentTv.getText().toString();
        String partybPhone = partybPhoneTv.getText().toString();
        String signDate = signDateTv.getText().toString();
        String signPrice = signPriceEt.getText().toString();
        String fundingTerms = fundingTermsEt.getText().toString();
        String commercialTerms = commercialTermsEt.getText().toString();
        String remarks = yf_input_et.getText().toString();
        // Without a local user, the login screen is shown and nothing is sent.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(getContext());
            return;
        }
        // The user is looked up again here. The null check above ensures it exists, and its code
        // becomes createBy.
        String createBy = SPUitl.getLocalUser().getUser().getUserCode();
        String copy_to = copytoTv.getText().toString();
        // Checks run in a fixed order, and only the first empty field's message is shown.
        // Commercial terms, the remarks field, width, depth, isAuditor and sendBy are not checked
        // and may be sent empty or null.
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

            // Values are Objects because yardDetail is a bean and not a string. That is why the
            // encoder used is enCodeParamForRetrofitObject rather than the string version used in
            // uploadFile.
            final HashMap<String, Object> param = new HashMap<>();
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
            param.put("partybCompany", "示范建筑服务集团");
            param.put("partybRepresent", partybRepresent);
            param.put("partybPhone", partybPhone);
            param.put("signDate", signDate);
            param.put("signPrice", signPrice);
            param.put("fundingTerms", fundingTerms);
            param.put("commercialTerms", commercialTerms);
            param.put("remarks", remarks);
            param.put("isAuditor", isAuditor);
            param.put("createBy", createBy);
            param.put("yardDetail", bean);

            // sendBy stays null if neither the copy-to nor the approval picker has returned a
            // result.
            param.put("sendBy", sendBy);


            Log.d("approvalAdd", "" + param);
            APIService api = new APIFactory().create(APIService.class);
            // Besides the encoded parameters, the request passes the device id, app version, phone
            // type, request type and user code held in App.
            api.addSave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The state is reset and the progress is dismissed on every response,
                            // before the data is decoded and logged.
                            setCancleState();
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("searc====", str);
                            // On code 1001 a dialog is shown, and its listener closes the host
                            // activity. Any other code shows the server message and leaves the
                            // form in place for another try.
                            if (rbResponse.code == 1001) {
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
                            // A failed request only resets the state and hides the progress. No
                            // message is shown to the user.
                            setCancleState();
                            dismiss();
                        }
                    });
        }
    }


}
