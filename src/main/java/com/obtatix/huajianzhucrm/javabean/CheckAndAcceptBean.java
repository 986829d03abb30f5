/*
 * Holds a parsed check-and-accept response. Gson fills the public fields by matching each
 * @SerializedName key in the JSON, and callers then read them through the getters. The top level
 * carries an overall time limit, a completion rate, a list of CheckListDTO records and a
 * GProjectTopDTO object. Keys missing from the JSON leave their fields null, so the getters decide
 * what a caller sees. The list getter and the string getters turn null into an empty value, while
 * the number, date and object getters return null unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckAndAcceptBean implements Serializable {

    /**
     * Declared as a boxed Integer, so a missing key stays null instead of becoming 0. Unboxing the
     * getter's result without a null check throws NullPointerException.
     */
    @SerializedName("allTimeLimit")
    public Integer allTimeLimit;
    @SerializedName("completionRate")
    public Double completionRate;

    @SerializedName("checkList")
    public List<CheckListDTO> checkList;

    @SerializedName("gProject")
    public GProjectTopDTO gProject;

    /**
     * Returns the field as it is, so a response without a gProject object gives null here.
     */
    public GProjectTopDTO getgProject() {
        return gProject;
    }
    public Integer getAllTimeLimit() {
        return allTimeLimit;
    }

    public Double getCompletionRate() {
        return completionRate;
    }

    /**
     * A null list gives a new empty ArrayList that is not stored back, so callers can loop without
     * a null check, but items added to that returned list are lost. A parsed list of three checks
     * is returned itself, size three, so changes to it do reach this object.
     */
    public List<CheckListDTO> getCheckList() {
        if (checkList == null) {
            return new ArrayList<>();
        }
        return checkList;
    }

    /**
     * One record of checkList. Dates are Long values, and counts, paging and price are boxed
     * numbers, all left null when the key is missing.
     */
    public static class CheckListDTO implements Serializable{
        @SerializedName("checkDate")
        public Long checkDate;
        @SerializedName("checkPerson")
        public String checkPerson;
        @SerializedName("checkStatus")
        public String checkStatus;
        @SerializedName("code")
        public String code;
        @SerializedName("commander")
        public String commander;
        @SerializedName("commentNum")
        public Integer commentNum;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("feedbackContent")
        public String feedbackContent;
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

        public Long getCheckDate() {
            return checkDate;
        }

        public String getFeedbackContent() {
             // Each string getter in this class follows this pattern: null becomes "", so callers
             // can call String methods on the result without a null check.
             if (feedbackContent==null) return "";
            return feedbackContent;
        }

        public String getCheckPerson() {
            if (checkPerson==null) return "";
            return checkPerson;
        }

        public String getCheckStatus() {
            if (checkStatus==null) return "";
            return checkStatus;
        }

        public String getCode() {
            if (code==null) return "";
            return code;
        }

        public String getCommander() {
            if (commander==null) return "";
            return commander;
        }

        /**
         * Unlike the string getters, the numeric and date getters such as this one return null
         * when the key was absent.
         */
        public Integer getCommentNum() {
            return commentNum;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getFileUrl() {
            if (fileUrl==null) return "";
            return fileUrl;
        }

        public String getImgUrl() {
            if (imgUrl==null) return "";
            return imgUrl;
        }

        public String getOpId() {
            if (opId==null) return "";
            return opId;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPayStatus() {
            if (payStatus==null) return "";
            return payStatus;
        }

        public Double getPrice() {
            return price;
        }

        public String getProcedureName() {
            if (procedureName==null) return "";
            return procedureName;
        }

        public String getProcedureType() {
            if (procedureType==null) return "";
            return procedureType;
        }

        public String getProjectCode() {
            if (projectCode==null) return "";
            return projectCode;
        }

        public String getRemarks() {
            if (remarks==null) return "";
            return remarks;
        }

        public String getSubId() {
            if (subId==null) return "";
            return subId;
        }

        public Integer getTimeLimit() {
            return timeLimit;
        }

        public String getType() {
            if (type==null) return "";
            return type;
        }

        public String getUid() {
            if (uid==null) return "";
            return uid;
        }
    }
}
