package com.obtatix.huajianzhucrm.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device facts sent with each request.
 */
public class AppInfoUtil {

    /** The device's id: apps may not read the IMEI, so this is the Android id. */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
