/*
 * Shows the details of one contract as labelled text in a page of text views. When the view is
 * created it sends the contract uid held in ContractDetilsActivity and the local user's code to
 * selecContractDetail off the main thread. It decrypts the reply on the main thread and, on code
 * 1001, parses it into bean and writes its fields into the text views. A click on tv21 opens
 * ShowContractActivity with the contract's getFilePdf value and name, but only once bean holds a
 * contract.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractDetilsBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.ContractDetilsActivity;
import com.obtatix.huajianzhucrm.ui.activity.ShowContractActivity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContractInformationFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;
    @Bind(R.id.tv13)
    TextView tv13;
    @Bind(R.id.tv14)
    TextView tv14;
    @Bind(R.id.tv15)
    TextView tv15;
    @Bind(R.id.tv16)
    TextView tv16;
    @Bind(R.id.tv17)
    TextView tv17;
    @Bind(R.id.tv18)
    TextView tv18;
    @Bind(R.id.tv19)
    TextView tv19;
    @Bind(R.id.tv20)
    TextView tv20;
    @Bind(R.id.tv21)
    TextView tv21;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv23)
    TextView tv23;
    /**
     * Set only by a successful detail reply and null until then, which is why the tv21 click
     * checks it first.
     */
    ContractDetilsBean bean;

    /**
     * The reply is delivered on the main thread after this method returns, so the click listener
     * is attached before bean can be set.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
            getData();
        tv21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // details not loaded yet
                if (bean == null || bean.contract == null) {
                    return;
                }
                Intent intent=new Intent(getActivity(),ShowContractActivity.class);
                intent.putExtra("mDownloadUrl",bean.contract.getFilePdf());
                intent.putExtra("name",bean.contract.getName());
                startActivity(intent);
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_information;
    }

    /**
     * ContractDetilsActivity.uid is a static field read when this runs, so it must already hold
     * the wanted contract's uid. The map is encoded by AppHelper.enCodeParamForRetrofit and sent
     * with the device, version, phone type, request type and user code values from App.
     */
    private void getData(){
        final HashMap<String,String>param=new HashMap<>();
        param.put("uid",ContractDetilsActivity.uid);
        // If getLocalUser or getUser returns null, this line throws a NullPointerException before
        // any request is sent.
        param.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());


        APIService api=new APIFactory().create(APIService.class);
        api.selecContractDetail(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, so the log shows
                        // the decrypted body even for failed replies.
                        String s=AESUtils.desAESCode(rbResponse.data);
                        Log.d("selecContractDetail==",s);
                        // Only code 1001 counts as success; any other code shows the server's msg
                        // in a toast and leaves the views as they were.
                        if (rbResponse.code==1001){
                            bean=new Gson().fromJson(s,ContractDetilsBean.class);
                            tv1.setText("合同编号："+bean.contract.getContractCode());
                            // tv2 gets a label only for one of four exact status codes; an
                            // unmatched or null status leaves tv2 with whatever text it already
                            // had.
                            if ("449700030001".equals(bean.contract.getContractStatus())){
                                tv2.setText("待开工");
                            }else if ("449700030002".equals(bean.contract.getContractStatus())){
                                tv2.setText("删除");
                            }else if ("449700030003".equals(bean.contract.getContractStatus())){
                                tv2.setText("作废");
                            }else if ("449700030004".equals(bean.contract.getContractStatus())){
                                tv2.setText("完成");
                            }
                            tv3.setText("合同名称："+bean.contract.getName());
                            // Only the exact string Y selects the first label; null, lowercase y
                            // or anything else gets the second.
                            if ("Y".equals(bean.contract.getIsAuditor())){
                                tv4.setText("需审核");
                            }else {
                                tv4.setText("无需审核");
                            }
                            // Works like the status check: three known type strings, and any other
                            // type leaves tv5 unchanged.
                            if ("construction".equals(bean.contract.getType())){
                                tv5.setText("合同类型： 施工合同");
                            }else if("design".equals(bean.contract.getType())){
                                tv5.setText("合同类型： 设计合同");
                            }else if ("generalContracting".equals(bean.contract.getType())){
                                tv5.setText("合同类型： 总包合同");
                            }
                            tv6.setText("收/付："+"收");
                            tv7.setText("甲方单位："+bean.contract.getPartyaCompany());
                            tv8.setText("甲方代表："+bean.contract.getPartyaRepresent());
                            tv9.setText("甲方电话："+bean.contract.getPartyaPhone());
                            tv10.setText("乙方单位："+ bean.contract.getPartybCompany());
                            tv11.setText("乙方代表："+bean.contract.getPartybRepresent());
                            tv12.setText("联系方式：："+bean.contract.getPartybPhone());
                            // The pattern yyyy.MM.dd gives a four-digit year followed by a
                            // two-digit month and a two-digit day, separated by dots.
                            String signDatetime = StringUtils.timedate(bean.contract.getSignDate(), "yyyy.MM.dd");
                            tv13.setText("签订日期：："+signDatetime);
                              tv14.setText("签订总额：："+bean.contract.getSignPrice());
                              tv15.setText("合同总额：："+bean.contract.getSignPrice());
                              // The file count is shown against a fixed 50, so a count of 3
                              // appears as 3/50 after the label.
                              tv20.setText("附件："+bean.contract.getFileNum()+"/50");
                              // tv21 shows the bare contract name with no label, and it is the
                              // view whose click opens the contract.
                              tv21.setText(bean.contract.getName());
                              tv22.setText("录入人：："+bean.contract.getCreateBy());
                            String Createtime = StringUtils.timedate(bean.contract.getCreateDate(), "yyyy.MM.dd");
                              tv23.setText("录入时间：："+Createtime);
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    // Failures are only logged. The views keep their layout text and bean stays
                    // null, so tv21 clicks are still ignored.
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("selecContractDetail==", "request failed", throwable);
                    }
                });
    }
}
