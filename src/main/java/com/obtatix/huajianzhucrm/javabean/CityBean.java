/*
 * Holds a parsed city search response. Gson fills searchCity, whose three lists hold history
 * cities, hot cities, and city groups keyed by firstLetter, each group carrying a provinceList.
 * There are no getters, so callers read the public fields directly, and any list or name whose key
 * is missing stays null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    @SerializedName("searchCity")
    public SearchCityDTO searchCity;

    public static class SearchCityDTO implements Serializable {

        @SerializedName("cityHistory")
        public List<CityHistoryDTO> cityHistory;

        @SerializedName("hotCity")
        public List<HotCityDTO> hotCity;

        @SerializedName("listCity")
        public List<ListCityDTO> listCity;

        public static class CityHistoryDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
        }

        public static class HotCityDTO implements Serializable {
            @SerializedName("cityName")
            public String cityName;
        }

        public static class ListCityDTO implements Serializable {
            @SerializedName("firstLetter")
            public String firstLetter;

            @SerializedName("provinceList")
            public List<ProvinceListDTO> provinceList;

            public static class ProvinceListDTO implements Serializable {
                @SerializedName("cityName")
                public String cityName;
                /**
                 * Read only from the field, since there is no getter, and it may be null like
                 * cityName.
                 */
                @SerializedName("zimu")
                public String zimu;
            }
        }
    }
}
