/*
 * Keeps two static registries of activities so a multi-screen flow can be closed at once: screens
 * register themselves with the add methods, and the matching close method finishes each registered
 * activity in the order added, then empties that list. References stay held until that close call.
 */
package com.obtatix.huajianzhucrm.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {
    public static List<Activity> modifyPwdlist=new ArrayList<>();
    public static List<Activity> begrentlist=new ArrayList<>();

    public static void addModifyPwdActivity(Activity activity){
        modifyPwdlist.add(activity);
    }

    public static void addBegRentActivity(Activity activity){
        begrentlist.add(activity);
    }

    public static void closeModifyPwdActivities(){
        if(modifyPwdlist.size()>0){
            for(int i=0;i<modifyPwdlist.size();i++){
                modifyPwdlist.get(i).finish();
            }
            modifyPwdlist.clear();
        }
    }

    public static void closeBegRentActivities(){
        if(begrentlist.size()>0){
            for(int i=0;i<begrentlist.size();i++){
                begrentlist.get(i).finish();
            }
            begrentlist.clear();
        }
    }
}
