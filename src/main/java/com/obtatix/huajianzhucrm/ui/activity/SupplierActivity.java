/*
 * Screen for picking a supplier for one work item and for adjusting that item's cost. onCreate
 * wires the header, four horizontal filter rows and the supplier list, then fetches the work
 * details. onResume fetches the three filter lookups, and the type lookup's answer loads the first
 * supplier page. Filter taps, pull-to-refresh and load-more set the shared fields type, attribute,
 * supply, serviceArea and pageNo, then call getData, which sends all of them in one query. Every
 * request encodes a string map with AppHelper, runs on the io scheduler, AES-decodes the data on
 * the main thread and treats only code 1001 as success.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.ParentBean;
import com.obtatix.huajianzhucrm.javabean.PriceBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectDeviceDefineBean;
import com.obtatix.huajianzhucrm.javabean.SupplierListEntity;
import com.obtatix.huajianzhucrm.javabean.WorkInfoEntity;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ChooseAreaAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.HobbiesAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.PricecomeupAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierTitleAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * dismiss, showLoading, setCancleState, setLoadEnable and onRcvScrollListener are not declared
 * here, so they come from the base class, along with the refresh and load-more hooks overridden at
 * the end.
 */
public class SupplierActivity extends SwipeRefreshBaseActivity {
    //返回按钮
    @Bind(R.id.img_back)
    LinearLayout img_back;
    //标题
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    //保存
    @Bind(R.id.compile_tv)
    TextView compileTv;
    //项目名称
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    //任务
    @Bind(R.id.name_tv)
    TextView name_tv;
    //工作量
    @Bind(R.id.worklunit_tv)
    TextView worklunit_tv;
    //综合单价
    @Bind(R.id.unitPrice_tv)
    TextView unitPrice_tv;
    //总价
    @Bind(R.id.totalPrice_tv)
    TextView totalPrice_tv;
    //计划开始日期
    @Bind(R.id.planStarDate_tv)
    TextView planStarDate_tv;
    //计划工期
    @Bind(R.id.timeLimit_tv)
    TextView timeLimit_tv;
    //调整
    @Bind(R.id.modification_tv)
    TextView modificationTv;
    /**
     * Last parsed work details, null until getData1 succeeds. The adjust button returns early
     * while it is null, because showMoneyDialog reads bean.result for its title.
     */
    private WorkInfoEntity bean;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Adapter for the top row (supplier type), filled by selectDefine1.
     */
    private SupplierTitleAdapter supplierTitleAdapter1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * The second and third rows share the HobbiesAdapter class. A tap in the second row reloads
     * the third row's choices.
     */
    private HobbiesAdapter hobbiesAdapter2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;
    private HobbiesAdapter hobbiesAdapter3;
    @Bind(R.id.recyclerView4)
    RecyclerView recyclerView4;
    /**
     * Adapter for the area row. It is constructed on list4, and after each area lookup it receives
     * the replacement list.
     */
    private ChooseAreaAdapter chooseAreaAdapter;
    //供应商数量
    @Bind(R.id.number_tv)
    TextView number_tv;


    @Bind(R.id.recycler)
    EmptyRecyclerView recyclerView;
    /**
     * Shows listData. A tap only records the supplier's uid for the save button.
     */
    private SupplierAdapter1 supplierAdapter;

    /**
     * Overwritten in onCreate with the intent extra, which getStringExtra returns as null when the
     * caller did not put one.
     */
    private String workId = "";

    /**
     * Rows loaded so far. A first page replaces the list with a new one, and later pages append to
     * it.
     */
    private List<SupplierListEntity.ResultDTO.SupplierListDTO> listData = new ArrayList<>();
    /**
     * Query fields sent by getData. The "全部" entries in the filter rows carry an empty code, so
     * picking one of them sends an empty string for that field.
     */
    private String name = "", type = "", attribute = "", supply = "", serviceArea = "";
    /**
     * 1-based page number. It is reset to 1 by each filter change or refresh, raised by loadMore,
     * and lowered again when that page fails.
     */
    private int pageNo = 1;
    /**
     * A page shorter than this turns load-more off. With 10, a page of 7 rows means no next page
     * is requested.
     */
    private int pageSize = 10;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_supplier;
    }

    /**
     * Empty when no local user is stored, set in onCreate.
     */
    private String userCode = "";

    /**
     * Backing lists for the four filter rows. list2, list3 and list4 are replaced by the lookup
     * responses rather than filled in place.
     */
    private List<DefineListBean.DefineListDTO> list1 = new ArrayList<>();
    private List<DeviceListDTO> list2 = new ArrayList<>();
    private List<DeviceListDTO> list3 = new ArrayList<>();
    private ArrayList<ParentBean.ListDTO> list4 = new ArrayList<>();

    /**
     * uid of the last tapped supplier. It stays empty until a tap and is sent unchanged by
     * submitData.
     */
    private String supplier = "";
    private String deviceId = "";
    /**
     * The cost fields below are set by the dialog's radio groups and sent by updateCost. They are
     * never reset, so a later dialog starts from the values picked last time.
     */
    private String trafficCost = "";
    private String restaurantCost = "";
    private String otherCost = "";
    /**
     * "0", "1" or "2" depending on the first radio group. floatPrice is the chosen step from the
     * price list.
     */
    private String floatType = "";
    private String floatPrice = "";

    /**
     * String form of the item's unit price, set by initView1. getPrice sends it to obtain the
     * price steps.
     */
    private String unitPrice="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The @Bind fields are used right after this call, so they must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        // getLocalUser is read twice. A missing user leaves userCode empty, and that empty code is
        // what the requests send.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        titleTv.setText("找供应商");
        compileTv.setText("保存");
        compileTv.setTextColor(getResources().getColor(R.color.blue));

        workId = getIntent().getStringExtra("workId");
        deviceId = getIntent().getStringExtra("deviceId");
        // getPrice is asynchronous, so the dialog opens at once with comeUpList as it stands. When
        // the price steps arrive, getPrice pushes them into the open dialog through
        // pricecomeupAdapter.
        modificationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                getPrice();
                showMoneyDialog();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });


        supplierTitleAdapter1 = new SupplierTitleAdapter(this, list1);
        //设置布局管理器
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setAdapter(supplierTitleAdapter1);
        // A new type restarts the list at page 1 and keeps the other filters.
        supplierTitleAdapter1.setOnDeviceItemClickListener(new SupplierTitleAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                type = result;
                pageNo = 1;
                getData();
            }
        });


        hobbiesAdapter2 = new HobbiesAdapter(this, list2);
        //设置布局管理器
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(hobbiesAdapter2);
        // supply is cleared because the third row's choices are reloaded for the new attribute by
        // selectDefine2(result). A stale supply code would no longer match any choice there.
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                attribute = result;
                supply = "";
                pageNo = 1;
                selectDefine2(result);
                getData();
            }
        });

        hobbiesAdapter3 = new HobbiesAdapter(this, list3);
        //设置布局管理器
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setAdapter(hobbiesAdapter3);
        hobbiesAdapter3.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                supply = result;
                pageNo = 1;
                getData();
            }
        });


        chooseAreaAdapter = new ChooseAreaAdapter(this, list4);
        //设置布局管理器
        recyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView4.setAdapter(chooseAreaAdapter);
        // The two head entries inserted by selectDefine3 clear the area filter. Any other position
        // sends the item's name, not its code, taken from the current list4.
        chooseAreaAdapter.setOnDeviceItemClickListener(new ChooseAreaAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if ("全部".equals(result) || "北京全域".equals(result)) {
                    serviceArea = "";
                } else {
                    ParentBean.ListDTO listDTO = list4.get(position);
                    serviceArea = listDTO.getName();
                }
                pageNo = 1;
                getData();
            }
        });



        supplierAdapter = new SupplierAdapter1(this, listData);
        // Attaches the base class's scroll listener to the supplier list.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(supplierAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only stores the uid. Nothing is sent until the save button calls submitData.
        supplierAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                supplier=listData.get(position).getUid();
            }
        });





        // Work details load here and after a cost adjustment, while filters and suppliers reload
        // in onResume.
        getData1();
    }

    /**
     * Kept as a field so getPrice's response can update a dialog that is already open. It is null
     * until the first dialog is built.
     */
    PricecomeupAdapter pricecomeupAdapter;

    /**
     * Builds a new Dialog on each call. Each radio group writes one cost field, cancel just
     * closes, and submit closes and sends updateCost. Because touches outside are not allowed to
     * cancel, the dialog closes only through cancel or submit.
     */
    private void showMoneyDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_modification_money, null);
        Dialog dialog = new Dialog(this);
        // A ColorDrawable with no color is transparent and replaces the default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content view and the full-width layout are applied after show, on the window the
        // dialog now has.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView titleTv = (TextView) layout.findViewById(R.id.dialog_title_tv);
        RadioGroup radio_a = (RadioGroup) layout.findViewById(R.id.radio_a);
        RecyclerView radio_b = (RecyclerView) layout.findViewById(R.id.price_lv);
        RadioGroup radio_c = (RadioGroup) layout.findViewById(R.id.radio_c);
        RadioGroup radio_d = (RadioGroup) layout.findViewById(R.id.radio_d);
        RadioGroup radio_e = (RadioGroup) layout.findViewById(R.id.radio_e);

        TextView cancelTv = (TextView) layout.findViewById(R.id.cancel_tv);
        TextView submit = (TextView) layout.findViewById(R.id.dimiss_tv);

        // Reads bean without a check. The only caller, the adjust button's listener, has already
        // returned when bean is null.
        titleTv.setText(bean.result.getUnitPrice()+"/"+bean.result.getWorklUnit());
        // At this point comeUpList may still be the list from an earlier opening, or empty, if
        // getPrice has not answered yet.
        pricecomeupAdapter = new PricecomeupAdapter(this, comeUpList);
        //设置布局管理器
        radio_b.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        radio_b.setAdapter(pricecomeupAdapter);
        // A tap makes that step the float amount and passes position to setCustomerId.
        pricecomeupAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                floatPrice = result;
                pricecomeupAdapter.setCustomerId(position);
            }
        });

        // aradiobtn1 leaves the price list as shown. The other two swap between the rise list and
        // the lower list. floatPrice keeps its previous value after a swap until a step is tapped.
        radio_a.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.aradiobtn1:
                        floatType = "0";
                        break;
                    case R.id.aradiobtn2:
                        floatType = "1";
                        pricecomeupAdapter.setData(comeUpList);
                        break;
                    case R.id.aradiobtn3:
                        floatType = "2";
                        pricecomeupAdapter.setData(lowerList);
                        break;
                }
            }
        });

        // Fixed amounts go out as strings, for example cradiobtn3 sends "200". A group left
        // untouched keeps its earlier value, which is empty at first.
        radio_c.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cradiobtn1:
                        trafficCost = "0";
                        break;
                    case R.id.cradiobtn2:
                        trafficCost = "100";
                        break;
                    case R.id.cradiobtn3:
                        trafficCost = "200";
                        break;
                    case R.id.cradiobtn4:
                        trafficCost = "300";
                        break;
                }
            }
        });


        // Same scheme for restaurantCost, "0" to "300".
        radio_d.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dradiobtn1:
                        restaurantCost = "0";
                        break;
                    case R.id.dradiobtn2:
                        restaurantCost = "100";
                        break;
                    case R.id.dradiobtn3:
                        restaurantCost = "200";
                        break;
                    case R.id.dradiobtn4:
                        restaurantCost = "300";
                        break;
                }
            }
        });


        // Same scheme for otherCost, "0" to "300".
        radio_e.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.eradiobtn1:
                        otherCost = "0";
                        break;
                    case R.id.eradiobtn2:
                        otherCost = "100";
                        break;
                    case R.id.eradiobtn3:
                        otherCost = "200";
                        break;
                    case R.id.eradiobtn4:
                        otherCost = "300";
                        break;
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent. On success the work details are
                // fetched again and the header is redrawn.
                dialog.dismiss();
                updateCost();
            }
        });
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
    }



    /**
     * Sends the work and device ids with the five adjustment fields. On success it refetches the
     * work details so the header shows the new prices. A non-1001 code or a failure only dismisses
     * the loading state, with no message.
     */
    private void updateCost(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        param.put("deviceId", deviceId);
        param.put("trafficCost", trafficCost);
        param.put("restaurantCost", restaurantCost);
        param.put("otherCost", otherCost);
        param.put("floatType", floatType);
        param.put("floatPrice", floatPrice);
        api.updateCost(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workInfo-->", s);
                    getData1();
                }
            }
        }, throwable -> dismiss());
    }
    /**
     * Saves the chosen supplier for this work item and closes the screen on success. If no
     * supplier was tapped, supplier is sent as an empty string. Other codes leave the screen open
     * without a message.
     */
    private void submitData(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        param.put("supplier", supplier);
        param.put("deviceId", deviceId);
        api.chooseSupplier(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workInfo-->", s);
                    finish();
                }
            }
        }, throwable -> dismiss());
    }

    /**
     * Price steps from getPrice: comeUpList for a rise and lowerList for a reduction. They are
     * replaced on each successful response.
     */
    private List<Integer> comeUpList = new ArrayList<>();
    private List<Integer> lowerList = new ArrayList<>();
    /**
     * Asks for the steps around unitPrice, which initView1 set from the work details. On success
     * it replaces both lists, makes the first rise step the default floatPrice, and refreshes the
     * dialog's list if a dialog was ever built.
     */
    private void getPrice(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("price", unitPrice);
        api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workInfo-->", s);
                    // This local bean shadows the field, so the work details stay as they are.
                    PriceBean bean = new Gson().fromJson(s, PriceBean.class);
                    comeUpList = bean.result.getComeUp();
                    floatPrice=""+comeUpList.get(0);
                    lowerList = bean.result.getLower();
                    if (pricecomeupAdapter != null) {
                        pricecomeupAdapter.setData(comeUpList);
                    }
                }
            }
        }, throwable -> dismiss());
    }

    /**
     * Loads the work item's details, at start and after a cost adjustment; data comes back
     * AES-encoded and is decoded before parsing.
     */
    private void getData1(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        api.workInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("workInfo-->", s);
                    // Replacing the field and then redrawing keeps the header, unitPrice and the
                    // next dialog's title in step.
                    bean = new Gson().fromJson(s, WorkInfoEntity.class);
                    initView1();
                }
            }
        }, throwable -> dismiss());
    }
    /**
     * Fills the header from bean. For a workload of 12, unit "m", unit price 50 and total 600, it
     * shows "12m", "50/m" and "600元".
     */
    private void initView1(){
        if (bean != null) {
            project_name_tv.setText(bean.result.getProjectName());
            name_tv.setText(bean.result.getName());
            worklunit_tv.setText(bean.result.getWorkload() +bean.result.getWorklUnit());
            // Stored so the next getPrice call asks about the current price.
            unitPrice=""+bean.result.getUnitPrice();
            unitPrice_tv.setText(bean.result.getUnitPrice()+"/"+bean.result.getWorklUnit());
            totalPrice_tv.setText(bean.result.getTotalPrice() + "元");
            planStarDate_tv.setText(StringUtils.timedate2(bean.result.getPlanStarDate()));
            timeLimit_tv.setText(bean.result.getTimeLimit()+"");
        }
    }

    /**
     * The three lookups run side by side on each resume, and their responses can arrive in any
     * order. The list is loaded when the type lookup answers.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectDefine1();
        selectDefine2("4998");
        selectDefine3(App.cityCode);
    }

    /**
     * Loads the type row and selects its first entry by defineCode, which starts page 1 of the
     * list. On an error code or a failure it still calls getData, with the current type and
     * pageNo, so the list loads anyway.
     */
    private void selectDefine1() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970041");
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType,
                        App.userCode)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        DefineListBean defineListDTO =
                                new Gson().fromJson(str, DefineListBean.class);
                        // The first entry is taken as the default type, and setChoosePosition
                        // receives that code to mark it.
                        supplierTitleAdapter1.setData(defineListDTO.defineList);
                        type=defineListDTO.defineList.get(0).getDefineCode();
                        supplierTitleAdapter1.setChoosePosition(type);
                        pageNo = 1;
                        getData();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        getData();
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败");
                    getData();
                });
    }

    /**
     * The parameter type shadows the field of the same name, so the checks below test the lookup
     * code, not the supplier-type filter. The code "4998" fills the second row, and any other
     * code, such as an attribute from that row, fills the third.
     */
    private void selectDefine2(String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType,
                        App.userCode)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDeviceDefineBean deviceListDTO =
                                new Gson().fromJson(str, SelectDeviceDefineBean.class);
                        if ("4998".equals(type)) {
                            // A "全部" entry with an empty code goes to the head of the second row,
                            // so picking it sends an empty attribute.
                            list2 = deviceListDTO.deviceList;
                            DeviceListDTO deviceListDTO1=new DeviceListDTO();
                            deviceListDTO1.setCode("");
                            deviceListDTO1.setName("全部");
                            list2.add(0, deviceListDTO1);
                            hobbiesAdapter2.setData(list2);
                        } else {
                            list3 = deviceListDTO.deviceList;
                        }

                        // Both branches end here, so the third filter row gets an entry named "全部"
                        // with an empty code put at its head when it is new or still empty.
                        if (!"4998".equals(type) || list3.isEmpty()) {
                            DeviceListDTO deviceListDTO1=new DeviceListDTO();
                            deviceListDTO1.setCode("");
                            deviceListDTO1.setName("全部");
                            list3.add(0, deviceListDTO1);
                        }
                        hobbiesAdapter3.setData(list3);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败");
                });
    }

    /**
     * Shows the loading state, then fills the area row for the given parent code. On success the
     * server list gets two head entries. For example, [A, B] becomes [全部, 北京全域, A, B], and tapping
     * position 3 sends B's name.
     */
    private void selectDefine3(String code){
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", code);
        APIService api = new APIFactory().create(APIService.class);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Ends the pull-to-refresh state in both outcomes, because onResume can
                        // run this lookup while a refresh is showing.
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ParentBean bean =
                                    new Gson().fromJson(s, ParentBean.class);
                            list4 = bean.list;
                            ParentBean.ListDTO listDTO = new ParentBean.ListDTO();
                            listDTO.setCode("");
                            listDTO.setName("全部");
                            ParentBean.ListDTO listDTO1 = new ParentBean.ListDTO();
                            listDTO1.setCode("");
                            listDTO1.setName("北京全域");
                            list4.add(0, listDTO);
                            list4.add(1, listDTO1);
                            Log.d("conductingList--", s);
                             chooseAreaAdapter.setData(list4);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, throwable -> {
                    dismiss();
                    setCancleState();
                });
    }

    /**
     * Sends every filter field with the page number and shows the supplier count. Page 1 replaces
     * the shown rows, and later pages add to them. On an error code or a failure, a page above 1
     * is stepped back, so the next loadMore asks for the same page again. For example, 2 becomes 3
     * on loadMore and returns to 2 if that page fails.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("name", name);
        param.put("type", type);
        param.put("attribute", attribute);
        param.put("supply", supply);
        param.put("serviceArea", serviceArea);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.supplierList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("dayType--", s);
                    SupplierListEntity entity = new Gson().fromJson(s, SupplierListEntity.class);
                    number_tv.setText("" + entity.result.getSupplierNum());
                    // A null list leaves the shown rows and the load-more switch as they were. The
                    // count above is still updated.
                    if (entity.result.supplierList != null) {
                        if (pageNo == 1) {
                            listData = new ArrayList<>(entity.result.supplierList);
                        } else {
                            listData.addAll(entity.result.supplierList);
                        }
                        if (pageNo == 1) {
                            supplierAdapter.setData(entity.result.supplierList);
                        } else {
                            supplierAdapter.addData(listData);
                        }
                        // A full page of 10 keeps load-more on. Anything shorter, including 0
                        // rows, switches it off.
                        if (entity.result.supplierList.size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1 and keeps every filter.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Asks for the next page. getData undoes this increment if the request does not succeed.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
