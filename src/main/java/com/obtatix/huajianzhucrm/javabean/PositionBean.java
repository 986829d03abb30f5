/*
 * Maps a chosen place with province, city, district, town, country, address detail and location as
 * strings. It has getters only, each returning "" when the JSON omits the value, so it is filled
 * by Gson or through the public fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 选择的地点
 */
public class PositionBean implements Serializable {
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String district;
    @SerializedName("town")
    public String town;
    @SerializedName("country")
    public String country;
    @SerializedName("addressDetail")
    public String addressDetail;
    /**
     * The location is one string, not separate coordinate fields, so callers split or parse it
     * themselves.
     */
    @SerializedName("location")
    public String location;

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getTown() {
        return town == null ? "" : town;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getAddressDetail() {
        return addressDetail == null ? "" : addressDetail;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }
}
