/*
 * Wraps Toast.makeText with LENGTH_SHORT; the overloads without a Context use App's context, and a
 * resource id is turned into text first.
 */
package com.obtatix.huajianzhucrm.utils;

import android.content.Context;
import android.widget.Toast;

import com.obtatix.huajianzhucrm.App;

/**
 * Short toasts from anywhere.
 */
public class ToastUtil {

    public static void show(String msg) {
        show(App.getContext(), msg);
    }

    public static void show(int resId) {
        show(App.getContext().getString(resId));
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
