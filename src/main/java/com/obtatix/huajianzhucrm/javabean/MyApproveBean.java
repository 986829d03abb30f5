/*
 * Maps a list of approval entries. Each entry inherits every field and getter of
 * MyApplyForBean.ListDTO and adds a rejection reason, whose getter returns "" when missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我审批的/抄送我的列表
 */
public class MyApproveBean implements Serializable {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO extends MyApplyForBean.ListDTO {
        @SerializedName("rejectionReason")
        public String rejectionReason;

        public String getRejectionReason() {
            return rejectionReason == null ? "" : rejectionReason;
        }
    }
}
