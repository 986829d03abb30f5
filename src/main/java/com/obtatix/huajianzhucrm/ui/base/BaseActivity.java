/*
 * Base activity that, in onCreate, applies ScreenMatcher.fix to the application, removes the
 * window title, calls the subclass's initView and then reads the device id into device_id.
 * initData runs on every onStart, so it repeats each time the screen comes back into view.
 */
package com.obtatix.huajianzhucrm.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.obtatix.huajianzhucrm.utils.AppInfoUtil;
import com.obtatix.huajianzhucrm.utils.ScreenMatcher;

import java.util.HashMap;

public abstract class BaseActivity extends FragmentActivity {

    public String device_id;
    public Context mContext;

    public BaseActivity() {
        this.mContext = this;
    }

    public HashMap<String,String > map= new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenMatcher.fix(getApplication());
        // Must come before initView, since a window feature can't be requested once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        device_id = AppInfoUtil.getIMEI(mContext);
    }


    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    /**
     * 初始化界面的操作
     */
    public abstract void initView();

    public abstract void initData();

}
