package com.obtatix.huajianzhucrm;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.obtatix.huajianzhucrm.javabean.BaiduAddrEntity;

/**
 * The application: holds the request metadata every API call sends and the last known location.
 */
public class App extends Application {
    private static App instance;

    /** Sent with every request as deviceToken. */
    public static String deviceId = "";
    public static String phoneType = "android";
    public static String requestType = "1";
    /** Sent with every request; the body carries the signed-in user's own code. */
    public static String userCode = "";

    public static String province = "重庆市";
    public static String provinceCode = "500000";
    public static String city = "重庆市";
    public static String cityCode = "500100";
    public static String locationCity = "重庆市";
    public static String district = "";
    public static String mAddr = "";
    public static String fullAddr = "";
    public static boolean isLocationSuccess;
    public static boolean isChooseAdd;
    public static BaiduAddrEntity addrEntity;
    public static String SourceNums = "0";
    public static String FarmersIncome = "0";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId == null ? "" : androidId;
    }

    public static Context getContext() {
        return instance;
    }
}
