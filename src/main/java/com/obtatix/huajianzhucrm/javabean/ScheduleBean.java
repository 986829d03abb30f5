/*
 * Holds a parsed schedule response: an overall completion rate and time limit, a project header of
 * type GProjectTopDTO, and a list of schedule entries, each of which nests its own list of project
 * schedule entries. Gson fills the public fields from the JSON keys named in @SerializedName. The
 * getters then read those fields, turning null strings into "" and null lists into empty lists,
 * while numeric wrappers pass through as stored and may be null. Every class declared here
 * implements Serializable, so the nesting is declared serializable at each level.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleBean implements Serializable {

    /**
     * completionRate is a Double at this level and in ScheduleListDTO but a String in
     * ProjectScheduleListDTO, so code that reads the rate at different levels must handle both
     * forms.
     */
    @SerializedName("completionRate")
    public Double completionRate;

    @SerializedName("allTimeLimit")
    public Integer allTimeLimit;
    @SerializedName("scheduleList")
    public List<ScheduleListDTO> scheduleList;
    @SerializedName("gProject")
    public GProjectTopDTO gProject;

    /**
     * The getter name keeps the lower-case g of the field; it returns null when the JSON had no
     * "gProject" key.
     */
    public GProjectTopDTO getgProject() {
        return gProject;
    }

    /**
     * Integer and Double values are returned as stored, so unboxing a null result into int or
     * double throws NullPointerException.
     */
    public Integer getAllTimeLimit() {
        return allTimeLimit;
    }

    public Double getCompletionRate() {
        return completionRate;
    }

    /**
     * When the key was absent or null, each call returns a new empty ArrayList that is not stored
     * in the field, so items added to it are lost. When the field is set, the caller gets the
     * parsed list itself, and changes to it show through the bean.
     */
    public List<ScheduleListDTO> getScheduleList() {
        return scheduleList == null ? new ArrayList<>() : scheduleList;
    }

    /**
     * One schedule entry, with plan dates, status, commander, paging fields and its own nested
     * list of entries.
     */
    public static class ScheduleListDTO implements Serializable {

        @SerializedName("acceptanceCheckStatus")
        public String acceptanceCheckStatus;

        @SerializedName("completionRate")
        public Double completionRate;
        @SerializedName("commander")
        public String commander;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("opId")
        public String opId;
        @SerializedName("planDateStr")
        public String planDateStr;
        @SerializedName("planEndDate")
        public Long planEndDate;
        /**
         * The key is spelled "planStarDate" and must match the JSON exactly, or Gson leaves the
         * field null.
         */
        @SerializedName("planStarDate")
        public Long planStarDate;
        @SerializedName("status")
        public String status;

        /**
         * timeLimit is a Double here but a String in ProjectScheduleListDTO.
         */
        @SerializedName("timeLimit")
        public Double timeLimit;
        @SerializedName("projectScheduleList")
        public List<ProjectScheduleListDTO> projectScheduleList;

        /**
         * pageNo and pageSize have no null fallback, and their getters return them as stored.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;

        public Double getCompletionRate() {
            return completionRate;
        }

        public Double getTimeLimit() {
            return timeLimit;
        }

        /**
         * This string getter and the others in this class map null to "", so callers cannot tell
         * an absent value from empty text.
         */
        public String getAcceptanceCheckStatus() {
            return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
        }

        public String getCommander() {
            return commander == null ? "" : commander;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOpId() {
            return opId == null ? "" : opId;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPlanDateStr() {
            return planDateStr == null ? "" : planDateStr;
        }

        public Long getPlanEndDate() {
            return planEndDate;
        }

        public Long getPlanStarDate() {
            return planStarDate;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Same fallback as the outer list: a null field yields a fresh empty list that is not
         * kept.
         */
        public List<ProjectScheduleListDTO> getProjectScheduleList() {
            return projectScheduleList == null ? new ArrayList<>() : projectScheduleList;
        }

        /**
         * open is the only field in this file with a setter, so it can be changed after parsing.
         * As a primitive it reads false when the JSON has no "open" key.
         */
        @SerializedName("open")
        public boolean open;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * Nested entry of a schedule entry. Every value except the dates and paging fields is a
         * String, including completionRate and timeLimit, so Gson stores a numeric JSON value for
         * those keys as its text.
         */
        public static class ProjectScheduleListDTO implements Serializable {

            @SerializedName("acceptanceCheckStatus")
            public String acceptanceCheckStatus;
            @SerializedName("commander")
            public String commander;
            @SerializedName("completionRate")
            public String completionRate;
            /**
             * endDate exists on this nested entry but not on ScheduleListDTO.
             */
            @SerializedName("endDate")
            public Long endDate;
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("opId")
            public String opId;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("planDateStr")
            public String planDateStr;
            @SerializedName("planEndDate")
            public Long planEndDate;
            @SerializedName("planStarDate")
            public Long planStarDate;
            @SerializedName("status")
            public String status;
            @SerializedName("timeLimit")
            public String timeLimit;

            public String getAcceptanceCheckStatus() {
                return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
            }

            public String getCommander() {
                return commander == null ? "" : commander;
            }

            /**
             * Returns "" when absent, so parsing the result as a number fails for a missing rate.
             */
            public String getCompletionRate() {
                return completionRate == null ? "" : completionRate;
            }

            /**
             * The date and paging getters here return null when the key was absent.
             */
            public Long getEndDate() {
                return endDate;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getOpId() {
                return opId == null ? "" : opId;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPlanDateStr() {
                return planDateStr == null ? "" : planDateStr;
            }

            public Long getPlanEndDate() {
                return planEndDate;
            }

            public Long getPlanStarDate() {
                return planStarDate;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getTimeLimit() {
                return timeLimit == null ? "" : timeLimit;
            }
        }
    }
}
