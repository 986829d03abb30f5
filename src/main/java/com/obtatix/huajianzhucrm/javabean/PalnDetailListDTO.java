/*
 * Maps one detail line of a modification plan with title, content, amount, amount type, estimated
 * downtime and file URL. All values are kept as strings, and each getter returns "" for a missing
 * value.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 变更方案明细
 */
public class PalnDetailListDTO implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    /**
     * The amount is text, and its meaning depends on amountType, so read both together when
     * computing totals.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("amountType")
    public String amountType;
    @SerializedName("estimatedDowntime")
    public String estimatedDowntime;
    @SerializedName("fileUrl")
    public String fileUrl;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getAmountType() {
        return amountType == null ? "" : amountType;
    }

    public String getEstimatedDowntime() {
        return estimatedDowntime == null ? "" : estimatedDowntime;
    }

    public String getFileUrl() {
        return fileUrl == null ? "" : fileUrl;
    }
}
