/*
 * Reuses the notice ResultDTO through inheritance and adds noHandle, read as text and returned as
 * an empty string when absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 工作通知列表
 */
public class WorkNoticeBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO extends EnterpriseNoticeBean.ResultDTO {
        @SerializedName("noHandle")
        public String noHandle;

        public String getNoHandle() {
            return noHandle == null ? "" : noHandle;
        }
    }
}
