/*
 * Groups three Gson-mapped records read from one JSON object: a project, a project check and an
 * order project, each null when its key is missing. Each nested class keeps one rule: String
 * getters return "" for null, while Integer, Long and Double getters return null unchanged. The
 * same JSON name can carry different Java types across classes: createDate is a String in the
 * check record but a Long in the project record. Likewise, days is an Integer here but a String in
 * GProjectTopDTO, so values cannot move between them without conversion.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HelpMeBean implements Serializable {

    /**
     * These three fields have no getters, so callers read them directly and must null-check each
     * one.
     */
    @SerializedName("gProject")
    public GProjectDTO gProject;
    @SerializedName("gProjectCheck")
    public GProjectCheckDTO gProjectCheck;
    @SerializedName("orderProject")
    public OrderProjectDTO orderProject;

    /**
     * Order-project record; completionRate, timeLimit and endDate are numeric here, while both
     * planned dates are text.
     */
    public static class OrderProjectDTO implements Serializable {
        @SerializedName("acceptanceCheckStatus")
        public String acceptanceCheckStatus;
        @SerializedName("commander")
        public String commander;
        /**
         * Boxed Integer that stays null when absent; a non-integer JSON value such as 12.5 makes
         * Gson fail the parse.
         */
        @SerializedName("completionRate")
        public Integer completionRate;
        @SerializedName("endDate")
        public Long endDate;
        @SerializedName("planEndDate")
        public String planEndDate;
        /**
         * The payload must contain the key spelled planStarDate; the Java field and
         * getPlanStarDate() follow that spelling.
         */
        @SerializedName("planStarDate")
        public String planStarDate;
        @SerializedName("procedureName")
        public String procedureName;
        @SerializedName("timeLimit")
        public Integer timeLimit;

        public String getAcceptanceCheckStatus() {
            return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
        }

        public String getCommander() {
            return commander == null ? "" : commander;
        }

        /**
         * Returns null when absent; for example, int rate = getCompletionRate() throws
         * NullPointerException on a missing key.
         */
        public Integer getCompletionRate() {
            return completionRate;
        }

        public Long getEndDate() {
            return endDate;
        }

        public String getPlanEndDate() {
            return planEndDate == null ? "" : planEndDate;
        }

        public String getPlanStarDate() {
            return planStarDate == null ? "" : planStarDate;
        }

        public String getProcedureName() {
            return procedureName == null ? "" : procedureName;
        }

        /**
         * Nullable like getCompletionRate(), so check it before unboxing.
         */
        public Integer getTimeLimit() {
            return timeLimit;
        }
    }

    /**
     * Check record; unlike GProjectDTO, its createDate is a String, and price is a nullable
     * Double.
     */
    public static class GProjectCheckDTO implements Serializable {

        @SerializedName("checkStatus")
        public String checkStatus;
        @SerializedName("code")
        public String code;
        @SerializedName("commentNum")
        public Integer commentNum;
        @SerializedName("createBy")
        public String createBy;
        /**
         * A String, not a Long: Gson keeps a bare number here as text, and getCreateDate() gives
         * "" when absent.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("fileUrl")
        public String fileUrl;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("opId")
        public String opId;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("payStatus")
        public String payStatus;
        /**
         * Boxed Double, null when absent; getPrice() passes the null through.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("procedureName")
        public String procedureName;
        @SerializedName("procedureType")
        public String procedureType;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("subId")
        public String subId;
        @SerializedName("timeLimit")
        public Integer timeLimit;
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;

        public String getCheckStatus() {
            return checkStatus == null ? "" : checkStatus;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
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

        public String getPayStatus() {
            return payStatus == null ? "" : payStatus;
        }

        /**
         * Callers must null-check before unboxing; for example, getPrice() * 2 on a missing key
         * throws NullPointerException.
         */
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

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getSubId() {
            return subId == null ? "" : subId;
        }

        /**
         * Returns the boxed value unchanged, so a missing timeLimit reaches the caller as null,
         * not 0.
         */
        public Integer getTimeLimit() {
            return timeLimit;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }

    /**
     * Project record with the same JSON keys as GProjectTopDTO, but days and timeLimit are typed
     * Integer instead of String.
     */
    public static class GProjectDTO implements Serializable {

        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * Integer here, so a quoted non-numeric value in the JSON makes Gson fail the parse.
         */
        @SerializedName("days")
        public Integer days;
        @SerializedName("depositMark")
        public String depositMark;
        @SerializedName("designer")
        public String designer;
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
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("projectNumber")
        public String projectNumber;
        @SerializedName("projectStatus")
        public String projectStatus;
        @SerializedName("realityEndDate")
        public Long realityEndDate;
        @SerializedName("realityStartDate")
        public Long realityStartDate;
        @SerializedName("shortName")
        public String shortName;
        @SerializedName("timeLimit")
        public Integer timeLimit;
        @SerializedName("uid")
        public String uid;
        @SerializedName("underway")
        public String underway;
        @SerializedName("underwayStatus")
        public String underwayStatus;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        /**
         * Returns null when absent, whereas GProjectTopDTO.getDays() gives "" for the same missing
         * key.
         */
        public Integer getDays() {
            return days;
        }

        public String getDepositMark() {
            return depositMark == null ? "" : depositMark;
        }

        public String getDesigner() {
            return designer == null ? "" : designer;
        }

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

        public String getPartybCode() {
            return partybCode == null ? "" : partybCode;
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

        public String getProjectManager() {
            return projectManager == null ? "" : projectManager;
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
         * Nullable Integer; check it before unboxing, since the String-typed timeLimit elsewhere
         * falls back to "" instead.
         */
        public Integer getTimeLimit() {
            return timeLimit;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUnderway() {
            return underway == null ? "" : underway;
        }

        public String getUnderwayStatus() {
            return underwayStatus == null ? "" : underwayStatus;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        /**
         * Passes null through when the payload has no updateDate.
         */
        public Long getUpdateDate() {
            return updateDate;
        }
    }
}
