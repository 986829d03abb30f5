/*
 * Describes one risk entry, parsed by Gson from the keys in its SerializedName annotations. It
 * serves both as a RiskListBean element and as an element of a project's riskList. Its String
 * getters return an empty string for null, while its Long and Integer getters return the boxed
 * value, which stays null when the key is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskListDTO implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("projectCode")
    public String projectCode;
    @SerializedName("name")
    public String name;
    /**
     * planStarDate and planEndDate are Long, while createDate and timeLimit are strings, so one
     * entry mixes numeric and text forms. Gson fails the parse if a Long key holds text it cannot
     * read as a number.
     */
    @SerializedName("planStarDate")
    public Long planStarDate;
    @SerializedName("planEndDate")
    public Long planEndDate;
    @SerializedName("timeLimit")
    public String timeLimit;
    @SerializedName("commander")
    public String commander;
    @SerializedName("opId")
    public String opId;
    @SerializedName("acceptanceCheckStatus")
    public String acceptanceCheckStatus;
    /**
     * An Integer, so a null from a missing key reaches callers of getCompletionRate unchanged.
     */
    @SerializedName("completionRate")
    public Integer completionRate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("endDate")
    public Long endDate;
    @SerializedName("pageNo")
    public Integer pageNo;
    @SerializedName("pageSize")
    public Integer pageSize;


    public String getAcceptanceCheckStatus() {
        return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
    }

    public String getCommander() {
        return commander == null ? "" : commander;
    }

    public Integer getCompletionRate() {
        return completionRate;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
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

    public Long getPlanEndDate() {
        return planEndDate;
    }

    public Long getPlanStarDate() {
        return planStarDate;
    }

    /**
     * timeLimit is a String here, unlike the Integer timeLimit of the project record and of the
     * risk detail. getTimeLimit therefore returns an empty string rather than null.
     */
    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }
}
