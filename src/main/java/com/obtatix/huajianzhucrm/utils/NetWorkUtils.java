package com.obtatix.huajianzhucrm.utils;

/**
 * Checks of the login form: the account is a mobile number, the password 6 to 16 characters
 * without spaces.
 */
public class NetWorkUtils {

    public static boolean isQualifiedName(String name) {
        return PhoneNumberUtil.isMobile(name);
    }

    public static boolean isQualifiedPsd(String password) {
        return password != null && password.matches("^\\S{6,16}$");
    }
}
