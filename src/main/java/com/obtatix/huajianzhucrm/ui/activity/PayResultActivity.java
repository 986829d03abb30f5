/*
 * Shows a payment result screen in the layout from providerLayoutId. Both the back image and the
 * submit text simply close the screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

public class PayResultActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pay_result_back_img)
    ImageView banckImg;
    @Bind(R.id.pay_result_submit_tv)
    TextView submitTv;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        banckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Submit behaves exactly like back: it finishes without setting any result, so the caller
        // gets no data from this screen.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
