/*
 * Carries a settlement or check record for a work item, which Gson unwraps from the JSON "result"
 * object into ResultDTO. Its getters replace null fields with "" for text and 0 for numbers, so
 * only direct reads of the public fields can see null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkInfoEntity1 implements Serializable {
    /**
     * This is null when the response lacks "result", so check it before calling the ResultDTO
     * getters.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Because 0 and the Double are promoted to double, a missing settlementAmount yields 0.0.
         */
        public Double getSettlementAmount() {
            return settlementAmount==null?0:settlementAmount;
        }

        /**
         * settledAmount is text here, so unlike settlementAmount above it defaults to an empty
         * string, not zero.
         */
        public String getSettledAmount() {
            return settledAmount==null?"":settledAmount;
        }

        public String getCheckDate() {
            return checkDate==null?"":checkDate;
        }

        public String getCheckImg() {
            return checkImg==null?"":checkImg;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        /**
         * A null deductionAmount reads as 0, which callers cannot tell apart from a real zero
         * deduction.
         */
        public Integer getDeductionAmount() {
            return deductionAmount==null?0:deductionAmount;
        }

        public String getDeductionReason() {
            return deductionReason==null?"":deductionReason;
        }

        public String getId() {
            return id==null?"":id;
        }

        public Double getRealAmount() {
            return realAmount==null?0:realAmount;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public String getWorkId() {
            return workId==null?"":workId;
        }

        @SerializedName("checkDate")
        public String checkDate;
        @SerializedName("checkImg")
        public String checkImg;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("deductionAmount")
        public Integer deductionAmount;
        @SerializedName("deductionReason")
        public String deductionReason;
        @SerializedName("id")
        public String id;
        @SerializedName("realAmount")
        public Double realAmount;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("settledAmount")
        public String settledAmount;
        @SerializedName("settlementAmount")
        public Double settlementAmount;
        @SerializedName("status")
        public String status;
        @SerializedName("workId")
        public String workId;
    }
}
