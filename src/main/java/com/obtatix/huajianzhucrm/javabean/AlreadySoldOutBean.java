/*
 * Gson model for sold-out properties, shaped like the listed-property model: a recommendation flag
 * string and a list of entries with location, address, coordinates, contacts, areas, prices,
 * status, audit, score and timestamp fields. Entries add a price string and a step field, and they
 * lack the share, main picture, video and source name fields. ListDTO has no getters, so each
 * field is read directly, and any absent key leaves it null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 已售空房源
 */
public class AlreadySoldOutBean implements Serializable {

  @SerializedName("ifRecommend")
  public String ifRecommend;

  @SerializedName("list")
  public List<ListDTO> list;

  public static class ListDTO implements Serializable {
    @SerializedName("uid")
    public String uid;
    /**
     * A String price next to the Double summer, winter and ordinary prices; nothing here keeps the
     * two forms in step.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("countryCode")
    public String countryCode;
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
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("exchanage")
    public String exchanage;
    @SerializedName("phone")
    public String phone;
    @SerializedName("mobilePhoneBak")
    public String mobilePhoneBak;
    /**
     * Boxed, so an absent area is null; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("houseArea")
    public Integer houseArea;
    @SerializedName("wholeArea")
    public Integer wholeArea;
    @SerializedName("useYear")
    public String useYear;
    @SerializedName("summerPrice")
    public Double summerPrice;
    @SerializedName("winterPrice")
    public Double winterPrice;
    @SerializedName("ordinaryPrice")
    public Double ordinaryPrice;
    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    @SerializedName("deleteFlag")
    public String deleteFlag;
    @SerializedName("belongCode")
    public String belongCode;
    @SerializedName("status")
    public String status;
    @SerializedName("auditStatus")
    public String auditStatus;
    /**
     * Present only in this model, not in the listed-property model.
     */
    @SerializedName("step")
    public String step;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("score")
    public Double score;
    @SerializedName("fullScore")
    public Double fullScore;
    /**
     * Declared last, but Gson maps fields by key name, so field order does not affect parsing.
     */
    @SerializedName("createDate")
    public Long createDate;
  }
}
