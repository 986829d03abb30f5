/*
 * Task detail reply: Gson fills duties with one DutiesDTO holding text fields, two Long dates, a
 * GProjectDTO, a FixDesginDTO with imgUrl and remarks, and lists of GActivityDTO and
 * GProjectDesginDTO. String getters default null to an empty string; objects, lists and Long dates
 * come back as stored, null included.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 任务详情
 */
public class TaskListDetilsBean implements Serializable {
    /**
     * Null when the reply lacks duties, so callers must check it before any getter.
     */
    @SerializedName("duties")
    public DutiesDTO duties;

    public static class DutiesDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("status")
        public String status;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * Boxed like createDate, so a missing startDate stays null.
         */
        @SerializedName("startDate")
        public Long startDate;
        @SerializedName("basicRequirements")
        public String basicRequirements;
        @SerializedName("yardCondition")
        public String yardCondition;
        @SerializedName("gProject")
        public GProjectDTO gProject;
        @SerializedName("fixDesgin")
        public FixDesginDTO fixDesgin;
        /**
         * The two lists have no getters and are read from the public fields; each is null when its
         * key is missing.
         */
        @SerializedName("gActivity")
        public List<GActivityDTO> gActivity;
        @SerializedName("gProjectDesgin")
        public List<GProjectDesginDTO> gProjectDesgin;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public Long getStartDate() {
            return startDate;
        }

        public String getBasicRequirements() {
            return basicRequirements == null ? "" : basicRequirements;
        }

        public String getYardCondition() {
            return yardCondition == null ? "" : yardCondition;
        }

        public GProjectDTO getgProject() {
            return gProject;
        }

        public FixDesginDTO getFixDesgin() {
            return fixDesgin;
        }

        /**
         * Both getters return an empty string for a missing imgUrl or remarks.
         */
        public static class FixDesginDTO implements Serializable {
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("remarks")
            public String remarks;

            public String getImgUrl() {
                return imgUrl == null ? "" : imgUrl;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }
        }
    }
}
