package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 变更单详情
 */
public class ChangeListDetilsBean implements Serializable {
    @SerializedName("duties")
    public DutiesDTO duties;

    public static class DutiesDTO implements Serializable {
        @SerializedName("modifyName")
        public String modifyName;
        @SerializedName("modifyCode")
        public String modifyCode;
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
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        @SerializedName("modifyPalnList")
        public List<ModifyPalnListDTO> modifyPalnList;

        public String getModifyName() {
            return modifyName == null ? "" : modifyName;
        }

        public String getModifyCode() {
            return modifyCode == null ? "" : modifyCode;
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

        public List<ActivityListDTO> getActivityList() {
            return activityList;
        }

        public List<ModifyPalnListDTO> getModifyPalnList() {
            return modifyPalnList;
        }
    }
}
