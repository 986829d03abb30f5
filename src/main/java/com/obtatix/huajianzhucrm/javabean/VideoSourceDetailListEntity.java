/*
 * Gson reads videoList into an ArrayList of entries whose fields are all text; the string getters
 * default null to an empty string, while getVideoList returns null when the key is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频列表
 */
public class VideoSourceDetailListEntity implements Serializable {
    @SerializedName("videoList")
    public ArrayList<VideoSourceDetailEntity> videoList;

    public ArrayList<VideoSourceDetailEntity> getVideoList() {
        return videoList;
    }

    /**
     * Base of VideoEntity.VideoListBean, so fields added here also appear in that list's entries.
     */
    public static class VideoSourceDetailEntity implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("html")
        public String html;
        /**
         * Counts arrive as strings, so a value such as 12 must be parsed before any arithmetic.
         */
        @SerializedName("collectionNum")
        public String collectionNum;
        @SerializedName("commentNum")
        public String commentNum;
        @SerializedName("sourceCode")
        public String sourceCode;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getHtml() {
            return html == null ? "" : html;
        }

        public String getCollectionNum() {
            return collectionNum == null ? "" : collectionNum;
        }

        public String getCommentNum() {
            return commentNum == null ? "" : commentNum;
        }
    }
}
