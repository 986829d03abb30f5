/*
 * Lets the user pick a payment method from a server-supplied list and returns the chosen name to
 * the caller. onCreate sets up the title bar and the item click, then starts the request. getData
 * asks for the defined entries under a fixed parent code. On success it decrypts and parses the
 * reply into list and builds a new adapter from it. Tapping a row returns that entry's name with
 * RESULT_OK and closes the screen. Leaving by the back button sets no result.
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

public class PayWayActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.payway_lv)
    ListView lv;
    /**
     * Starts empty and is replaced by the parsed entries. The click handler indexes it, and it
     * matches the adapter's rows because both come from the same list.
     */
    private List<Model1.DefineListDTO> list = new ArrayList<>();
    /**
     * Holds the last chosen name, which leaves the screen only through the result intent.
     */
    private String typeName = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_newway;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("选择支付方式");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position comes from the list view, so it indexes the same list the adapter
                // was built from.
                typeName = list.get(position).getDefineName();
                Intent intent = new Intent();
                intent.putExtra("respond", typeName);
                // The caller reads the chosen name from the `respond` extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<String, String>();
        // The parent code is a constant, so every call requests the same set of defined entries.
        param.put("parentCode", "44970015");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the IO scheduler, and its result is handled on the main thread,
        // where the list view can be updated.
        api.systemSelectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs first on success and failure alike.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("systemSelectDefine==", s);
                        // Only code 1001 builds the list. Other codes show the server message, and
                        // the list stays as it was, which is empty on the first load.
                        if (rbResponse.code == 1001) {
                            Model1 bean = new Gson().fromJson(s, Model1.class);
                            list = bean.defineList;
                            adapter = new PayWayAdapter(PayWayActivity.this, list);
                            lv.setAdapter(adapter);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // On failure, no adapter is set and the list keeps whatever it already
                        // held.
                        Log.e("systemSelectDefine==", "request failed", throwable);
                    }
                });
    }

    private PayWayAdapter adapter;
}
