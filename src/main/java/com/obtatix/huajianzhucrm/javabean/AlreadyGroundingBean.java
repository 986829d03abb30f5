/*
 * Gson model for listed properties: a recommendation flag string and a list of entries. Each entry
 * has a location chain from country to town, address and coordinates, contact phones, areas,
 * seasonal and ordinary prices, share data, status and audit fields, media, scores and timestamps.
 * ListDTO's String getters return an empty string when the field is null. Its Integer, Double and
 * Long getters return the field as it is, so numeric values can be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 已上架房源
 */
public class AlreadyGroundingBean implements Serializable {

  /**
   * Read directly; no getter puts an empty string in place of a missing key.
   */
  @SerializedName("ifRecommend")
  public String ifRecommend;

  /**
   * Null, not empty, when the response has no list key.
   */
  @SerializedName("list")
  public List<ListDTO> list;

  public static class ListDTO implements Serializable {

    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("districtCode")
    public String districtCode;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("townCode")
    public String townCode;
    @SerializedName("townName")
    public String townName;
    @SerializedName("detailAddress")
    public String detailAddress;
    /**
     * Coordinates arrive as strings; turning them into numbers, and handling the empty string the
     * getters return for null, is left to the caller.
     */
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("phone")
    public String phone;
    @SerializedName("mobilePhoneBak")
    public String mobilePhoneBak;
    /**
     * Boxed, so an absent area stays null instead of becoming 0, and getHouseArea keeps that null.
     */
    @SerializedName("houseArea")
    public Integer houseArea;
    @SerializedName("wholeArea")
    public Integer wholeArea;
    @SerializedName("useYear")
    public String useYear;
    /**
     * Prices are Double, so sums can show binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("summerPrice")
    public Double summerPrice;
    @SerializedName("winterPrice")
    public Double winterPrice;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("shareContent")
    public String shareContent;
    @SerializedName("ordinaryPrice")
    public Double ordinaryPrice;
    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("status")
    public String status;
    @SerializedName("video")
    public String video;
    @SerializedName("auditStatus")
    public String auditStatus;
    @SerializedName("deleteFlag")
    public String deleteFlag;
    @SerializedName("belongCode")
    public String belongCode;
    /**
     * The JSON key is spelled exchanage; the annotation must keep that spelling for Gson to fill
     * the field.
     */
    @SerializedName("exchanage")
    public String exchanage;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("uid")
    public String uid;
    /**
     * Both timestamps are Long and may be null; auto-unboxing a null to long throws
     * NullPointerException.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("updateDate")
    public Long updateDate;
    /**
     * A ratio such as score / fullScore needs both values non-null and fullScore non-zero; for
     * example 4.5 / 5.0 gives 0.9.
     */
    @SerializedName("score")
    public Double score;
    @SerializedName("fullScore")
    public Double fullScore;
    @SerializedName("sourceName")
    public String sourceName;

    /**
     * Returns an empty string for null, so a missing flag and an empty flag look the same to
     * callers.
     */
    public String getDeleteFlag() {
      return deleteFlag== null ? "" : deleteFlag;
    }

    public String getAuthenticationStatus() {
      return authenticationStatus== null ? "" : authenticationStatus;
    }

    public String getUid() {
      return uid== null ? "" : uid;
    }

    public String getCityCode() {
      return cityCode== null ? "" : cityCode;
    }

    public String getCityName() {
      return cityName== null ? "" : cityName;
    }

    public String getProvinceCode() {
      return provinceCode== null ? "" : provinceCode;
    }

    public String getProvinceName() {
      return provinceName== null ? "" : provinceName;
    }

    public String getCountryName() {
      return countryName== null ? "" : countryName;
    }

    public String getCountryCode() {
      return countryCode== null ? "" : countryCode;
    }

    public String getDistrictCode() {
      return districtCode== null ? "" : districtCode;
    }

    public String getDistrictName() {
      return districtName== null ? "" : districtName;
    }

    public String getDetailAddress() {
      return detailAddress== null ? "" : detailAddress;
    }

    public String getBelongCode() {
      return belongCode== null ? "" : belongCode;
    }

    public String getTownCode() {
      return townCode== null ? "" : townCode;
    }

    public String getTownName() {
      return townName== null ? "" : townName;
    }

    public String getLongitude() {
      return longitude== null ? "" : longitude;
    }

    public String getLatitude() {
      return latitude== null ? "" : latitude;
    }

    public String getExchanage() {
      return exchanage== null ? "" : exchanage;
    }

    public String getSourceType() {
      return sourceType== null ? "" : sourceType;
    }

    public String getSourceCode() {
      return sourceCode== null ? "" : sourceCode;
    }

    public String getPhone() {
      return phone== null ? "" : phone;
    }

    public String getMobilePhoneBak() {
      return mobilePhoneBak== null ? "" : mobilePhoneBak;
    }

    public String getStatus() {
      return status== null ? "" : status;
    }

    public String getVideo() {
      return video== null ? "" : video;
    }

    public String getAuditStatus() {
      return auditStatus== null ? "" : auditStatus;
    }

    /**
     * Returns null when houseArea was absent; unlike the String getters, there is no default.
     */
    public Integer getHouseArea() {
      return houseArea;
    }

    public Integer getWholeArea() {
      return wholeArea;
    }

    public String getUseYear() {
      return useYear== null ? "" : useYear;
    }

    public Double getSummerPrice() {
      return summerPrice;
    }

    public Double getWinterPrice() {
      return winterPrice;
    }

    public Double getOrdinaryPrice() {
      return ordinaryPrice;
    }

    public String getPriceUnit() {
      return priceUnit== null ? "" : priceUnit;
    }

    /**
     * Returned as is; comparing or sorting on it needs a null check first, because unboxing null
     * throws.
     */
    public Integer getSort() {
      return sort;
    }

    public String getMainPic() {
      return mainPic== null ? "" : mainPic;
    }

    public Long getCreateDate() {
      return createDate;
    }

    public Long getUpdateDate() {
      return updateDate;
    }

    public Double getScore() {
      return score;
    }

    public Double getFullScore() {
      return fullScore;
    }

    /**
     * Empty string when the response had no share URL, so check for emptiness, not null, before
     * sharing.
     */
    public String getShareUrl() {
      return shareUrl== null ? "" : shareUrl;
    }

    public String getShareContent() {
      return shareContent== null ? "" : shareContent;
    }

    public String getSourceName() {
      return sourceName== null ? "" : sourceName;
    }
  }
}
