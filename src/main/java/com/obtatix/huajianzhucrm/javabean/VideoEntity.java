/*
 * Video list reply whose entries extend VideoSourceDetailEntity with a country code and a play
 * count, both kept as text.
 */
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

    /**
     * Inherits uid, name, type, html, the two counts and sourceCode, so Gson fills those keys too.
     */
    public static class VideoListBean extends VideoSourceDetailListEntity.VideoSourceDetailEntity {
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("playNum")
        public String playNum;

        /**
         * Added here because the base class has the sourceCode field but no getter for it.
         */
        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getPlayNum() {
            return playNum == null ? "" : playNum;
        }
    }
}
