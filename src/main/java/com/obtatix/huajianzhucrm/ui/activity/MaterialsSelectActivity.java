/*
 * Lets the user pick one entry from a list fetched once in onCreate from systemSelectDefine with a
 * fixed parentCode, and returns the chosen entry's define name to the caller. The reply is
 * decrypted and parsed into Model1, and its defineList is stored in list and handed to
 * SelectTypeAdapter2. A tap sets RESULT_OK with the name in the extra "respond" and finishes. The
 * back control finishes without setting a result, so the caller gets RESULT_CANCELED.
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaterialsSelectActivity extends SwipeRefreshBaseActivity {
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
    private String name;
    /**
     * Kept so onDestroy can unsubscribe a request that is still running.
     */
    private Subscription subscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_material_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("采购申请");
        compileTv.setText("确定");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts empty, so the adapter shows no rows until the reply replaces list.
        list = new ArrayList<>();
        adapter2 = new SelectTypeAdapter2(this, list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new SelectTypeAdapter2.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position is looked up in list, which holds exactly the rows last handed to
                // adapter2.setData.
                name = list.get(position).getDefineName();

                Intent intent = new Intent();
                intent.putExtra("respond", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The confirm text is hidden; the choice is made by tapping a row.
        compileTv.setVisibility(View.GONE);


        getData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late reply from calling into adapter2 and the views after the
        // activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // parentCode is the only parameter; its fixed value decides which define list the server
        // returns.
        param.put("parentCode", "44970013");
        APIService api = new APIFactory().create(APIService.class);
        subscription = api.systemSelectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Decrypted and logged before the code check; only code 1001 is parsed
                        // into Model1.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("systemSelectDefine==", s);
                        if (rbResponse.code == 1001) {


                            Model1 bean = new Gson().fromJson(s, Model1.class);
                            list = bean.defineList;
                            adapter2.setData(list);

                        } else {
                            // Other codes show the server message and keep the current, possibly
                            // empty, list.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, and the list stays as it was.
                        dismiss();
                        Log.e("systemSelectDefine==", "request failed", throwable);
                    }
                });


    }
}
