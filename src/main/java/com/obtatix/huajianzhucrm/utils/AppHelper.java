/*
 * Static helpers that the screens share. They build the encrypted request field, read the app's
 * version, send broadcasts limited to the app, open the dialer, the installer and the login
 * screen, and clear Glide's caches. All of them that need a Context, apart from installApp and
 * clearGlideCache, use App.getContext(), so they can be called from places that have no Activity.
 */
package com.obtatix.huajianzhucrm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.network.APIFactory;

import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.HashMap;

/**
 * Request parameters, app version, broadcasts and phone calls that many screens share.
 */
public class AppHelper {
    /**
     * Sent by sendBroadcastRefresh; a screen receives it by passing this action to
     * BaseSuperActivity.registerReceiver.
     */
    public static final String ACTION_REFRESH = "obtatix.huajianzhucrm.refresh";
    public static final String ACTION_GET_TOKEN = "obtatix.huajianzhucrm.gettoken";
    /**
     * The class is named only by this string, so renaming or moving the login activity breaks
     * showLogin at run time, not at compile time.
     */
    private static final String LOGIN_ACTIVITY = "com.obtatix.huajianzhucrm.ui.activity.start.LoginActivity";

    /** The request's data field: the parameters as JSON, encrypted. */
    public static String enCodeParamForRetrofit(HashMap<String, String> param) {
        // Gson writes the map as a JSON object, for example {"page":"1"}, and AESUtils encrypts it
        // and returns Base64 text. Encryption failures come out of AESUtils as an
        // IllegalStateException.
        return AESUtils.enAESCode(new Gson().toJson(param));
    }

    /** As enCodeParamForRetrofit, for parameters that hold lists or objects. */
    public static String enCodeParamForRetrofitObject(HashMap<String, Object> param) {
        return AESUtils.enAESCode(new Gson().toJson(param));
    }

    private static PackageInfo packageInfo() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this turns a checked exception that
            // should not occur into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    /** Opens the login screen. */
    public static void showLogin(Context context) {
        // Starts with the caller's context and adds no task flag, so the caller should be an
        // Activity.
        context.startActivity(new Intent().setClassName(context, LOGIN_ACTIVITY));
    }

    /** Tells the open screens that the signed-in user changed. */
    public static void sendBroadcastRefresh() {
        sendBroadcast(ACTION_REFRESH);
    }

    /** Asks for the push token of the new user. */
    public static void sendGetToken() {
        sendBroadcast(ACTION_GET_TOKEN);
    }

    private static void sendBroadcast(String action) {
        Context context = App.getContext();
        // setPackage keeps the broadcast inside the app, which matches the not-exported receivers
        // that BaseSuperActivity registers.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    /** Dials the number; the user confirms the call. */
    public static void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("暂无电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not an Activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }

    /** Dials the service line. */
    public static void callPhone() {
        callPhone(App.getContext().getString(R.string.service_phone));
    }

    /** 13812345678 as 138****5678. */
    public static String hidePhoneNum(String phone) {
        // A null value or one shorter than 11 characters is returned unchanged. A longer one keeps
        // everything from index 7, so "123456789012" becomes "123****89012".
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The reverse-geocoding request of the location helpers, on the API server. */
    public static String getXXUrlByBaidu() {
        // Ends in "location=", so the caller appends the coordinates.
        return APIFactory.baseUrl() + "geocoder/v2/?callback=renderReverse&output=json&location=";
    }

    public static void installApp(Activity activity, File file) {
        // The authority must match the FileProvider declared for the app; getUriForFile throws if
        // the authority is wrong or the file lies outside that provider's paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK gives the installer
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void clearGlideCache(Activity activity) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
        // cache is cleared on a new thread.
        Glide.get(activity).clearMemory();
        new Thread(() -> Glide.get(activity).clearDiskCache()).start();
    }
}
