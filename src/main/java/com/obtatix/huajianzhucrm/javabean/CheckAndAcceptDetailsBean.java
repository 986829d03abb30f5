/*
 * Holds a parsed check-and-accept detail response in which one obj wrapper, ObjDTO, carries
 * everything. That covers two activity lists, an overall time limit and a completion rate, plus
 * three nested records for the order procedure, the project and one project check. Gson builds the
 * tree from JSON, matching each field by its @SerializedName key and leaving fields null when keys
 * are missing. Callers reach the data through obj and then ObjDTO's getters. As in the list-level
 * bean, string getters turn null into "" while the numeric, date and object getters return null
 * unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckAndAcceptDetailsBean implements Serializable {

    /**
     * Has no getter and no null guard, so a response without an obj key leaves this null; check it
     * before calling into ObjDTO.
     */
    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable{

        /**
         * Has no getter, unlike activityList, so it is read straight from the field and may be
         * null.
         */
        @SerializedName("activities")
        public List<ActivitiesDTO> activities;
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        /**
         * Declared Double here, while CheckAndAcceptBean declares the same key as Integer, so code
         * that moves values between the two beans must convert them.
         */
        @SerializedName("allTimeLimit")
        public Double allTimeLimit;
        @SerializedName("completionRate")
        public Double completionRate;

        @SerializedName("orderProject")
        public OrderProjectDTO orderProject;
        @SerializedName("gProject")
        public GProjectDTO gProject;

        /**
         * Holds one project check record. Its fields mirror CheckListDTO in CheckAndAcceptBean,
         * except that createDate is a String and createBy is added. It has no checkDate,
         * checkPerson, commander or feedbackContent.
         */
        @SerializedName("gProjectCheck")
        public GProjectCheckDTO gProjectCheck;

        /**
         * Returns null when the response had no gProjectCheck object, so guard before calling its
         * getters.
         */
        public GProjectCheckDTO getgProjectCheck() {
            return gProjectCheck;
        }
        public Double getAllTimeLimit() {
            return allTimeLimit;
        }

        public Double getCompletionRate() {
            return completionRate;
        }

        public OrderProjectDTO getOrderProject() {
            return orderProject;
        }

        public GProjectDTO getgProject() {
            return gProject;
        }

        /**
         * A null list gives a new empty ArrayList that is not stored, so additions to it don't
         * reach this object. A parsed list is returned itself, so changes to it do.
         */
        public List<ActivityListDTO> getActivityList() {
            if (activityList==null) {
                return new ArrayList<>();
            }
            return activityList;
        }

        /**
         * One entry of the activities list: a creation time as a Long, plus image and remark
         * strings that read as "" when missing.
         */
        public class ActivitiesDTO implements Serializable{
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("remarks")
            public String remarks;

            /**
             * Returns null when createDate was absent, so unboxing it to a long without a check
             * throws NullPointerException.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getImgUrl() {
                if (imgUrl==null) return "";
                return imgUrl;
            }

            public String getRemarks() {
                if (remarks==null) return "";
                return remarks;
            }
        }

        /**
         * Procedure-level data for the order. Here completionRate, timeLimit and the plan dates
         * are Strings and only endDate is numeric. A JSON completion rate of 0.8 therefore reads
         * back as the text "0.8".
         */
        public static class OrderProjectDTO implements Serializable {
            @SerializedName("acceptanceCheckStatus")
            public String acceptanceCheckStatus;
            @SerializedName("commander")
            public String commander;
            @SerializedName("completionRate")
            public String completionRate;
            @SerializedName("endDate")
            public Long endDate;
            @SerializedName("planEndDate")
            public String planEndDate;
            /**
             * The key is spelled planStarDate here, unlike GProjectDTO's planStartDate, and only a
             * JSON key with this exact spelling fills the field.
             */
            @SerializedName("planStarDate")
            public String planStarDate;
            @SerializedName("procedureName")
            public String procedureName;
            @SerializedName("timeLimit")
            public String timeLimit;

            public String getAcceptanceCheckStatus() {
                if (acceptanceCheckStatus==null) return "";
                return acceptanceCheckStatus;
            }

            public String getCommander() {
                if (commander==null) return "";
                return commander;
            }

            /**
             * Returns the rate as text, "" when missing, unlike ObjDTO.getCompletionRate, which
             * returns a Double that may be null; parse this one before doing arithmetic.
             */
            public String getCompletionRate() {
                if (completionRate==null) return "";
                return completionRate;
            }

            public Long getEndDate() {
                return endDate;
            }

            public String getPlanEndDate() {
                if (planEndDate==null) return "";
                return planEndDate;
            }

            public String getPlanStarDate() {
                if (planStarDate==null) return "";
                return planStarDate;
            }

            public String getTimeLimit() {
                if (timeLimit==null) return "";
                return timeLimit;
            }

            public String getProcedureName() {
                if (procedureName==null) return "";
                return procedureName;
            }
        }

        /**
         * Project record with the company, phone and representative strings for party A and party
         * B. Plan dates are Strings, while the actual start, actual end and update times are Long
         * values.
         */
        public static class GProjectDTO implements Serializable {
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("depositMark")
            public String depositMark;
            @SerializedName("designer")
            public String designer;
            /**
             * Paging fields are boxed Integers with plain getters, so they stay null when the key
             * is missing.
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
            /**
             * Declared Long, unlike the String planStartDate and planEndDate, so comparing planned
             * and actual dates needs a conversion on one side.
             */
            @SerializedName("realityEndDate")
            public Long realityEndDate;
            @SerializedName("realityStartDate")
            public Long realityStartDate;
            @SerializedName("shortName")
            public String shortName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("underwayStatus")
            public String underwayStatus;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;

            public String getCreateBy() {
                if (createBy==null) return "";
                return createBy;
            }

            /**
             * createDate is a String in this class and reads as "" when missing, while updateDate
             * is a Long that may come back null.
             */
            public String getCreateDate() {
                if (createDate==null) return "";
                return createDate;
            }

            public String getPlanEndDate() {
                if (planEndDate==null) return "";
                return planEndDate;
            }

            public String getPlanStartDate() {
                if (planStartDate==null) return "";
                return planStartDate;
            }

            public String getDepositMark() {
                if (depositMark==null) return "";
                return depositMark;
            }

            public String getDesigner() {
                if (designer==null) return "";
                return designer;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPartyaCompany() {
                if (partyaCompany==null) return "";
                return partyaCompany;
            }

            public String getPartyaPhone() {
                if (partyaPhone==null) return "";
                return partyaPhone;
            }

            public String getPartyaRepresent() {
                if (partyaRepresent==null) return "";
                return partyaRepresent;
            }

            public String getPartybCompany() {
                if (partybCompany==null) return "";
                return partybCompany;
            }

            public String getPartybPhone() {
                if (partybPhone==null) return "";
                return partybPhone;
            }

            public String getPartybRepresent() {
                if (partybRepresent==null) return "";
                return partybRepresent;
            }

            public String getPlanImg() {
                if (planImg==null) return "";
                return planImg;
            }

            public String getProjectCode() {
                if (projectCode==null) return "";
                return projectCode;
            }

            public String getProjectManager() {
                if (projectManager==null) return "";
                return projectManager;
            }

            public String getProjectName() {
                if (projectName==null) return "";
                return projectName;
            }

            public String getProjectNumber() {
                if (projectNumber==null) return "";
                return projectNumber;
            }

            public String getProjectStatus() {
                if (projectStatus==null) return "";
                return projectStatus;
            }

            public Long getRealityEndDate() {
                return realityEndDate;
            }

            public Long getRealityStartDate() {
                return realityStartDate;
            }

            public String getShortName() {
                if (shortName==null) return "";
                return shortName;
            }

            public String getUid() {
                if (uid==null) return "";
                return uid;
            }

            public String getUnderwayStatus() {
                if (underwayStatus==null) return "";
                return underwayStatus;
            }

            public String getUpdateBy() {
                if (updateBy==null) return "";
                return updateBy;
            }

            public Long getUpdateDate() {
                return updateDate;
            }
        }

        /**
         * gProjectCheck
         */
        public static class GProjectCheckDTO implements Serializable {
            /**
             * Status, type and procedure fields are Strings that read as "" when null. commentNum,
             * pageNo, pageSize, price and timeLimit are boxed numbers returned as they are.
             */
            @SerializedName("checkStatus")
            public String checkStatus;
            @SerializedName("code")
            public String code;
            @SerializedName("commentNum")
            public Integer commentNum;
            @SerializedName("createBy")
            public String createBy;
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
             * getPrice returns null when the key is absent, so guard before unboxing or formatting
             * it.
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
            /**
             * Integer here, while OrderProjectDTO keeps timeLimit as a String, so the same key
             * appears with two types within this one response.
             */
            @SerializedName("timeLimit")
            public Integer timeLimit;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public String uid;

            public String getCreateBy() {
                if (createBy==null) return "";
                return createBy;
            }

            public String getCheckStatus() {
                if (checkStatus==null) return "";
                return checkStatus;
            }

            public String getCode() {
                if (code==null) return "";
                return code;
            }

            public Integer getCommentNum() {
                return commentNum;
            }

            public String getCreateDate() {
                if (createDate==null) return "";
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
}
