package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 变更方案-新增方案明细(提交时作为 palnDetailList 的一项)
 */
public class ADdChangeSchemesBean implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountType() {
        return amountType == null ? "" : amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getEstimatedDowntime() {
        return estimatedDowntime == null ? "" : estimatedDowntime;
    }

    public void setEstimatedDowntime(String estimatedDowntime) {
        this.estimatedDowntime = estimatedDowntime;
    }

    public String getFileUrl() {
        return fileUrl == null ? "" : fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
