/*
 * Shows one work task, found by the "workId" intent extra, and lets the user act on its stages.
 * getData loads the task header and the list of stages, stores workMainId and the first stage's
 * value, then calls getData1 for the "0000" stage or getData2 for any other known value. getData2
 * stores the stage response and calls initView, which fills the construction, materials, equipment
 * and settlement panels. Every update request (selectDefine… methods) calls getData2 again on
 * success, so the visible panel is rebuilt from fresh data. The bottom dialogs share mOnePic,
 * customerToHousingPic and video with uploadFile, submitVedio and onActivityResult, so uploads
 * must finish before OK is pressed.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.javabean.SourceRoomListBean;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean1;
import com.obtatix.huajianzhucrm.javabean.TaskDetilsBean2;
import com.obtatix.huajianzhucrm.javabean.UpFileBean;
import com.obtatix.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.AlreadyAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.ItemMaterialAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.MaterialAndEquipmentAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.MaterialAndEquipmentAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.StepAdapter;
import com.obtatix.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.utils.UriUtils;
import com.obtatix.huajianzhucrm.utils.permission.PermissionListener;
import com.obtatix.huajianzhucrm.utils.permission.PermissionsUtil;
import com.obtatix.huajianzhucrm.widget.CardDialog;
import com.obtatix.huajianzhucrm.widget.MyGridLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskDetilsActivity extends SwipeRefreshBaseActivity {

    /**
     * Upper limit on pictures in the dialog grid. showCardDialog receives DEFAULT_NUM -
     * mOnePic.size() + 1: with only the blank add-tile in the list (size 1) that is 2 - 1 + 1 = 2
     * pictures; after one picture is added (size 2) it is 1.
     */
    private static final int DEFAULT_NUM = 2;

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.plant_start_time_tv)
    TextView plant_start_time_tv;
    @Bind(R.id.timeLimit_tv)
    TextView timeLimit_tv;
    @Bind(R.id.project_leader_tv)
    TextView project_leader_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.img_back)
    LinearLayout img_back;

    /**
     * List of settlement records already made, filled by alreadyAdapter from statementRecordList.
     */
    @Bind(R.id.already_lv)
    RecyclerView already_lv;
    private AlreadyAdapter alreadyAdapter;

    @Bind(R.id.totalPrice_tv)
    TextView totalPrice_tv;
    @Bind(R.id.deductionAmount_tv)
    TextView deductionAmount_tv;
    @Bind(R.id.realAmount_tv)
    TextView realAmount_tv;
    @Bind(R.id.priceDetail_tv)
    TextView priceDetail_tv;

    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView3)
    RecyclerView recyclerView3;

    @Bind(R.id.bottom_ly)
    LinearLayout bottom_ly;
    @Bind(R.id.equipment_ly)
    LinearLayout equipment_ly;
    @Bind(R.id.materials_ly)
    LinearLayout materials_ly;
    @Bind(R.id.construction_ly)
    LinearLayout construction_ly;
    @Bind(R.id.settle_accounts_ly)
    LinearLayout settle_accounts_ly;
    /**
     * Panel shown only for the "0000" stage, whose data comes from getData1 instead of getData2.
     */
    @Bind(R.id.all_ly)
    LinearLayout all_ly;

    //填写结算凭证(未全部结清时显示)
    @Bind(R.id.not_pay_type_ly)
    LinearLayout not_pay_type_ly;

    //结算状态
    @Bind(R.id.settle_accounts_type)
    TextView settle_accounts_type;
    /**
     * Shows the work name from the getData response followed by a status phrase, so initView needs
     * taskDetilsBean to be set.
     */
    @Bind(R.id.settle_bottom_tv)
    TextView settle_bottom_tv;

    /**
     * Adapter for the horizontal step strip in recyclerView2, refreshed by getData1.
     */
    private StepAdapter stepAdapter;
    /**
     * Adapter for the horizontal stage strip in recyclerView1; getData hands it listData and the
     * selected value.
     */
    private TitleAndDataAdapter titleAndDataAdapter;
    /**
     * Adapter for the maintenance list in recyclerView3; both getData1 and getData2 replace its
     * data.
     */
    private DetailMaintainAdapter detailMaintainAdapter;


    //供应商
    @Bind(R.id.construction_workload_tv)
    TextView construction_workload_tv;
    @Bind(R.id.construction_unitPrice_tv)
    TextView construction_unitPrice_tv;
    @Bind(R.id.construction_totalPrice_tv)
    TextView construction_totalPrice_tv;
    @Bind(R.id.construction_supplier_to)
    TextView construction_supplier_to;
    @Bind(R.id.construction_supplier_tv)
    TextView construction_supplier_tv;

    //开工
    @Bind(R.id.construction_startDate_to)
    TextView construction_startDate_to;
    @Bind(R.id.construction_startDate_tv)
    TextView construction_startDate_tv;
    @Bind(R.id.construction_startDate_see)
    TextView construction_startDate_see;

    //进度
    @Bind(R.id.construction_progressBar)
    ProgressBar construction_progressBar;
    @Bind(R.id.construction_progressBar_tv)
    TextView construction_progressBar_tv;
    @Bind(R.id.construction_progressBar_to)
    TextView construction_progressBar_to;

    //验收情况
    @Bind(R.id.construction_acceptance_inspection_tv)
    TextView construction_acceptance_inspection_tv;
    @Bind(R.id.construction_acceptance_inspection_to)
    TextView construction_acceptance_inspection_to;
    @Bind(R.id.construction_acceptance_inspection_see)
    TextView construction_acceptance_inspection_see;

    //结算情况
    @Bind(R.id.construction_settlementStatus_tv)
    TextView construction_settlementStatus_tv;
    @Bind(R.id.construction_settlementStatus_to)
    TextView construction_settlementStatus_to;
    @Bind(R.id.construction_settlementStatus_see)
    TextView construction_settlementStatus_see;

    //负责人
    @Bind(R.id.construction_commander_tv)
    TextView construction_commander_tv;
    //提示
    @Bind(R.id.construction_bottom_tv)
    TextView construction_bottom_tv;

    /**
     * Taken from the header work record in getData and passed unchanged to FillInScheduleActivity
     * by both progress buttons.
     */
    private int completionRate;

    @Bind(R.id.construction_list1)
    RecyclerView construction_list1;
    @Bind(R.id.construction_list2)
    RecyclerView construction_list2;

    //供应商
    @Bind(R.id.construction_call)
    TextView construction_call;


    //=======================材料=================================
    @Bind(R.id.item_name_tv2)
    TextView item_name_tv2;
    /**
     * Material rows of the construction panel. initView replaces this list only when the
     * response's material list is non-empty; otherwise the previous rows stay.
     */
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData1 = new ArrayList<>();
    //=======================材料======================================


    private UpFileBean upFileBean;

    /**
     * Maintenance entries. getData1 and getData2 point this field at the list from their response
     * and pass that same list to detailMaintainAdapter.
     */
    private List<GActivityDTO> activityList = new ArrayList<>();


    /**
     * Step entries for stepAdapter, replaced by each getData1 response.
     */
    private List<TaskDetilsBean1.ResultDTO.ValueDTO> listData1 = new ArrayList<>();
    /**
     * Stage entries behind the top strip. The click handler reads listData.get(position), so this
     * field must be the same list that was last given to titleAndDataAdapter.
     */
    private List<TaskDetilsBean.ResultDTO.TaskDTO> listData = new ArrayList<>();


    public final int REQUEST_CODE_C = 1;

    /**
     * Sent as "userCode" with the header request and every update. It stays empty when no local
     * user is stored.
     */
    private String userCode = "";
    /**
     * Starts as the "workId" extra, but the supplier buttons on material and equipment rows
     * overwrite it with that row's work id. Later uses (tv1 to tv4, selectDefine6) send whichever
     * value it holds at that moment.
     */
    private String workId = "";
    /**
     * Work id of the construction panel, taken from the getData2 work record in initView; the
     * construction_* buttons pass it on.
     */
    private String workId1 = "";
    /**
     * Work id of the header work record from getData, passed to FillInSettleAccountsActivity by
     * both settlement buttons.
     */
    private String workId2 = "";
    private String deviceId = "";
    /**
     * Header response. initView reads its work name for the settlement text, so initView depends
     * on getData having succeeded first. That holds because getData2 is first reached only from
     * getData's success path.
     */
    private TaskDetilsBean taskDetilsBean;
    /**
     * Key for workDetailChoose. It is set in getData before getData1 or getData2 runs, and both
     * read it.
     */
    private String workMainId = "";
    /**
     * Latest stage response. The call and picture-viewer buttons in onClick read their values from
     * it, so they need a getData2 response first.
     */
    private TaskDetilsBean2 taskDetilsBean2;

    /**
     * Currently selected stage value, sent with workMainId to workDetailChoose. Because every
     * refresh calls getData2 with this field, a refresh reloads the stage that was last selected.
     */
    private String value = "";
    /**
     * Device rows of the construction panel. Like mData1, it is replaced only by a non-empty
     * response list.
     */
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData2 = new ArrayList<>();
    /**
     * Rows shown by the materials adapter. The row callbacks read mData3.get(position), so the
     * list must match what the adapter displays.
     */
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData3 = new ArrayList<>();
    /**
     * Rows shown by the equipment adapter, indexed by that adapter's callbacks in the same way as
     * mData3.
     */
    private ArrayList<TaskDetilsBean2.ResultDTO.ValueDTO.DeviceDTO> mData4 = new ArrayList<>();


    //=========================材料=============================
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Selects the branch in takeSuccess. The picture grids set it to 1 before opening the picker,
     * and 1 is the only value handled.
     */
    private int showType;
    /**
     * Picture list shared by the dialog grid, takeSuccess and uploadFile. A blank TImage kept at
     * the end works as the add tile, and uploadFile skips entries whose original path is empty.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Comma-joined picture URLs built by uploadFile and read by the dialog OK buttons. The on-site
     * and delivered row actions clear it before opening their dialog, so uploads from an earlier
     * dialog are not reused.
     */
    private String customerToHousingPic;
    //=========================材料============================


    private MaterialAndEquipmentAdapter materialAndEquipmentAdapter;
    @Bind(R.id.materials_recycle)
    RecyclerView materialsrecyclerView;

    //设备
    private MaterialAndEquipmentAdapter1 materialAndEquipmentAdapter1;
    @Bind(R.id.equipment_recycle)
    RecyclerView equipmentrecyclerView;


    //结算情况
    private List<TaskDetilsBean2.ResultDTO.ValueDTO.StatementRecordListDTO> statementRecordList = new ArrayList<>();

    /**
     * Three-choice sheet for camera, album or cancel, created anew on each showCardDialog call.
     */
    private CardDialog cardDialog;

    // 截取缩略图
    MediaMetadataRetriever retriever;


    /**
     * Last frame returned by getNetVideoBitmap; it may be null when extraction fails.
     */
    Bitmap bitmap2;

    /**
     * Picture grid of the current showDialog1 dialog. uploadFile also passes it to loadError when
     * an upload fails.
     */
    private RecyclerView picLv;//材料
    /**
     * Picture grid of the showDialog2 settlement dialog, reassigned each time that dialog opens.
     */
    private RecyclerView picLv1;//材料结算情况


    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_detils;
    }


    /**
     * Reads the user and work id, wires every adapter and callback, and calls getData last. That
     * order means the adapters exist before any response calls setData on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userCode stays empty rather than failing on getUser().
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // workId parameter.
        workId = getIntent().getStringExtra("workId");

        titleTv.setText("任务详情");
        compileTv.setVisibility(View.GONE);


        //任务总状态
        titleAndDataAdapter = new TitleAndDataAdapter(this, listData);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setAdapter(titleAndDataAdapter);

        // Same panel switch as in getData, but driven by the stage the user taps. For example,
        // tapping a stage whose value is "449700460002" calls getData2 and shows only
        // materials_ly. A value that matches no branch leaves the panels as they are and fetches
        // nothing.
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Stores the tapped value in the field, so getData1 or getData2 below, and every
                // later refresh, request this stage.
                value = listData.get(position).getValue();

                if ("0000".equals(value)) {
                    getData1();
                    all_ly.setVisibility(View.VISIBLE);
                    bottom_ly.setVisibility(View.GONE);
                    materials_ly.setVisibility(View.GONE);
                    equipment_ly.setVisibility(View.GONE);
                    construction_ly.setVisibility(View.GONE);
                    settle_accounts_ly.setVisibility(View.GONE);
                } else if ("449700460001".equals(value)) {
                    getData2();
                    all_ly.setVisibility(View.GONE);
                    construction_ly.setVisibility(View.VISIBLE);
                    bottom_ly.setVisibility(View.VISIBLE);
                    materials_ly.setVisibility(View.GONE);
                    equipment_ly.setVisibility(View.GONE);
                    settle_accounts_ly.setVisibility(View.GONE);
                } else if ("449700460002".equals(value)) {
                    getData2();
                    all_ly.setVisibility(View.GONE);
                    construction_ly.setVisibility(View.GONE);
                    bottom_ly.setVisibility(View.GONE);
                    materials_ly.setVisibility(View.VISIBLE);
                    equipment_ly.setVisibility(View.GONE);
                    settle_accounts_ly.setVisibility(View.GONE);
                } else if ("449700460003".equals(value)) {
                    getData2();
                    all_ly.setVisibility(View.GONE);
                    construction_ly.setVisibility(View.GONE);
                    bottom_ly.setVisibility(View.GONE);
                    materials_ly.setVisibility(View.GONE);
                    equipment_ly.setVisibility(View.VISIBLE);
                    settle_accounts_ly.setVisibility(View.GONE);
                } else if ("449700460004".equals(value)) {
                    getData2();
                    all_ly.setVisibility(View.GONE);
                    bottom_ly.setVisibility(View.GONE);
                    materials_ly.setVisibility(View.GONE);
                    equipment_ly.setVisibility(View.GONE);
                    construction_ly.setVisibility(View.GONE);
                    settle_accounts_ly.setVisibility(View.VISIBLE);
                }
            }
        });


        // Step strip backed by listData1; getData1 swaps in new data through setData.
        stepAdapter = new StepAdapter(this, listData1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(stepAdapter);


        //材料
        materialAndEquipmentAdapter = new MaterialAndEquipmentAdapter(this, mData3);
        materialsrecyclerView.setAdapter(materialAndEquipmentAdapter);
        materialsrecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //是否为我配置
        materialAndEquipmentAdapter.setOnDeviceItemClickListener(new MaterialAndEquipmentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // 是否为我配置
                selectDefine(result);
            }
        });
        //现场有料
        materialAndEquipmentAdapter.setOnDeviceItemClickListener1(new MaterialAndEquipmentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Cleared so pictures uploaded in an earlier dialog are not sent with this one.
                customerToHousingPic = "";
                showDialog1("现场有料", "1", result);
            }
        });

        //采购数量
        materialAndEquipmentAdapter.setOnDeviceItemClickListener2(new MaterialAndEquipmentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Type "2" opens the dialog with only the number field; the purchase-quantity path
                // sends no pictures, so customerToHousingPic is not cleared here.
                showDialog1("采购数量", "2", result);
            }
        });

        //选择供应商
        materialAndEquipmentAdapter.setOnDeviceItemClickListener3(new MaterialAndEquipmentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Overwrites the activity-wide workId with this row's work id before
                // SupplierActivity opens, so later buttons that read workId use this row's id.
                workId = mData3.get(position).getWorkId();
                String deviceId = mData3.get(position).getId();

                Intent intent = new Intent(TaskDetilsActivity.this, SupplierActivity.class);
                intent.putExtra("workId", workId);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
            }
        });


        //是否送达
        materialAndEquipmentAdapter.setOnDeviceItemClickListener4(new MaterialAndEquipmentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                customerToHousingPic = "";
                showDialog1("是否送达", "3", result);
            }
        });


        //是否转入
        materialAndEquipmentAdapter.setOnDeviceItemClickListener5(new MaterialAndEquipmentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Uses the row's own id rather than the callback string, and calls the
                // one-argument selectDefine2 overload.
                String workDI = mData3.get(position).getId();
                selectDefine2(workDI);
            }
        });




        //设备
        materialAndEquipmentAdapter1 = new MaterialAndEquipmentAdapter1(this, mData4);
        equipmentrecyclerView.setAdapter(materialAndEquipmentAdapter1);
        equipmentrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //是否我配置
        materialAndEquipmentAdapter1.setOnDeviceItemClickListener(new MaterialAndEquipmentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                selectDefine(result);
            }
        });
        //现场有料
        materialAndEquipmentAdapter1.setOnDeviceItemClickListener1(new MaterialAndEquipmentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                customerToHousingPic = "";
                showDialog1("现场有料", "1", result);
            }
        });

        //采购数量
        materialAndEquipmentAdapter1.setOnDeviceItemClickListener2(new MaterialAndEquipmentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                showDialog1("采购数量", "2", result);
            }
        });

        //选择供应商
        materialAndEquipmentAdapter1.setOnDeviceItemClickListener3(new MaterialAndEquipmentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                workId = mData4.get(position).getWorkId();
                String deviceId = mData4.get(position).getId();

                Intent intent = new Intent(TaskDetilsActivity.this, SupplierActivity.class);
                intent.putExtra("workId", workId);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
            }
        });


        //是否送达
        materialAndEquipmentAdapter1.setOnDeviceItemClickListener4(new MaterialAndEquipmentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                customerToHousingPic = "";
                showDialog1("是否送达", "3", result);
            }
        });


        //是否转入
        materialAndEquipmentAdapter1.setOnDeviceItemClickListener5(new MaterialAndEquipmentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                String workDI = mData4.get(position).getId();
                selectDefine2(workDI);
            }
        });


        //已结算记录(适配器)
        alreadyAdapter = new AlreadyAdapter(this, statementRecordList);
        already_lv.setLayoutManager(new LinearLayoutManager(this));
        already_lv.setAdapter(alreadyAdapter);


        // Nested scrolling is turned off for the maintenance list, so it scrolls with its parent
        // instead of on its own.
        detailMaintainAdapter = new DetailMaintainAdapter(mContext, activityList);
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setAdapter(detailMaintainAdapter);


        // First request; every panel starts from this response.
        getData();
    }

    //是否转入
    private void selectDefine2(String workDeviceId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("id", workDeviceId);

        param.put("operateType", "2");
        param.put("isScene", "0");

        // Same request pattern as the other update methods: the parameters are encoded by
        // AppHelper.enCodeParamForRetrofit, the device and app fields come from App, the network
        // work runs on the io scheduler, and the reply is handled on the main thread so views can
        // be changed.
        api.updateWorkDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Code 1001 is the only one treated as success. Any other code shows the
                    // server's msg as a toast and skips the refresh.
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
    }

    /**
     * Does nothing beyond super, so coming back from the screens opened here does not reload the
     * task.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Buttons in the tv1 to tv4 bar pass workId, construction_* buttons pass workId1, and the
     * settlement buttons pass workId2. The picture-viewer buttons read their picture strings from
     * taskDetilsBean2.
     */
    @OnClick({R.id.img_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.construction_call, R.id.construction_startDate_to, R.id.construction_progressBar_to,
            R.id.construction_acceptance_inspection_see, R.id.construction_settlementStatus_see,  R.id.construction_startDate_see, R.id.construction_supplier_to, R.id.not_pay_type_ly, R.id.settle_accounts_type, R.id.construction_acceptance_inspection_to, R.id.construction_settlementStatus_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.construction_call:
                // Phone number comes from the latest getData2 work record; it is handed to
                // AppHelper.callPhone.
                String supplierPhone = taskDetilsBean2.result.value.getWork().getSupplierPhone();
                AppHelper.callPhone(supplierPhone);
                break;
            //选择供应商
            case R.id.tv1:
                Intent intent = new Intent(this, SupplierActivity.class);
                intent.putExtra("workId", workId);
                startActivity(intent);
                break;

              // Start clock-in for the construction panel, using workId1. The deviceId passed here
              // is the field, not the row-local variables of the same name.
              case R.id.construction_startDate_to:
                Intent intent2 = new Intent(this, StartWorkClockinActivity.class);
                intent2.putExtra("workId", workId1);
                intent2.putExtra("deviceId", deviceId);
                startActivity(intent2);
                break;

            //开工打卡
            case R.id.tv2:
                Intent intent3 = new Intent(this, StartWorkClockinActivity.class);
                intent3.putExtra("workId", workId);
                intent3.putExtra("deviceId", deviceId);
                startActivity(intent3);
                break;

            //完工和汇报进度
            case R.id.construction_progressBar_to:
                Intent intent4 = new Intent(this, FillInScheduleActivity.class);
                intent4.putExtra("workId", workId1);
                intent4.putExtra("completionRate", completionRate);
                startActivity(intent4);
                break;


            case R.id.tv3:
                Intent intent5 = new Intent(this, FillInScheduleActivity.class);
                intent5.putExtra("workId", workId);
                intent5.putExtra("completionRate", completionRate);
                startActivity(intent5);
                break;

            //验收情况
            case R.id.tv4:
                Intent intent6 = new Intent(this, FillInCheckAndAcceptActivity.class);
                intent6.putExtra("workId", workId);
                startActivity(intent6);
                break;


            case R.id.construction_acceptance_inspection_to:
                Intent intent7 = new Intent(this, FillInCheckAndAcceptActivity.class);
                intent7.putExtra("workId", workId1);
                startActivity(intent7);
                break;

            // Turns the '|' separated check pictures into a comma list for the viewer, opened at
            // the first picture. For example "a.jpg|b.jpg" becomes "a.jpg,b.jpg". The pipe is
            // escaped because replaceAll takes a regular expression, where a bare '|' means
            // alternation.
            case R.id.construction_acceptance_inspection_see:
                Intent see = new Intent(mContext, SeeMorePicAcitivity3.class);
                String checkPic2 = taskDetilsBean2.result.value.getWork().getCheckPic();
                String replace2 = checkPic2.replaceAll("\\|", ",");
                see.putExtra("picList", replace2);
                see.putExtra("clickPosition", 0);
                mContext.startActivity(see);
                break;

            //结算情况
            case R.id.construction_settlementStatus_to:
                Intent intent8 = new Intent(this, FillInSettleAccountsActivity.class);
                intent8.putExtra("workId", workId2);
                startActivity(intent8);
                break;
            // Same pipe-to-comma conversion as the check pictures, applied to the settlement
            // pictures.
            case R.id.construction_settlementStatus_see:
                Intent see1 = new Intent(mContext, SeeMorePicAcitivity3.class);
                String checkPic1 = taskDetilsBean2.result.value.getWork().getSettlementPic();

                String replace1 = checkPic1.replaceAll("\\|", ",");

                see1.putExtra("picList", replace1);
                see1.putExtra("clickPosition", 0);
                mContext.startActivity(see1);
                break;


            //供应商填写
            case R.id.construction_supplier_to:
                Intent intent9 = new Intent(this, SupplierActivity.class);
                intent9.putExtra("workId", workId1);
                startActivity(intent9);
                break;

            //开工打卡
            case R.id.construction_startDate_see:
                // Shows the start clock-in pictures, converted from '|' to ',' like the other
                // viewers.
                Intent sell = new Intent(mContext, SeeMorePicAcitivity3.class);
                String startPic = taskDetilsBean2.result.value.getWork().getStartPic();
                String replace = startPic.replaceAll("\\|", ",");

                sell.putExtra("picList", replace);
                sell.putExtra("clickPosition", 0);
                mContext.startActivity(sell);
                break;

            //填写结算凭证
            case R.id.not_pay_type_ly:
                Intent intent10 = new Intent(this, FillInSettleAccountsActivity.class);
                intent10.putExtra("workId", workId2);
                startActivity(intent10);
                break;

            //点击状态

            case R.id.settle_accounts_type:
                selectDefine6();
                break;
        }
    }

    /**
     * Loads the task header. On success it stores the bean, the stage list, the first stage's
     * value, workId2, completionRate and workMainId, fills the header texts, and then chooses the
     * panel and loader. workMainId is assigned before the switch because getData1 and getData2
     * send it.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        param.put("userCode", userCode);
        api.workDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("workDetail", "str-->" + str);
                        taskDetilsBean = new Gson().fromJson(str, TaskDetilsBean.class);

                        listData = taskDetilsBean.result.task;
                        // Assumes the response holds at least one stage; the first one becomes the
                        // initial selection.
                        value = listData.get(0).getValue();
                        workId2 = taskDetilsBean.result.work.getWorkId();

                        titleAndDataAdapter.setData(listData, value);

                        completionRate = taskDetilsBean.result.work.getCompletionRate();
                        workMainId = taskDetilsBean.result.work.getWorkMainId();

                        //设置上面的状态
                        project_name_tv.setText(taskDetilsBean.result.work.getProjectName());
                        name_tv.setText(taskDetilsBean.result.work.getName());
                        type_tv.setText(taskDetilsBean.result.work.getStatus());
                        plant_start_time_tv.setText(StringUtils.timedate2(taskDetilsBean.result.work.getPlanStarDate()));
                        // Joins the limit and its unit without a separator; for example 30 and "天"
                        // show as "30天".
                        timeLimit_tv.setText((taskDetilsBean.result.work.getTimeLimit()) + taskDetilsBean.result.work.getLimitUnit());
                        project_leader_tv.setText(taskDetilsBean.result.work.getCommander());

                        // "0000" is loaded through getData1 (step strip and maintenance). Each of
                        // the four other known values is loaded through getData2 and shows its own
                        // panel; only the "449700460001" panel also shows bottom_ly.
                        if ("0000".equals(value)) {
                            getData1();
                            all_ly.setVisibility(View.VISIBLE);
                            bottom_ly.setVisibility(View.GONE);
                            materials_ly.setVisibility(View.GONE);
                            equipment_ly.setVisibility(View.GONE);
                            construction_ly.setVisibility(View.GONE);
                            settle_accounts_ly.setVisibility(View.GONE);
                        } else if ("449700460001".equals(value)) {
                            getData2();
                            all_ly.setVisibility(View.GONE);
                            bottom_ly.setVisibility(View.VISIBLE);
                            construction_ly.setVisibility(View.VISIBLE);
                            materials_ly.setVisibility(View.GONE);
                            equipment_ly.setVisibility(View.GONE);
                            settle_accounts_ly.setVisibility(View.GONE);
                        } else if ("449700460002".equals(value)) {
                            getData2();
                            all_ly.setVisibility(View.GONE);
                            construction_ly.setVisibility(View.GONE);
                            bottom_ly.setVisibility(View.GONE);
                            materials_ly.setVisibility(View.VISIBLE);
                            equipment_ly.setVisibility(View.GONE);
                            settle_accounts_ly.setVisibility(View.GONE);
                        } else if ("449700460003".equals(value)) {
                            getData2();
                            all_ly.setVisibility(View.GONE);
                            construction_ly.setVisibility(View.GONE);
                            bottom_ly.setVisibility(View.GONE);
                            materials_ly.setVisibility(View.GONE);
                            equipment_ly.setVisibility(View.VISIBLE);
                            settle_accounts_ly.setVisibility(View.GONE);
                        } else if ("449700460004".equals(value)) {
                            getData2();
                            all_ly.setVisibility(View.GONE);
                            materials_ly.setVisibility(View.GONE);
                            bottom_ly.setVisibility(View.GONE);
                            equipment_ly.setVisibility(View.GONE);
                            construction_ly.setVisibility(View.GONE);
                            settle_accounts_ly.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Load errors are shown through loadError, anchored on the materials list.
                    loadError(materialsrecyclerView, throwable);
                });
    }

    /**
     * Calls workDetailChoose with workMainId and the current value, then fills the step strip and
     * the maintenance list from the TaskDetilsBean1 reply.
     */
    private void getData1() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workMainId", workMainId);
        param.put("value", value);
        api.workDetailChoose(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("workDetail", "str-->" + str);
                        TaskDetilsBean1 taskDetilsBean1 = new Gson().fromJson(str, TaskDetilsBean1.class);
                        // Clears the list object the adapter currently holds; the field is then
                        // pointed at the response's list.
                        activityList.clear();
                        //总状态
                        listData1 = taskDetilsBean1.result.value;
                        stepAdapter.setData(listData1);
                        //维护
                        activityList = taskDetilsBean1.result.gActivityList;
                        detailMaintainAdapter.setData(activityList);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }

    /**
     * Same endpoint and parameters as getData1, but the reply is parsed as TaskDetilsBean2, kept
     * in the field and passed on to initView. Every successful update method calls this to redraw.
     */
    private void getData2() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("workMainId", workMainId);
        param.put("value", value);
        api.workDetailChoose(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("workDetail", "str-->" + str);
                        taskDetilsBean2 = new Gson().fromJson(str, TaskDetilsBean2.class);
                        //维护
                        activityList.clear();
                        activityList = taskDetilsBean2.result.gActivityList;
                        detailMaintainAdapter.setData(activityList);

                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }

    /**
     * Rebuilds the stage panels from taskDetilsBean2. The construction section is filled only when
     * the response has a work record. The material and equipment rows, amounts, settlement
     * records, statementId and settlement status are applied after that in every case.
     */
    private void initView() {
        if (taskDetilsBean2.result.value.getWork() != null) {
            workId1 = taskDetilsBean2.result.value.getWork().getWorkId();
            // Workload is shown with its unit, and the unit price as price over unit; for example
            // a price of 12 with unit "m" shows as "12/m".
            construction_workload_tv.setText(taskDetilsBean2.result.value.getWork().getWorkload() + taskDetilsBean2.result.value.getWork().getWorklUnit());
            construction_unitPrice_tv.setText(taskDetilsBean2.result.value.getWork().getUnitPrice() + "/" + taskDetilsBean2.result.value.getWork().getWorklUnit());
            construction_totalPrice_tv.setText(taskDetilsBean2.result.value.getWork().getTotalPrice() + "元");

            //供应商判断
            if (TextUtils.isEmpty(taskDetilsBean2.result.value.getWork().getSupplier())) {
                construction_supplier_tv.setText("选定供应商:");
                construction_call.setVisibility(View.GONE);
                construction_supplier_to.setVisibility(View.VISIBLE);
            } else {
                construction_supplier_tv.setText("选定供应商:" + taskDetilsBean2.result.value.getWork().getSupplier());
                construction_call.setVisibility(View.VISIBLE);
                construction_supplier_to.setVisibility(View.GONE);
            }

            //开工判断
            if (TextUtils.isEmpty(taskDetilsBean2.result.value.getWork().getStartDate())) {
                construction_startDate_tv.setText("实际开工时间：");
                construction_startDate_to.setVisibility(View.VISIBLE);
                construction_startDate_see.setVisibility(View.GONE);
            } else {
                construction_startDate_tv.setText("实际开工时间：" + StringUtils.timedate3(taskDetilsBean2.result.value.getWork().getStartDate()));
                construction_startDate_to.setVisibility(View.GONE);
                construction_startDate_see.setVisibility(View.VISIBLE);
            }

            //进度判断

            if (taskDetilsBean2.result.value.getWork().getCompletionRate().intValue() == 0) {
                construction_progressBar.setVisibility(View.GONE);
                construction_progressBar_tv.setVisibility(View.GONE);
                construction_progressBar_to.setVisibility(View.VISIBLE);

            } else {
                construction_progressBar.setVisibility(View.VISIBLE);
                construction_progressBar_tv.setVisibility(View.VISIBLE);
                construction_progressBar.setProgress(taskDetilsBean2.result.value.getWork().getCompletionRate().intValue());
                construction_progressBar_tv.setText(taskDetilsBean2.result.value.getWork().getCompletionRate() + "%");
                if (100 == taskDetilsBean2.result.value.getWork().getCompletionRate().intValue()) {
                    construction_progressBar_to.setVisibility(View.GONE);
                } else {
                    construction_progressBar_to.setVisibility(View.VISIBLE);
                }
            }

            //验收情况
            if (TextUtils.isEmpty(taskDetilsBean2.result.value.getWork().getCheckStatus())) {
                construction_acceptance_inspection_tv.setText("验收情况：");
                construction_acceptance_inspection_to.setVisibility(View.VISIBLE);
                construction_acceptance_inspection_see.setVisibility(View.GONE);
            } else {
                construction_acceptance_inspection_tv.setText("验收情况：" + taskDetilsBean2.result.value.getWork().getCheckStatus());
                construction_acceptance_inspection_to.setVisibility(View.GONE);
                construction_acceptance_inspection_see.setVisibility(View.VISIBLE);
            }

            //结算情况
            if (TextUtils.isEmpty(taskDetilsBean2.result.value.getWork().getSettlementStatus())) {
                construction_settlementStatus_tv.setText("结算情况：未结");
                construction_settlementStatus_see.setVisibility(View.GONE);
            } else if ("449700450001".equals(taskDetilsBean2.result.value.getWork().getSettlementStatus())) {
                construction_settlementStatus_tv.setText("结算情况：待确认");
            } else if ("449700450002".equals(taskDetilsBean2.result.value.getWork().getSettlementStatus())) {
                construction_settlementStatus_tv.setText("结算情况：协调中");
            } else if ("449700450003".equals(taskDetilsBean2.result.value.getWork().getSettlementStatus())) {
                construction_settlementStatus_tv.setText("结算情况：部分完成");
            } else if ("449700450004".equals(taskDetilsBean2.result.value.getWork().getSettlementStatus())) {
                construction_settlementStatus_tv.setText("结算情况：已完成");
                construction_settlementStatus_see.setVisibility(View.VISIBLE);
            }

            construction_commander_tv.setText("负责人：" + taskDetilsBean2.result.value.getWork().getCommander());

            // Calls size() on both lists, so the response must include them, even if empty.
            if (taskDetilsBean2.result.value.getMaterial().size() > 0) {
                mData1 = taskDetilsBean2.result.value.getMaterial();
            }
            if (taskDetilsBean2.result.value.getDevice().size() > 0) {
                mData2 = taskDetilsBean2.result.value.getDevice();
            }
            // New adapters are created on every refresh, each over the list it was built with.
            ItemMaterialAdapter itemMaterialAdapter = new ItemMaterialAdapter(this, mData1);
            ItemMaterialAdapter itemMaterialAdapter2 = new ItemMaterialAdapter(this, mData2);
            construction_list1.setLayoutManager(new LinearLayoutManager(this));
            construction_list1.setAdapter(itemMaterialAdapter);
            itemMaterialAdapter.setData(mData1);
            construction_list2.setLayoutManager(new LinearLayoutManager(this));
            construction_list2.setAdapter(itemMaterialAdapter2);
            itemMaterialAdapter2.setData(mData2);

            // Only the exact string "true" counts as ready to start; anything else shows the
            // warning text in the other colour.
            if ("true".equals(taskDetilsBean2.result.value.getWork().getStartStatus())) {
                construction_bottom_tv.setText("已具备开工条件，请知晓");
                construction_bottom_tv.setTextColor(getResources().getColor(R.color.blue));
            } else {
                construction_bottom_tv.setText("目前还不具备开工条件");
                construction_bottom_tv.setTextColor(getResources().getColor(R.color.color_F7B500));
            }
        }

        // Both lists are set from getWorkDevice(), so the materials and equipment adapters show
        // the same rows, and their callbacks index the same data.
        mData3 = taskDetilsBean2.result.value.getWorkDevice();
        materialAndEquipmentAdapter.setData(taskDetilsBean2.result.value.getWorkDevice());

        mData4 = taskDetilsBean2.result.value.getWorkDevice();
        materialAndEquipmentAdapter1.setData(taskDetilsBean2.result.value.getWorkDevice());

        //结算金额
        if (taskDetilsBean2.result.value.getTotalPrice() != null) {
            totalPrice_tv.setText(taskDetilsBean2.result.value.getTotalPrice() + "元");
        }
        if (taskDetilsBean2.result.value.getDeductionAmount() != null) {
            deductionAmount_tv.setText(taskDetilsBean2.result.value.getDeductionAmount() + "元");
        }
        if (taskDetilsBean2.result.value.getRealAmount() != null) {
            realAmount_tv.setText(taskDetilsBean2.result.value.getRealAmount() + "元");
        }

        if (taskDetilsBean2.result.value.getPriceDetail() != null) {
            priceDetail_tv.setText(taskDetilsBean2.result.value.getPriceDetail());
        }

        //已结算
        if (taskDetilsBean2.result.value.getStatementRecordList().size() > 0) {
            alreadyAdapter.setData(taskDetilsBean2.result.value.getStatementRecordList());
        }


        // Stored for selectDefine5, which attaches new settlement records to this statement.
        statementId = taskDetilsBean2.result.value.getStatementId();

        //结算状态
        if ("449700450001".equals(taskDetilsBean2.result.value.getStatus())) {
            settle_bottom_tv.setText(taskDetilsBean.result.work.getName() + "费用待确认");
            settle_accounts_type.setText("待确认");
            settle_accounts_type.setTextColor(getResources().getColor(R.color.blue));
            settle_accounts_type.setBackgroundResource(R.drawable.bg_124cc8_6dp);
            not_pay_type_ly.setVisibility(View.VISIBLE);
        } else if ("449700450002".equals(taskDetilsBean2.result.value.getStatus())) {
            settle_bottom_tv.setText(taskDetilsBean.result.work.getName() + "费用协调中");
            settle_accounts_type.setText("未完成");
            settle_accounts_type.setTextColor(getResources().getColor(R.color.color_E06240));
            settle_accounts_type.setBackgroundResource(R.drawable.white);
            not_pay_type_ly.setVisibility(View.VISIBLE);
        } else if ("449700450003".equals(taskDetilsBean2.result.value.getStatus())) {
            settle_bottom_tv.setText(taskDetilsBean.result.work.getName() + "费用部分完成");
            settle_accounts_type.setText("部分完成");
            settle_accounts_type.setTextColor(getResources().getColor(R.color.color_E06240));
            settle_accounts_type.setBackgroundResource(R.drawable.white);
            not_pay_type_ly.setVisibility(View.VISIBLE);
        } else if ("449700450004".equals(taskDetilsBean2.result.value.getStatus())) {
            settle_bottom_tv.setText(taskDetilsBean.result.work.getName() + "费用已完成");
            settle_accounts_type.setText("已完成");
            settle_accounts_type.setTextColor(getResources().getColor(R.color.color_06BF62));
            settle_accounts_type.setBackgroundResource(R.drawable.white);
            not_pay_type_ly.setVisibility(View.GONE);
        }
    }

    /**
     * Statement id from the last getData2 response; it stays empty until then.
     */
    private String statementId = "";

    //是否为我配置
    private void selectDefine(String workDeviceId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("id", workDeviceId);

        param.put("operateType", "1");

        api.updateWorkDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }

    //数量
    private void selectDefine2(String workDeviceId, String sceneNum, String isScene, String scenePic, String sceneVideo) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("id", workDeviceId);

        param.put("operateType", "2");
        param.put("sceneNum", sceneNum);
        param.put("isScene", isScene);
        //图片
        param.put("scenePic", scenePic);
        //视频
        param.put("sceneVideo", sceneVideo);

        api.updateWorkDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }


    /**
     * Sends only the purchase count, with no operateType, for the given row.
     */
    private void selectDefine3(String workDeviceId, String buyNum) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("id", workDeviceId);

        param.put("buyNum", buyNum);

        api.updateWorkDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }


    /**
     * Sends operateType "3" with the delivered flag and the uploaded picture and video values.
     */
    private void selectDefine4(String workDeviceId, String isArrive, String arrivePic, String arriveVideo) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("id", workDeviceId);

        param.put("operateType", "3");
        //是否到达
        param.put("isArrive", isArrive);
        //图片
        param.put("arrivePic", arrivePic);
        //视频
        param.put("arriveVideo", arriveVideo);


        api.updateWorkDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }

    //点击结算情况
    private void selectDefine5(String workDeviceId, String price, String arrivePic) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // 结算情况ID
        param.put("statementId", statementId);
        //钱
        param.put("price", price);
        //图片
        param.put("voucherImg", arrivePic);

        api.addStatementRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }

    //点击状态

    private void selectDefine6() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // workID
        param.put("workId", workId);


        api.updateWorkStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        getData2();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(materialsrecyclerView, throwable);
                });
    }

    //材料/设备的数量、图片、视频填写弹框

    private void showDialog1(String title, String type, String workDeviceId) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_ly_all, null);
        TextView titleTv = view.findViewById(R.id.dialog_title_tv);

        final EditText input_number_et = view.findViewById(R.id.input_number_et);

        final LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        final LinearLayout input_ly = view.findViewById(R.id.input_ly);
        iv_video = view.findViewById(R.id.video_img);
        video = "";
        titleTv.setText(title);
        if ("2".equals(type)) {
            //只显示输入框
            pic_ly.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            //只显示图片
            input_ly.setVisibility(View.GONE);
        }

        picLv = view.findViewById(R.id.pic_lv);
        TextView view1 = view.findViewById(R.id.no_tv);
        TextView view2 = view.findViewById(R.id.ok_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();


        // Starts the grid with just the blank add tile; after clear() the size is 0, so the
        // DEFAULT_NUM check lets the tile in.
        mOnePic.clear();
        TImage mOnePic1 = TImage.of("", TImage.FromType.OTHER);
        mOnePic1.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(mOnePic1);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This layout manager replaces the one set two lines above: a two-column grid whose own
        // vertical scrolling is off.
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        // Tapping any tile opens the picker sheet, limited to the pictures still allowed; picked
        // images are handled in takeSuccess.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        // Asks for storage permission and then opens a system picker for video under request code
        // PHOTO_CAMERA; the chosen file comes back in onActivityResult.
        iv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获存储权限!    权限管理-->存储-->允许", "拒绝", "打开权限");
                PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {

                                Intent intent = new Intent();
                                intent.setType("video/*"); //选择视频
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                //选中的视频在onActivityResult()中处理
                                startActivityForResult(intent, PHOTO_CAMERA);

                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                Toast.makeText(mContext, "用户拒绝了存储权限", Toast.LENGTH_LONG).show();
                            }
                        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        true, tip);
            }
        });

        dialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Each type checks its own inputs. A failed check shows a toast and returns before
        // dismiss, so the dialog stays open for correction. Type "1" needs a count and at least
        // one of picture or video, type "2" needs a count, and type "3" needs a picture or a
        // video.
        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = input_number_et.getText().toString();

                if ("1".equals(type)) {
                    //现场有料
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.show("数量不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(customerToHousingPic) && TextUtils.isEmpty(video)) {
                        ToastUtil.show("图片或视频必须上传一种");
                        return;
                    } else {
                        // isScene is sent as "1" on this path, while the row transfer action sends
                        // "0".
                        selectDefine2(workDeviceId, s, "1", customerToHousingPic, video);
                    }
                } else if ("2".equals(type)) {
                    //采购
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.show("数量不能为空！");
                        return;
                    } else {
                        selectDefine3(workDeviceId, s);
                    }
                } else if ("3".equals(type)) {
                    //到达
                    if (TextUtils.isEmpty(customerToHousingPic) && TextUtils.isEmpty(video)) {
                        ToastUtil.show("图片或视频必须上传一种");
                        return;
                    } else {
                        selectDefine4(workDeviceId, "1", customerToHousingPic, video);
                    }
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Settlement voucher dialog: the same picture grid as showDialog1, with an amount field. OK
     * sends the text and customerToHousingPic straight to selectDefine5.
     */
    private void showDialog2(String title, String workDeviceId) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_settle_accounts, null);
        TextView titleTv = view.findViewById(R.id.dialog_title_tv);

        final EditText input_number_et = view.findViewById(R.id.input_number_et);

        final LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        final LinearLayout input_ly = view.findViewById(R.id.input_ly);
        titleTv.setText(title);

        picLv1 = view.findViewById(R.id.pic_lv);
        TextView view1 = view.findViewById(R.id.no_tv);
        TextView view2 = view.findViewById(R.id.ok_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();


        mOnePic.clear();
        TImage mOnePic1 = TImage.of("", TImage.FromType.OTHER);
        mOnePic1.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(mOnePic1);
        }
        picLv1.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        picLv1.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv1.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });


        dialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = input_number_et.getText().toString();
                //点击结算情况
                selectDefine5(workDeviceId, s, customerToHousingPic);
                dialog.dismiss();
            }
        });
    }

    //底栏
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
     * New images are inserted in front of the add tile. Once the list reaches 3 with a blank last
     * entry, the tile is dropped, so at most DEFAULT_NUM pictures remain. For example, picking 2
     * pictures into [tile] gives [p1, p2, tile], and the tile is removed. uploadFile then sends
     * every local picture again.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3 && TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;

        }
    }

    /**
     * Thumbnail view of the current showDialog1 dialog, replaced each time a dialog opens.
     */
    private ImageView iv_video;
    /**
     * Request code for the video picker, matched in onActivityResult.
     */
    private int PHOTO_CAMERA = 103;
    /**
     * Local path of the last picked video.
     */
    private String path = "";


    /**
     * Turns the picked video's Uri into a file path and uploads it with submitVedio. A "file" Uri
     * uses its path directly and returns before super. On SDK above 19, UriUtils resolves the
     * path. On older systems the media store is queried. Results for other request codes go
     * straight to super.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        if (requestCode == PHOTO_CAMERA) {
            if (data == null)
                return;
            Uri uri = data.getData();
            if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                path = uri.getPath();
                // Takes one frame as the thumbnail and releases the retriever right away; a failed
                // release is ignored.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(path);
                Bitmap bitmap = media.getFrameAtTime();
                try { media.release(); } catch (Exception ignored) { }
                iv_video.setImageBitmap(bitmap);
                submitVedio(path);
                return;
            } else {//4.4以后
                if (Build.VERSION.SDK_INT > 19) {
                    path = UriUtils.getPath(this, uri);
                    if (TextUtils.isEmpty(path)) {
                        if (uri != null) {
                            String uriString = uri.toString();
                            // The name keeps its leading slash; for example ".../video/42" gives
                            // "/42", which File(dir, "/42") resolves as a child of dir.
                            int index = uriString.lastIndexOf("/");
                            String imageName = uriString.substring(index);
                            File storageDir;
                            // Checks the public Pictures folder first and falls back to the app's
                            // own Pictures folder without checking that the file exists there.
                            storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);//  /storage/emulated/0/Pictures
                            File file = new File(storageDir, imageName);
                            if (file.exists()) {
                                path = file.getAbsolutePath();
                            } else {
                                File storageDir1 = getExternalFilesDir(Environment.DIRECTORY_PICTURES);//  /storage/emulated/0/Android/data/package/files/Pictures
                                File file1 = new File(storageDir1, imageName);
                                path = file1.getAbsolutePath();
                            }
                            submitVedio(path);
                        }
                    } else {
                        LogUtils.d("path==" + path);
                        // Only this branch shows a thumbnail, built by getNetVideoBitmap.
                        Bitmap bitmap1 = getNetVideoBitmap(path);
                        iv_video.setImageBitmap(bitmap1);
                        submitVedio(path);
                    }
                } else {//4.4及以下系统调用方法
                    path = getRealPathFromURI(uri);
                    submitVedio(path);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 获取视频的一帧作为缩略图，并存一份到缓存目录
     */
    public Bitmap getNetVideoBitmap(String url) {
        bitmap2 = null;
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            // 取得视频的一帧图片
            bitmap2 = retriever.getFrameAtTime();
            FileOutputStream outStream = new FileOutputStream(new File(getExternalCacheDir().getAbsolutePath() + "/视频.jpg"));
            try {
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 10, outStream);
            } finally {
                outStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // 出错时返回已取得的帧(可能为null)
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }

        return bitmap2;
    }

    /**
     * 通过uri获取文件的绝对路径
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return res;

    }


    /**
     * Uploads the local pictures in mOnePic as one multipart request, tagged with the given type.
     * Without a stored user it hides the progress and opens login. Otherwise the reply's
     * imgServerUrl is appended to customerToHousingPic.
     */
    private void uploadFile(String str) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", str);
            // Device token, version and the encoded type parameter travel as plain-text parts next
            // to the files.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // Rebuilt from scratch: remote entries (starting with "http") are kept as URL plus
                // comma, and only local files are sent. For example, one remote picture R and one
                // local picture give "R," here, and the uploaded URL is appended after the reply.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The part key carries a filename segment; for index 0 it reads file";
                            // filename="0.png.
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
                        // The data is run through AESUtils.desAESCode before the code is checked;
                        // it is only parsed when the code is 1001.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO data2 = new SourceRoomListBean.sourceRoomListDTO();
                            // The URL is appended only when the reply echoes the
                            // "customerToHousingPic" type sent in the request.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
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
    }

    /**
     * Result of the last video upload, read from the reply's "html" field. showDialog1 resets it,
     * and the OK buttons send it.
     */
    private String video;

    /**
     * Uploads the file at path as a single video part named vidoFile with the filename video.mp4,
     * together with the device token, version and an encoded empty sourceCode. The subscription is
     * registered through addSubscription.
     */
    private void submitVedio(String path) {
        showupProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", "");

        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);

        RequestBody fileBody = RequestBody.create(MediaType.parse("video/*"), new File(path));
        map.put("vidoFile\"; filename=\"" + "video.mp4", fileBody);

        Subscription s = api.saveVideoFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("shipin", "str-->" + str);
                    if (rbResponse.code == 1001) {
                        try {
                            // When the reply cannot be parsed or lacks "html", the error is
                            // printed and video keeps its previous value.
                            video = new JSONObject(str).getString("html");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    } else {
                        dismiss();
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
        addSubscription(s);
    }

}
