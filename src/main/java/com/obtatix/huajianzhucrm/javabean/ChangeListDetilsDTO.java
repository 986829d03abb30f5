/*
 * Change-plan detail reply: duties carries the plan's status, content and totals, a gProjectModify
 * summary with name, position, reason, author and design director, its activity log and its detail
 * lines. String getters turn missing keys into empty strings. createDate, gProjectModify and both
 * lists come back null when absent, so views must check them.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 变更方案详情
 */
public class ChangeListDetilsDTO implements Serializable {
    @SerializedName("duties")
    public DutiesDTO duties;

    public static class DutiesDTO implements Serializable {
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("status")
        public String status;
        @SerializedName("content")
        public String content;
        /**
         * totleAmount and totleDowntime are the JSON keys as spelled here, and both arrive as
         * text, so nothing here parses or checks them as numbers.
         */
        @SerializedName("totleAmount")
        public String totleAmount;
        @SerializedName("totleDowntime")
        public String totleDowntime;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("gProjectModify")
        public GProjectModifyDTO gProjectModify;
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        /**
         * Items are PalnDetailListDTO, the type ADdChangeSchemesBean extends, so a plan line read
         * here and one built for submission share the same fields.
         */
        @SerializedName("palnDetailList")
        public List<PalnDetailListDTO> palnDetailList;

        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getTotleAmount() {
            return totleAmount == null ? "" : totleAmount;
        }

        public String getTotleDowntime() {
            return totleDowntime == null ? "" : totleDowntime;
        }

        public Long getCreateDate() {
            return createDate;
        }

        /**
         * The getter keeps the field's lowercase g, so it is getgProjectModify, not
         * getGProjectModify.
         */
        public GProjectModifyDTO getgProjectModify() {
            return gProjectModify;
        }

        public List<ActivityListDTO> getActivityList() {
            return activityList;
        }

        public List<PalnDetailListDTO> getPalnDetailList() {
            return palnDetailList;
        }

        /**
         * Getters here also turn missing strings into empty strings.
         */
        public static class GProjectModifyDTO implements Serializable {
            @SerializedName("modifyName")
            public String modifyName;
            @SerializedName("position")
            public String position;
            @SerializedName("reason")
            public String reason;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("designDirector")
            public String designDirector;

            public String getModifyName() {
                return modifyName == null ? "" : modifyName;
            }

            public String getPosition() {
                return position == null ? "" : position;
            }

            public String getReason() {
                return reason == null ? "" : reason;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getDesignDirector() {
                return designDirector == null ? "" : designDirector;
            }
        }
    }
}
