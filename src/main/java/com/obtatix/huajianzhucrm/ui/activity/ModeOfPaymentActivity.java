/*
 * Shows the amount of an order passed in by intent and lets the user choose WeChat Pay or Alipay
 * before handing the order to PayHelper. onCreate reads the intent extras, fills in the amount and
 * wires every click handler. The chosen method lives only in paytype, which the two row listeners
 * set and submitData reads.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderDetailEntity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.PayHelper;

public class ModeOfPaymentActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pay_way_back_img)
    ImageView backImg;

    @Bind(R.id.call_phone_number)
    TextView callTv;

    @Bind(R.id.wxpay_ly)
    LinearLayout wxLy;

    @Bind(R.id.alipay_ly)
    LinearLayout alipayLy;

    @Bind(R.id.wxpay_radiobt)
    RadioButton wxpayBtn;

    @Bind(R.id.alipay_radiobtn)
    RadioButton alipayBtn;

    @Bind(R.id.pay_submit_tv)
    TextView submitTv;

    @Bind(R.id.money_tv)
    TextView moneyTv;

    /**
     * 0 selects WeChat Pay and 1 selects Alipay; starting at 0 means a submit with no row tapped
     * goes to WeChat Pay.
     */
    private int paytype = 0;

    private String price;

    private String sourceCode;

    private PayHelper payHelper;

    private OrderDetailEntity.OrderBean mOb;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_way;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payHelper = new PayHelper(this);

        // The amount shown below comes from this order bean, so the intent is expected to carry it
        // under "model".
        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");

        moneyTv.setText(mOb.getPayPrice()+"");
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });

        // Each row checks its own button and unchecks the other by hand, so the visible choice and
        // paytype change together.
        wxLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxpayBtn.setChecked(true);
                alipayBtn.setChecked(false);
                paytype = 0;
            }
        });

        alipayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxpayBtn.setChecked(false);
                alipayBtn.setChecked(true);
                paytype = 1;
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Any paytype other than 0 goes to Alipay; both calls receive the whole order bean.
     */
    private void submitData() {
        if (paytype == 0 ) {
            payHelper.wechatPay(mOb);
        } else {
            payHelper.alipay(mOb);

        }
    }

}
