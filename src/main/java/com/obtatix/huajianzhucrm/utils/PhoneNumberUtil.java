/*
 * Matches phone texts against one precompiled pattern; null gives false, and matches() requires
 * the whole text to fit.
 */
package com.obtatix.huajianzhucrm.utils;

import java.util.regex.Pattern;

/**
 * Mainland mobile numbers: 11 digits, starting 13 to 19.
 */
public class PhoneNumberUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
