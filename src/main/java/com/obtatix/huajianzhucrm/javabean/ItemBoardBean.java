/*
 * Maps a JSON reply holding one project object into nested classes that Gson fills by the
 * @SerializedName keys: a showManage flag, four number-and-amount totals and a list of project
 * rows. Readers go through ProjectDTO and then its getters. Most String getters turn null into an
 * empty string and the list getter turns null into an empty list, while Integer, Long, Double and
 * Boolean getters pass null through. The public fields can also be read directly, which skips
 * those defaults. Every nested class is Serializable, so the whole object graph can go through
 * Java serialization as long as each field type stays Serializable.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemBoardBean implements Serializable {


    /**
     * Null when the reply has no project key; nothing here replaces it with a default, so callers
     * check it before calling any ProjectDTO getter.
     */
    @SerializedName("project")
    public ProjectDTO project;

    public static class ProjectDTO implements Serializable {

        @SerializedName("showManage")
        public Boolean showManage;

        @SerializedName("all")
        public AllDTO all;

        @SerializedName("yearAll")
        public YearAllDTO yearAll;

        @SerializedName("build")
        public BuildDTO build;

        @SerializedName("yearCompleted")
        public YearCompletedDTO yearCompleted;

        @SerializedName("gProjectList")
        public List<GProjectListDTO> gProjectList;

        /**
         * Returns the boxed Boolean as read; unboxing it in an if or into a boolean variable
         * throws NullPointerException when the key was missing.
         */
        public Boolean getShowManage() {
            return showManage;
        }

        /**
         * The four total getters return their DTO as is, which may be null; each DTO holds its own
         * number and amount pair.
         */
        public AllDTO getAll() {
            return all;
        }

        public YearAllDTO getYearAll() {
            return yearAll;
        }

        public BuildDTO getBuild() {
            return build;
        }

        public YearCompletedDTO getYearCompleted() {
            return yearCompleted;
        }

        /**
         * Never returns null. A missing list yields a fresh empty ArrayList on each call, so items
         * added to that result are not stored back into the bean; a non-null list is returned
         * itself, and changes to it are stored.
         */
        public List<GProjectListDTO> getgProjectList() {
            return gProjectList == null ? new ArrayList<>() : gProjectList;
        }

        /**
         * AllDTO, YearAllDTO, BuildDTO and YearCompletedDTO share the same two keys but are
         * separate classes, so code that handles one cannot take another without a common type.
         */
        public static class AllDTO implements Serializable {
            @SerializedName("number")
            public Integer number;
            @SerializedName("amount")
            public Double amount;

            /**
             * Boxed values that stay null when the key is absent; for example, a missing amount
             * makes getAmount() return null, and writing double d = getAmount() then throws
             * NullPointerException.
             */
            public Integer getNumber() {
                return number;
            }

            public Double getAmount() {
                return amount;
            }
        }

        /**
         * Same shape as AllDTO; its getters pass null through the same way.
         */
        public static class YearAllDTO implements Serializable {

            @SerializedName("number")
            public Integer number;
            @SerializedName("amount")
            public Double amount;

            public Integer getNumber() {
                return number;
            }

            public Double getAmount() {
                return amount;
            }
        }

        public static class BuildDTO implements Serializable {

            @SerializedName("number")
            public Integer number;
            @SerializedName("amount")
            public Double amount;

            public Integer getNumber() {
                return number;
            }

            public Double getAmount() {
                return amount;
            }
        }

        public static class YearCompletedDTO implements Serializable {

            @SerializedName("number")
            public Integer number;
            @SerializedName("amount")
            public Double amount;

            public Integer getNumber() {
                return number;
            }

            public Double getAmount() {
                return amount;
            }
        }

        /**
         * One row of gProjectList; besides the project data it carries pageNo and pageSize on each
         * row, as sent in the reply.
         */
        public static class GProjectListDTO implements Serializable {

            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("uid")
            public String uid;
            @SerializedName("createBy")
            public String createBy;
            /**
             * createDate and updateDate are Long, while the plan and reality dates below are
             * Strings, so the two kinds need different handling before display or comparison.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("projectNumber")
            public String projectNumber;
            @SerializedName("designer")
            public String designer;
            @SerializedName("shortName")
            public String shortName;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("partyaRepresent")
            public String partyaRepresent;
            @SerializedName("partyaPhone")
            public String partyaPhone;
            @SerializedName("partyaCompany")
            public String partyaCompany;
            @SerializedName("partybRepresent")
            public String partybRepresent;
            @SerializedName("partybPhone")
            public String partybPhone;
            @SerializedName("partybCompany")
            public String partybCompany;
            @SerializedName("partybCode")
            public String partybCode;
            @SerializedName("depositMark")
            public String depositMark;
            @SerializedName("projectManager")
            public String projectManager;
            /**
             * timeLimit and days are boxed Integers whose getters return null when missing, unlike
             * the String getters.
             */
            @SerializedName("timeLimit")
            public Integer timeLimit;
            @SerializedName("planStartDate")
            public String planStartDate;
            @SerializedName("planEndDate")
            public String planEndDate;
            @SerializedName("realityStartDate")
            public String realityStartDate;
            @SerializedName("realityEndDate")
            public String realityEndDate;
            @SerializedName("projectStatus")
            public String projectStatus;
            @SerializedName("days")
            public Integer days;
            @SerializedName("underwayStatus")
            public String underwayStatus;
            @SerializedName("underway")
            public String underway;
            @SerializedName("remarks")
            public String remarks;

            /**
             * String getters in this class follow one rule: null becomes "". For example, "By: " +
             * getCreateBy() yields "By: " rather than "By: null". An empty result cannot tell a
             * missing key from an empty string in the reply.
             */
            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            /**
             * Returned unchanged and may be null.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public Integer getDays() {
                return days;
            }

            public String getDepositMark() {
                return depositMark == null ? "" : depositMark;
            }

            public String getDesigner() {
                return designer == null ? "" : designer;
            }

            /**
             * pageNo and pageSize come back as read, null included.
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

            public String getUnderway() {
                return underway == null ? "" : underway;
            }

            public String getPlanEndDate() {
                return planEndDate == null ? "" : planEndDate;
            }

            public String getPlanStartDate() {
                return planStartDate == null ? "" : planStartDate;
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

            public String getRealityEndDate() {
                return realityEndDate == null ? "" : realityEndDate;
            }

            public String getRealityStartDate() {
                return realityStartDate == null ? "" : realityStartDate;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getShortName() {
                return shortName == null ? "" : shortName;
            }

            /**
             * Boxed and may be null; compare with equals or check for null before unboxing.
             */
            public Integer getTimeLimit() {
                return timeLimit;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            /**
             * underway and underwayStatus are separate keys with separate getters, both defaulting
             * to "".
             */
            public String getUnderwayStatus() {
                return underwayStatus == null ? "" : underwayStatus;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            /**
             * Like getCreateDate, passes null through when the key was absent.
             */
            public Long getUpdateDate() {
                return updateDate;
            }
        }
    }
}
