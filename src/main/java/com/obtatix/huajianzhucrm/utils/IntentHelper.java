/*
 * Starts LoginActivity from the given context with a plain explicit intent, adding no flags or
 * extras.
 */
package com.obtatix.huajianzhucrm.utils;

import android.content.Context;
import android.content.Intent;

import com.obtatix.huajianzhucrm.ui.activity.start.LoginActivity;

/**
 * 跳转相关辅助类
 */
public class IntentHelper {
    public static void gotoLoginActivity(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }
}
