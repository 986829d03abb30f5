/*
 * Gson model for a task-detail response: a top-level result object holds one WorkDTO record and a
 * list of TaskDTO type/value pairs. Gson fills the public fields by matching each @SerializedName
 * key, so any key missing from the JSON leaves its field null. The getters on the inner classes
 * read those same fields and swap null for a neutral value, "" for text and 0 for whole numbers,
 * so display code can read them without null checks. Every class is Serializable, so a parsed tree
 * can go through Java serialization as one object graph.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskDetilsBean implements Serializable{

    /**
     * Stays null when the response has no result key, and nothing here supplies a default, so
     * callers check it before going deeper.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Static nested, so it can be created without an enclosing TaskDetilsBean instance.
     */
    public static class ResultDTO implements Serializable{

        @SerializedName("work")
        public WorkDTO work;
        /**
         * Unlike the scalar fields, the list has no getter, so a missing task key leaves null here
         * and code that loops over it must guard against that.
         */
        @SerializedName("task")
        public List<TaskDTO> task;


        /**
         * The fields are public and can be read directly, but only the getters apply the null
         * defaults.
         */
        public static class WorkDTO implements Serializable{

            @SerializedName("commander")
            public String commander;
            /**
             * Numeric keys map to boxed Integer rather than int, so an absent JSON value stays
             * null until the getter turns it into 0.
             */
            @SerializedName("completionRate")
            public Integer completionRate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("deviceCode")
            public String deviceCode;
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
            @SerializedName("timeLimit")
            public Integer timeLimit;
            @SerializedName("totalPrice")
            public Integer totalPrice;
            @SerializedName("type")
            public String type;
            @SerializedName("unitPrice")
            public Integer unitPrice;
            @SerializedName("workId")
            public String workId;
            @SerializedName("workMainId")
            public String workMainId;
            @SerializedName("worklUnit")
            public String worklUnit;
            /**
             * workload is a String while timeLimit and the prices are Integer, so any arithmetic
             * on workload needs parsing first.
             */
            @SerializedName("workload")
            public String workload;

            /**
             * Every getter in this class returns the field, or "" when it is null, so an empty
             * string and a missing key read the same.
             */
            public String getCommander() {
                return commander == null ? "" : commander;
            }

            /**
             * Example: JSON without completionRate leaves the field null and this returns 0, while
             * a value of 40 comes back unchanged as 40.
             */
            public Integer getCompletionRate() {
                return completionRate == null ? 0 : completionRate;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getDeviceCode() {
                return deviceCode == null ? "" : deviceCode;
            }

            public String getLimitUnit() {
                return limitUnit == null ? "" : limitUnit;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getPlanStarDate() {
                return planStarDate == null ? "" : planStarDate;
            }

            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }

            public String getProjectName() {
                return projectName == null ? "" : projectName;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getStageCode() {
                return stageCode == null ? "" : stageCode;
            }

            public String getStartDate() {
                return startDate == null ? "" : startDate;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getSupplier() {
                return supplier == null ? "" : supplier;
            }

            public Integer getTimeLimit() {
                return timeLimit == null ? 0 : timeLimit;
            }

            public Integer getTotalPrice() {
                return totalPrice == null ? 0 : totalPrice;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public Integer getUnitPrice() {
                return unitPrice == null ? 0 : unitPrice;
            }

            public String getWorkId() {
                return workId == null ? "" : workId;
            }

            public String getWorkMainId() {
                return workMainId == null ? "" : workMainId;
            }

            public String getWorklUnit() {
                return worklUnit == null ? "" : worklUnit;
            }

            public String getWorkload() {
                return workload == null ? "" : workload;
            }
        }

        /**
         * One entry of the task list: a type/value pair of strings with no further structure
         * imposed here.
         */
        public static class TaskDTO implements Serializable{

            @SerializedName("type")
            public String type;
            @SerializedName("value")
            public String value;

            /**
             * Both getters return "" for null, so an entry that has only one of the two keys still
             * reads as a full pair.
             */
            public String getType() {
                return type == null ? "" : type;
            }

            public String getValue() {
                return value == null ? "" : value;
            }
        }
    }
}
