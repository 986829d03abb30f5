/*
 * Drives a five-level region pick with one ListView. Each tap appends the row's name to names,
 * redraws the joined path in addressTv and, below five levels, requests the children of the tapped
 * code. The answer replaces both mDatas and the adapter's list with the same object, so clicks
 * index the rows on screen. The names list is the state shared by the click handler, the network
 * callbacks and submit, which turns it into a PositionBean.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ParentBean;
import com.obtatix.huajianzhucrm.javabean.PositionBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ChooseAddress3Adapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 填写地址: the region is picked level by level (province, city, district, town, village) from
 * findAreaByParentCode, starting at parent code "0", then the detailed address is typed. 确定
 * returns a PositionBean under "detailAddress" with RESULT_OK: the region names per level,
 * location = the joined names, addressDetail = location plus the typed text.
 */
public class WritePipeActivity1 extends SwipeRefreshBaseActivity {
    private TextView addressTv;
    private EditText detailEt;
    private ChooseAddress3Adapter adapter;
    /**
     * Same list object as the adapter's after each setData, so mDatas.get(position) is the row the
     * user tapped.
     */
    private ArrayList<ParentBean.ListDTO> mDatas = new ArrayList<>();
    /**
     * The names chosen so far, one per level.
     */
    private ArrayList<String> names = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_write_pipe1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_name_tv)).setText("填写地址");
        addressTv = (TextView) findViewById(R.id.address_tv);
        detailEt = (EditText) findViewById(R.id.et_input);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView lv = (ListView) findViewById(R.id.lv);
        adapter = new ChooseAddress3Adapter(this, mDatas);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping a province then a city gives names of size 2 and a request for
                // the city's children; the fifth tap stops requesting and clears the list instead.
                names.add(mDatas.get(position).getName());
                addressTv.setText(TextUtils.join("", names));
                if (names.size() < 5) {
                    findArea(mDatas.get(position).getCode());
                } else {
                    // clearData empties the adapter's list, which is mDatas itself, so after the
                    // fifth level there is nothing more to tap.
                    adapter.clearData();
                }
            }
        });
        // Tapping the chosen path starts the pick again from the top.
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                names.clear();
                addressTv.setText("");
                findArea("0");
            }
        });
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findArea("0");
    }

    private void submit() {
        String detail = detailEt.getText().toString().trim();
        // The region check comes before the text check; fewer than five names still pass if a
        // level came back empty and the pick ended early.
        if (names.isEmpty()) {
            ToastUtil.show("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.show("请输入详细地址");
            return;
        }
        PositionBean bean = new PositionBean();
        // Levels not chosen become empty strings through level, e.g. names [A, B, C] leave town
        // and country empty.
        bean.province = level(0);
        bean.city = level(1);
        bean.district = level(2);
        bean.town = level(3);
        bean.country = level(4);
        bean.location = TextUtils.join("", names);
        // Names are joined with no separator: location "ABC" and typed "No. 5" give addressDetail
        // "ABCNo. 5".
        bean.addressDetail = bean.location + detail;
        Intent intent = new Intent();
        intent.putExtra("detailAddress", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private String level(int i) {
        // Guards the index, so any i at or past the number of picked levels yields an empty
        // string.
        return i < names.size() ? names.get(i) : "";
    }

    /**
     * Shows the regions under parentCode; an empty answer means the last level was reached.
     */
    private void findArea(final String parentCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only code 1001 counts as success; the data is decoded by
                        // AESUtils.desAESCode before Gson parses it. On any other code the message
                        // is shown and names keeps the level just added.
                        if (rbResponse.code == 1001) {
                            ParentBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ParentBean.class);
                            // A null list becomes a new empty list, so the adapter shows no rows
                            // and the pick ends at this level.
                            mDatas = bean.list == null ? new ArrayList<ParentBean.ListDTO>() : bean.list;
                            adapter.setData(mDatas);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // On a network failure the level added by the tap is taken back, since its
                        // children never arrived; the top-level request ("0") has no tapped name
                        // to undo.
                        if (!"0".equals(parentCode) && !names.isEmpty()) {
                            names.remove(names.size() - 1);
                            addressTv.setText(TextUtils.join("", names));
                        }
                        ToastUtil.show("网络请求失败");
                    }
                });
    }
}
