/*
 * Task list reply: Gson reads dutiesList into entries holding text fields, two Long timestamps and
 * a GProjectDTO. String getters default null to an empty string; the Long and GProjectDTO getters
 * return null unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表
 */
public class TaskListBean1 implements Serializable {
    /**
     * Null when the reply has no dutiesList key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("dutiesList")
    public List<DutiesListDTO> dutiesList;

    public static class DutiesListDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("project")
        public String project;
        @SerializedName("status")
        public String status;
        @SerializedName("dutiesType")
        public String dutiesType;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Boxed Long, so an absent date stays null; unboxing it to long would throw
         * NullPointerException.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("basicRequirements")
        public String basicRequirements;
        @SerializedName("yardCondition")
        public String yardCondition;
        @SerializedName("gProject")
        public GProjectDTO gProject;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getProject() {
            return project == null ? "" : project;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getDutiesType() {
            return dutiesType == null ? "" : dutiesType;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        /**
         * Returns the boxed value as is, null included, unlike the string getters beside it.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getBasicRequirements() {
            return basicRequirements == null ? "" : basicRequirements;
        }

        public String getYardCondition() {
            return yardCondition == null ? "" : yardCondition;
        }

        /**
         * The lowercase g after get matches the field gProject, which Gson reads from the key
         * gProject.
         */
        public GProjectDTO getgProject() {
            return gProject;
        }
    }
}
