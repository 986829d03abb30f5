/*
 * Maps one activity log entry with content, remarks, an image URL and a creation time. String
 * getters return "" for missing values.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 任务日志
 */
public class GActivityDTO implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("createDate")
    public Long createDate;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    /**
     * Boxed Long returned unchanged, so it is null when "createDate" is absent.
     */
    public Long getCreateDate() {
        return createDate;
    }
}
