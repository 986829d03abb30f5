/*
 * Collects the fields of a new project and sends them to the server in one save request. The
 * address comes from a four-level cascading area picker that loads each level's children by parent
 * code. Attribute, floor, structure and status come from server-supplied lists shown in
 * bottom-sheet dialogs. Dates come from date pickers, and the party-B representative comes from a
 * separate selection activity. Every picker only writes code/name pairs into activity fields.
 * submitData later reads these fields together with the text inputs, checks the required ones in a
 * fixed order, and posts them through editSave, closing the screen on success.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AddressEntity;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectDeviceDefineBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.HobbiesAdapter12;
import com.obtatix.huajianzhucrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierTitleAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.MyDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Layout inflation and view binding are left to SwipeRefreshBaseActivity. onCreate uses bound
 * views right after super.onCreate, so binding must be complete by then.
 */
public class CreateProjectActivity extends SwipeRefreshBaseActivity {


    /**
     * Package-private because the generated ViewBinder in the same package assigns these fields
     * directly.
     */
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;

    @Bind(R.id.compile_tv)
    TextView compile_tv;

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
    @Bind(R.id.et7)
    EditText et7;
    @Bind(R.id.et_input)
    EditText et_input;
    @Bind(R.id.partyaCompany_et)
    EditText partyaCompany_et;
    @Bind(R.id.partyaPhone_et)
    EditText partyaPhone_et;
    @Bind(R.id.partyaRepresent_et)
    EditText partyaRepresent_et;
    /**
     * Filled only from the personnel picker result in onActivityResult, never typed by the user.
     */
    @Bind(R.id.partybPhone_tv)
    TextView partybPhoneTv;
    @Bind(R.id.partybRepresent_tv)
    TextView partybRepresentTv;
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

    /**
     * Built on the first address-picker open and reused afterwards, so its child views are looked
     * up only once.
     */
    private MyDialog mChooseDialog;

    public final int REQUEST_CODE_A = 0x0001;
    public final int REQUEST_CODE_B = 0x0002;
    /**
     * Both party-B views start the personnel picker with this code, and onActivityResult reacts
     * only to it.
     */
    public final int REQUEST_CODE_C = 0x0003;
    public final int REQUEST_CODE_D = 0x0004;
    public final int REQUEST_CODE_E = 0x0005;

    private Intent intent;
    private TextView tv_title;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private ImageView iv_close;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private SelectAreaAdapter saAdapter;
    /**
     * Current level of the address picker, from 0 for the first level up to 3 for the fourth. It
     * decides which list a row tap reads and which tab it fills.
     */
    private int selectPos;
    /**
     * Code whose children the picker is listing; "0" requests the first level.
     */
    private String parentCode;
    /**
     * Parent codes remembered per level so that tapping a level tab can reload that level's list;
     * selectCode1 is always "0".
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    /**
     * Code and name of the fourth-level choice, assigned only when a fourth-level row is tapped.
     */
    private String countryCode;
    private String countryName;
    private String locationStr;
    private List<DefineListBean.DefineListDTO> listData1;
    private List<DeviceListDTO> listData2;
    private List<DeviceListDTO> listData3;
    private List<DefineListBean.DefineListDTO> listData4;


    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_create_project;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored local user the creator code stays empty; otherwise it is the logged-in
        // user's code, later sent as createBy.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        title_name_tv.setText("创建项目");
        // compile_tv serves as the save button here; onClick maps its id to submitData.
        compile_tv.setText("保存");
        compile_tv.setTextColor(getResources().getColor(R.color.blue));
    }

    @OnClick({R.id.img_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7,
            R.id.partybRepresent_tv, R.id.partybPhone_tv,
            R.id.compile_tv})
    public void onClick(View view) {
        // Every bound click id in the annotation lands here; each case only opens a picker,
        // finishes, or submits.
        switch (view.getId()) {

            case R.id.img_back:
                finish();

                break;
            case R.id.tv1:
                //地址
                showChooseAddressDialog();
                break;
            case R.id.tv2:
                //请求配置  项目性质
                selectDefine1();
                break;
            case R.id.tv3:
                //***********查询配置文件******** 楼层
                selectDefine2();
                break;
            case R.id.tv4:
                // 项目结构
                selectDefine3();
                break;
            case R.id.tv5:
                //项目状态
                selectDefine4();
                break;
            case R.id.tv6:
                //拟开工时间
                Calendar mCalendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(CreateProjectActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added, and month and day are
                        // zero-padded. For example, month index 2 and day 5 become "03" and "05",
                        // giving a yyyy-03-05 string.
                        month += 1;
                        String mont;
                        if (month < 10) {
                            mont = "0" + month;
                        } else {
                            mont = month + "";
                        }
                        String daya;
                        if (dayOfMonth < 10) {
                            daya = "0" + dayOfMonth;
                        } else {
                            daya = dayOfMonth + "";
                        }
                        String time = String.valueOf(year) + "-" + mont + "-" + daya;
                        // Kept for submitData; the start date is optional there.
                        planStartDate = time;
                        tv6.setText(time);

                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.tv7:
                //拟竣工时间
                Calendar mCalendar7 = Calendar.getInstance();
                DatePickerDialog dialog1 = new DatePickerDialog(CreateProjectActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        month += 1;
                        String mont;
                        if (month < 10) {
                            mont = "0" + month;
                        } else {
                            mont = month + "";
                        }
                        String daya;
                        if (dayOfMonth < 10) {
                            daya = "0" + dayOfMonth;
                        } else {
                            daya = dayOfMonth + "";
                        }
                        String time = String.valueOf(year) + "-" + mont + "-" + daya;

                        // Stored for submitData; the end date is not compared with the start date.
                        planEndDate = time;
                        tv7.setText(planEndDate);
                    }
                }, mCalendar7.get(Calendar.YEAR), mCalendar7.get(Calendar.MONTH), mCalendar7.get(Calendar.DAY_OF_MONTH));
                dialog1.show();
                break;
            case R.id.partybRepresent_tv:
                //请选择乙方代表
                intent = new Intent(this, PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_C);
                break;
            case R.id.partybPhone_tv:
                //请选择乙方代表
                intent = new Intent(this, PersonnelSelectionActivity.class);
                startActivityForResult(intent, REQUEST_CODE_C);
                break;
            case R.id.compile_tv:
                submitData();
                break;
        }
    }

    /**
     * Each pair holds a code that is sent to the server and a display name shown in a TextView.
     * Both stay empty until a row is tapped in the matching dialog. Only projectStatus and
     * structure are required by submitData.
     */
    private String attribute = "";//项目性质code码
    private String attributeStr = "";
    private String floor = "";
    private String floorStr = "";
    private String projectStatus = "";
    private String projectStatusStr = "";
    private String structure = "";
    private String structureStr = "";


    private void selectDefine1() {
        // Builds the request in the same pattern as the other lookups. Params go through
        // AppHelper.enCodeParamForRetrofit with device and user headers. The call runs on the io
        // scheduler and the result is delivered on the main thread so dialogs and toasts can be
        // shown.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // This fixed parentCode picks which configuration list the server returns; selectDefine4
        // uses a different one with the same endpoint.
        param.put("parentCode", "44970033");

        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only code 1001 counts as success: data is decrypted with AESUtils, parsed as
                    // JSON, and its list opens the dialog. Any other code just shows the server
                    // message and opens nothing.
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        showDialog1("项目性质", new Gson().fromJson(str, DefineListBean.class).defineList);
                    } else {
                        //其他错误
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(tv1, throwable));
    }


    private void selectDefine2() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // selectDeviceDefine is keyed by "type" instead of "parentCode" and returns DeviceListDTO
        // items, which is why floor and structure use HobbiesAdapter12 dialogs.
        param.put("type", "44972006026");//楼层

        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, SelectDeviceDefineBean.class);
                        // Keeps the fetched list in a field as well as passing it to the dialog.
                        listData2 = deviceListDTO.deviceList;
                        showDialog2("楼层", listData2);
                    } else {
                        //其他错误
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(tv4, throwable));
    }

    private void selectDefine3() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // Same endpoint as the floor lookup, with a different type value.
        param.put("type", "44972006025");//项目结构


        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, SelectDeviceDefineBean.class);
                        // Stores the structure list; the dialog reads the list passed to it.
                        listData3 = deviceListDTO.deviceList;
                        showDialog3("项目结构", listData3);
                    } else {
                        //其他错误
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(tv4, throwable));
    }

    private void selectDefine4() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // Same endpoint as selectDefine1; only this parentCode differs, and the list goes to the
        // status dialog.
        param.put("parentCode", "44970030");

        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        showDialog4("项目状态", new Gson().fromJson(str, DefineListBean.class).defineList);
                    } else {
                        //其他错误
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(tv1, throwable));
    }

    private HobbiesAdapter12 hobbiesAdapter1;
    private SupplierTitleAdapter1 supplierTitleAdapter1;
    /**
     * hobbiesAdapter2 below is overwritten by both the floor and structure dialogs, so it refers
     * to whichever one was opened last.
     */
    private SupplierTitleAdapter1 supplierTitleAdapter2;


    //-------------项目性质 --------------------
    private void showDialog1(String title, List<DefineListBean.DefineListDTO> listData) {
        // Each call builds a new Dialog, shown at the bottom at full width with a slide animation
        // style. Every tap on tv2 therefore creates a fresh dialog.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        //设置项目性质布局适配器
        supplierTitleAdapter1 = new SupplierTitleAdapter1(this, listData);
        // 设置管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(supplierTitleAdapter1);
        supplierTitleAdapter1.setOnDeviceItemClickListener(new SupplierTitleAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // position indexes listData, the same list the adapter was built from. A tap
                // records the choice immediately, but tv2 changes only on OK.
                attributeStr = listData.get(position).getDefineName();
                attribute = listData.get(position).getDefineCode();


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
                // Shows the last tapped name. If nothing was tapped it shows the previous choice,
                // or an empty string on first use.
                tv2.setText(attributeStr);  //项目性质


                dialog.dismiss();
            }
        });
    }


    private HobbiesAdapter12 hobbiesAdapter2;
    // 楼层
    private void showDialog2(String title, List<DeviceListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        //设置楼层布局适配器
        hobbiesAdapter2 = new HobbiesAdapter12(this, listData);
        //设置管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String pic) {
                // The floor code comes from the adapter's result argument; the structure dialog
                // instead reads getCode from the list item.
                floor = result; //楼层
                floorStr = listData.get(position).getName();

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
                // Copies the floor name into tv3 only when OK is pressed.
                tv3.setText(floorStr);  //楼层


                dialog.dismiss();
            }
        });
    }

    // 项目结构
    private void showDialog3(String title, List<DeviceListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        //设置项目结构布局适配器
        hobbiesAdapter2 = new HobbiesAdapter12(this, listData);
        //设置管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String pic) {
                // Code and name both come from the list item at the tapped position.
                structure = listData.get(position).getCode(); //项目结构
                structureStr = listData.get(position).getName();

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
                // Structure is required by submitData, so an empty structureStr here means saving
                // will still be refused.
                tv4.setText(structureStr);  //项目结构


                dialog.dismiss();
            }
        });
    }


    //项目状态
    private void showDialog4(String title, List<DefineListBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        //设置项目状态布局适配器
        supplierTitleAdapter2 = new SupplierTitleAdapter1(this, listData);
        //设置管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(supplierTitleAdapter2);
        supplierTitleAdapter2.setOnDeviceItemClickListener(new SupplierTitleAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                projectStatusStr = listData.get(position).getDefineName();
                projectStatus = listData.get(position).getDefineCode();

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
                // Shows the tapped status name in tv5 and closes the dialog.
                tv5.setText(projectStatusStr);  //项目状态
                dialog.dismiss();
            }
        });
    }


    /**
     * addressData always holds the list of the level currently loading or shown. mDataBase caches
     * the first-level list, so going back to the first level needs no request.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();

    private String longitude = "";
    private String latitude = "";
    private String cityName = "";
    private String districtName = "";

    /**
     * Joined address shown in tv1; submitData refuses to save while it is empty.
     */
    private String location = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String townName = "";
    private String titleStr = "";
    /**
     * Codes picked at the first three levels, held here until a fourth-level row is tapped. Only
     * then are they copied into the submitted codes, so closing the picker midway leaves the
     * previous address in place.
     */
    private String cityCodeNo;
    private String districtCodeNo;
    private String townCodeNo;

    // 位置信息选择
    private void showChooseAddressDialog() {

        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.iv_close);
            tv_title = (TextView) mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area4);
            tv_area1 = (TextView) mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = (TextView) mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = (TextView) mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = (TextView) mChooseDialog.findViewById(R.id.tv_area4);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
        }
        // Every open starts at the first level, whatever level the picker reached last time.
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_title.setText("位置选择");
        // All four tabs return to the "请选择" placeholder in blue. The later tabs are hidden until
        // the level before them has a choice.
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.blue));
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.blue));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.blue));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.blue));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        // The adapter is created and attached once. On later opens it first shows the cached
        // first-level list until the new response replaces it.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        // The response arrives while selectPos is 0, so it also refreshes mDataBase.
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The first level reads from mDataBase and deeper levels from addressData. Tapping
                // a first-level row with code X sets selectCode1 to "0", parentCode and cityCodeNo
                // to X, and selectPos to 1, reveals tab 2, and loads X's children.
                if (selectPos == 0) {
                    selectCode1 = "0";
                    //获取第parentCode码
                    parentCode = mDataBase.get(position).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    // Saves the parent used to list this level, the first-level code, so that
                    // tapping tab 2 later reloads the same list.
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    // Same step one level deeper: it remembers the second-level code as this
                    // level's parent and loads the third level's children.
                    selectCode3 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    townCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    // The final tap commits the codes picked at the first three levels together
                    // with this row's code.
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(position).getCode();

                    cityName = tv_area1.getText().toString();
                    districtName = tv_area2.getText().toString();
                    townName = tv_area3.getText().toString();
                    countryName = tv_area4.getText().toString();

                    // tv_area4 still shows the placeholder at this point, so the fourth name is
                    // taken from the tapped row instead.
                    countryName = addressData.get(position).getName();

                    // With names A, B, C and D, locationStr is "A B C D", location is "ABCD" and
                    // titleStr is "BC". replace also strips any spaces inside the names.
                    locationStr = cityName + " " + districtName + " " + townName + " " + countryName;
                    titleStr = districtName + townName;
                    location = locationStr.replace(" ", "");

                    tv1.setText(location);

                    sourceName = location;

                    mChooseDialog.dismiss();
                }

            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });

        rl_area1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tab still showing the placeholder does nothing. Otherwise the picker
                // returns to the first level, showing the cached list without a request and
                // clearing every tab.
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;
                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.blue));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.blue));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.blue));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.blue));
                    rl_area2.setVisibility(View.INVISIBLE);
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the second level by reloading the children of the saved first-level
                // code and clearing tabs 2 to 4.
                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.blue));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.blue));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.blue));
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);

                }

            }
        });

        rl_area3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the third level by reloading the children of the saved second-level
                // code.
                if (!tv_area3.getText().toString().equals("请选择")) {
                    selectPos = 2;
                    parentCode = selectCode3;
                    findAreaByParentCode(parentCode);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.blue));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.blue));
                    rl_area4.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area4.getText().toString().equals("请选择")) {
                    selectPos = 3;
                    parentCode = selectCode4;
                    findAreaByParentCode(parentCode);
                    line4.setVisibility(View.VISIBLE);

                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.blue));
                }

            }
        });

        // Animation, gravity and outside-touch cancelling are reapplied on each open before show.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);

        mChooseDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE_C comes from the party-B picker. The "respond" extra carries a Model with a
        // name and a phone.
        switch (requestCode) {
            case REQUEST_CODE_C:
                if (resultCode == RESULT_OK){
                    if (resultCode == RESULT_OK) {
                        // The picker returns a serialized Model; its name and phone fill the two
                        // party-B views that submitData requires.
                        Model bean = (Model) data.getSerializableExtra("respond");
                        Log.i("Phone===", bean.getPhone());
                        //交接班人员
                        partybRepresentTv.setText(bean.getName());
                        partybPhoneTv.setText(bean.getPhone());
                        // Switches the representative text to the selected-value color.
                        partybRepresentTv.setTextColor(CreateProjectActivity.this.getResources().getColor(R.color.color_191636));//改变文本颜色
                    } else {
                        partybRepresentTv.setText("请选择乙方代表");
                        partybPhoneTv.setText("");
                    }
                }
                break;
        }
    }

    /**
     * 按父级编码查询省市县区
     *
     * @param parentCode 父级编码
     */
    private void findAreaByParentCode(String parentCode) {
        // Shows progress, then asks the server for the children of parentCode. Both the success
        // and failure paths dismiss the progress.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("parentCode", parentCode);

        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        // Replaces the current list with the response; the adapter receives it
                        // below.
                        addressData = aEntity.getList();
                        // selectPos is read when the response arrives. Callers set it before
                        // calling, so a first-level response is the only one cached in mDataBase.
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;

                        }
                        saAdapter.setData(addressData); //所有地址
                    } else {
                        //其他错误
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    dismiss();
                    // A failed load closes the whole picker, and the error is reported through
                    // loadError.
                    mChooseDialog.dismiss();
                    loadError(tv1, throwable);
                });

    }

    private String detailAddress;
    private String projectName = "";
    private String projectNumber = "";
    private String shortName = "";
    private String eastWestWidth = "";
    private String northSouthWidth = "";
    private String area = "";
    private String planStartDate = "";
    private String planEndDate = "";
    private String remarks = "";
    private String partyaCompany = "";
    private String partyaRepresent = "";
    private String partyaPhone = "";
    /**
     * Fixed party-B company string, sent unchanged with every save.
     */
    private String partybCompany = "示例建筑服务集团";

    /**
     * Copy of the joined address written by the picker.
     */
    private String sourceName;//地址名称
    private String partybRepresent = "";
    private String partybPhone = "";
    /**
     * Nothing here assigns projectCode, so it is sent as an empty string.
     */
    private String projectCode = "";
    private String userCode = "";

    //保存
    private void submitData() {
        // Snapshots every input into fields first, so validation and the request see the same
        // values.
        detailAddress = et1.getText().toString();
        projectName = et2.getText().toString();
        projectNumber = et3.getText().toString();
        shortName = et4.getText().toString();
        eastWestWidth = et5.getText().toString();
        northSouthWidth = et6.getText().toString();
        area = et7.getText().toString();
        remarks = et_input.getText().toString();

        partyaCompany = partyaCompany_et.getText().toString();
        partyaRepresent = partyaRepresent_et.getText().toString();
        partyaPhone = partyaPhone_et.getText().toString();
        partybRepresent = partybRepresentTv.getText().toString();
        partybPhone = partybPhoneTv.getText().toString();

        // Checks run in a fixed order and only the first empty field is reported; for example,
        // with an address chosen but no project name, only "请填写项目名称" appears and nothing is sent.
        // Optional fields are attribute, floor, dates, widths, remarks, detail address and party-A
        // company.
        if (TextUtils.isEmpty(location)) {
            ToastUtil.show("请选择地址");
        } else if (TextUtils.isEmpty(projectName)) {
            ToastUtil.show("请填写项目名称");
        } else if (TextUtils.isEmpty(projectNumber)) {
            ToastUtil.show("请填写项目编号");
        } else if (TextUtils.isEmpty(shortName)) {
            ToastUtil.show("请填写项目简称");
        } else if (TextUtils.isEmpty(projectStatus)) {
            ToastUtil.show("请选择项目状态");
        } else if (TextUtils.isEmpty(structure)) {
            ToastUtil.show("请选择项目结构");
        } else if (TextUtils.isEmpty(area)) {
            ToastUtil.show("请填写总面积");
        } else if (TextUtils.isEmpty(partyaRepresent)) {
            ToastUtil.show("请填写甲方名称");
        } else if (TextUtils.isEmpty(partyaPhone)) {
            ToastUtil.show("请填写甲方手机号码");
        } else if (TextUtils.isEmpty(partybRepresent)) {
            ToastUtil.show("请选择乙方代表");
        } else if (TextUtils.isEmpty(partybPhone)) {
            ToastUtil.show("请选择乙方手机号码");
        } else {
            // Keys are the server's field names. Picker-backed entries carry codes, while the
            // names go in separate keys.
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("createBy", userCode);
            param.put("projectCode", projectCode);
            param.put("cityCode", cityCode);
            param.put("cityName", cityName);
            param.put("districtCode", districtCode);
            param.put("districtName", districtName);
            param.put("townCode", townCode);
            param.put("townName", townName);
            param.put("countryCode", countryCode);
            param.put("countryName", countryName);
            param.put("detailAddress", detailAddress);

            param.put("projectName", projectName);
            param.put("projectNumber", projectNumber);
            param.put("shortName", shortName);

            param.put("attribute", attribute);
            param.put("floor", floor);
            param.put("projectStatus", projectStatus);
            param.put("structure", structure);

            param.put("eastWestWidth", eastWestWidth);
            param.put("northSouthWidth", northSouthWidth);
            param.put("area", area);
            param.put("planStartDate", planStartDate);
            param.put("planEndDate", planEndDate);
            param.put("remarks", remarks);
            param.put("partyaCompany", partyaCompany);
            param.put("partyaRepresent", partyaRepresent);
            param.put("partyaPhone", partyaPhone);
            param.put("partybCompany", partybCompany);
            param.put("partybRepresent", partybRepresent);
            param.put("partybPhone", partybPhone);
            APIService api = new APIFactory().create(APIService.class);
            // Encoded the same way as the lookups. Progress and the cancel state are cleared on
            // both success and error. Success code 1001 closes the screen; any other code leaves
            // it open with the server message.
            api.editSave(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                                finish(); //关闭界面
                            } else {
                                //其他错误
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        dismiss();
                        setCancleState();
                        loadError(compile_tv, throwable);
                    });
        }


    }


}
