/*
 * Maps a risk-detail JSON response through Gson into one DetailDTO and a list of ActivityListDTO
 * entries. Each is filled from the keys named in its SerializedName annotations. DetailDTO
 * summarises the risk and the people tied to it, and ActivityListDTO records individual entries
 * with content, media and creation data. In both classes, String getters return an empty string
 * for a null field, while Integer and Long getters return the boxed value, which may be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 风险详情
 */
public class RiskDetailBean implements Serializable {

    /**
     * The two top-level fields are filled independently and are null when their key is absent.
     * activityList has no getter that substitutes an empty list, so callers must check it before
     * iterating.
     */
    @SerializedName("detail")
    public DetailDTO detail;
    @SerializedName("activityList")
    public List<ActivityListDTO> activityList;


    public static class DetailDTO implements Serializable {

        /**
         * Each of the three people fields below (projectManager, commander and createBy) has a
         * matching HeadPic field.
         */
        @SerializedName("projectManagerHeadPic")
        public String projectManagerHeadPic;
        @SerializedName("commanderHeadPic")
        public String commanderHeadPic;
        @SerializedName("createByHeadPic")
        public String createByHeadPic;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("name")
        public String name;
        /**
         * planDate is text here, while the list entry RiskListDTO holds its planned dates as Long.
         */
        @SerializedName("planDate")
        public String planDate;
        @SerializedName("timeLimit")
        public Integer timeLimit;
        @SerializedName("projectManager")
        public String projectManager;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("commander")
        public String commander;
        /**
         * delayDays and completionRate are Integer. A missing key leaves null, which getDelayDays
         * and getCompletionRate return unchanged. A fractional JSON value such as 12.5 would not
         * fit these Integer fields.
         */
        @SerializedName("delayDays")
        public Integer delayDays;
        @SerializedName("completionRate")
        public Integer completionRate;

        public Integer getTimeLimit() {
            return timeLimit;
        }

        public String getProjectManager() {
            return projectManager == null ? "" : projectManager;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCommander() {
            return commander == null ? "" : commander;
        }

        public Integer getDelayDays() {
            return delayDays;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Integer getCompletionRate() {
            return completionRate;
        }

        public String getProjectManagerHeadPic() {
            return projectManagerHeadPic == null ? "" : projectManagerHeadPic;
        }

        public String getCreateByHeadPic() {
            return createByHeadPic == null ? "" : createByHeadPic;
        }

        public String getCommanderHeadPic() {
            return commanderHeadPic == null ? "" : commanderHeadPic;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getPlanDate() {
            return planDate == null ? "" : planDate;
        }
    }

    /**
     * One activity entry. operateType, activityType and acceptanceCheckStatus are strings whose
     * values are not checked here, so any text from the server is kept.
     */
    public static class ActivityListDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("relationId")
        public String relationId;
        @SerializedName("activityType")
        public String activityType;
        /**
         * Gson matches the key adress exactly as written in the annotation.
         */
        @SerializedName("adress")
        public String adress;
        @SerializedName("operateType")
        public String operateType;
        @SerializedName("acceptanceCheckStatus")
        public String acceptanceCheckStatus;
        @SerializedName("content")
        public String content;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("video")
        public String video;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Unlike the other fields, createDate is a Long, and its getter returns null when the key
         * is absent.
         */
        @SerializedName("createDate")
        public Long createDate;
        /**
         * pageNo and pageSize are passed through their getters with no default.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;

        public String getAcceptanceCheckStatus() {
            return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
        }

        public String getActivityType() {
            return activityType == null ? "" : activityType;
        }

        public String getAdress() {
            return adress == null ? "" : adress;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getOperateType() {
            return operateType == null ? "" : operateType;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getRelationId() {
            return relationId == null ? "" : relationId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getVideo() {
            return video == null ? "" : video;
        }
    }
}
