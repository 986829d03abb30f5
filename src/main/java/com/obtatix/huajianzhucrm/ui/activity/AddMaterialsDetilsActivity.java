/*
 * Lets the user enter one material line item and hands it back to the screen that started it. When
 * the form is created it may be prefilled from a PurchaseClaimBean passed in the "payment" extra.
 * The material and supplier fields are filled by starting picker screens, whose chosen text
 * arrives in onActivityResult under "respond". Pressing submit runs setData, which requires a
 * material name, packs all thirteen form values into a new PurchaseClaimBean and returns it under
 * the same "respond" key with RESULT_OK before closing. Back closes without setting a result.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PurchaseClaimBean;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

/**
 * 新增物料明细
 */

public class AddMaterialsDetilsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;

    @Bind(R.id.title_name_tv)
    TextView titleTv;

    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    EditText et4;
    @Bind(R.id.et5)
    EditText et5;
    @Bind(R.id.et6)
    EditText et6;
    @Bind(R.id.et7)
    EditText et7;
    @Bind(R.id.et8)
    EditText et8;
    @Bind(R.id.et9)
    EditText et9;
    @Bind(R.id.et10)
    EditText et10;
    @Bind(R.id.et_input)
    EditText remark;
    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;
    /**
     * Request codes for the two picker screens.
     */
    public final int REQUEST_CODE_A = 1;
    /**
     * Both are final and set from constants, so they can serve as the case labels in
     * onActivityResult; A pairs with the material picker behind tv1, B with the supplier picker
     * behind tv2.
     */
    public final int REQUEST_CODE_B = 2;

    /**
     * Incoming record used only to prefill the form; this class never writes to it, and setData
     * returns a separate object.
     */
    private PurchaseClaimBean bean;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_materials_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("新增物料明细");
        // This screen has no title-bar action, so the shared action text is hidden.
        compileTv.setVisibility(View.GONE);

        // Null when the extra is absent, which leaves the form at its layout defaults for a new
        // entry; an extra of another type would fail at this cast.
        bean= (PurchaseClaimBean) getIntent().getSerializableExtra("payment");
        if(bean!=null){
            String tt1 = tv1.getText().toString();
            String tt2 = tv2.getText().toString();
            String st1 = et1.getText().toString();
            String st2 = et2.getText().toString();
            String st3 = et3.getText().toString();
            String st4 = et4.getText().toString();
            String st5 = et5.getText().toString();
            String st6 = et6.getText().toString();
            String st7 = et7.getText().toString();
            String st8 = et8.getText().toString();
            String st9 = et9.getText().toString();
            String st10 = et10.getText().toString();
            String str11 = remark.getText().toString();
            tv1.setText(bean.getMaterial());
            // Filled values use color_191636, the same color applied after a pick, so a prefilled
            // entry looks like one just chosen.
            tv1.setTextColor(AddMaterialsDetilsActivity.this.getResources().getColor(R.color.color_191636));
            tv2.setText(bean.getSupplier());
            tv2.setTextColor(AddMaterialsDetilsActivity.this.getResources().getColor(R.color.color_191636));
            et1.setText(bean.getModel());
            et2.setText(bean.getUnit());
            et3.setText(bean.getBrand());
            et4.setText(bean.getMaterialExplain());
            et5.setText(bean.getMaterialType());
            et6.setText(bean.getAllPlannedQuantity());
            et7.setText(bean.getQuantityRequested());
            et8.setText(bean.getEstimateUnivalence());
            et9.setText(bean.getEstimatePrice());
            et10.setText(bean.getConstructionPosition());
            remark.setText( bean.getRemarks());
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the material picker; its answer is handled under REQUEST_CODE_A.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AddMaterialsDetilsActivity.this,SelectMaterActivity.class);
                startActivityForResult(intent,REQUEST_CODE_A);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(AddMaterialsDetilsActivity.this,SupplierSeleteActivity.class);
                startActivityForResult(intent,REQUEST_CODE_B);
            }
        });

        submit_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        switch (requestCode){
            case REQUEST_CODE_A:
                if (resultCode == RESULT_OK) {
                    // An empty answer puts the prompt text back, which setData treats as no
                    // material; the text color is left as it was. A missing extra gives null,
                    // which falls to the else branch and leaves the field showing empty text.
                    if("".equals(data.getStringExtra("respond"))){
                        tv1.setText("请选择物资名称");
                    }else{
                        tv1.setTextColor(AddMaterialsDetilsActivity.this.getResources().getColor(R.color.color_191636));
                        tv1.setText(data.getStringExtra("respond"));
                    }
                } else if (TextUtils.isEmpty(tv1.getText())) {
                    tv1.setText("请选择物资名称");
                }
                break;
            case REQUEST_CODE_B:
                // Unlike the material case, a cancelled supplier pick changes nothing, even when
                // tv2 is empty.
                if (resultCode == RESULT_OK) {
                    if("".equals(data.getStringExtra("respond"))){
                        tv2.setText("请选择供应商");
                    }else {
                        tv2.setTextColor(AddMaterialsDetilsActivity.this.getResources().getColor(R.color.color_191636));
                        tv2.setText(data.getStringExtra("respond"));
                    }
                }
                break;
        }
    }

    /**
     * Only the material name is checked: it must be neither empty nor the prompt text, so tv1
     * still showing 请选择物资名称 gives a toast and the screen stays open. Supplier and every edit field
     * may be empty and are passed on as empty strings.
     */
    private void setData() {
        String tt1 = tv1.getText().toString();
        String tt2 = tv2.getText().toString();
        String st1 = et1.getText().toString();
        String st2 = et2.getText().toString();
        String st3 = et3.getText().toString();
        String st4 = et4.getText().toString();
        String st5 = et5.getText().toString();
        String st6 = et6.getText().toString();
        String st7 = et7.getText().toString();
        String st8 = et8.getText().toString();
        String st9 = et9.getText().toString();
        String st10 = et10.getText().toString();
        String str11 = remark.getText().toString();
        if (TextUtils.isEmpty(tt1) || "请选择物资名称".equals(tt1)) {
            ToastUtil.show("物资名称不能为空");
        } else {
            // A new object that shadows the field; it gets only the thirteen values set below, and
            // nothing else is copied from the incoming bean.
            PurchaseClaimBean bean=new PurchaseClaimBean();
            bean.setMaterial(tt1);
            bean.setSupplier(tt2);
            bean.setModel(st1);
            bean.setUnit(st2);
            bean.setBrand(st3);
            bean.setMaterialExplain(st4);
            bean.setMaterialType(st5);
            bean.setAllPlannedQuantity(st6);
            bean.setQuantityRequested(st7);
            bean.setEstimateUnivalence(st8);
            bean.setEstimatePrice(st9);
            bean.setConstructionPosition(st10);
            bean.setRemarks(str11);
            Intent mIntent = new Intent();
            // Stored as a Serializable extra, so it can be read back with getSerializableExtra
            // under "respond".
            mIntent.putExtra("respond", bean);
            // The result has to be set before finish so that it is delivered to the starting
            // screen.
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }
}
