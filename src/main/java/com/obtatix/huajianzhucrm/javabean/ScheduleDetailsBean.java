/*
 * Describes a schedule detail response: an overall completion rate, a project header, one
 * order-project record, one project-check record and a list of activities. Gson fills the public
 * fields from the JSON keys in @SerializedName. The outer class has no getters, so callers read
 * its fields directly and must handle null for any absent key. The two nested record classes add
 * getters that turn null strings into "" and return numbers, dates and prices as stored.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleDetailsBean implements Serializable {

    /**
     * completionRate is a Double here, while both nested records declare it Integer. A fractional
     * JSON value such as 12.5 is accepted here but makes Gson parsing fail in the nested records.
     */
    @SerializedName("completionRate")
    public Double completionRate;
    @SerializedName("gProject")
    public GProjectTopDTO gProject;
    @SerializedName("orderProject")
    public OrderProjectDTO orderProject;
    @SerializedName("gProjectCheck")
    public GProjectChecktDTO gProjectCheck;
    /**
     * activityList has no null-safe getter, so it stays null when the key is absent.
     */
    @SerializedName("activityList")
    public List<ActivityListDTO> activityList;

    /**
     * One order-project record: procedure name and type, payment status and type, price, planned
     * and actual start and end dates, planned and real time limits, and a sort order.
     */
    public static class OrderProjectDTO implements Serializable {

        @SerializedName("acceptanceCheckStatus")
        public String acceptanceCheckStatus;
        @SerializedName("commander")
        public String commander;
        /**
         * As an Integer it takes only whole JSON numbers. For example 80 parses, but 80.5 makes
         * Gson throw.
         */
        @SerializedName("completionRate")
        public Integer completionRate;
        @SerializedName("endDate")
        public Long endDate;
        @SerializedName("mid")
        public String mid;
        @SerializedName("payStatus")
        public String payStatus;
        @SerializedName("payType")
        public String payType;
        @SerializedName("planEndDate")
        public Long planEndDate;
        @SerializedName("planStarDate")
        public Long planStarDate;
        /**
         * price is a Double with no fallback, so getPrice returns null when the key is absent.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("procedureName")
        public String procedureName;
        @SerializedName("procedureType")
        public String procedureType;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("realTimeLimit")
        public Double realTimeLimit;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("startDate")
        public Long startDate;
        @SerializedName("timeLimit")
        public Double timeLimit;
        @SerializedName("uid")
        public String uid;

        /**
         * Long and Double getters pass null through, and unboxing such a result throws
         * NullPointerException.
         */
        public Long getEndDate() {
            return endDate;
        }

        public Double getRealTimeLimit() {
            return realTimeLimit;
        }

        public Long getStartDate() {
            return startDate;
        }

        /**
         * String getters in this record map null to "".
         */
        public String getAcceptanceCheckStatus() {
            return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
        }

        public String getCommander() {
            return commander == null ? "" : commander;
        }

        public Integer getCompletionRate() {
            return completionRate;
        }

        public String getMid() {
            return mid == null ? "" : mid;
        }

        public String getPayStatus() {
            return payStatus == null ? "" : payStatus;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public Long getPlanEndDate() {
            return planEndDate;
        }

        public Long getPlanStarDate() {
            return planStarDate;
        }

        public Double getPrice() {
            return price;
        }

        public String getProcedureName() {
            return procedureName == null ? "" : procedureName;
        }

        public String getProcedureType() {
            return procedureType == null ? "" : procedureType;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        /**
         * sort may be null, so sorting records by unboxed sort values throws on any record that
         * lacks the key.
         */
        public Integer getSort() {
            return sort;
        }

        public Double getTimeLimit() {
            return timeLimit;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }

    /**
     * Project-check record. It carries every field of OrderProjectDTO except
     * acceptanceCheckStatus, and adds checkStatus, code, commentNum, createDate, imgUrl, opId and
     * remarks. The class name spelled "Checkt" must be kept as written wherever it is referenced.
     */
    public static class GProjectChecktDTO implements Serializable {

        @SerializedName("checkStatus")
        public String checkStatus;
        @SerializedName("code")
        public String code;
        @SerializedName("commander")
        public String commander;
        /**
         * commentNum is a String, so a numeric JSON count is kept as text and must be parsed
         * before arithmetic. Its getter gives "" when the key is absent, and Integer.parseInt
         * rejects "".
         */
        @SerializedName("commentNum")
        public String commentNum;
        @SerializedName("completionRate")
        public Integer completionRate;
        /**
         * createDate, like the other dates here, is a Long returned as stored, or null when
         * absent.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("endDate")
        public Long endDate;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("mid")
        public String mid;
        @SerializedName("opId")
        public String opId;
        @SerializedName("payStatus")
        public String payStatus;
        @SerializedName("payType")
        public String payType;
        @SerializedName("planEndDate")
        public Long planEndDate;
        @SerializedName("planStarDate")
        public Long planStarDate;
        @SerializedName("price")
        public Double price;
        @SerializedName("procedureName")
        public String procedureName;
        @SerializedName("procedureType")
        public String procedureType;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("realTimeLimit")
        public Double realTimeLimit;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("startDate")
        public Long startDate;
        @SerializedName("timeLimit")
        public Double timeLimit;
        @SerializedName("uid")
        public String uid;

        /**
         * null becomes "", so an absent code and an empty one read the same.
         */
        public String getCode() {
            return code == null ? "" : code;
        }

        public String getCommentNum() {
            return commentNum == null ? "" : commentNum;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getOpId() {
            return opId == null ? "" : opId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public Long getEndDate() {
            return endDate;
        }

        public Double getRealTimeLimit() {
            return realTimeLimit;
        }

        public Long getStartDate() {
            return startDate;
        }

        public String getCheckStatus() {
            return checkStatus == null ? "" : checkStatus;
        }

        public String getCommander() {
            return commander == null ? "" : commander;
        }

        /**
         * completionRate may be null, and unboxing it throws.
         */
        public Integer getCompletionRate() {
            return completionRate;
        }

        public String getMid() {
            return mid == null ? "" : mid;
        }

        public String getPayStatus() {
            return payStatus == null ? "" : payStatus;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }

        public Long getPlanEndDate() {
            return planEndDate;
        }

        public Long getPlanStarDate() {
            return planStarDate;
        }

        public Double getPrice() {
            return price;
        }

        public String getProcedureName() {
            return procedureName == null ? "" : procedureName;
        }

        public String getProcedureType() {
            return procedureType == null ? "" : procedureType;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public Integer getSort() {
            return sort;
        }

        public Double getTimeLimit() {
            return timeLimit;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
