/*
 * Lists option entries fetched from the server and returns the tapped entry's name to the caller.
 * onCreate sets up the title bar and adapter, then calls getData once. getData fills list and the
 * adapter with the response's defineList. A tap on a row reads list.get(position), stores the
 * name, and finishes with RESULT_OK and the name under the "respond" extra. The request is made
 * only in onCreate, so the entries are not refreshed while the screen stays open.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.Model1;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SelectTypeAdapter2;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择一项并把其名称作为结果返回
 */
public class SupplierSeleteActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    SelectTypeAdapter2 adapter2;
    List<Model1.DefineListDTO> list = new ArrayList<>();
    /**
     * Name of the last tapped entry; null until a row has been tapped, and setADta returns it as
     * is.
     */
    private String name;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_supplier_selete;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("采购申请");
        // The edit button is hidden, so its listener below fires only if the view becomes visible.
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter2 = new SelectTypeAdapter2(this, list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new SelectTypeAdapter2.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position indexes the list field, which getData replaces with the same list it
                // passes to setData, so rows and lookups stay aligned.
                name = list.get(position).getDefineName();
                Intent intent = new Intent();
                intent.putExtra("respond", name);
                // Callers read the chosen name from the "respond" extra of the RESULT_OK intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the current name, which is null if no row was tapped first.
                setADta();
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // A fixed parentCode is the only request parameter.
        param.put("parentCode", "44970016");
        APIService api = new APIFactory().create(APIService.class);
        api.systemSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs first in both callbacks, on success and on failure, before
                        // the response is handled.
                        dismiss();
                        // data is decrypted and logged before the code is checked, so the log
                        // shows it for every response.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("systemSelectDefine==", s);
                        if (rbResponse.code == 1001) {
                            Model1 bean = new Gson().fromJson(s, Model1.class);
                            // list is reassigned rather than filled, so the click handler sees the
                            // new entries; the adapter gets the same list through setData.
                            list = bean.defineList;
                            adapter2.setData(list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged: the list keeps its previous contents
                        // and no toast is shown.
                        dismiss();
                        Log.e("systemSelectDefine==", "request failed", throwable);
                    }
                });
    }

    /**
     * Gives the same result as a row tap, but with whatever name currently holds.
     */
    private void setADta() {
        Intent intent = new Intent();
        intent.putExtra("respond", name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
