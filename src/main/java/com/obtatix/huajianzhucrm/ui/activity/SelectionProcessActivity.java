/*
 * Fetches a list of process definitions under a fixed parent code and lets the user pick one. The
 * chosen name and code go back to the caller as soon as a row is tapped. getData posts the
 * request, decrypts and parses the reply, and builds a new adapter over the parsed list. The
 * list-click handler reads from that same list. The back button finishes without setting a result.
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
import com.obtatix.huajianzhucrm.javabean.Model1;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PayWayAdapter;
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

public class SelectionProcessActivity extends SwipeRefreshBaseActivity{
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.payway_lv)
    ListView lv;
    private PayWayAdapter adapter;
    /**
     * Empty until the request succeeds. The click handler indexes into it, so it must be the list
     * the adapter shows.
     */
    private List<Model1.DefineListDTO> list=new ArrayList<>();
    private String typeName="";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_selection_process;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("选择流程");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set here, so the caller receives RESULT_CANCELED with no extras.
                finish();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a row ends the screen at once; there is no separate confirm step.
                typeName=list.get(position).getDefineName();
                Intent intent=new Intent();
                intent.putExtra("respond",typeName);
                intent.putExtra("respondCode",list.get(position).getDefineCode());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        getData();
    }

    private void getData(){
        HashMap<String,String> param = new HashMap<>();
        param.put("parentCode","44970008");

        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an IO thread and both callbacks run on the main thread, so the
        // adapter can be attached to the ListView directly.
        api.systemSelectDefine(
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
                String s=AESUtils.desAESCode(rbResponse.data);
                Log.d("systemSelectDefine==",s);
                // Only code 1001 is treated as success. Other codes show the server's message and
                // leave the list and adapter untouched.
                if(rbResponse.code== 1001){
                    Model1 bean=new Gson().fromJson(s,Model1.class);
                    list=bean.defineList;
                    // A new adapter is built on each success instead of updating an existing one,
                    // so the ListView has no adapter until the first success.
                    adapter=new PayWayAdapter(SelectionProcessActivity.this,list);
                    lv.setAdapter(adapter);
                }else {
                    ToastUtil.show(rbResponse.msg);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                // Failures are only logged; the progress dialog is dismissed and the list stays as
                // it was.
                Log.e("systemSelectDefine==", String.valueOf(throwable));
            }
        });
    }
}
