/*
 * Shows an editable payment record and hands it back to the caller. onCreate fills the form from a
 * PaymentClaimBean passed under "payment", if one is present. Onclick sends taps on the labels to
 * picker activities started for a result, or to a date dialog. onActivityResult writes each pick's
 * label back into its view and keeps its code in a field. submitData checks the texts, builds a
 * fresh PaymentClaimBean from them, and returns it under "respond" with RESULT_OK before
 * finishing.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.PaymentClaimBean;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.Calendar;

public class PaymentDetilsActivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.et1)
    EditText et1;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.et3)
    EditText et3;
    @Bind(R.id.et4)
    EditText et4;
    @Bind(R.id.et_input)
    EditText EtInput;
    @Bind(R.id.submit_ly)
    LinearLayout submit_ly;

    /**
     * Request codes for the four pickers. Because they are final ints with constant values, they
     * can serve as case labels in onActivityResult's switch.
     */
    public final int REQUEST_CODE_A = 1;
    public final int REQUEST_CODE_B = 2;
    public final int REQUEST_CODE_C = 3;
    public final int REQUEST_CODE_D = 4;

    /**
     * Holds the bean received in onCreate until submitData replaces it with the one it returns.
     */
    private PaymentClaimBean bean;
    /**
     * Last date text chosen in the dialog, in year-month-day form.
     */
    String age;
    private String payType; // 付款类型
    private String project; // 项目的返回
    private String purchaseUid; // 请购单的返回

    @Override
    public int providerLayoutId() {
        return R.layout.activity_payment_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be set up when the
        // base onCreate returns.
        super.onCreate(savedInstanceState);
        titleTv.setText("付款明细");
        compileTv.setVisibility(View.GONE);

        // With no "payment" extra the form keeps the layout's initial texts; with one, each view
        // is filled from the matching getter.
        bean = (PaymentClaimBean) getIntent().getSerializableExtra("payment");
        if (null != bean) {
            tv1.setText(bean.getProName());
            // The project code is kept here so a submit without a new pick still carries it;
            // payType and purchaseUid are not taken from the bean.
            project = bean.getProject();
            tv2.setText(bean.getPayType());
            et1.setText(bean.getPrice());
            tv3.setText(bean.getPayDate());
            username_tv.setText(bean.getPayer());
            tv4.setText(bean.getPayMethod());
            et2.setText(bean.getPayObject());
            et3.setText(bean.getBankName());
            et4.setText(bean.getBankAccount());
            tv5.setText(bean.getPurchaseUid());
            EtInput.setText(bean.getRemarks());
        }
    }


    @OnClick({R.id.img_back, R.id.tv5, R.id.tv1, R.id.tv2,
            R.id.tv3, R.id.tv4, R.id.submit_ly,})
    public void Onclick(View v) {
        // Each case finishes, opens a picker under its own request code, shows the date dialog or
        // submits; any other id does nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv1:// 选择项目
                Intent intent1 = new Intent(this, SelectTypeActivity1.class);
                startActivityForResult(intent1, REQUEST_CODE_A);
                break;
            case R.id.tv2:// 选择付款类型
                Intent intent2 = new Intent(this, SelectTypeActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_B);
                break;
            case R.id.tv3: // 选择日期
                // The dialog opens on today's date from the device calendar.
                final Calendar calendar = Calendar.getInstance();
                //参数依次是  创建DatePickerDialog的Activity、日期设置模式、绑定监听器、年、月、日
                DatePickerDialog dpd = new DatePickerDialog(
                        this,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker dp, int year, int month, int day) {
                                // DatePicker months count from 0, hence the +1. Nothing is
                                // zero-padded, so month index 2 and day 5 give a text ending in
                                // -3-5.
                                String str = year + "-" + (month + 1) + "-" + day;
                                age = str;
                                tv3.setText(str);
                                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                dpd.show();
                break;
            case R.id.tv4:// 选择支付方式
                Intent intent4 = new Intent(this, PayWayActivity.class);
                startActivityForResult(intent4, REQUEST_CODE_C);
                break;
            case R.id.tv5:// 选择请购单
                Intent intent5 = new Intent(this, SelectionProcessActivity.class);
                startActivityForResult(intent5, REQUEST_CODE_D);
                break;

            case R.id.submit_ly:
                submitData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pick is applied only on RESULT_OK, so a cancelled picker, whose data may be null,
        // leaves the view and the stored codes as they were.
        switch (requestCode) {
            case REQUEST_CODE_A:
                if (resultCode == RESULT_OK) {
                    // An empty label puts the prompt back but leaves the text color and the
                    // earlier project code unchanged.
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv1.setText("请选择项目");
                    } else {
                        tv1.setTextColor(getResources().getColor(R.color.color_191636));
                        project = data.getStringExtra("respondCode");
                        tv1.setText(data.getStringExtra("respond"));
                    }
                }
                break;
            case REQUEST_CODE_B:
                if (resultCode == RESULT_OK) {
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv2.setText("请选择付款类型");
                    } else {
                        tv2.setTextColor(getResources().getColor(R.color.color_191636));
                        // Only the code is kept in payType; submitData reads the shown label from
                        // tv2.
                        payType = data.getStringExtra("respondCode");
                        tv2.setText(data.getStringExtra("respond"));
                    }
                }
                break;
            case REQUEST_CODE_C: // 支付方式
                if (resultCode == RESULT_OK) {
                    if ("".equals(data.getStringExtra("respond"))) {
                        // This restores the same prompt text that tv1 uses, which is why
                        // submitData treats that text as empty for the payment method.
                        tv4.setText("请选择项目");
                    } else {
                        tv4.setTextColor(getResources().getColor(R.color.color_191636));
                        // No code is stored for the payment method; only its label reaches
                        // submitData.
                        tv4.setText(data.getStringExtra("respond"));
                    }
                }
                break;
            case REQUEST_CODE_D: // 请购单
                if (resultCode == RESULT_OK) {
                    if ("".equals(data.getStringExtra("respond"))) {
                        tv5.setText("请选择项目");
                    } else {
                        tv5.setTextColor(getResources().getColor(R.color.color_191636));
                        // purchaseUid keeps the code while tv5 shows the label that submitData
                        // sends.
                        purchaseUid = data.getStringExtra("respondCode");
                        tv5.setText(data.getStringExtra("respond"));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void submitData() {
        // The text is read straight from the views. A prompt put back by an empty pick counts as
        // empty for the project, payment type and payment method.
        String pro = tv1.getText().toString();
        String type = tv2.getText().toString(); // 付款类型
        String price = et1.getText().toString(); // 金额
        String date = tv3.getText().toString(); // 日期
        String method = et2.getText().toString(); // 支付对象
        String object = tv4.getText().toString(); // 支付方式
        String name = et3.getText().toString(); // 开户行
        String account = et4.getText().toString();// 银行账号
        String reason = tv5.getText().toString(); // 请购单
        // The purchase order is optional, so its prompt becomes an empty string instead of
        // blocking the submit.
        if ("请选择项目".equals(reason)) {
            reason = "";
        }
        String target = EtInput.getText().toString(); // 备注
        // Checks run in form order and stop at the first failure with a toast. The amount, date,
        // payee, bank and account only have to be non-empty; their format is not checked. The
        // remarks may be empty.
        if (TextUtils.isEmpty(pro) || "请选择项目".equals(pro)) {
            ToastUtil.show("项目不能为空");
            return;
        }
        if (TextUtils.isEmpty(type) || "请选择付款类型".equals(type)) {
            ToastUtil.show("付款类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.show("金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtil.show("日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(method)) {
            ToastUtil.show("支付对象不能为空");
            return;
        }
        if (TextUtils.isEmpty(object) || "请选择项目".equals(object)) {
            ToastUtil.show("支付方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("开户行不能为空");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show("银行账户不能为空");
            return;
        }

        // A new bean is built rather than editing the received one. The project code comes from
        // the field and every other value from the view texts.
        bean = new PaymentClaimBean();
        bean.setProject(project);
        bean.setProName(pro);
        bean.setPayType(type);
        bean.setPrice(price);
        bean.setPayDate(date);
        // The payer is always this fixed text, whatever username_tv showed.
        bean.setPayer("示例建设集团");//付款方名称取值
        bean.setPayObject(method);
        bean.setPayMethod(object);
        bean.setBankName(name);
        bean.setBankAccount(account);
        bean.setPurchaseUid(reason);
        bean.setRemarks(target);
        Intent intent = new Intent();
        // The caller reads the bean under "respond", the same key the pickers use for their
        // labels.
        intent.putExtra("respond", bean);
        setResult(RESULT_OK, intent); // -1  页面回退标示 返回的时候就是 RESULT_OK
        finish();
    }
}
