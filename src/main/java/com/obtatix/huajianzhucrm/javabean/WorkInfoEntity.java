/*
 * Holds one work item's details as Gson parses them from a JSON body whose top-level "result"
 * object maps onto the nested ResultDTO. The @SerializedName keys tie each JSON key to a field, so
 * a Java field can be renamed without changing what is read. Every ResultDTO getter turns a
 * missing or null value into a neutral default: an empty string for text and zero for numbers.
 * Display code can therefore call the getters without null checks. The fields stay public, though,
 * and reading them directly skips those defaults.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both the wrapper and ResultDTO implement Serializable, so the whole object graph can go through
 * Java serialization. A nested type without it would fail with NotSerializableException whenever
 * its field is set.
 */
public class WorkInfoEntity implements Serializable {
    /**
     * Gson leaves this null when the JSON has no "result" key, and no null-safe getter covers it,
     * so callers must check it before reaching the ResultDTO getters.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        public String getCommander() {
            return commander==null?"":commander;
        }

        /**
         * The conditional is int-typed and is boxed back to Integer. A missing completionRate
         * therefore reads as 0 instead of throwing on unboxing.
         */
        public Integer getCompletionRate() {
            return completionRate==null?0:completionRate;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getDeviceCode() {
            return deviceCode==null?"":deviceCode;
        }



        public String getLimitUnit() {
            return limitUnit==null?"":limitUnit;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getPlanStarDate() {
            return planStarDate==null?"":planStarDate;
        }

        public String getProjectCode() {
            return projectCode==null?"":projectCode;
        }

        public String getProjectName() {
            return projectName==null?"":projectName;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getStageCode() {
            return stageCode==null?"":stageCode;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public Integer getTimeLimit() {
            return timeLimit==null?0:timeLimit;
        }

        /**
         * The literal 0 and the Double operand are promoted to double, so a null totalPrice yields
         * 0.0, while a present value such as 12.5 comes back unchanged.
         */
        public Double getTotalPrice() {
            return totalPrice==null?0:totalPrice;
        }

        public String getType() {
            return type==null?"":type;
        }

        public Integer getUnitPrice() {
            return unitPrice==null?0:unitPrice;
        }

        public String getWorkId() {
            return workId==null?"":workId;
        }

        public Integer getWorkMainId() {
            return workMainId==null?0:workMainId;
        }

        public String getWorklUnit() {
            return worklUnit==null?"":worklUnit;
        }

        public String getWorkload() {
            return workload==null?"":workload;
        }

        public String getSupplier() {
            return supplier==null?"":supplier;
        }

        public String getSupplierPhone() {
            return supplierPhone==null?"":supplierPhone;
        }

        public String getStartDate() {
            return startDate==null?"":startDate;
        }

        public String getEndDate() {
            return endDate==null?"":endDate;
        }

        public String getRealityTimeLimit() {
            return realityTimeLimit==null?"":realityTimeLimit;
        }

        public String getRealityLimitUnit() {
            return realityLimitUnit==null?"":realityLimitUnit;
        }

        @SerializedName("commander")
        public String commander;
        @SerializedName("completionRate")
        public Integer completionRate;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Dates such as createDate, startDate and endDate are kept as raw strings and are never
         * parsed here, so their format is exactly what the JSON carries.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("deviceCode")
        public String deviceCode;
        @SerializedName("endDate")
        public String endDate;

        @SerializedName("limitUnit")
        public String limitUnit;
        @SerializedName("name")
        public String name;
        @SerializedName("planStarDate")
        public String planStarDate;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("realityLimitUnit")
        public String realityLimitUnit;
        /**
         * realityTimeLimit is a String while timeLimit is an Integer, so their getters default to
         * "" and 0 respectively and must be compared with that in mind.
         */
        @SerializedName("realityTimeLimit")
        public String realityTimeLimit;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("stageCode")
        public String stageCode;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("status")
        public String status;
        @SerializedName("supplier")
        public String supplier;
        @SerializedName("supplierPhone")
        public String supplierPhone;
        @SerializedName("timeLimit")
        public Integer timeLimit;
        @SerializedName("totalPrice")
        public Double totalPrice;
        @SerializedName("type")
        public String type;
        @SerializedName("unitPrice")
        public Integer unitPrice;
        @SerializedName("workId")
        public String workId;
        @SerializedName("workMainId")
        public Integer workMainId;
        @SerializedName("worklUnit")
        public String worklUnit;
        @SerializedName("workload")
        public String workload;
    }
}
