/*
 * Builds the settings screen in onCreate: the title, the version text from AppHelper, a back icon
 * that only closes, and a sign-out button whose visibility is decided once, from the stored user
 * at creation time.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

/**
 * 设置: the app version and, while someone is signed in, 退出登录. Signing out forgets the stored
 * user and tells the open screens.
 */
public class SettingActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_name_tv)).setText("设置");
        ((TextView) findViewById(R.id.tv_name)).setText("当前版本 " + AppHelper.getVersionName());
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View logoutTv = findViewById(R.id.submit_tv);
        // Checked only here, so the button does not change if the stored user changes while this
        // screen stays open.
        logoutTv.setVisibility(SPUitl.getLocalUser() == null ? View.GONE : View.VISIBLE);
        logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user is overwritten with an empty value before the refresh broadcast
                // goes out, then the toast is shown and the screen closes.
                SPUitl.saveUser("");
                AppHelper.sendBroadcastRefresh();
                ToastUtil.show("已退出登录");
                finish();
            }
        });
    }
}
