/*
 * Shows a single-choice list of type definitions fetched from the server and returns the chosen
 * name to the calling activity. onCreate wires the header and the list, then QueryConfiguration
 * requests the definitions under a fixed parent code, decrypts the reply, parses it and swaps the
 * result into the adapter. A row tap records its name in typeName, and both the back button and
 * the submit bar hand that value back through sumitData.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectTypeBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SelectTypeAdapter;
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

public class SelectTypeActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.submit_ly)
    LinearLayout submitLy;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    private List<SelectTypeBean.DefineListDTO> listData=new ArrayList<>();
    private SelectTypeAdapter adapter;
    /**
     * Starts empty, so leaving before any row is tapped returns an empty "respond" extra.
     */
    String typeName="";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("选择类型");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumitData();
            }
        });
        submitLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumitData();
            }
        });
        // The adapter starts with the empty initial list, which is replaced once the request
        // returns.
        adapter=new SelectTypeAdapter(this,listData);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter only gets the tapped position. typeName is read from listData, which
                // by then holds the list last passed to the adapter.
                adapter.refreshDatas(position);
                typeName=listData.get(position).getDefineName();

            }
        });

        QueryConfiguration();
    }
    /**
     * The request runs on an IO thread and both callbacks run on the main thread, so they can
     * touch views and the adapter directly. Code 1001 is the only reply treated as success. Any
     * other code shows the server's message and leaves the list as it was.
     */
    private void QueryConfiguration(){
        HashMap<String,String> param = new HashMap<>();
        param.put("parentCode","44970007");



        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if(rbResponse.code == 1001){
                    String s= AESUtils.desAESCode(rbResponse.data);

                    Log.d("selectDefine--",s);
                    SelectTypeBean bean=new Gson().fromJson(s,SelectTypeBean.class);
                    // listData is replaced, not filled, so the click handler indexes into the same
                    // list the adapter now shows.
                    listData=bean.defineList;
                    adapter.setData(listData);

                }else{
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                ToastUtil.show("网络请求失败");
            }
        });
    }

    /**
     * Returns RESULT_OK even when nothing was chosen, with typeName (possibly empty) under
     * "respond".
     */
    private void sumitData(){

        Intent intent=new Intent();
        intent.putExtra("respond",typeName);
        setResult(RESULT_OK,intent);
        finish();

    }
}
