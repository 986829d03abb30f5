/*
 * Converts integer dp, px and sp sizes to pixels with the display metrics of App.getContext(), and
 * reads the screen width from a given context.
 */
package com.obtatix.huajianzhucrm.utils;

import android.content.Context;
import android.util.TypedValue;

import com.obtatix.huajianzhucrm.App;

/**
 * 屏幕尺寸密度工具类
 */

public class DensityUtil {

    /**
     * At density 2.0, dp(16) returns 32; px returns its input unchanged, and sp also applies the
     * user's font scale.
     */
    public static float dp(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, App.getContext().getResources().getDisplayMetrics());
    }


    public static float px(int px) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, App.getContext().getResources().getDisplayMetrics());
    }

    public static float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 获取屏幕宽度
     */
    public static float getWidth(Context context) {
        float width = context.getResources().getDisplayMetrics().widthPixels;
        return width;
    }
}
