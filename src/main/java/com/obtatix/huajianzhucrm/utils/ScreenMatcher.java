package com.obtatix.huajianzhucrm.utils;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen fit: scales dp so that the screen is 360dp wide, the width the layouts are drawn for.
 */
public class ScreenMatcher {

    private static final float DESIGN_WIDTH_DP = 360f;

    public static void fix(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        float density = Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH_DP;
        if (density <= 0) {
            return;
        }
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (160 * density);
    }
}
