/*
 * Shows the saved-change-plan confirmation from layout activity_result1. It sets the title text,
 * hides the compile text and wires three controls: back and send close the screen, and add opens
 * AddChangeSchemesActivity1 and then closes.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

//保存变更方案成功后显示的页面
public class ResultActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
            LinearLayout img_back;

    @Bind(R.id.title_name_tv)
            TextView titleTv;

    @Bind(R.id.compile_tv)
            TextView compileTv;

    @Bind(R.id.send_tv)
            TextView sendTv;

    @Bind(R.id.add_tv)
            TextView addTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_result1;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls need the bound fields, so they come after super.onCreate. GONE, unlike
        // INVISIBLE, also frees the space compileTv would take.
        titleTv.setText("保存变更方案成功");
        compileTv.setVisibility(View.GONE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // finish() follows startActivity, so this confirmation leaves the back stack and
                // Back from AddChangeSchemesActivity1 does not land here.
                Intent intent = new Intent(ResultActivity1.this, AddChangeSchemesActivity1.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
