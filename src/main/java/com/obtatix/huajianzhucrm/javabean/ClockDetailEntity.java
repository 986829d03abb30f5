/*
 * Holds a parsed clock detail response. Gson fills obj from the JSON's obj key, and ObjDTO carries
 * one record: activity and operate types, content, creator, creation date, image, video, project
 * code, relation id and two remark fields. Every string getter turns null into "", so a missing
 * key shows as blank text, while pageNo and pageSize come back as null. The obj field has no
 * getter and needs a null check before use.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClockDetailEntity implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable{

        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public String createBy;
        /**
         * A String here, so the getter returns text, "" when missing, rather than a timestamp.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("operateType")
        public String operateType;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("relationId")
        public String relationId;
        /**
         * Filled only from the remarkj key, separately from remarks below, and neither getter
         * falls back on the other.
         */
        @SerializedName("remarkj")
        public String remarkj;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("uid")
        public String uid;
        @SerializedName("video")
        public String video;

        public String getActivityType() {
            if (activityType==null) return "";
            return activityType;
        }

        public String getContent() {
            if (content==null) return "";
            return content;
        }

        public String getCreateBy() {
            if (createBy==null) return "";
            return createBy;
        }

        public String getCreateDate() {
            if (createDate==null) return "";
            return createDate;
        }

        public String getImgUrl() {
            if (imgUrl==null) return "";
            return imgUrl;
        }

        public String getOperateType() {
            if (operateType==null) return "";
            return operateType;
        }

        /**
         * The paging getters return the boxed value, null when missing, so unboxing it directly
         * throws NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getProjectCode() {
            if (projectCode==null) return "";
            return projectCode;
        }

        public String getRelationId() {
            if (relationId==null) return "";
            return relationId;
        }

        public String getRemarkj() {
            if (remarkj==null) return "";
            return remarkj;
        }

        public String getRemarks() {
            if (remarks==null) return "";
            return remarks;
        }

        public String getUid() {
            if (uid==null) return "";
            return uid;
        }

        public String getVideo() {
            if (video==null) return "";
            return video;
        }
    }
}
