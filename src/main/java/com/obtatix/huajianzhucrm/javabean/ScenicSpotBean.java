/*
 * Maps a search reply through Gson into an ArrayList of results. Each result holds an Integer uid,
 * unlike the String uid of the other beans, and text name, type, location, cityName and
 * searchCode.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 景点
 */
public class ScenicSpotBean implements Serializable {

    /**
     * Declared as a concrete ArrayList, so Gson builds one. It is null when the result key is
     * absent.
     */
    @SerializedName("result")
    public ArrayList<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        @SerializedName("uid")
        public Integer uid;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("location")
        public String location;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("searchCode")
        public String searchCode;
    }
}
