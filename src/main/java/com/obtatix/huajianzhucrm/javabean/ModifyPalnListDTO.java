/*
 * Maps one modification plan with uid, plan code, modification code, content, status, total amount
 * and total downtime. All values are strings, and each getter returns "" when missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 变更方案
 */
public class ModifyPalnListDTO implements Serializable {
    @SerializedName("uid")
    public String uid;
    @SerializedName("planCode")
    public String planCode;
    @SerializedName("modifyCode")
    public String modifyCode;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public String status;
    /**
     * The total amount and total downtime below arrive as text, so arithmetic needs parsing first,
     * and "" from a missing value must be handled before that.
     */
    @SerializedName("totleAmount")
    public String totleAmount;
    @SerializedName("totleDowntime")
    public String totleDowntime;

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getPlanCode() {
        return planCode == null ? "" : planCode;
    }

    public String getModifyCode() {
        return modifyCode == null ? "" : modifyCode;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTotleAmount() {
        return totleAmount == null ? "" : totleAmount;
    }

    public String getTotleDowntime() {
        return totleDowntime == null ? "" : totleDowntime;
    }
}
