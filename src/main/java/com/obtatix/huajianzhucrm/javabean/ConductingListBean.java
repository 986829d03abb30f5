/*
 * Maps a list of in-progress duties from JSON. Each entry carries a uid, project name, content and
 * level as strings, and each getter turns a missing value into "".
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 进行中的任务
 */
public class ConductingListBean implements Serializable {
    /**
     * Gson leaves this null when the reply has no "dutiesList" key, so callers must check it
     * before iterating.
     */
    @SerializedName("dutiesList")
    public List<DutiesListDTO> dutiesList;

    public static class DutiesListDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("content")
        public String content;
        @SerializedName("level")
        public String level;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }
    }
}
