/*
 * Shows a confirmation from layout activity_result2 with the same title text and hidden compile
 * text as ResultActivity1. It has only two controls, the back layout and the send text, and both
 * just close the screen.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

//保存变更方案成功后显示的页面
public class ResultActivity2 extends SwipeRefreshBaseActivity {

    @Bind(R.id.img_back)
            LinearLayout img_back;

    @Bind(R.id.title_name_tv)
            TextView titleTv;

    @Bind(R.id.compile_tv)
            TextView compileTv;

    @Bind(R.id.send_tv)
            TextView sendTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_result2;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields used here must be bound when super.onCreate returns, since setText or
        // setVisibility on a null field throws NullPointerException.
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
    }
}
