/*
 * Gson model for a place search result grouped by category: scenic spots, business districts,
 * hospitals, airports and railway stations, universities, districts and metro stations. Each
 * category has its own nested DTO with name, search code, type, numeric uid, city name and
 * location fields; only the airport and metro entries add a subName. There are no getters, so
 * callers read the public fields directly and must handle null for any absent key or list.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllListBean implements Serializable {

  @SerializedName("result")
  public ResultDTO result;

  public static class ResultDTO implements Serializable {
    /**
     * Each of these lists is null, not empty, when the response omits its key.
     */
    @SerializedName("scenicSpotList")
    public List<ScenicSpotListDTO> scenicSpotList;
    @SerializedName("businessDistrictList")
    public List<BusinessDistrictListDTO> businessDistrictList;
    @SerializedName("hospitalList")
    public List<HospitalListDTO> hospitalList;
    @SerializedName("airportRailwayStationList")
    public List<AirportRailwayStationListDTO> airportRailwayStationList;
    @SerializedName("universitiesList")
    public List<UniversitiesListDTO> universitiesList;
    @SerializedName("districtList")
    public List<DistrictListDTO> districtList;
    @SerializedName("metroStationList")
    public List<MetroStationListDTO> metroStationList;

    /**
     * Entries here carry no selection state; to mark a choice, callers must keep it elsewhere.
     */
    public static class ScenicSpotListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      /**
       * An Integer here, unlike the String uid of other models in this package, so an absent value
       * arrives as null rather than 0.
       */
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      /**
       * Location stays a single String; nothing here parses it into coordinates.
       */
      @SerializedName("location")
      public String location;
    }

    /**
     * Same fields as ScenicSpotListDTO, but a separate class, so an entry cannot be moved between
     * lists without copying it.
     */
    public static class BusinessDistrictListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      @SerializedName("location")
      public String location;
    }

    public static class HospitalListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      @SerializedName("location")
      public String location;
    }

    public static class AirportRailwayStationListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      @SerializedName("location")
      public String location;
      /**
       * Only this DTO and MetroStationListDTO declare subName; Gson ignores a subName key in the
       * other categories.
       */
      @SerializedName("subName")
      public String subName;
    }

    public static class UniversitiesListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      @SerializedName("location")
      public String location;
    }

    /**
     * Same fields as the other plain categories; separate classes keep each list's element type
     * distinct.
     */
    public static class DistrictListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      @SerializedName("location")
      public String location;
    }

    /**
     * Same shape as AirportRailwayStationListDTO, including subName.
     */
    public static class MetroStationListDTO implements Serializable {
      @SerializedName("name")
      public String name;
      @SerializedName("searchCode")
      public String searchCode;
      @SerializedName("type")
      public String type;
      @SerializedName("uid")
      public Integer uid;
      @SerializedName("cityName")
      public String cityName;
      @SerializedName("location")
      public String location;
      @SerializedName("subName")
      public String subName;
    }
  }
}
