/*
 * Project picker: `onCreate` requests the user's contract list, shows it in a list, and records
 * the name and project code of the last tapped row. Both the confirm text and the back container
 * call `setADta`, which returns those two values with RESULT_OK and closes the screen. Both values
 * start empty, so leaving without a tap returns empty strings.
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
import com.obtatix.huajianzhucrm.javabean.ContractBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SelectTypeAdapter4;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectContractActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    SelectTypeAdapter4 adapter;
    /**
     * An empty default means the caller gets "" rather than null when nothing was picked.
     */
    private String typeName = "";
    private String project = "";
    ContractBean bean;
    private List<ContractBean.ResultDTO> list = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_select_contract;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("选择项目");
        compileTv.setText("确定");
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setADta();
            }
        });
        // Back also returns RESULT_OK with the current selection instead of cancelling.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setADta();
            }
        });
        // The response is handled through the main-thread scheduler, which posts it and cannot run
        // before `onCreate` returns, so `adapter` is already set when `setData` is called.
        getData();
        adapter = new SelectTypeAdapter4(SelectContractActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectTypeAdapter4.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // `list` is replaced by the server result in `getData`, so `position` indexes the
                // rows the adapter shows.
                typeName = list.get(position).getName();
                project = list.get(position).getProjectCode();
            }
        });
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // The request is keyed by the stored local user's code.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by `AppHelper`, and device, version, phone type, request type and
        // user code are sent alongside.
        api.selectContractList(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // `dismiss()` runs on both the success and the error paths.
                        dismiss();
                        // The payload is decrypted first; only the decrypted string is parsed as
                        // JSON.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectContractList==", s);
                        // Code 1001 is treated as success; any other code shows the server's
                        // message and leaves the list unchanged.
                        if (rbResponse.code == 1001) {
                            ContractBean bean = new Gson().fromJson(s, ContractBean.class);
                            list = bean.result;
                             // The current project code is passed along with the new list.
                             adapter.setData(list,project);
                        } else
                            ToastUtil.show(rbResponse.msg);

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // Failures are only logged; the user sees no message.
                        Log.e("selectContractList==", "request failed", throwable);
                    }
                });
    }

    private void setADta() {
        // Collects the tapped name and project code for the calling screen.
        Intent intent = new Intent();    //新建一个Intent对象，来存放你在新页面获取到的值
        intent.putExtra("respond", typeName);//要返回的值
        intent.putExtra("respondCode", project);//要返回的值
        setResult(RESULT_OK, intent);        // 设置返回数据
        finish();
    }

}
