/*
 * Change-order detail reply: duties inherits every list-row field from ChangeBean.ListDTO and adds
 * the activity log and the plan list, whose getters return the lists as parsed, or null when
 * absent.
 */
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

    public static class DutiesDTO extends ChangeBean.ListDTO {
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        @SerializedName("modifyPalnList")
        public List<ModifyPalnListDTO> modifyPalnList;

        public List<ActivityListDTO> getActivityList() {
            return activityList;
        }

        public List<ModifyPalnListDTO> getModifyPalnList() {
            return modifyPalnList;
        }
    }
}
