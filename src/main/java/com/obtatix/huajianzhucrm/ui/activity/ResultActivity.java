/*
 * Shows the plan-submitted screen. The back image just closes it, while the confirm text records
 * role id "1" through SPUitl, opens TransitionActivity and then closes this screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.SPUitl;

/**
 * 提交方案成功
 */


public class ResultActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_imm_img)
            ImageView backImg;
    @Bind(R.id.result_ok_tv)
            TextView submitTv;

    @Override  public int providerLayoutId() {
        return R.layout.publish_results_activity;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The role id is stored before startActivity. finish() runs last, so this screen
                // leaves the back stack and Back from TransitionActivity skips it.
                SPUitl.saveRoleId("1");
                Intent intent = new Intent(ResultActivity.this, TransitionActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }
}
