/*
 * Holds a schedule summary: an integer completion rate, a project header and one order-project
 * record. Gson fills the public fields from the JSON keys. The outer getters return those fields
 * as stored, so any of them may be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleShowBean implements Serializable {

    @SerializedName("completionRate")
    public Integer completionRate;
    @SerializedName("gProject")
    public GProjectTopDTO gProject;
    /**
     * The key is "nOrderProject", and the getter getnOrderProject keeps the lower-case n.
     */
    @SerializedName("nOrderProject")
    public NOrderProjectDTO nOrderProject;


    public GProjectTopDTO getgProject() {
        return gProject;
    }

    public NOrderProjectDTO getnOrderProject() {
        return nOrderProject;
    }

    public Integer getCompletionRate() {
        return completionRate;
    }

    /**
     * In this record planEndDate, planStarDate and startDate are Strings while endDate is a Long,
     * so the four dates come back in two different forms.
     */
    public static class NOrderProjectDTO implements Serializable {

        @SerializedName("acceptanceCheckStatus")
        public String acceptanceCheckStatus;
        @SerializedName("commander")
        public String commander;
        @SerializedName("completionRate")
        public Integer completionRate;
        @SerializedName("endDate")
        public Long endDate;
        /**
         * As a String field it stores a numeric JSON value as text, and its getter returns "" when
         * the key is absent.
         */
        @SerializedName("planEndDate")
        public String planEndDate;
        @SerializedName("planStarDate")
        public String planStarDate;
        @SerializedName("procedureName")
        public String procedureName;
        /**
         * realTimeLimit and timeLimit are Integers, so fractional JSON values make parsing fail.
         */
        @SerializedName("realTimeLimit")
        public Integer realTimeLimit;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("timeLimit")
        public Integer timeLimit;

        public String getAcceptanceCheckStatus() {
            return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
        }

        public String getCommander() {
            return commander == null ? "" : commander;
        }

        public Integer getCompletionRate() {
            return completionRate;
        }

        /**
         * endDate is returned as stored and may be null, unlike the string dates, which fall back
         * to "".
         */
        public Long getEndDate() {
            return endDate;
        }

        public String getPlanEndDate() {
            return planEndDate == null ? "" : planEndDate;
        }

        public String getPlanStarDate() {
            return planStarDate == null ? "" : planStarDate;
        }

        public String getStartDate() {
            return startDate == null ? "" : startDate;
        }

        public String getProcedureName() {
            return procedureName == null ? "" : procedureName;
        }

        public Integer getRealTimeLimit() {
            return realTimeLimit;
        }

        public Integer getTimeLimit() {
            return timeLimit;
        }
    }
}
