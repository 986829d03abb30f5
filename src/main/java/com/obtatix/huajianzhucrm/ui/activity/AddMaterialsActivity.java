/*
 * Collects a new material record and saves it through APIService.saveMaterial. The record holds a
 * code, name, model, unit and a category chosen in MaterialsSelectActivity. onCreate wires the
 * back, clear, submit and category views, and the picked category is held in materialType, which
 * onActivityResult and the clear button keep in step with the tv1 label. getData checks name and
 * unit, encodes the parameters, sends the request on an IO thread and handles the reply on the
 * main thread. It finishes the screen only when the server returns code 1001.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddMaterialsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
    LinearLayout img_back;//左上角返回按钮

    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    EditText et4;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;//提交


    //选择物资类别
    public final int REQUEST_CODE_A = 1;
    //物资类别
    private String materialType = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_materials;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; results for any other code are ignored.
        switch (requestCode){
            case REQUEST_CODE_A:
                if (resultCode==RESULT_OK){
                    // An empty result also clears materialType, so a category picked earlier is
                    // not sent.
                    if ("".equals(data.getStringExtra("respond"))){
                        tv1.setText("请选择物资类别");
                        materialType = "";
                    }else {
                        //设置深色
                        tv1.setTextColor(getResources().getColor(R.color.color_191636));
                        tv1.setText(data.getStringExtra("respond"));
                        // materialType is kept apart from tv1's text, because tv1 shows a prompt
                        // when nothing is picked and that prompt must not be sent as the category.
                        materialType = data.getStringExtra("respond");
                    }
                }else {
                    // When the picker is cancelled, the label is rebuilt from materialType,
                    // showing the prompt if no category was picked.
                    tv1.setText(TextUtils.isEmpty(materialType) ? "请选择物资类别" : materialType);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("新增物资");
        compileTv.setText("清空");




        // Clearing empties all four inputs, restores their hints and resets the category, so
        // submitting straight afterwards fails on the empty name.
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                et1.setText("");
                et2.setText("");
                et3.setText("");
                et4.setText("");
                et1.setHint("仅支持大小写字母和数字");
                et2.setHint("请输入物资名称");
                et3.setHint("请输入规格型号");
                et4.setHint("请输入单位");
                tv1.setText("请选择物资类别");
                materialType = "";

            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提交按钮
        submit_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });


        //选择物资类别
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AddMaterialsActivity.this, MaterialsSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE_A);

            }
        });



    }

    private void setData(){
    }

    private void getData(){


        String code = et1.getText().toString();
        String material=et2.getText().toString();
        String model=et3.getText().toString();
        String unit=et4.getText().toString();
        // This local copy shadows the field; it is empty when no category was chosen, and that
        // empty value is still sent.
        String materialType=this.materialType;

        // Only name and unit are required; code, model and category may be empty. The name is
        // checked first, so when both are blank only the name toast is shown.
        if(TextUtils.isEmpty(material)){
            ToastUtil.show("物资名称不能为空");
        }else
        if(TextUtils.isEmpty(unit)){
            ToastUtil.show("单位不能为空");
        }else
            {

           // The map is encoded by AppHelper.enCodeParamForRetrofit and sent together with the
           // device id, version name, phone type, request type and user code taken from App.
           HashMap<String, String> param = new HashMap<>();
            param.put("code", code);
                param.put("material", material);
                param.put("materialType", materialType);
                param.put("model", model);
                param.put("unit", unit);

            APIService api = new APIFactory().create(APIService.class);
            // subscribeOn runs the request on an IO thread, and observeOn brings both callbacks
            // back to the main thread, where views can be touched and the activity finished.
            api.saveMaterial(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {

                            // dismiss runs first on both the success path and the error path.
                            dismiss();

                            // The response data goes through AESUtils.desAESCode and is only
                            // logged; the outcome depends on the code field alone.
                            String systemSelectDefine = AESUtils.desAESCode(rbResponse.data);
                            Log.d("systemSelectDefine==", systemSelectDefine);



                            // Code 1001 is treated as success and closes the screen; any other
                            // code keeps the form open and shows the server's msg.
                            if (rbResponse.code == 1001) {

                                ToastUtil.show("保存成功");
                                finish();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }

                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            // Any error delivered to this callback shows a fixed failure toast and
                            // leaves the form as it was entered.
                            ToastUtil.show("保存失败");
                        }
                    });

        }



    }



}
