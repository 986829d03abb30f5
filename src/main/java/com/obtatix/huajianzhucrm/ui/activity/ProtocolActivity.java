/*
 * Shows a fixed screen: the base activity inflates the layout returned by setLayoutId and uses the
 * text from setTitle as the header, and onCreate adds nothing beyond the base setup.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base2.BaseActivity;

public class ProtocolActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public String setTitle() {
        return "庄家协议";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
