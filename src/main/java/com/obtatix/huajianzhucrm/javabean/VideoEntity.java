package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频列表
 */
public class VideoEntity implements Serializable {
    @SerializedName("list")
    public ArrayList<VideoListBean> list;

    public ArrayList<VideoListBean> getList() {
        return list;
    }

    public static class VideoListBean implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("html")
        public String html;
        @SerializedName("playNum")
        public String playNum;
        @SerializedName("collectionNum")
        public String collectionNum;
        @SerializedName("commentNum")
        public String commentNum;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getHtml() {
            return html == null ? "" : html;
        }

        public String getPlayNum() {
            return playNum == null ? "" : playNum;
        }

        public String getCollectionNum() {
            return collectionNum == null ? "" : collectionNum;
        }

        public String getCommentNum() {
            return commentNum == null ? "" : commentNum;
        }
    }
}
