/*
 * Lets the user create or edit a supplier record and save it to the server. When started with a
 * non-empty "uid" extra it loads that supplier, passes the response through AESUtils.desAESCode,
 * parses it and fills every field; otherwise the form starts blank. Each selector text requests
 * its options from the server and opens a bottom dialog: a list click stores a code and a label in
 * fields, and OK copies the label into the view. Tapping one of four image views opens a camera or
 * album chooser; takeSuccess shows the picture, uploads it and keeps the returned server URL, and
 * the front ID photo is also sent to OCR to fill in a name and ID number. Save reads the inputs,
 * checks the required ones in a fixed order and posts everything, closing the screen on success.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.ParentBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectDeviceDefineBean;
import com.obtatix.huajianzhucrm.javabean.SelectSupplierEntity;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ChooseAreaAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.HobbiesAdapter12;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;

import java.io.File;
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

/**
 * Each request goes through APIService from APIFactory and carries the device and app values held
 * by App. Each response with code 1001 is treated as success; its data goes through
 * AESUtils.desAESCode and Gson. Any other code shows the server's msg in a toast.
 */
public class CompileSupplierAcitivty extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv3)
    EditText tv3;
    @Bind(R.id.tv2)
    EditText tv2;
    @Bind(R.id.et_input)
    EditText et_input;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    EditText et4;
    @Bind(R.id.et5)
    EditText et5;
    @Bind(R.id.et6)
    EditText et6;
    @Bind(R.id.businessLicense_img1)
    ImageView businessLicense_img1;
    @Bind(R.id.client_reverse_side_img1)
    ImageView client_reverse_side_img1;
    @Bind(R.id.client_reverse_side_img2)
    ImageView client_reverse_side_img2;
    @Bind(R.id.client_reverse_side_img3)
    ImageView client_reverse_side_img3;
    @Bind(R.id.et7)
    EditText et7;
    @Bind(R.id.et8)
    EditText et8;
    @Bind(R.id.businessLicense_ly)
    LinearLayout businessLicense_ly;

    /**
     * Holds the parsed result of the latest successful upload; only its type and imgServerUrl are
     * read.
     */
    private UpFileBean upFileBean;
    private CardDialog cardDialog;
    /**
     * Records which image slot the chooser was opened for: 1 is the ID front, 2 the ID back, 3 the
     * hand-held ID photo and 4 the business license. takeSuccess arrives later with no slot
     * information, so it reads this value to choose the list, the image view and the upload type.
     */
    private int showType;
    /**
     * Set by getData from the server response and read only by initView.
     */
    private SelectSupplierEntity entity;
    private HobbiesAdapter12 hobbiesAdapter1;
    private HobbiesAdapter12 hobbiesAdapter2;
    private PublishOptionalAdapter1 oneAdapter1;
    private PublishOptionalAdapter1 oneAdapter2;
    private PublishOptionalAdapter1 oneAdapter3;
    private PublishOptionalAdapter1 oneAdapter4;
    private SupplierTitleAdapter1 supplierTitleAdapter1;
    private ChooseAreaAdapter1 chooseAreaAdapter;
    private SupplierTitleAdapter1 supplierTitleAdapter2;
    private List<DefineListBean.DefineListDTO> listData1 ;
    /**
     * Holds the attribute options from the last selectDefine2 call made with "4998".
     */
    private List<DeviceListDTO> listData2;
    /**
     * Holds the supply options from the last selectDefine2 call made with any other code.
     */
    private List<DeviceListDTO> listData3;
    private List<DefineListBean.DefineListDTO> listData4;
    /**
     * Holds the server's area list with two extra entries inserted at its head, as built in
     * selectDefine3.
     */
    private ArrayList<ParentBean.ListDTO> listData5;
    /**
     * Holds the picks for image slot 1. onCreate seeds the first three lists with one placeholder
     * whose compress path is empty, and uploadFile skips entries with an empty path. takeSuccess
     * inserts new picks at index 0, so earlier picks remain later in the list.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    private ArrayList<TImage> mTwoPic = new ArrayList<>();

    private ArrayList<TImage> mThreePic = new ArrayList<>();

    private ArrayList<TImage> mFourPic = new ArrayList<>();
    /**
     * Starts with an empty path and is replaced by the latest pick for slot 1; slots 2 to 4 use
     * the next three fields in the same way.
     */
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private TImage threePic = TImage.of("", TImage.FromType.OTHER);
    private TImage fourPic = TImage.of("", TImage.FromType.OTHER);
    /**
     * Holds the value sent as idCardFront: the URL from initView or from a successful upload. The
     * next three fields play the same role for their slots.
     */
    private String idCardFront ="";//身份证正面
    private String idCardBack ="";//身份证反面
    private String handCardPic ="";//手持身份证
    private String businessLicense ="";//营业执照
    private String oneShowPic ="";//第一张展示照片
    private String uid="";
    /**
     * Sent as the supplier type. It is set by the type dialog's item click or by initView, and
     * submitData checks this code rather than tv1's text.
     */
    private String type="";//传值
    private String typeStr="";//显示  供应商类别

    private String name="";//供应商名称
    private String scale="";//团队规模
    /**
     * Holds the attribute code. selectDefine2 uses it to query supply options, and showDialog2
     * compares a new pick against it before replacing it.
     */
    private String attribute="";//供应商属性
    private String attributeStr="";//供应商属性
    /**
     * Holds the logged-in user's code, sent as createBy. It stays empty when no local user is
     * stored.
     */
    private String userCode="";//用户编号
    private String supply="";//供应物
    private String supplyStr="";//显示
    private String grade="";//级别
    private String gradeStr="";//显示
    private String serviceArea="";//服务区域
    private String remarks="";//备注信息

    private String linkMan="";//联系人姓名
    private String linkPhone="";//联系电话
    private String linkBakPhone="";//备用联系人电话
    private String accountName="";//账户姓名
    private String bankName="";//开户银行
    private String bankAccount="";//银行账号

    private String realName="";//真实姓名
    private String idCardNumber="";//身份证号码

    /**
     * Returns the layout resource for this screen to the base activity.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_compile_supplier;
    }
    /**
     * Runs after the base class has set up the layout and bound the fields, because the body uses
     * the bound views straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called twice, once for the null check and once to read the code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        title_name_tv.setText("创建供应商");
        compile_tv.setText("保存");
        compile_tv.setTextColor(getResources().getColor(R.color.blue));
        // The extra is null when the screen is opened for a new supplier; the TextUtils.isEmpty
        // check below accepts null, so no load is attempted.
        uid = getIntent().getStringExtra("uid");

        // One placeholder instance with an empty compress path is shared by all three lists.
        TImage timage = TImage.of("", TImage.FromType.OTHER);

        timage.setCompressPath("");
        // These lists are fresh at this point, so each of the first three receives exactly one
        // placeholder; mFourPic stays empty.
        if (mOnePic.size() != 1) {
            mOnePic.add(timage);
        }
        if (mTwoPic.size() != 1) {
            mTwoPic.add(timage);
        }
        if (mThreePic.size() != 1) {
            mThreePic.add(timage);
        }

        // Each adapter wraps the list for its slot, and takeSuccess passes the updated list to it
        // after every pick.
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        oneAdapter3 = new PublishOptionalAdapter1(mThreePic);
        oneAdapter4 = new PublishOptionalAdapter1(mFourPic);

        // showType must be set before the chooser opens, because takeSuccess reads it when the
        // picture comes back. Passing 1 means the album branch calls takeAlbum(1, false).
        client_reverse_side_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 1;
                showCardDialog(1);
            }
        });
        client_reverse_side_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 2;
                showCardDialog(1);
            }
        });

        client_reverse_side_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 3;
                showCardDialog(1);
            }
        });
        businessLicense_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 4;
                showCardDialog(1);
            }
        });
        // Only edit mode loads existing data; in create mode every code and URL field keeps its
        // empty default.
        if (!TextUtils.isEmpty(uid)) {
            getData();
        }

        // Requests the OCR access token on every creation; recIDCard later depends on it, and a
        // failure here is only logged.
        initAccessTokenLicenseFile();
    }

    @OnClick({R.id.img_back, R.id.compile_tv,R.id.tv1,R.id.tv4,R.id.tv5,R.id.tv6,R.id.tv7})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.compile_tv://保存
                submitData();
                break;
            case R.id.tv1://供应商类别
                selectDefine1();
                break;
            case R.id.tv4://供应商属性
                // The literal "4998" is the same one selectDefine2 compares against to open the
                // attribute dialog instead of the supply dialog.
                selectDefine2("4998");
                break;
            case R.id.tv5://供应物
                // Supply options are requested with the chosen attribute code, so without an
                // attribute there is nothing to query.
                if(TextUtils.isEmpty(attribute)){
                    ToastUtil.show("请先选择供应商属性");
                }else {
                    selectDefine2(attribute);
                }

                break;
            case R.id.tv6://评级
                selectDefine4();
                break;
            case R.id.tv7://服务区域
                // Passes App.cityCode as the parent area code, so the dialog lists that code's
                // child areas.
                selectDefine3(App.cityCode);
                break;
        }
    }
    /**
     * Fetches the supplier named by uid. On success it parses the data into entity and fills the
     * form through initView; on failure it shows a toast or calls loadError.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<> ();
        param.put("uid", uid);
        api.selectSupplier(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str= AESUtils.desAESCode(rbResponse.data);
                        Log.d("回显数据","str-->"+str);
                       entity = new Gson().fromJson(str, SelectSupplierEntity.class);
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(tv1, throwable);
                });

    }

    /**
     * Copies the loaded codes into the same fields submitData sends: type, attribute, supply,
     * grade, serviceArea and the four image URLs. Saving without changes therefore re-sends the
     * loaded values.
     */
    private void initView() {

        type=entity.result.getType();
        tv1.setText(entity.result.getTypeStr());
        tv2.setText(entity.result.getName());
        // Appending "" turns whatever getScale returns into a String for setText.
        tv3.setText(entity.result.getScale()+"");
        attribute=entity.result.getAttribute();
        tv4.setText(entity.result.getAttributeStr());
        supply=entity.result.getSupply();
        tv5.setText(entity.result.getSupplyStr());
        grade=entity.result.getGrade();
        tv6.setText(entity.result.getGradeStr());
        serviceArea=entity.result.getServiceArea();
        // The area is shown as the stored value itself, matching how showDialog5 writes tv7.
        tv7.setText(serviceArea);
        et_input.setText(entity.result.getRemarks());
        et1.setText(entity.result.getLinkMan());
        et2.setText(entity.result.getLinkPhone());
        et3.setText(entity.result.getLinkBakPhone());

        et4.setText(entity.result.getAccountName());
        et5.setText(entity.result.getBankName());
        et6.setText(entity.result.getBankAccount());
        et7.setText(entity.result.getRealName());
        et8.setText(entity.result.getIdCardNumber());

        // Keeping the server URL here means an unchanged image is sent back as the same URL; Glide
        // loads the URL into the preview.
        businessLicense = entity.result.getBusinessLicense();
        Glide.with(this).load(businessLicense).into(businessLicense_img1);
        idCardFront = entity.result.getIdCardFront();
        Glide.with(this).load(idCardFront).into(client_reverse_side_img1);
        idCardBack = entity.result.getIdCardBack();
        Glide.with(this).load(idCardBack).into(client_reverse_side_img2);
        handCardPic = entity.result.getHandCardPic();
        Glide.with(this).load(handCardPic).into(client_reverse_side_img3);
    }
    //供应商类别
    private void selectDefine1() {
        // Requests the supplier-type options under a fixed parentCode, reads defineList from the
        // parsed response and opens showDialog1 with it.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<> ();
        param.put("parentCode", "44970041");

        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        List<DefineListBean.DefineListDTO> deviceDefineLists = new Gson().fromJson(str, DefineListBean.class).defineList;

                        showDialog1("供应商类别",deviceDefineLists);

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(tv1, throwable);
                });
    }
    //供应商属性and供应物
    private void selectDefine2(String  type) {
        // Fetches device-define options for the given code; the parameter type is the code sent to
        // the server, not the type field.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<> ();
        param.put("type",type );

        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);

                       SelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, SelectDeviceDefineBean.class);
                        // Routes on the parameter, not the field type. "4998" leads to the
                        // attribute dialog; any other code is the attribute for which supply
                        // options are shown.
                        if("4998".equals(type)) {
                            listData2 = deviceListDTO.deviceList;
                            showDialog2("供应商属性",listData2);
                        }else {
                            listData3 = deviceListDTO.deviceList;
                            showDialog3("供应商属性",listData3);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(tv4, throwable);
                });
    }
    //评级
    private void selectDefine4() {
        // Same request shape as selectDefine1, with a different fixed parentCode, and it feeds the
        // grade dialog.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<> ();
        param.put("parentCode", "44970043");

        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        List<DefineListBean.DefineListDTO> deviceDefineLists = new Gson().fromJson(str, DefineListBean.class).defineList;

                        showDialog4("供应商评级",deviceDefineLists);

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(tv1, throwable);
                });
    }
    //服务区域
    private void   selectDefine3(String code) {
        // Unlike the other selectors, this one shows a loading indicator, which dismiss clears on
        // both the success path and the error path.
        showLoading();
        HashMap<String, String> param = new HashMap<> ();
        param.put("parentCode", code);

        APIService api = new APIFactory().create(APIService.class);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ParentBean bean = new Gson().fromJson(s, ParentBean.class);
                            listData5 = bean.list;
                            // Two entries with empty codes are inserted at positions 0 and 1, so
                            // they appear ahead of the server's areas in the grid.
                            ParentBean.ListDTO listDTO0 = new ParentBean.ListDTO();
                            listDTO0.setCode("");
                            listDTO0.setName("北京全域");
                            ParentBean.ListDTO listDTO1 = new ParentBean.ListDTO();
                            listDTO1.setCode("");
                            listDTO1.setName("北京周边");
                            listData5.add(0, listDTO0);
                            listData5.add(1, listDTO1);
                            Log.d("conductingList--", s);
                            showDialog5("服务区域", listData5);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(tv7, throwable);
                    }
                });


    }

    /**
     * Builds a fresh dialog and adapter on every call. A list click only updates type and typeStr;
     * tv1 and the form layout change only when OK is pressed.
     */
    private void showDialog1(String title, List<DefineListBean.DefineListDTO> listData) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        // The second argument, -2, makes the dialog's height wrap its content.
        window.setLayout(-1, -2); // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        dialog.show();
        titleTv.setText(title);

        supplierTitleAdapter1 = new SupplierTitleAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(supplierTitleAdapter1);
        supplierTitleAdapter1.setOnDeviceItemClickListener(new SupplierTitleAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                typeStr = listData.get(position).getDefineName();
                type = listData.get(position).getDefineCode();
            }

        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If OK is pressed without any item click, typeStr keeps its previous value, which
                // starts as "". The branches below then match no label, and tv3 and the license
                // block stay as they are.
                tv1.setText(typeStr);
                // For "个人" the team size is fixed at 1 and locked, and the license block is
                // hidden. "班主" clears and unlocks the size and hides the license. "企业" clears and
                // unlocks the size and shows the license. Any other label leaves both unchanged.
                if("个人".equals(typeStr)){
                    tv3.setText("1");//团队规模
                    tv3.setClickable(false);  //不可点击
                    tv3.setEnabled(false);
                    businessLicense_ly.setVisibility(View.GONE);
                    //隐藏营业执照
                }else if("班主".equals(typeStr)){
                    tv3.setText("");//团队规模
                    tv3.setClickable(true);  //可点击
                    tv3.setEnabled(true);
                    businessLicense_ly.setVisibility(View.GONE);
                }else if("企业".equals(typeStr)){
                    tv3.setText("");//团队规模
                    tv3.setClickable(true);  //可点击
                    tv3.setEnabled(true);
                    businessLicense_ly.setVisibility(View.VISIBLE);
                }

                dialog.dismiss();
            }
        });

    }
    /**
     * Shows the attribute options. A list click stores the code in attribute and the label in
     * attributeStr, and OK copies the label into tv4.
     */
    private void showDialog2(String title, List<DeviceListDTO> listData) {

        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(-1, -2); // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        dialog.show();
        titleTv.setText(title);

        hobbiesAdapter2 = new HobbiesAdapter12(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result,String name) {
                // a supply of the attribute picked before is not one of the new attribute's
                if (!result.equals(attribute)) {
                    supply = "";
                    tv5.setText("");
                }
                // Assigned after the comparison above; assigning first would make the check always
                // equal and never clear supply.
                attribute = result;
                attributeStr = listData.get(position).getName();
            }

        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv4.setText(attributeStr);
                dialog.dismiss();
            }
        });

    }
    /**
     * Shows the supply options for the current attribute. A list click stores the code in supply
     * and the label in supplyStr, and OK shows the label in tv5.
     */
    private void showDialog3(String title, List<DeviceListDTO> listData) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(-1, -2); // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        dialog.show();
        titleTv.setText(title);
        hobbiesAdapter2 = new HobbiesAdapter12(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result,String name) {
                supplyStr = listData.get(position).getName();
                supply = result;
            }

        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv5.setText(supplyStr);
                dialog.dismiss();
            }
        });
    }
    /**
     * Shows the grade options. A list click stores the code in grade and the label in gradeStr,
     * and OK shows the label in tv6.
     */
    private void showDialog4(String title, List<DefineListBean.DefineListDTO> listData) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(-1, -2); // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        dialog.show();
        titleTv.setText(title);

        supplierTitleAdapter2 = new SupplierTitleAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(supplierTitleAdapter2);
        supplierTitleAdapter2.setOnDeviceItemClickListener(new SupplierTitleAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                grade = result;
                gradeStr = listData.get(position).getDefineName();
            }

        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv6.setText(gradeStr);
                dialog.dismiss();
            }
        });
    }
    /**
     * Shows the area options in a four-column grid built from the dialog_bottom_city layout.
     * Whatever string the adapter reports for a click becomes serviceArea, and OK writes that same
     * string into tv7.
     */
    private void showDialog5(String title, ArrayList<ParentBean.ListDTO> listData) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_city, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(-1, -2); // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        dialog.show();
        titleTv.setText(title);

        chooseAreaAdapter = new ChooseAreaAdapter1(this, listData);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(chooseAreaAdapter);
        chooseAreaAdapter.setOnDeviceItemClickListener(new ChooseAreaAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {

                serviceArea = result;

            }

        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // This button exists only in the city layout; it asks the adapter to clear its data.
        dialog.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAreaAdapter.clearData();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv7.setText(serviceArea);
                dialog.dismiss();
            }
        });

    }
    /**
     * CardDialog reports a position: 0 takes a photo, 1 opens the album and 2 only closes the
     * dialog. The dialog is dismissed after the photo or album request has been started.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();

        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // Each caller in this file passes 1, so the album branch with num is the one
                    // taken.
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
                default:
                    break;
            }

        });
    }




    /**
     * Receives the chosen picture after showCardDialog. The base class handles it first, then
     * showType picks the slot. Each case inserts the new picture at the front of its list, shows
     * its compressed file, updates the adapter and uploads with the slot's type key.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                onePic = result.getImage();
                // Slot 1 inserts only result.getImage(), while the other slots insert all of
                // result.getImages().
                mOnePic.add(0, result.getImage());
                Glide.with(this).load(onePic.getCompressPath()).into(client_reverse_side_img1);
                oneAdapter1.setData(mOnePic);
                //执行上传图片
                uploadFile("zmImgPic");
                oneShowPic = onePic.getCompressPath();


                //调用身份证识别 上传身份正面
                recIDCard("front", oneShowPic, 0);


                break;
            case 2:
                twoPic = result.getImage();
                Glide.with(this).load(twoPic.getCompressPath()).into(client_reverse_side_img2);
                mTwoPic.addAll(0, result.getImages());
                oneAdapter2.setData(mTwoPic);
                uploadFile("fmImgPic");
                break;
            case 3:
                threePic = result.getImage();
                mThreePic.addAll(0, result.getImages());
                Glide.with(this).load(threePic.getCompressPath()).into(client_reverse_side_img3);
                oneAdapter3.setData(mThreePic);
                uploadFile("scImgPic");
                break;
            case 4:
                fourPic = result.getImage();

                mFourPic.addAll(0, result.getImages());
                Glide.with(this).load(fourPic.getCompressPath()).into(businessLicense_img1);
                oneAdapter4.setData(mFourPic);
                uploadFile("yyzzImgPic");
                break;
        }
    }

    /**
     * Requests an OCR access token using the license file name "aip.license". Success and failure
     * are only logged, so the screen works without OCR, but recIDCard depends on this token.
     */
    private void initAccessTokenLicenseFile() {
        //OCR初始化

        OCR.getInstance(mActivity.getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                Log.d("TAG", "access token obtained");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.d("自定义文件路径licence方式获取token失败" + error.getMessage());
            }
        }, "aip.license", mActivity.getApplicationContext());
    }
    /**
     * Sends the image file to OCR for the given side, with direction detection on and image
     * quality set to 20 on a 0 to 100 scale.
     */
    private void recIDCard(String idCardSide, String filePath, int type) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    LogUtils.d("OCR===" + result.getJsonRes());
                    // Only type 0 fills the form; for any other value the result is logged and
                    // nothing else happens.
                    if (type == 0) {
                        if (result.getName() != null) {
                            // These locals are separate from the name field that submitData sends
                            // as the supplier name.
                            String name = result.getName().getWords();
                            String idNumber = result.getIdNumber().getWords();
                            // Double quotes are removed from the recognized words before they fill
                            // the real-name and ID-number inputs.
                            String landlord_name = name.replace("\"", "");
                            String landlord_idNumber = idNumber.replace("\"", "");
                            et7.setText(landlord_name);
                            et8.setText(landlord_idNumber);
                        } else {
                            // When no name is recognized, both inputs are cleared so that values
                            // from an earlier photo do not stay.
                            et7.setText("");
                            et8.setText("");
                        }
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.d("OCR===" + error.getMessage());
            }
        });
    }
    //上传文件
    private void uploadFile(String fileType) {
        // Builds a multipart request for one slot. deviceToken, version and data, the encoded
        // {type: fileType} map, go as text/plain parts. The slot's URL field is reset, then its
        // list is walked: entries with an empty path, such as the placeholder, are skipped; paths
        // starting with "http" are appended to the URL field with a trailing "|"; and each local
        // path becomes a file part.
        showProgress();
        APIService api = new APIFactory().create(APIService.class) ;
        HashMap<String,String> params = new HashMap<>();
        params.put("type",fileType);
        RequestBody bodyDeviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody bodyVersion = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody bodyData = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params));
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("deviceToken", bodyDeviceToken);
        bodyMap.put("data", bodyData);
        bodyMap.put("version", bodyVersion);
        if("zmImgPic".equals(fileType)) {
            if (mOnePic != null) {
                idCardFront="";
                for (int i = 0; i < mOnePic.size(); i++) {

                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key embeds a filename into the part header, so the index names
                            // the file. For example, mOnePic = [local photo, placeholder] yields
                            // one part named file with filename "0.png". Earlier local picks still
                            // in the list are sent again under their own index.
                            bodyMap.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            idCardFront = idCardFront + mOnePic.get(i).getCompressPath() + "|";
                        }
                    }

                }
            }
        }else if("fmImgPic".equals(fileType)) {
            if (mTwoPic != null) {
                idCardBack="";
                for (int i = 0; i < mTwoPic.size(); i++) {

                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            bodyMap.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            idCardBack = idCardBack + mTwoPic.get(i).getCompressPath() + "|";
                        }
                    }

                }
            }
        }else if("scImgPic".equals(fileType)) {
            if (mThreePic != null) {
                handCardPic="";
                for (int i = 0; i < mThreePic.size(); i++) {

                    if (!TextUtils.isEmpty(mThreePic.get(i).getCompressPath())) {
                        if (!mThreePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getCompressPath()));
                            bodyMap.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            handCardPic = handCardPic + mThreePic.get(i).getCompressPath() + "|";
                        }
                    }

                }
            }
        }else if("yyzzImgPic".equals(fileType)) {
            if (mFourPic != null) {
                businessLicense="";
                for (int i = 0; i < mFourPic.size(); i++) {

                    if (!TextUtils.isEmpty(mFourPic.get(i).getCompressPath())) {
                        if (!mFourPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mFourPic.get(i).getCompressPath()));
                            bodyMap.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            businessLicense = businessLicense + mFourPic.get(i).getCompressPath() + "|";
                        }
                    }

                }
            }
        }
        // The server's reply carries the type back, and that type, not fileType, decides which URL
        // field receives imgServerUrl. The value replaces whatever the loop above accumulated; on
        // an error the field keeps what the loop left in it.
        api.saveFile( bodyMap)
                .subscribeOn (Schedulers.io())
                .observeOn (AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("相册返回数据", "str-->" + str);
                            if (rbResponse.code == 1001){
                                upFileBean = new Gson().fromJson(str, UpFileBean.class);
                                SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO =new SourceRoomListBean.sourceRoomListDTO();
                                if("zmImgPic".equals(upFileBean.type)) {
                                    idCardFront = upFileBean.imgServerUrl;

                                } else if("fmImgPic".equals(upFileBean.type)) {
                                    idCardBack = upFileBean.imgServerUrl;


                                }else if("scImgPic".equals(upFileBean.type)) {
                                    handCardPic = upFileBean.imgServerUrl;

                                }else if("yyzzImgPic".equals(upFileBean.type)) {
                                    businessLicense = upFileBean.imgServerUrl;
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        },
                        throwable -> {
                            dismiss();
                            loadError(client_reverse_side_img1, throwable);
                        });
    }

    /**
     * Turns a "|" separated URL string into list entries in reverse order and then appends an
     * empty placeholder. For example, "a|b" adds b, then a, then "". An empty string adds nothing,
     * not even the placeholder.
     */
    public void addPic(String pic, ArrayList<TImage> picList ){
        if(!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length-1; i >-1 ; i--) {
                TImage timage=TImage.of("",TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add( timage);
            }
            TImage timage=TImage.of("",TImage.FromType.OTHER);
            timage.setCompressPath("");
            picList.add(timage);
        }
    }





    /**
     * Reads every text input into its field first, so the values sent are the ones on screen at
     * the moment of saving. The code fields and URL fields keep whatever the dialogs, initView or
     * uploads last set.
     */
    private void submitData() {
        name = tv2.getText().toString();//名称
        scale = tv3.getText().toString();//团队规模
        remarks = et_input.getText().toString();//备注
        linkMan = et1.getText().toString();//联系人姓名
        linkPhone = et2.getText().toString();//联系电话
        linkBakPhone = et3.getText().toString();//备用联系人电话
        accountName = et4.getText().toString();//账户姓名
        bankName = et5.getText().toString();//开户银行
        bankAccount = et6.getText().toString();//银行账号
        realName = et7.getText().toString();//真实姓名
        idCardNumber = et8.getText().toString();//身份证号码


        // Checks run in a fixed order: type, name, scale, attribute, supply, grade, serviceArea,
        // linkMan and linkPhone. The first empty one shows its toast and stops the save. The
        // backup phone, remarks, bank fields, real name, ID number and image URLs may be empty.
        if (TextUtils.isEmpty(type)) {
            ToastUtil.show("请选择类别");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写名称");
            return;
        }
        if (TextUtils.isEmpty(scale)) {
            ToastUtil.show("请填写团队规模");
            return;
        }
        if (TextUtils.isEmpty(attribute)) {
            ToastUtil.show("请选择属性");
            return;
        }
        if (TextUtils.isEmpty(supply)) {
            ToastUtil.show("请选择供应物");
            return;
        }
        if (TextUtils.isEmpty(grade)) {
            ToastUtil.show("请选择级别");
            return;
        }
        if (TextUtils.isEmpty(serviceArea)) {
            ToastUtil.show("请选择服务区域");
            return;
        }
        if (TextUtils.isEmpty(linkMan)) {
            ToastUtil.show("请填写联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(linkPhone)) {
            ToastUtil.show("请填写联系人电话");
            return;
        }


        HashMap<String, String> param = new HashMap<> ();
        param.put("createBy",userCode);//当前用户
        param.put("type",type);//供应商类别
        param.put("name",name);//供应商名称
        param.put("scale",scale);//团队规模
        param.put("attribute",attribute);//供应商属性
        param.put("supply",supply);//供应物
        param.put("grade",grade);//级别
        param.put("serviceArea",serviceArea);//服务区域
        param.put("remarks",remarks);//备注信息
        param.put("linkMan",linkMan);//联系人姓名
        param.put("linkPhone",linkPhone);//联系电话
        param.put("linkBakPhone",linkBakPhone);//备用联系人电话
        param.put("accountName",accountName);//账户姓名
        param.put("bankName",bankName);//开户银行
        param.put("bankAccount",bankAccount);//银行账号
        param.put("businessLicense",businessLicense);//营业执照
        param.put("idCardFront",idCardFront);//身份证正面
        param.put("idCardBack",idCardBack);//身份证反面
        param.put("handCardPic",handCardPic);//手持身份证
        param.put("realName",realName);//真实姓名
        param.put("idCardNumber",idCardNumber);//身份证号码
        // Holds the extra this screen was opened with: a value means an update of that supplier,
        // an empty value means a new one.
        param.put("uid",uid);//uid 编辑用，新建传“”
        APIService api = new APIFactory().create(APIService.class);
        api.saveSupplier(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", s);
                            // Closes the screen only on success; on any other code the form stays
                            // filled so the user can correct it and save again.
                            finish();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(compile_tv, throwable);
                    }
                });

    }
}
