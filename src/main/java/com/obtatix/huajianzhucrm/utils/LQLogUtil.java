/*
 * Writes info-level logs under one fixed tag; the debug flag gates every message except a null
 * string, which always logs a placeholder notice.
 */
package com.obtatix.huajianzhucrm.utils;

import android.util.Log;

/**
 * 日志调试工具
 */

public class LQLogUtil {
    private static final String TAG="qwer: ";
    private static boolean debug=true;

    public static void i(String msg){
        if(msg==null){
            Log.i(TAG,"输出为 null,请审查。");
        }else {

            if (debug) Log.i(TAG,msg);
        }

    }
    public static void i(int msg){
        if(debug)Log.i(TAG,msg+"");
    }

    public static void i(boolean msg){
        if(debug)Log.i(TAG,msg+"");
    }
}
