/*
 * Shows one supplier's detail screen for the uid passed in the launching Intent. onCreate reads
 * the uid, wires the back, edit and call buttons, and attaches a SupplierDetilsAdapter over
 * listData to the recycler. onResume then calls getData, which sends the uid, decrypts a
 * successful response and parses it into entity. getData hands the project list to the adapter
 * before initView fills the text fields. entity is shared state: it stays null until the first
 * successful response and is replaced on each later one, and both the call button and initView
 * read it.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.SupplierDetailEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SupplierDetilsAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 供应商详情
 */
public class SupplierDetilsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView title_name_tv;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
    @Bind(R.id.supplier_name)
    TextView supplier_name;
    @Bind(R.id.client_type)
    TextView client_type;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_call)
    ImageView tv_call;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.serve_area_tv)
    TextView serve_area_tv;
    @Bind(R.id.jianjie)
    TextView jianjie;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.recycler)
    EmptyRecyclerView recycler;
    /**
     * Last parsed detail response; null until getData receives its first 1001 code, which is why
     * the call listener checks it.
     */
    private SupplierDetailEntity entity;
    /**
     * Initial list given to the adapter; after a response, getData passes entity's project list
     * through setData instead of filling this one.
     */
    private List<SupplierDetailEntity.ResultDTO.ProjectListDTO> listData = new ArrayList<>();
    private SupplierDetilsAdapter supplierDetilsAdapter;
    /**
     * Supplier id taken from the launching Intent's "uid" extra; getStringExtra gives null when
     * the extra is absent, replacing the empty default.
     */
    private String uid = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_supplier_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        // 初始化顶部导航栏
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_name_tv.setText("供应商详情");
        compile_tv.setText("编辑");
        compile_tv.setTextColor(getResources().getColor(R.color.blue));
        compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SupplierDetilsActivity.this, CompileSupplierAcitivty.class);
                // The edit screen gets the same "uid" key this activity was started with.
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
        // Dials the link phone of the loaded entity; before the detail response has arrived a tap
        // does nothing.
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity == null) {
                    return;
                }
                AppHelper.callPhone(entity.result.getgSupplier().getLinkPhone());
            }
        });

        recycler.addOnScrollListener(onRcvScrollListener);
        // The adapter is created in onCreate, which runs before onResume, so getData's callback
        // always finds it set.
        supplierDetilsAdapter = new SupplierDetilsAdapter(this, listData);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(supplierDetilsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is loaded on every resume, so returning from the edit screen shows the saved data.
        getData();
    }

    private void getData() {
        // A new API proxy is built on every call. The request runs on the io scheduler and the
        // result on the main thread, which both branches need because they touch views.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The uid map is encoded with enCodeParamForRetrofit and sent along with the device and
        // user values held in App.
        param.put("uid", uid);
        api.supplierDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                    // Only code 1001 is handled as success: data is decrypted with desAESCode and
                    // parsed by Gson. Any other code shows msg as a toast and leaves entity and
                    // the views unchanged.
                    if (rbResponse.code == 1001) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        entity = new Gson().fromJson(str, SupplierDetailEntity.class);
                        // The adapter is updated before the text views. initView reads
                        // entity.result and getgSupplier() directly, so both must be present in a
                        // successful response.
                        supplierDetilsAdapter.setData(entity.result.getProjectList());
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(recycler, throwable));
    }

    private void initView() {
        // Each view gets one value of the loaded supplier, most of them behind a fixed label
        // prefix.
        supplier_name.setText(entity.result.getgSupplier().getName());
        client_type.setText(entity.result.getgSupplier().getGradeStr());
        tv_phone.setText("联系方式：" + entity.result.getgSupplier().getLinkPhone());
        tv3.setText("供应商类别：" + entity.result.getgSupplier().getTypeStr());
        tv4.setText("团队规模：" + entity.result.getgSupplier().getScale());
        tv5.setText("供应属性：" + entity.result.getgSupplier().getAttributeStr());
        tv6.setText("供应物：" + entity.result.getgSupplier().getSupplyStr());
        serve_area_tv.setText("服务区域：" + entity.result.getgSupplier().getServiceArea());
        jianjie.setText("简介：" + entity.result.getgSupplier().getRemarks());
        // createDate is formatted by StringUtils.timedate2, and the settled count gets a 天 suffix;
        // for example, 15 becomes "15天".
        tv7.setText(StringUtils.timedate2(entity.result.getgSupplier().getCreateDate()));
        tv8.setText(entity.result.getgSupplier().getSettledNum() + "天");
        // Project count and total price are wrapped in full-width brackets; for example,
        // projectNum 3 and totalPrice 1200 give "（3个，累计金额1200元）".
        price_tv.setText("（" + entity.result.getProjectNum() + "个，" + "累计金额" + entity.result.getTotalPrice() + "元）");
    }


}
