/*
 * One approval step mapped by Gson; its String getters turn missing keys into empty strings.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 审批流程节点
 */
public class ApprovedProcessDTO implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public String status;
    @SerializedName("type")
    public String type;
    /**
     * date has no getter and is boxed, so it is read through the field and is null when absent.
     */
    @SerializedName("date")
    public Long date;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getType() {
        return type == null ? "" : type;
    }
}
