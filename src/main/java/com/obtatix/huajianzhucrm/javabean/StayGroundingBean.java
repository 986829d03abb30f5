/*
 * Carries one page of the pending landing list: a recommendation flag plus a list of store or
 * service-provider entries, each parsed by Gson from the list JSON array. There are no getters, so
 * every value is read straight from the public fields. Any key missing from the response stays
 * null, including the boxed numeric fields, which throw NullPointerException if unboxed to a
 * primitive. JSON keys with no matching field are ignored during parsing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 待落地列表 bean
 */
public class StayGroundingBean implements Serializable {


    /**
     * ifRecommend : 推荐service_shop_audit.s1）
     * list : [{"areaAbbreviation":"string","auditStatus":"0","authenticationStatus":"平台认证  信用等级（0普通1铜牌2金牌3白金4钻石）","belongCode":"string归属（区域中心名称）","cityCode":"","cityName":"","countryCode":"","countryName":"","createDate":0,"deleteFlag":"0","districtCode":"","districtName":"","fullScore":0,"latitude":"","longitude":"","mobilePhoneBak":"联系电话2","ordinaryPrice":0,"phone":"","price":0,"priceUnit":"1","provinceCode":"","provinceName":"","score":0,"sourceCode":"string门店币源","sourceName":"string门店币源名称","sourceType":"","status":"0启用 (1停用 )","step":"当前步骤（s1-s5特指商家即服务商）","townCode":"","townName":"","uid":"","updateDate":0,"useYear":"1使用年限  (0-10以上年1-1年  2-2年 3-3年、 4-4年、 5-5年、 6-6年、 7-7年、 8-8年、 9-9年、 10-10年、 11-10以上年,近年  )","wholeArea":0}]
     */

    @SerializedName("ifRecommend")
    public String ifRecommend;
    /**
     * This field is null when the response has no list key. No fallback getter exists, so callers
     * that iterate it need their own null check.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One entry in the list. It is Serializable so that the outer bean, which references a List of
     * these entries, can be serialized as a whole.
     */
    public static class ListDTO implements Serializable {
        /**
         * areaAbbreviation : string
         * auditStatus : 0
         * authenticationStatus : 平台认证  信用等级（0普通1铜牌2金牌3白金4钻石）
         * belongCode : string归属（区域中心名称）
         * cityCode :
         * cityName :
         * countryCode :
         * countryName :
         * createDate : 0
         * deleteFlag : 0
         * districtCode :
         * districtName :
         * fullScore : 0
         * latitude :
         * longitude :
         * mobilePhoneBak : 联系电话2
         * ordinaryPrice : 0
         * phone :
         * price : 0
         * priceUnit : 1
         * provinceCode :
         * provinceName :
         * score : 0
         * sourceCode : string门店币源
         * sourceName : string门店币源名称
         * sourceType :
         * status : 0启用 (1停用 )
         * step : 当前步骤（s1-s5特指商家即服务商）
         * townCode :
         * townName :
         * uid :
         * updateDate : 0
         * useYear : 1使用年限  (0-10以上年1-1年  2-2年 3-3年、 4-4年、 5-5年、 6-6年、 7-7年、 8-8年、 9-9年、 10-10年、 11-10以上年,近年  )
         * wholeArea : 0
         */

        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("belongCode")
        public String belongCode;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        /**
         * Declared as Long, so Gson accepts a JSON number here, such as the sample value 0. If the
         * server sends a non-numeric string, the whole parse fails.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        /**
         * Scores and prices are boxed Double values. A JSON integer such as 0 is read as 0.0, and
         * an absent key leaves null rather than 0.
         */
        @SerializedName("fullScore")
        public Double fullScore;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("ordinaryPrice")
        public Double ordinaryPrice;
        @SerializedName("phone")
        public String phone;
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("score")
        public Double score;
        /**
         * Bound only to the JSON key sort. A missing key leaves null, so compare or unbox this
         * value only after a null check.
         */
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("status")
        public String status;
        @SerializedName("step")
        public String step;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("useYear")
        public String useYear;
        /**
         * Area values are Integer, so a fractional JSON number such as 12.5 makes Gson's parse
         * fail rather than round.
         */
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("summerPrice")
        public Double summerPrice;
        @SerializedName("winterPrice")
        public Double winterPrice;
        @SerializedName("houseArea")
        public Integer houseArea;
        /**
         * Binding uses the exact key exchanage. Renaming the Java field is safe only while this
         * annotation keeps the same key.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("detailAddress")
        public String detailAddress;
    }
}
