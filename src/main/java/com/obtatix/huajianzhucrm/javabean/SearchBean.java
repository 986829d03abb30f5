/*
 * Holds search filter data as a list of entries. Each entry has a type string, a model-room object
 * and three option lists: source areas with area and areaEnd values, bedrooms with a name and
 * value, and hot specials with a code and percentage. Gson fills the public fields from the JSON
 * keys in @SerializedName. The entry getters turn null strings into "" and null lists into new
 * empty lists, while the sort numbers and modelRoom are returned as stored.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchBean implements Serializable{

    /**
     * The outer list has no getter and is null when the key is absent.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable{

        @SerializedName("type")
        public String type;
        @SerializedName("modelRoom")
        public ModelRoomDTO modelRoom;
        @SerializedName("sourceArea")
        public List<SourceAreaDTO> sourceArea;
        @SerializedName("bedroom")
        public List<BedroomDTO> bedroom;
        @SerializedName("hotSpecial")
        public List<HotSpecialDTO> hotSpecial;

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Returns null when the JSON has no "modelRoom" key.
         */
        public ModelRoomDTO getModelRoom() {
            return modelRoom;
        }

        /**
         * For a null field each call returns a new empty list that is not stored, so adding to it
         * does not change the bean. The same holds for the bedroom and hot-special getters below.
         */
        public List<SourceAreaDTO> getSourceArea() {
            return sourceArea == null ? new ArrayList<>() : sourceArea;
        }

        public List<BedroomDTO> getBedroom() {
            return bedroom == null ? new ArrayList<>() : bedroom;
        }

        public List<HotSpecialDTO> getHotSpecial() {
            return hotSpecial == null ? new ArrayList<>() : hotSpecial;
        }

        public static class SourceAreaDTO implements Serializable {

            @SerializedName("area")
            public String area;
            @SerializedName("name")
            public String name;
            /**
             * area and areaEnd are both Strings, so numeric comparison needs parsing. A missing
             * value comes back as "", which Double.parseDouble rejects.
             */
            @SerializedName("areaEnd")
            public String areaEnd;

            /**
             * sort is returned as stored, so Comparator.comparingInt(SourceAreaDTO::getSort)
             * throws NullPointerException on any entry that lacks it. The same applies to the
             * other sort fields here.
             */
            @SerializedName("sort")
            public Integer sort;

            public String getArea() {
                return area == null ? "" : area;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }

            public String getAreaEnd() {
                return areaEnd == null ? "" : areaEnd;
            }
        }

        public static class BedroomDTO implements Serializable {

            @SerializedName("name")
            public String name;
            /**
             * value is kept as a String whatever its JSON form.
             */
            @SerializedName("value")
            public String value;

            @SerializedName("sort")
            public Integer sort;

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }

            public String getValue() {
                return value == null ? "" : value;
            }
        }

        public static class HotSpecialDTO implements Serializable {

            @SerializedName("sort")
            public Integer sort;
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            /**
             * percentage is a String, so it must be parsed before any arithmetic.
             */
            @SerializedName("percentage")
            public String percentage;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getPercentage() {
                return percentage == null ? "" : percentage;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }
        }
    }
}
