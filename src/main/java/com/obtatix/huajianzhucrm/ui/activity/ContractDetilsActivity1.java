/*
 * Shows one contract's details, both parties, an attachment link and a picture grid on a
 * SwipeRefreshBaseActivity screen. onCreate uses the bound views right after super.onCreate. It
 * reads the stored user code and the "uid" extra, sets up the grid, and calls getData for
 * selecContractDetail. A 1001 response is parsed into the bean field and shown by initView, other
 * codes are ignored, and errors clear the indicators and show a toast. The attachment and
 * party-name clicks read bean, so they do nothing until a response has arrived.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractDetilsBean1;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.PicGridAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContractDetilsActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.contract_name_tv)
    TextView contractNameTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.item_tv1)
    TextView tv1;
    @Bind(R.id.item_tv2)
    TextView tv2;
    @Bind(R.id.item_tv3)
    TextView tv3;
    @Bind(R.id.item_tv4)
    TextView tv4;
    @Bind(R.id.item_tv5)
    TextView tv5;
    @Bind(R.id.first_party_unit_tv)
    TextView first_party_unit_tv;
    @Bind(R.id.first_party_name_tv)
    TextView first_party_name_tv;
    @Bind(R.id.first_party_phone_tv)
    TextView first_party_phone_tv;
    @Bind(R.id.second_party_unit_tv)
    TextView second_party_unit_tv;
    @Bind(R.id.second_party_name_tv)
    TextView second_party_name_tv;
    @Bind(R.id.second_party_phone_tv)
    TextView second_party_phone_tv;
    @Bind(R.id.attachment_tv)
    TextView attachmentTv;
    @Bind(R.id.grid_view_rl)
    RecyclerView grid_view_rl;

    /**
     * Stays null until the first 1001 response. The attachment and party-name click handlers do
     * nothing while it is null.
     */
    private  ContractDetilsBean1 bean;
    /**
     * Empty by default. onCreate replaces it with the "uid" extra, which is null if the intent
     * lacks it.
     */
    private String uid = "";
    /**
     * Stays empty when no local user is stored, and is then sent as an empty string.
     */
    private String userCode = "";
    PicGridAdapter picGridAdapter;
    /**
     * Handed to PicGridAdapter at construction and filled by initView. initView adds to it without
     * clearing it, so each successful response appends its pictures.
     */
    private List<String> listPic = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_contract_detials1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, the empty code is kept rather than calling getUser on a null
        // result.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        uid = getIntent().getStringExtra("uid");
        picGridAdapter = new PicGridAdapter(this, listPic);
        // The attachment pictures are laid out three per row.
        grid_view_rl.setLayoutManager(new GridLayoutManager(this, 3));
        grid_view_rl.setAdapter(picGridAdapter);

        getData();

        // Opens ShowContractActivity with the PDF path as "mDownloadUrl" and the project name as
        // "name".
        attachmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) return;
                Intent intent = new Intent(ContractDetilsActivity1.this,
                        ShowContractActivity.class);
                intent.putExtra("mDownloadUrl", bean.contract.getFilePdf());
                intent.putExtra("name", bean.contract.getProjectName());
                startActivity(intent);
            }
        });
    }

    /**
     * Handles the four ids that the ViewBinder forwards. call_phone_img calls AppHelper.callPhone
     * with no number, and each party name dials that party's phone from bean.
     */
    @OnClick({R.id.call_phone_img, R.id.finish_back_img,R.id.first_party_name_tv, R.id.second_party_name_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_phone_img:
                AppHelper.callPhone();
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.first_party_name_tv:
                if (bean != null) AppHelper.callPhone(bean.contract.getPartyaPhone());
                break;
            case R.id.second_party_name_tv:
                if (bean != null) AppHelper.callPhone(bean.contract.getPartybPhone());
                break;
        }
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);

        // The returned Subscription is not stored, so the callbacks run whenever the response
        // arrives.
        api.selecContractDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more indicators are cleared for every response
                        // code, before the payload is examined.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);

                        // Only 1001 replaces bean and calls initView. Other codes leave bean and
                        // the views as they were and show no message.
                        if (rbResponse.code == 1001) {

                            // Assigning bean here enables the attachment and party-name clicks
                            // from this point on.
                            bean = new Gson().fromJson(s, ContractDetilsBean1.class);
                            initView();


                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parse error, the indicators are cleared and a message is shown.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        Toast.makeText(ContractDetilsActivity1.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Fills every bound view from bean.contract and bean.gProject, so it runs only after a
     * successful parse.
     */
    private void initView() {

        contractNameTv.setText(bean.contract.getName());
        addressTv.setText("项目："+bean.gProject.getProjectName());

        tv1.setText("合同简称："+bean.contract.getName());
        tv2.setText("合同类型："+bean.contract.getTypeStr());
        tv3.setText("合同编号："+bean.contract.getContractCode());
        tv4.setText(bean.contract.getSignPrice()+"元");
        // StringUtils.timedate formats the sign date with the pattern yyyy.MM.dd.
        tv5.setText("签订时间："+StringUtils.timedate(bean.contract.getSignDate(), "yyyy.MM.dd"));

        first_party_unit_tv.setText("单位："+bean.contract.getPartyaCompany());
        first_party_name_tv.setText("代表："+bean.contract.getPartyaRepresent());
        first_party_phone_tv.setText("电话："+bean.contract.getPartyaPhone());

        second_party_unit_tv.setText("单位："+bean.contract.getPartybCompany());
        second_party_name_tv.setText("代表："+bean.contract.getPartybRepresent());
        second_party_phone_tv.setText("电话："+bean.contract.getPartybPhone());

        // An empty or null file path hides the attachment row. Otherwise the label shows the text
        // after "Pdf/": for example, "x/Pdf/a.pdf" splits into "x/" and "a.pdf", which gives
        // 附件：a.pdf.
        if (TextUtils.isEmpty(bean.contract.getFilePdf())){
            attachmentTv.setVisibility(View.GONE);
        }else {
            String[] split = bean.contract.getFilePdf().split("Pdf/");
            attachmentTv.setText("附件："+split[1]);
            attachmentTv.setVisibility(View.VISIBLE);

        }

        // getFileUrl holds comma-separated picture URLs. For example, "u1,u2" yields two entries,
        // which are appended to listPic in that order.
        String[] sourcePicsAry = bean.contract.getFileUrl().split("\\,");

        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl=sourcePicsAry[j];
            listPic.add(picUrl);
        }
        // The adapter receives both the list and the raw comma-joined string.
        picGridAdapter.setData(listPic, bean.contract.getFileUrl());

    }
}
