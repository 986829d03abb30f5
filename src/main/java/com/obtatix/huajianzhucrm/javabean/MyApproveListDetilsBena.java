/*
 * Gson target for an approval detail response. It holds an "approval" object with applicant,
 * status, type, approvers, timestamps and paging values, a nested project, and a list of purchase
 * line items. None of its classes define getters, so callers read the public fields directly, and
 * every missing key surfaces as null rather than "" or zero. Date fields are boxed Longs and
 * counts are boxed Integers, so unboxing an absent value throws NullPointerException.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyApproveListDetilsBena implements Serializable {

    /**
     * Null when the response has no "approval" object; check it before reading any nested field.
     */
    @SerializedName("approval")
    public ApprovalDTO approval;

    public static class ApprovalDTO implements Serializable {
        @SerializedName("appendix")
        public String appendix;
        @SerializedName("applicant")
        public String applicant;
        /**
         * applyDate, createDate and demandDate are boxed Longs that stay null when their keys are
         * absent.
         */
        @SerializedName("applyDate")
        public Long applyDate;
        @SerializedName("approvalStatus")
        public String approvalStatus;
        @SerializedName("approvalType")
        public String approvalType;
        @SerializedName("approvedBy")
        public String approvedBy;
        @SerializedName("approvedCode")
        public String approvedCode;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("currentApproved")
        public String currentApproved;
        @SerializedName("demandDate")
        public Long demandDate;
        @SerializedName("department")
        public String department;
        /**
         * Filled only from a key spelled "gProject"; a missing or null value leaves this field
         * null.
         */
        @SerializedName("gProject")
        public GProjectDTO gProject;
        /**
         * pageNo and pageSize are Integer objects and stay null when absent.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("process")
        public String process;
        @SerializedName("projectCode")
        public String projectCode;
        /**
         * Each element becomes a PurchaseDetailedDTO; the list itself is null, not empty, when the
         * key is missing.
         */
        @SerializedName("purchaseDetailed")
        public List<PurchaseDetailedDTO> purchaseDetailed;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sendBy")
        public String sendBy;
        @SerializedName("theme")
        public String theme;
        @SerializedName("uid")
        public String uid;

        /**
         * Project summary nested in the approval, with its own creation, update and paging fields,
         * all readable only as public fields.
         */
        public static class GProjectDTO implements Serializable {

            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("planImg")
            public String planImg;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
        }

        /**
         * One purchase line. Quantities and the unit price stay strings as sent, while
         * estimatePrice is parsed as a Double, so arithmetic across them needs explicit parsing of
         * the string fields.
         */
        public static class PurchaseDetailedDTO implements Serializable {
            @SerializedName("allPlannedQuantity")
            public String allPlannedQuantity;
            @SerializedName("approvalUid")
            public String approvalUid;
            @SerializedName("brand")
            public String brand;
            @SerializedName("constructionPosition")
            public String constructionPosition;
            /**
             * A boxed Double, left null by Gson when the key is missing.
             */
            @SerializedName("estimatePrice")
            public Double estimatePrice;
            @SerializedName("estimateUnivalence")
            public String estimateUnivalence;
            @SerializedName("material")
            public String material;
            @SerializedName("materialExplain")
            public String materialExplain;
            @SerializedName("materialType")
            public String materialType;
            @SerializedName("model")
            public String model;
            @SerializedName("quantityRequested")
            public String quantityRequested;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("supplier")
            public String supplier;
            @SerializedName("uid")
            public String uid;
            @SerializedName("unit")
            public String unit;
        }
    }
}
