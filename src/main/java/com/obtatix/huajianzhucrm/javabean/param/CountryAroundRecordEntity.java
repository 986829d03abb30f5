/*
 * Models a Gson-mapped JSON document whose top-level "list" object holds one lately scenic spot, a
 * list of scenic spots and a list of traffic entries. Gson fills the public fields by their
 * @SerializedName keys, and callers then read through getters that replace missing values with
 * non-null defaults. Absent collections become a new empty ArrayList and absent strings become "".
 * The top-level list, the latelyScenicSpot object and every distance are returned as-is and may be
 * null. All classes are Serializable, so the parsed tree can be passed on whole.
 */
package com.obtatix.huajianzhucrm.javabean.param;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryAroundRecordEntity implements Serializable {


    /**
     * Maps the JSON key "list" to a single object rather than an array, and stays null when that
     * key is absent.
     */
    @SerializedName("list")
    public ListDTO list;

    /**
     * Returns the field with no default, so callers must null-check it before reaching the inner
     * getters.
     */
    public ListDTO getList() {
        return list;
    }

    /**
     * Groups the three sections; only the two collection getters substitute defaults, while
     * getLatelyScenicSpot can return null.
     */
    public static class ListDTO implements Serializable{
        @SerializedName("latelyScenicSpot")
        public LatelyScenicSpotDTO latelyScenicSpot;
        @SerializedName("scenicSpotList")
        public List<ScenicSpotListDTO> scenicSpotList;
        @SerializedName("traffic")
        public List<TrafficDTO> traffic;

        public LatelyScenicSpotDTO getLatelyScenicSpot() {
            return latelyScenicSpot;
        }

        /**
         * When the field is null, a fresh ArrayList is made on each call, so items added to it are
         * not stored back; when the field is set, the stored list itself is returned, and changes
         * to it stick.
         */
        public List<ScenicSpotListDTO> getScenicSpotList() {
            return scenicSpotList==null?new ArrayList<>():scenicSpotList;
        }

        public List<TrafficDTO> getTraffic() {
            return traffic==null?new ArrayList<>():traffic;
        }

        /**
         * Unlike ScenicSpotListDTO it also carries latitude and longitude, both kept as Strings,
         * so numeric use needs parsing.
         */
        public static class LatelyScenicSpotDTO implements Serializable{
            @SerializedName("address")
            public String address;
            @SerializedName("content")
            public String content;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("deviceType")
            public String deviceType;
            /**
             * An Integer whose getter applies no default, so unboxing getDistance() into an int
             * throws NullPointerException when the key was absent.
             */
            @SerializedName("distance")
            public Integer distance;
            @SerializedName("drivingTime")
            public String drivingTime;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("location")
            public String location;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("name")
            public String name;
            @SerializedName("uid")
            public String uid;

            /**
             * Each String getter maps null to "", so a caller cannot tell an absent key from an
             * empty value.
             */
            public String getAddress() {
                return address==null?"": address;
            }

            public String getContent() {
                return content==null?"":content;
            }

            public String getCountryCode() {
                return countryCode==null?"":countryCode;
            }

            public String getDeviceType() {
                return deviceType==null?"":deviceType;
            }

            public Integer getDistance() {
                return distance;
            }

            public String getDrivingTime() {
                return drivingTime==null?"":drivingTime;
            }

            public String getLatitude() {
                return latitude==null?"":latitude;
            }

            public String getLocation() {
                return location==null?"":location;
            }

            public String getLongitude() {
                return longitude==null?"":longitude;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getUid() {
                return uid==null?"":uid;
            }
        }

        /**
         * Same keys as LatelyScenicSpotDTO minus latitude and longitude, with the same null-to-""
         * getters.
         */
        public static class ScenicSpotListDTO implements Serializable{
            @SerializedName("address")
            public String address;
            @SerializedName("content")
            public String content;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("deviceType")
            public String deviceType;
            @SerializedName("distance")
            public Integer distance;
            @SerializedName("drivingTime")
            public String drivingTime;
            @SerializedName("location")
            public String location;
            @SerializedName("name")
            public String name;
            @SerializedName("uid")
            public String uid;

            public String getAddress() {
                return address==null?"":address;
            }

            public String getContent() {
                return content==null?"":content;
            }

            public String getCountryCode() {
                return countryCode==null?"":countryCode;
            }

            public String getDeviceType() {
                return deviceType==null?"":deviceType;
            }

            public Integer getDistance() {
                return distance;
            }

            public String getDrivingTime() {
                return drivingTime==null?"":drivingTime;
            }

            public String getLocation() {
                return location==null?"":location;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getUid() {
                return uid==null?"":uid;
            }
        }

        /**
         * Omits drivingTime, location, latitude and longitude; distance again returns null when
         * unset.
         */
        public static class TrafficDTO implements Serializable{
            @SerializedName("address")
            public String address;
            @SerializedName("content")
            public String content;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("deviceType")
            public String deviceType;
            @SerializedName("distance")
            public Integer distance;
            @SerializedName("name")
            public String name;
            @SerializedName("uid")
            public String uid;

            public String getAddress() {
                return address==null?"":address;
            }

            public String getContent() {
                return content==null?"":content;
            }

            public String getCountryCode() {
                return countryCode==null?"":countryCode;
            }

            public String getDeviceType() {
                return deviceType==null?"":deviceType;
            }

            public Integer getDistance() {
                return distance;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getUid() {
                return uid==null?"":uid;
            }
        }
    }
}
