/*
 * Models a JSON "result" array of groups, each with a "subName" and a "sub" list of station
 * entries carrying city, location, name, search code, type and a numeric uid. Station entries have
 * setters as well as getters, so code can build or edit them outside Gson parsing. Their string
 * getters return "" for null, while getUid returns the raw Integer.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MetroStationBean implements Serializable {
    /**
     * Declared as ArrayList rather than List, and left null when "result" is absent.
     */
    @SerializedName("result")
    public ArrayList<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("sub")
        public ArrayList<SubDTO> sub;
        /**
         * This is the group's own name; each SubDTO also has a "subName" field, which Gson fills
         * separately from this one.
         */
        @SerializedName("subName")
        public String subName;

        /**
         * Mutable station record. Its setters write the same public fields Gson fills, so a value
         * set later replaces the parsed one.
         */
        public static class SubDTO implements Serializable{
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("subName")
            public String subName;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public Integer uid;

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSearchCode(String searchCode) {
                this.searchCode = searchCode;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUid(Integer uid) {
                this.uid = uid;
            }

            public String getCityName() {
                return cityName==null?"":cityName;
            }

            public String getLocation() {
                return location==null?"":location;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getSearchCode() {
                return searchCode==null?"":searchCode;
            }

            public String getSubName() {
                return subName==null?"":subName;
            }

            public String getType() {
                return type==null?"":type;
            }

            public Integer getUid() {
                // Returns the Integer unchanged, which is null when "uid" was missing; unboxing it
                // directly throws NullPointerException.
                return uid;
            }
        }
    }
}
