package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 有任务的日期
 */
public class DutiesDTO implements Serializable {
    /**
     * Holds one date as a primitive long, which reads 0 when the JSON omits it.
     */
    @SerializedName("date")
    public long date;

    public long getDate() {
        return date;
    }
}
