/*
 * Gson maps a datalist array whose entries each carry three lists, city, time and list, of
 * searchType/searchKey text pairs. No getter supplies defaults, so any of these lists is null when
 * its key is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DatraBean implements Serializable {

    @SerializedName("datalist")
    public List<DatalistDTO> datalist;

    public static class DatalistDTO implements Serializable {

        @SerializedName("city")
        public List<CityDTO> city;

        @SerializedName("time")
        public List<TimeDTO> time;

        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * CityDTO, TimeDTO and ListDTO have the same two fields but are separate types, so an
         * element of one list cannot be stored in another without copying.
         */
        public static class CityDTO implements Serializable {
            @SerializedName("searchType")
            public String searchType;
            @SerializedName("searchKey")
            public String searchKey;
        }

        public static class TimeDTO implements Serializable {
            @SerializedName("searchType")
            public String searchType;
            @SerializedName("searchKey")
            public String searchKey;
        }

        public static class ListDTO implements Serializable {
            @SerializedName("searchType")
            public String searchType;
            @SerializedName("searchKey")
            public String searchKey;
        }
    }
}
