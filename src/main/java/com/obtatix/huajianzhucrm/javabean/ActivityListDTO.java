/*
 * Gson-mapped entry of one operation record, with an optional change summary in map. Each String
 * getter turns a missing key into an empty string, so views can show fields without null checks.
 * createDate and map have no such default and come back null when absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 操作记录(活动)项
 */
public class ActivityListDTO implements Serializable {
    @SerializedName("uid")
    public String uid;
    @SerializedName("name")
    public String name;
    @SerializedName("relationId")
    public String relationId;
    @SerializedName("operateType")
    public String operateType;
    @SerializedName("acceptanceCheckStatus")
    public String acceptanceCheckStatus;
    @SerializedName("payStatus")
    public String payStatus;
    @SerializedName("content")
    public String content;
    @SerializedName("remarks")
    public String remarks;
    /**
     * The JSON key is adress; the SerializedName value, not the field name, decides what is read.
     */
    @SerializedName("adress")
    public String adress;
    @SerializedName("senders")
    public String senders;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("createBy")
    public String createBy;
    /**
     * Boxed, so a missing key stays null rather than 0; check it before unboxing.
     */
    @SerializedName("createDate")
    public Long createDate;
    /**
     * Null when the reply has no map object.
     */
    @SerializedName("map")
    public MapDTO map;

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRelationId() {
        return relationId == null ? "" : relationId;
    }

    public String getOperateType() {
        return operateType == null ? "" : operateType;
    }

    public String getAcceptanceCheckStatus() {
        return acceptanceCheckStatus == null ? "" : acceptanceCheckStatus;
    }

    public String getPayStatus() {
        return payStatus == null ? "" : payStatus;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public String getAdress() {
        return adress == null ? "" : adress;
    }

    public String getSenders() {
        return senders == null ? "" : senders;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public MapDTO getMap() {
        return map;
    }

    /**
     * 变更单摘要
     */
    public static class MapDTO implements Serializable {
        @SerializedName("modifyCode")
        public String modifyCode;
        @SerializedName("position")
        public String position;
        @SerializedName("reason")
        public String reason;
        @SerializedName("content")
        public String content;

        /**
         * These getters follow the same empty-string rule as the outer record.
         */
        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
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
    }
}
