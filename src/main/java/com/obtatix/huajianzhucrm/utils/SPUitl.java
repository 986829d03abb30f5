package com.obtatix.huajianzhucrm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.javabean.UserEntity;

/**
 * Saved settings. The login reply's data is kept as it came (AES text) and read back as the user.
 */
public class SPUitl {
    private static final String NAME = "huajianzhucrm";
    private static final String KEY_USER = "user";
    private static final String KEY_ROLE_ID = "roleId";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Keeps the login reply's data; an empty one signs the user out. */
    public static void saveUser(String data) {
        sp(App.getContext()).edit().putString(KEY_USER, data).apply();
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static UserEntity getLocalUser() {
        String data = sp(App.getContext()).getString(KEY_USER, null);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        UserEntity entity = new Gson().fromJson(AESUtils.desAESCode(data), UserEntity.class);
        return entity == null || entity.getUser() == null ? null : entity;
    }

    public static void saveRoleId(String roleId) {
        sp(App.getContext()).edit().putString(KEY_ROLE_ID, roleId).apply();
    }

    public static boolean getBooleanData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getIntData(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }
}
