package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 日历上某天的任务完成情况
 */
public class DayFinish implements Serializable {
    @SerializedName("day")
    public int day;
    @SerializedName("all")
    public int all;
    @SerializedName("finish")
    public int finish;

    public DayFinish(int day, int finish, int all) {
    this.day = day;
    this.finish = finish;
    this.all = all;
    }
}
