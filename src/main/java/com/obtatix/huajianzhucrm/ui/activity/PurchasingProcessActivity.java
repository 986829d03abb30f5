/*
 * Lets the user pick one purchasing-process option and hands that choice back to the calling
 * screen. onCreate sets the header text, hides compileTv, wires the back and item clicks, and then
 * requests the option list. The response replaces list and installs a new PayWayAdapter built on
 * that same list. An item tap reads list at the tapped position, so list and the adapter must hold
 * the same data. The tap returns the option's name and code as a RESULT_OK result and then
 * finishes.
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
import rx.schedulers.Schedulers;

public class PurchasingProcessActivity extends SwipeRefreshBaseActivity {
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
     * Starts empty, so until the response arrives the ListView has no rows and there is nothing to
     * tap.
     */
    private List<Model1.DefineListDTO> list = new ArrayList<>();
    private String typeName = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_purchasing_process;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("采购流程");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight into list because the adapter was built from this same
                // list object.
                typeName = list.get(position).getDefineName();
                Intent intent = new Intent();
                intent.putExtra("respond",typeName);
                // 返回所选项的名称和编码
                intent.putExtra("respondCode",list.get(position).getDefineCode());
                // Only a caller that started this screen for a result receives the extras, under
                // the keys respond and respondCode.
                setResult(RESULT_OK,intent);
               finish();
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode","44970009");// 采购流程
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the params into one string, and the device, version, phone type,
        // request type and user code are sent alongside it. The request runs on the io scheduler
        // and the result is delivered on the main thread, so the views can be changed.
        api.systemSelectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            // dismiss is called on both the success and error paths. data is
                            // decrypted before code is checked.
                            dismiss();
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("systemSelectDefine==",str);
                            // Only code 1001 counts as success. Any other code shows the server
                            // msg and leaves list and the adapter unchanged.
                            if (rbResponse.code == 1001) {
                                Model1 myCollectBean = new Gson().fromJson(str, Model1.class);
                                list = myCollectBean.defineList;
                                adapter = new PayWayAdapter(PurchasingProcessActivity.this,list);
                                lv.setAdapter(adapter);

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }, throwable -> {
                            // On failure only a log entry is written. The user sees no message and
                            // the list stays as it was.
                            dismiss();
                            Log.e("systemSelectDefine==", "request failed", throwable);
                        }
                );
    }



}
