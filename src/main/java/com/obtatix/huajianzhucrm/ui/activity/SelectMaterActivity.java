/*
 * Material picker: the material list is fetched from the server on every `onResume` and shown in a
 * list. Tapping a row returns its material name as "respond" with RESULT_OK and closes the screen.
 * The header text opens `AddMaterialsActivity` for a result, and a returned item is appended to
 * `list`. Back finishes without setting a result.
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
import com.obtatix.huajianzhucrm.javabean.InstallationsMapDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.SelectMaterBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.SelectTypeAdapter3;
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

public class SelectMaterActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    private SelectTypeAdapter3 adapter3;
    private InstallationsMapDTO bean;
    private List<SelectMaterBean.MaterialListDTO> list = new ArrayList<>();
    /**
     * This code marks results coming back from `AddMaterialsActivity` in `onActivityResult`.
     */
    public final int REQUEST_CODE_A = 1;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_select_materials;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("选择物资");
        compileTv.setText("新增物资");
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectMaterActivity.this, AddMaterialsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_A);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so the caller receives the default cancelled result.
                finish();
            }
        });
        adapter3 = new SelectTypeAdapter3(SelectMaterActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new SelectTypeAdapter3.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The row is read from the `list` field, which `getData` replaces with the server
                // list.
                String name = list.get(position).getMaterial();
                Intent intent = new Intent();    //新建一个Intent对象，来存放你在新页面获取到的值
                intent.putExtra("respond", name);//要返回的值
                setResult(RESULT_OK, intent);        // 设置返回数据
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads each time the screen returns to the front, including right after
        // `AddMaterialsActivity` closes.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests other than `REQUEST_CODE_A` are ignored.
        switch (requestCode) {
            case REQUEST_CODE_A:
                if (resultCode == RESULT_OK) {
                    // With RESULT_OK, `data` must carry a serializable `MaterialListDTO` under
                    // "respond"; a null `data` would throw here.
                    SelectMaterBean.MaterialListDTO bean = (SelectMaterBean.MaterialListDTO) data.getSerializableExtra("respond");
                    // `onActivityResult` runs before `onResume`, so the reload started next
                    // replaces `list` once its response arrives.
                    list.add(bean);
                }
                break;

        }
    }


    private void getData() {
        // No parameters are sent besides the common values below.
        HashMap<String, String> param = new HashMap<>();
        APIService api = new APIFactory().create(APIService.class);
        api.materialList(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The payload is decrypted first, then parsed as `SelectMaterBean`.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("materialList==", s);
                        // Code 1001 means success; otherwise the server's message is shown and the
                        // list is kept.
                        if (rbResponse.code == 1001) {
                            SelectMaterBean bean = new Gson().fromJson(s, SelectMaterBean.class);
                            // The field now points at the server list, so row taps and later
                            // appends use it.
                            list = bean.materialList;
                            adapter3.setData(list);
                        } else
                            ToastUtil.show(rbResponse.msg);

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only end the loading state; nothing is shown or logged.
                        dismiss();
                    }
                });
    }
}
