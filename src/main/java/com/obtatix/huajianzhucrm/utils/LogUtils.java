package com.obtatix.huajianzhucrm.utils;

import android.util.Log;

/**
 * Log lines under one tag; iFull splits long text into the lines logcat keeps.
 */
public class LogUtils {
    private static final String TAG = "huajianzhucrm";
    private static final int MAX = 3000;

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void iFull(String msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX) {
            Log.i(TAG, text.substring(start, Math.min(text.length(), start + MAX)));
        }
    }
}
