/*
 * Holds one detail record of a monthly statement, parsed by Gson from a response whose payload
 * sits under the JSON key result. Gson writes the public fields directly by reflection, so any key
 * missing from the response leaves its field null. The getters are the null-safe way to read: null
 * text becomes an empty string, null amounts become 0 and null cost strings become "0". Both
 * classes implement Serializable, so the outer object and its nested record can be serialized
 * together.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 项目管理-服务商业绩统计-月度统计-明细
 * */
public class StatementDetailEntity implements Serializable {

    /**
     * result : {"checkDate":"","checkImg":"","createBy":"","createDate":"","deductionAmount":0,"deductionReason":"","id":"","realAmount":0,"remarks":"","unitPrice":0,"worklUnit":"","workload":""}
     */

    @SerializedName("result")
    public ResultDTO result;

    /**
     * The nested record must itself be Serializable because the outer entity holds a non-transient
     * reference to it. Without that, serializing the outer object fails with
     * NotSerializableException.
     */
    public static class ResultDTO  implements Serializable {
        /**
         * checkDate :
         * checkImg :
         * createBy :
         * createDate :
         * deductionAmount : 0
         * deductionReason :
         * id :
         * realAmount : 0
         * remarks :
         * unitPrice : 0
         * worklUnit :
         * workload :
         */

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
        public Integer realAmount;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("unitPrice")
        public Integer unitPrice;
        @SerializedName("worklUnit")
        public String worklUnit;
        @SerializedName("workload")
        public String workload;
        /**
         * The three cost fields are stored as text rather than numbers, so Gson accepts either a
         * quoted or a numeric JSON value for them and keeps the digits as a String.
         */
        @SerializedName("trafficCost")
        public String trafficCost;
        @SerializedName("restaurantCost")
        public String restaurantCost;
        @SerializedName("otherCost")
        public String otherCost;
        @SerializedName("workId")
        public String workId;

        public Integer getUnitPrice() {
            // Both branches of the conditional unify to int, so a null field yields 0 without
            // unboxing null. For example, a null unitPrice returns 0 and a unitPrice of 150
            // returns 150.
            return unitPrice==null?0:unitPrice;
        }

        public String getWorklUnit() {
            return worklUnit==null?"":worklUnit;
        }

        public String getWorkload() {
            return workload==null?"":workload;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getOtherCost() {
            // Unlike the text getters, a null cost becomes "0" rather than an empty string. A
            // caller converting the result with Integer.parseInt or Double.parseDouble therefore
            // gets 0 instead of a NumberFormatException, and a value such as "12.5" passes through
            // unchanged.
            return otherCost==null?"0":otherCost;
        }

        public String getTrafficCost() {
            // Uses the same "0" default as getOtherCost, so traffic cost can be parsed without its
            // own null check.
            return trafficCost==null?"0":trafficCost;
        }

        public String getRestaurantCost() {
            return restaurantCost==null?"0":restaurantCost;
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

        public Integer getDeductionAmount() {
            return deductionAmount==null?0:deductionAmount;
        }

        public String getDeductionReason() {
            return deductionReason==null?"":deductionReason;
        }

        public String getId() {
            return id==null?"":id;
        }

        public Integer getRealAmount() {
            return realAmount==null?0:realAmount;
        }

        public String getWorkId() {
            return workId==null?"":workId;
        }
    }
}
