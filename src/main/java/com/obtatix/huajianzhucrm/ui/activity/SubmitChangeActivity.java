/*
 * Lets a user fill in and submit a change request made of a picked address, an owner name and
 * phone, a position, a reason chosen from a server-supplied list, and free text. onCreate wires
 * the buttons and starts getFloor, which fills floorData1 with the reason options.
 * showDialogWindow shows those options and records the tapped code and name in degree and
 * degreeName, while onActivityResult copies the address parts returned by WritePipeActivity1 into
 * fields. setData combines the text fields with that stored state and posts it through addModify.
 * Both requests run on the io scheduler, deliver on the main thread and share onRequestError.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DefineListBean;
import com.obtatix.huajianzhucrm.javabean.PositionBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.ListviewAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SubmitChangeActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    EditText tv2;
    @Bind(R.id.tv3)
    EditText tv3;
    @Bind(R.id.tv_change)
    TextView tvChange;
    /**
     * Built on the first showDialogWindow call and reused afterwards, together with the list and
     * the two buttons below, which are looked up from its layout only once.
     */
    private MyDialog mChooseDialog;
    private ListView floor_lv1;
    private TextView cancelTv, accomplishTv;
    /**
     * Starts empty and is replaced by the list parsed in getFloor, so opening the dialog before
     * that response arrives shows no entries.
     */
    private List<DefineListBean.DefineListDTO> floorData1 = new ArrayList<>();
    @Bind(R.id.input_et)
    EditText input_et;
    @Bind(R.id.think_again_tv)
    TextView think_again_tv;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    /**
     * Code of the reason last tapped in the dialog, which setData sends as "reason"; it stays null
     * until an item is tapped.
     */
    private String degree;
    @Bind(R.id.et_change)
    EditText et_change;
    /**
     * Address parts copied from the PositionBean that WritePipeActivity1 returns; each stays null
     * until an address has been picked.
     */
    private String addressDetail, location, province, city, district, town, country;
    /**
     * Name of the last tapped reason, copied into tvChange when the dialog's accomplish button is
     * pressed.
     */
    private String degreeName;
    /**
     * Passed to startActivityForResult for the address picker and matched again in
     * onActivityResult to recognise its reply.
     */
    public final int REQUEST_CODE_A = 1;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_submit_change;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("提交变更单");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reason options start loading as soon as the screen is created; the dialog reads
        // floorData1 each time it opens.
        getFloor();
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogWindow();
            }
        });
        think_again_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });
        // tv1 is not typed into; tapping it opens the address picker and waits for its result.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubmitChangeActivity.this, WritePipeActivity1.class);
                startActivityForResult(intent, REQUEST_CODE_A);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to REQUEST_CODE_A are handled; any other request code is ignored.
        switch (requestCode) {
            case REQUEST_CODE_A:
                // A cancelled picker leaves the earlier address fields and tv1's text unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // 处理返回的数据
                    PositionBean bean = (PositionBean) data.getSerializableExtra("detailAddress");
                    addressDetail = bean.getAddressDetail();
                    location = bean.getLocation();
                    province = bean.getProvince();
                    city = bean.getCity();
                    district = bean.getDistrict();
                    town = bean.getTown();
                    country = bean.getCountry();
                    tv1.setText(addressDetail);
                    tv1.setTextColor(getResources().getColor(R.color.color_191636));

                }
                break;
            default:
                break;
        }
    }

    private void showDialogWindow() {
        // The dialog and its child views are created and looked up only once; every later call
        // reuses them.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_floor1, Gravity.CENTER, true);
            cancelTv = (TextView) mChooseDialog.findViewById(R.id.cancel_tv);
            accomplishTv = (TextView) mChooseDialog.findViewById(R.id.accomplish_tv);
            floor_lv1 = (ListView) mChooseDialog.findViewById(R.id.floor_lv1);
        }
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new adapter is made on each opening so that it wraps the current floorData1, which
        // getFloor may have replaced since the dialog was last shown.
        ListviewAdapter1 adapter = new ListviewAdapter1(this, floorData1, floor_lv1);
        floor_lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        floor_lv1.setAdapter(adapter);
        floor_lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Code and name are stored as soon as an item is tapped, so pressing cancel
                // afterwards closes the dialog without clearing them and setData still sends that
                // code.
                degree = floorData1.get(position).getDefineCode();
                degreeName = floorData1.get(position).getDefineName();
                // Passes the tapped position to the adapter and then redraws the list.
                adapter.refreshDatas(position);
                adapter.notifyDataSetChanged();
            }
        });
        accomplishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChange.setText(degreeName);
                tvChange.setTextColor(getResources().getColor(R.color.color_191636));
                mChooseDialog.dismiss();
            }
        });
        // Cancel only closes the dialog and leaves tvChange as it was.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.CENTER);
        //让弹出的窗口在用户触屏之外的区域点击也会消失
        mChooseDialog.setCanceledOnTouchOutside(true);

        mChooseDialog.show();
    }

    private void getFloor() {
        HashMap<String, String> param = new HashMap<>();
        APIService api = new APIFactory().create(APIService.class);
        // Fixed parent code sent to selectDefine to request this list of reason options.
        param.put("parentCode", "44970022");
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run on every reply here and also in
                        // onRequestError, so they are reached whether the call succeeds, returns
                        // another code or throws.
                        dismiss();
                        setCancleState();
                        // Code 1001 means success: data is passed through AESUtils.desAESCode and
                        // the result is parsed as DefineListBean JSON. Any other code shows msg as
                        // a toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            DefineListBean bean = new Gson().fromJson(s, DefineListBean.class);
                            // Replaces the options list outright rather than appending to it.
                            floorData1 = bean.defineList;
                            Log.d("selectDefine--", s);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    private void setData() {
        // The loading state started here is ended by dismiss in the success callback or in
        // onRequestError.
        showLoading();
        String ownerName = tv2.getText().toString();
        String ownerPhone = tv3.getText().toString();
        String position = et_change.getText().toString();
        String content = input_et.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("position", position);
        // Values from the dialog and the address picker are put as they stand, so any not yet
        // chosen go in as null values, which HashMap accepts.
        param.put("reason", degree);
        param.put("content", content);
        param.put("ownerName", ownerName);
        param.put("ownerPhone", ownerPhone);
        param.put("addressDetail", addressDetail);
        param.put("province", province);
        param.put("city", city);
        param.put("district", district);
        param.put("town", town);
        param.put("country", country);
        APIService api = new APIFactory().create(APIService.class);
        // Besides the headers that selectDefine also takes, addModify receives App.userCode.
        api.addModify(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success the decoded data is only logged; ResultActivity2 opens and
                        // this screen finishes, so going back does not return to the filled-in
                        // form.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("conductingList--", s);
                            Intent intent = new Intent(SubmitChangeActivity.this, ResultActivity2.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError);
    }

    /**
     * Shared error handler for both requests; it ends the loading state and shows no message to
     * the user.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };
}
