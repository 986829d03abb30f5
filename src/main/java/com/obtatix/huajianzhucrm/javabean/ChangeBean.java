/*
 * Change-order list reply: list holds one ListDTO per order, has no getter and is null when the
 * key is absent. ListDTO is also the base of ChangeListDetilsBean.DutiesDTO, so a field added here
 * also appears in the detail reply.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 变更单列表
 */
public class ChangeBean implements Serializable {
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * String getters give an empty string for a missing key, so rows render without null checks.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("modifyName")
        public String modifyName;
        @SerializedName("modifyStatus")
        public String modifyStatus;
        @SerializedName("position")
        public String position;
        @SerializedName("reason")
        public String reason;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Boxed, so getCreateDate returns null rather than 0 when the key is missing.
         */
        @SerializedName("createDate")
        public Long createDate;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
        }

        public String getModifyName() {
            return modifyName == null ? "" : modifyName;
        }

        public String getModifyStatus() {
            return modifyStatus == null ? "" : modifyStatus;
        }

        public String getPosition() {
            return position == null ? "" : position;
        }

        public String getReason() {
            return reason == null ? "" : reason;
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
    }
}
