/*
 * Lets the user enter a work record for a project stage: it shows the project and stage passed in
 * the Intent and lets the user pick a stage, a process, a workload unit, a planned start date and
 * a duration unit. It also holds two editable lists of DeviceList rows. Pickers that need server
 * data fetch on the io scheduler, decrypt the reply with AESUtils, parse it with Gson and open a
 * bottom dialog on the main thread. Each dialog writes the tapped choice into a String field while
 * it is open, shows it on OK and restores the saved value on cancel. Saving collects both row
 * lists through their adapters, reads the three inputs and posts everything through addWork.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.DeviceList;
import com.obtatix.huajianzhucrm.javabean.DeviceListDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectDeviceDefineBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.gridview.Model;
import com.obtatix.huajianzhucrm.ui.adapter.AddMateralsAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.AddMateralsAdapter2;
import com.obtatix.huajianzhucrm.ui.adapter.HobbiesAdapter12;
import com.obtatix.huajianzhucrm.ui.adapter.SelectNameAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierTitleAdapter2;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TypeInWorkActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;//返回
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;  //标题
    @Bind(R.id.compile_tv)
    TextView compile_tv;  //保存

    @Bind(R.id.tv1)
    TextView tv1;//  项目
    @Bind(R.id.tv2)
    TextView tv2;//  施工阶段
    @Bind(R.id.tv3)
    TextView tv3;//施工工序
    @Bind(R.id.tv4)
    TextView tv4;//单位
    @Bind(R.id.tv5)
    TextView tv5;  //预计开工
    @Bind(R.id.tv6)
    TextView tv6;   //工期单位

    @Bind(R.id.et_input1)
    EditText et_input1;   //输入框
    @Bind(R.id.et_input)
    EditText et_input;   //输入框
    @Bind(R.id.et_input2)
    EditText et_input2;   //输入框

    @Bind(R.id.recycler1)
    RecyclerView recycler1;//表格

    @Bind(R.id.add_details_tv)
    TextView add_details_tv;//新增物料 按钮

    @Bind(R.id.recycler2)
    RecyclerView recycler2;//表格

    @Bind(R.id.add_details_tv2)
    TextView add_details_tv2;//新增物料 按钮

    public final int REQUEST_CODE_B = 1;

    /**
     * Holds this activity and is passed as the first argument to both row adapters; it is set in
     * onCreate before those adapters are built.
     */
    private TypeInWorkActivity typeInWorkActivity;
    /**
     * Row models behind recycler1 and recycler2; each starts with one blank row and grows by one
     * for each tap on its add button.
     */
    private List<DeviceList> resultList1 = new ArrayList<>();
    private List<DeviceList> resultList2 = new ArrayList<>();

    private HobbiesAdapter12 hobbiesAdapter1;
    private HobbiesAdapter12 hobbiesAdapter2;

    /**
     * Options from the most recent stage or process lookup; each dialog reads a tapped row from
     * the list it was given.
     */
    private List<DeviceListDTO> listData1;
    private List<DeviceListDTO> listData2;

    private AddMateralsAdapter addMateralsAdapter1;//适配器
    private AddMateralsAdapter2 addMateralsAdapter2;//适配器

    /**
     * The most recently added blank row for each table, already appended to its result list.
     */
    private DeviceList bean1;
    private DeviceList bean2;
    /**
     * Rows collected from the tables on save; they are cleared at the start of every save, so
     * repeated saves do not pile up earlier rows.
     */
    private List<DeviceList> deviceList1 = new ArrayList<>();
    private List<DeviceList> deviceList2 = new ArrayList<>();

    /**
     * Current selection state sent by submitData; each pick dialog writes one of these while it is
     * open.
     */
    private String projectCode = "";
    private String projectName = "";
    private String stageCode = "";
    private String stageStr = "";
    private String deviceCode = "";
    private String deviceStr = "";
    private String workload = "";
    private String worklUnit = "";
    private String unitPrice = "";
    private String planStarDate = "";
    private String timeLimit = "";
    private String limitUnit = "";
    private String remarks = "";
    /**
     * Sent as createBy; it stays empty when there is no locally stored user.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_type_in_work;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user the record is still submitted, with an empty creator code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // getStringExtra returns null for a missing extra, so these four fields can be null rather
        // than empty after this point.
        projectCode = getIntent().getStringExtra("projectCode");
        projectName = getIntent().getStringExtra("projectName");
        stageCode = getIntent().getStringExtra("code");
        stageStr = getIntent().getStringExtra("name");
        typeInWorkActivity = this;
        title_name_tv.setText("录入工作");
        compile_tv.setText("保存");
        compile_tv.setTextColor(getResources().getColor(R.color.blue));

        tv1.setText(projectName);
        tv2.setText(stageStr);

        // One blank row is seeded into each table so both start with an input row ready.
        bean1 = new DeviceList();
        resultList1.add(bean1);
        addMateralsAdapter1 = new AddMateralsAdapter(typeInWorkActivity, this, resultList1);
        recycler1.setAdapter(addMateralsAdapter1);
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        addMateralsAdapter1.setData(resultList1);

        bean2 = new DeviceList();
        resultList2.add(bean2);
        addMateralsAdapter2 = new AddMateralsAdapter2(typeInWorkActivity, this, resultList2);
        recycler2.setAdapter(addMateralsAdapter2);
        recycler2.setLayoutManager(new LinearLayoutManager(this));
        addMateralsAdapter2.setData(resultList2);
    }

    /**
     * A single handler covers every clickable view, chosen by view id; tv1, title_name_tv and the
     * inputs are not listed and never reach it.
     */
    @OnClick({R.id.img_back, R.id.compile_tv, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.add_details_tv, R.id.add_details_tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.compile_tv:  //保存
                submitData();
                break;
            case R.id.tv2:
                //施工阶段
                setType("49981");
                break;
            case R.id.tv3:
                // The current stage code is the lookup key, so the process choices depend on the
                // stage picked through tv2 or passed in the Intent.
                setType(stageCode);
                break;
            case R.id.tv4:
                //单位
                selectDefine1("44970048");
                break;
            case R.id.tv5:
                //预计开工（选择时间）
                //获取当前日期
                Calendar calendar4 = Calendar.getInstance();
                DatePickerDialog datePickerDialog4 = new DatePickerDialog(this,
                        DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String time = year + "-" + (month + 1) + "-" + dayOfMonth;
                        planStarDate = time;
                        tv5.setText(time);
                    }
                }, calendar4.get(Calendar.YEAR), calendar4.get(Calendar.MONTH), calendar4.get(Calendar.DAY_OF_MONTH));
                datePickerDialog4.show();
                break;
            case R.id.tv6:
                //工期单位
                listTime = new ArrayList<>();
                listTime.add(new Model("小时", "", ""));
                listTime.add(new Model("天", "", ""));
                showDialog4("选择工期", listTime);

                break;
            case R.id.add_details_tv:
                //新增物料
                bean1 = new DeviceList();
                resultList1.add(bean1);
                addMateralsAdapter1.notifyItemInserted(resultList1.size() - 1);
                break;
            case R.id.add_details_tv2:
                bean2 = new DeviceList();
                resultList2.add(bean2);
                addMateralsAdapter2.notifyItemInserted(resultList2.size() - 1);
                break;
        }
    }

    //单位
    private List<DefineListBean.DefineListDTO> list1 = new ArrayList<>();

    /**
     * Looks up the unit definitions under the given parent code and opens the unit dialog with
     * them.
     */
    private void selectDefine1(String type) {
        //查询单位
        APIService apiService1 = new APIFactory().create(APIService.class);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("parentCode", type);

        // The request runs on the io scheduler and the reply is handled on the main thread,
        // because the dialog touches views.
        apiService1.checkSelectDefine(AppHelper.enCodeParamForRetrofit(map1), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only code 1001 is decrypted and parsed; any other code just shows the server
                    // message and opens no dialog.
                    if (rbResponse.code == 1001) {
                        String desAESData = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置数据", "str-->" + desAESData);
                        DefineListBean deviceListDTO = new Gson().fromJson(desAESData, DefineListBean.class);

                        // list1 is replaced on every lookup, so the dialog always shows the latest
                        // reply.
                        list1 = deviceListDTO.defineList;
                        showDialog3("选择单位", list1);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(compile_tv, throwable));
    }


    /**
     * Fetches the device definitions for a type key and, when the call succeeds, opens either the
     * stage dialog or the process dialog.
     */
    private void setType(String type) {
        HashMap<String, String> hashMaps = new HashMap<>();
        hashMaps.put("type", type);
        APIService apiService1 = new APIFactory().create(APIService.class);
        apiService1.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(hashMaps), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse RBResponse) {
                        if (RBResponse.code == 1001) {

                            String desData = AESUtils.desAESCode(RBResponse.data);
                            SelectDeviceDefineBean bean = new Gson().fromJson(desData, SelectDeviceDefineBean.class);
                            Log.d("selectDefine--", desData);

                            // "49981" is what tv2 passes; any other key, including the stage code
                            // sent from tv3, leads to the process dialog.
                            if ("49981".equals(type)) {
                                listData1 = bean.deviceList;
                                showDialog1("施工阶段", listData1);
                            } else {
                                listData2 = bean.deviceList;
                                showDialog2("施工工序", listData2);
                            }
                        } else {
                            // A failed lookup keeps the previous listData1 or listData2 and opens
                            // no dialog.
                            ToastUtil.show((RBResponse.msg));
                        }
                    }
                }, throwable -> loadError(compile_tv, throwable));
    }

    //施工阶段
    private void showDialog1(String type, List<DeviceListDTO> listData) {

        // Bottom dialog for picking a stage; choosing a different stage also clears the process,
        // because process options depend on the stage.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate1 = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate1.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate1.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate1);

        Window window = dialog.getWindow();  //得到窗口对象
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the sheet spans the full width and is as
        // tall as its content.
        window.setLayout(-1, -2);  //占满横屏
        dialog.show();
        title_name_tv.setText(type);

        // The values from before the dialog opened are saved so that cancel can undo taps made
        // while it was open.
        final String oldStageCode = stageCode;
        final String oldStageStr = stageStr;
        hobbiesAdapter1 = new HobbiesAdapter12(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(hobbiesAdapter1);
        hobbiesAdapter1.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int postion, String result, String name) {
                stageCode = result;
                stageStr = listData.get(postion).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts back both the code and the name that were current when the dialog
                // opened.
                stageCode = oldStageCode;
                stageStr = oldStageStr;
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the confirmed stage differs from the one at open time, the process code, name
                // and tv3 are cleared so no process from another stage is submitted; an unchanged
                // stage keeps them.
                if (!TextUtils.equals(oldStageCode, stageCode)) {
                    deviceCode = "";
                    deviceStr = "";
                    tv3.setText(deviceStr);
                }
                tv2.setText(stageStr);
                dialog.dismiss();
            }
        });

    }

    //施工工序
    private void showDialog2(String type, List<DeviceListDTO> listData) {
        // Bottom dialog for picking a process; it uses the same layout and OK/cancel pattern as
        // the stage dialog.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate1 = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate1.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate1.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate1);

        Window window = dialog.getWindow();  //得到窗口对象
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);  //占满横屏
        dialog.show();
        title_name_tv.setText(type);

        // Saved so that cancel can roll back both process fields together.
        final String oldDeviceStr = deviceStr;
        final String oldDeviceCode = deviceCode;
        hobbiesAdapter2 = new HobbiesAdapter12(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter12.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int postion, String result, String name) {
                // Both the name and the code come from the tapped row; the code is what submitData
                // sends as deviceCode.
                deviceStr = listData.get(postion).getName();
                deviceCode = listData.get(postion).getCode();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceStr = oldDeviceStr;
                deviceCode = oldDeviceCode;
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only shows the value already chosen by the last tap; closing with no tap
                // leaves the previous selection.
                tv3.setText(deviceStr);
                dialog.dismiss();
            }
        });
    }

    //单位
    private void showDialog3(String type, List<DefineListBean.DefineListDTO> listData) {
        // Bottom dialog for picking a workload unit from the definitions fetched by selectDefine1.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate1 = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate1.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate1.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate1);

        Window window = dialog.getWindow();  //得到窗口对象
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);  //占满横屏
        dialog.show();
        title_name_tv.setText(type);

        final String oldWorklUnit = worklUnit;
        SupplierTitleAdapter2 hobbiesAdapter2 = new SupplierTitleAdapter2(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnDeviceItemClickListener(new SupplierTitleAdapter2.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int postion, String result) {
                // Only the definition name is stored; submitData sends that name as worklUnit, and
                // no code is kept.
                worklUnit = listData.get(postion).getDefineName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the unit from before the dialog opened, so tv4 and worklUnit
                // stay consistent.
                worklUnit = oldWorklUnit;
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv4.setText(worklUnit);
                dialog.dismiss();
            }
        });
    }

    //选择工期
    private List<Model> listTime;

    private void showDialog4(String title, List<Model> listData) {
        // Bottom dialog for picking the duration unit from the fixed list built in onClick.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate1 = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate1.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate1.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate1);

        Window window = dialog.getWindow();  //得到窗口对象
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);  //占满横屏
        dialog.show();
        title_name_tv.setText(title);

        final String oldLimitUnit = limitUnit;
        SelectNameAdapter hobbiesAdapter2 = new SelectNameAdapter(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(hobbiesAdapter2);
        hobbiesAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int postion) {
                // The Model's name is stored directly as limitUnit and later sent as-is.
                String listDatum = listData.get(postion).name;
                limitUnit = listDatum;
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the unit held when the dialog opened.
                limitUnit = oldLimitUnit;
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv6.setText(limitUnit);
                dialog.dismiss();
            }
        });
    }

    //提交
    private void submitData() {
        // Clearing first means every save sends only the rows present at that moment.
        deviceList1.clear();
        deviceList2.clear();
        if (resultList1.size() > 0) {
            for (int i = 0; i < resultList1.size(); i++) {
                // Pairs the holder of the i-th attached child of recycler1 with the i-th row model
                // and lets the adapter return the DeviceList to send for that row.
                DeviceList contentData = addMateralsAdapter1.getContentData((AddMateralsAdapter.viewHolder) recycler1.getChildViewHolder(recycler1.getChildAt(i)), resultList1.get(i));
                deviceList1.add(contentData);
            }
        }

        if (resultList2.size() > 0) {
            for (int i = 0; i < resultList2.size(); i++) {
                // The same row-by-row collection as above, for the second table and its own
                // adapter and holder type.
                DeviceList contentData = addMateralsAdapter2.getContentData((AddMateralsAdapter2.viewHolder) recycler2.getChildViewHolder(recycler2.getChildAt(i)), resultList2.get(i));
                deviceList2.add(contentData);
            }
        }
        System.out.println(deviceList1);
        System.out.println(deviceList2);

        // The inputs are read only at save time, so their text is not kept in fields while the
        // user edits.
        remarks = et_input.getText().toString();
        workload = et_input1.getText().toString();
        timeLimit = et_input2.getText().toString();

        APIService apiService0 = new APIFactory().create(APIService.class);
        // Values are Objects because the two row lists go in next to the Strings, so the Object
        // variant of the parameter encoder is used.
        HashMap<String, Object> map0 = new HashMap<>();
        map0.put("projectCode", projectCode);
        map0.put("stageCode", stageCode);
        map0.put("deviceCode", deviceCode);
        map0.put("workload", workload);
        map0.put("worklUnit", worklUnit);
        map0.put("planStarDate", planStarDate);
        map0.put("timeLimit", timeLimit);
        map0.put("limitUnit", limitUnit);
        map0.put("remarks", remarks);
        map0.put("createBy", userCode);
        map0.put("deviceList1", deviceList1);
        map0.put("deviceList2", deviceList2);

        // The save request runs on the io scheduler and its reply is handled on the main thread.
        apiService0.addWork(AppHelper.enCodeParamForRetrofitObject(map0), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Code 1001 closes the screen after logging the decrypted data; any other code
                    // shows the message and keeps the screen, so the user can correct the input
                    // and save again.
                    if (rbResponse.code == 1001) {
                        String desAESData = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + desAESData);
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // Network or parsing errors go to loadError with compile_tv, and the screen
                    // stays open.
                    loadError(compile_tv, throwable);
                });
    }
}
