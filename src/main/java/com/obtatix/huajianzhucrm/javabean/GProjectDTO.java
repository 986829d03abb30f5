/*
 * Maps a project summary with code, name, creator and remarks, each getter returning "" for a
 * missing value. MyApplyForBean.ListDTO embeds it under the "gProject" key.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 项目摘要
 */
public class GProjectDTO implements Serializable {
    @SerializedName("projectCode")
    public String projectCode;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("remarks")
    public String remarks;

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }
}
