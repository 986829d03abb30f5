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

    public static class ListDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("theme")
        public String theme;
        @SerializedName("process")
        public String process;
        @SerializedName("applyDate")
        public Long applyDate;
        @SerializedName("allPayment")
        public String allPayment;
        @SerializedName("approvalStatusStr")
        public String approvalStatusStr;
        @SerializedName("approvedCode")
        public String approvedCode;
        @SerializedName("currentApproved")
        public String currentApproved;
        @SerializedName("rejectionReason")
        public String rejectionReason;
        @SerializedName("gProject")
        public GProjectDTO gProject;
        @SerializedName("approvalType")
        public String approvalType;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getTheme() {
            return theme == null ? "" : theme;
        }

        public String getProcess() {
            return process == null ? "" : process;
        }

        public Long getApplyDate() {
            return applyDate;
        }

        public String getAllPayment() {
            return allPayment == null ? "" : allPayment;
        }

        public String getApprovalStatusStr() {
            return approvalStatusStr == null ? "" : approvalStatusStr;
        }

        public String getApprovedCode() {
            return approvedCode == null ? "" : approvedCode;
        }

        public String getCurrentApproved() {
            return currentApproved == null ? "" : currentApproved;
        }

        public String getRejectionReason() {
            return rejectionReason == null ? "" : rejectionReason;
        }

        public GProjectDTO getgProject() {
            return gProject;
        }

        public String getApprovalType() {
            return approvalType == null ? "" : approvalType;
        }
    }
}
