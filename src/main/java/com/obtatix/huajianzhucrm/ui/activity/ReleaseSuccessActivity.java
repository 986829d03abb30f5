/*
 * Shows the release-success screen from layout activity_release_success and closes itself when
 * either the back image or the submit text is tapped. Both listeners call finish() and nothing
 * else, so the two controls behave the same.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * 发布成功页面，两个按钮都关闭当前页面
 */

public class ReleaseSuccessActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.pay_result_back_img)
            ImageView banckImg;
    @Bind(R.id.pay_result_submit_tv)
            TextView submitTv;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_success;
    }


    /**
     * Listeners are set after super.onCreate returns. banckImg and submitTv must be bound by then,
     * or setOnClickListener throws NullPointerException.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        banckImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });


    }
}
