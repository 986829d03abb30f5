/*
 * Holds a flat project record mapped by Gson, with each public field taking the JSON value under
 * its @SerializedName key. Getters give callers null-free Strings and leave numeric and timestamp
 * fields nullable. Planned dates are Strings, whereas the reality dates and the create and update
 * times are Longs, so the two kinds of date need different handling. The class implements
 * Serializable so an instance can be Java-serialized whole.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GProjectTopDTO implements Serializable {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("uid")
    public String uid;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createDate")
    public Long createDate;
    /**
     * Typed as a String, so Gson stores both a quoted and a bare JSON number as text here.
     */
    @SerializedName("days")
    public String days;
    @SerializedName("depositMark")
    public String depositMark;
    @SerializedName("designer")
    public String designer;
    /**
     * Boxed Integer paging fields stay null when absent; getPageNo() and getPageSize() return them
     * unchanged.
     */
    @SerializedName("pageNo")
    public Integer pageNo;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("partyaCompany")
    public String partyaCompany;
    @SerializedName("partyaPhone")
    public String partyaPhone;
    @SerializedName("partyaRepresent")
    public String partyaRepresent;
    @SerializedName("partybCode")
    public String partybCode;
    @SerializedName("partybCompany")
    public String partybCompany;
    @SerializedName("partybPhone")
    public String partybPhone;
    @SerializedName("partybRepresent")
    public String partybRepresent;
    /**
     * Planned dates stay raw text in whatever format the payload sends, and the getters map null
     * to "", so parsing code should treat "" as missing.
     */
    @SerializedName("planEndDate")
    public String planEndDate;
    @SerializedName("planImg")
    public String planImg;
    @SerializedName("planStartDate")
    public String planStartDate;
    @SerializedName("projectCode")
    public String projectCode;
    @SerializedName("projectManager")
    public String projectManager;
    @SerializedName("projectNumber")
    public String projectNumber;
    @SerializedName("projectStatus")
    public String projectStatus;
    /**
     * Numeric timestamp held as a nullable Long, unlike the String planned dates above.
     */
    @SerializedName("realityEndDate")
    public Long realityEndDate;
    @SerializedName("realityStartDate")
    public Long realityStartDate;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("underwayStatus")
    public String underwayStatus;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("timeLimit")
    public String timeLimit;
    @SerializedName("underway")
    public String underway;

    /**
     * For example, {"days":"7"} gives "7", while a missing or null "days" gives "" and never null.
     */
    public String getDays() {
        return days == null ? "" : days;
    }

    public String getPartybCode() {
        return partybCode == null ? "" : partybCode;
    }

    public String getTimeLimit() {
        return timeLimit == null ? "" : timeLimit;
    }

    public String getUnderway() {
        return underway == null ? "" : underway;
    }

    public String getProjectManager() {
        return projectManager == null ? "" : projectManager;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    /**
     * Returns null when absent, and unboxing into a long would throw NullPointerException.
     */
    public Long getCreateDate() {
        return createDate;
    }

    public String getDepositMark() {
        return depositMark == null ? "" : depositMark;
    }

    public String getDesigner() {
        return designer == null ? "" : designer;
    }

    /**
     * Passes the boxed value through, so an absent page number reaches the caller as null.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPartyaCompany() {
        return partyaCompany == null ? "" : partyaCompany;
    }

    public String getPartyaPhone() {
        return partyaPhone == null ? "" : partyaPhone;
    }

    public String getPartyaRepresent() {
        return partyaRepresent == null ? "" : partyaRepresent;
    }

    public String getPartybCompany() {
        return partybCompany == null ? "" : partybCompany;
    }

    public String getPartybPhone() {
        return partybPhone == null ? "" : partybPhone;
    }

    public String getPartybRepresent() {
        return partybRepresent == null ? "" : partybRepresent;
    }

    public String getPlanEndDate() {
        return planEndDate == null ? "" : planEndDate;
    }

    public String getPlanStartDate() {
        return planStartDate == null ? "" : planStartDate;
    }

    public String getPlanImg() {
        return planImg == null ? "" : planImg;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getProjectNumber() {
        return projectNumber == null ? "" : projectNumber;
    }

    public String getProjectStatus() {
        return projectStatus == null ? "" : projectStatus;
    }

    /**
     * Nullable; check for null before comparing it with getRealityStartDate() or doing arithmetic
     * on it.
     */
    public Long getRealityEndDate() {
        return realityEndDate;
    }

    public Long getRealityStartDate() {
        return realityStartDate;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    /**
     * Falls back to "", so an empty result means the JSON had no uid and must not be used as a
     * lookup key.
     */
    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUnderwayStatus() {
        return underwayStatus == null ? "" : underwayStatus;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public Long getUpdateDate() {
        return updateDate;
    }
}
