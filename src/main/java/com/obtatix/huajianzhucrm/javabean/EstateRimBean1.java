/*
 * Holds a list of estate listing records decoded from JSON by Gson, one ListDTO per element of the
 * "list" array. Gson binds each JSON key named in @SerializedName to the public field that carries
 * it; nothing here parses, validates or converts values. Every String getter turns null into an
 * empty string, while the Integer, Long and Double getters return the stored value, which stays
 * null when the key was absent or null. Because all fields are public, code that reads them
 * directly skips that null-to-empty conversion. Both classes implement Serializable, so a whole
 * instance can go through Java serialization.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level object has only the list field; a payload without a "list" key leaves it null, and
 * no getter here substitutes an empty list, so callers must null-check before iterating.
 */
public class EstateRimBean1 implements Serializable {

    /**
     * Element order follows the JSON array order, since Gson fills the List in the order it reads
     * the elements.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One record: its String values all fall back to "" through the getters, while its numeric
     * values stay nullable wrappers, so a missing number can be told apart from a zero.
     */
    public static class ListDTO implements Serializable {
        /**
         * Gson matches fields by the annotated key, not by where they are declared, so this field
         * and its accessors sitting ahead of the others change nothing in decoding.
         */
        @SerializedName("businessDistrict")
        public String businessDistrict;

        /**
         * Returns "" for null. For example, a record decoded from {} yields "" here while the
         * public field itself stays null.
         */
        public String getBusinessDistrict() {
            return businessDistrict == null ? "" : businessDistrict;
        }

        /**
         * Stores the argument unchanged, including null, so a later getBusinessDistrict call still
         * returns "".
         */
        public void setBusinessDistrict(String businessDistrict) {
            this.businessDistrict = businessDistrict;
        }

        /**
         * Storey values arrive as Strings, so any numeric comparison needs a parse by the caller,
         * and a non-numeric value is kept as it came.
         */
        @SerializedName("allStorey")
        public String allStorey;
        @SerializedName("auditStatus")
        public String auditStatus;
        /**
         * Picture fields are Strings whose getters return "", so a caller checking for a missing
         * picture should test for an empty string rather than null.
         */
        @SerializedName("balconyPic")
        public String balconyPic;
        /**
         * Room counts are Integer rather than int so that a missing key stays null; unboxing the
         * getter result into an int throws NullPointerException in that case.
         */
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("courtyardCompletePic")
        public String courtyardCompletePic;
        /**
         * Both date fields are Long and come back without a null guard; a JSON value that is not a
         * whole number makes Gson's decoding fail with an exception instead of filling the field.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("decorationRank")
        public String decorationRank;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("estateCode")
        public String estateCode;
        @SerializedName("estateName")
        public String estateName;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("facing")
        public String facing;
        @SerializedName("features")
        public String features;
        /**
         * Areas are whole numbers here: a JSON value with a fraction such as 88.5 makes Gson's
         * integer parsing throw rather than round to 88.
         */
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("livingroomPic")
        public String livingroomPic;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("operateMode")
        public String operateMode;
        /**
         * Prices are Double, so fractional values decode as given and the getters return null when
         * the key is absent; priceUnit is a separate String that no code here combines with these
         * numbers.
         */
        @SerializedName("ordinaryPrice")
        public Double ordinaryPrice;
        @SerializedName("otherPic")
        public String otherPic;
        @SerializedName("parkingSituation")
        public String parkingSituation;
        @SerializedName("presentStorey")
        public String presentStorey;
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceFeaturesPic")
        public String sourceFeaturesPic;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("studyPic")
        public String studyPic;
        @SerializedName("summerPrice")
        public Double summerPrice;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("updateDate")
        public Long updateDate;
        /**
         * Like the picture fields, a missing video comes back from its getter as "" rather than
         * null.
         */
        @SerializedName("video")
        public String video;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("winterPrice")
        public Double winterPrice;

        /**
         * Same null-to-empty pattern as getBusinessDistrict, which every String getter in this
         * class follows.
         */
        public String getAllStorey() {
            return allStorey == null ? "" : allStorey;
        }

        public void setAllStorey(String allStorey) {
            this.allStorey = allStorey;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBalconyPic() {
            return balconyPic == null ? "" : balconyPic;
        }

        public void setBalconyPic(String balconyPic) {
            this.balconyPic = balconyPic;
        }

        /**
         * Numeric getters have no fallback, unlike the String ones; callers that need a default
         * such as 0 must supply it themselves.
         */
        public Integer getBathroomNum() {
            return bathroomNum;
        }

        public void setBathroomNum(Integer bathroomNum) {
            this.bathroomNum = bathroomNum;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCourtyardCompletePic() {
            return courtyardCompletePic == null ? "" : courtyardCompletePic;
        }

        public void setCourtyardCompletePic(String courtyardCompletePic) {
            this.courtyardCompletePic = courtyardCompletePic;
        }

        /**
         * May return null; passing the result to a method that takes a primitive long unboxes it
         * and throws when it is null.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getDecorationRank() {
            return decorationRank == null ? "" : decorationRank;
        }

        public void setDecorationRank(String decorationRank) {
            this.decorationRank = decorationRank;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getEstateCode() {
            return estateCode == null ? "" : estateCode;
        }

        public void setEstateCode(String estateCode) {
            this.estateCode = estateCode;
        }

        public String getEstateName() {
            return estateName == null ? "" : estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        /**
         * Gson matches keys by exact spelling, so changing the "exchanage" annotation key would
         * stop this field being filled from payloads that use that key.
         */
        public String getExchanage() {
            return exchanage == null ? "" : exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        public String getFacing() {
            return facing == null ? "" : facing;
        }

        public void setFacing(String facing) {
            this.facing = facing;
        }

        public String getFeatures() {
            return features == null ? "" : features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public Integer getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(Integer houseArea) {
            this.houseArea = houseArea;
        }

        public Integer getLivingroomNum() {
            return livingroomNum;
        }

        public void setLivingroomNum(Integer livingroomNum) {
            this.livingroomNum = livingroomNum;
        }

        public String getLivingroomPic() {
            return livingroomPic == null ? "" : livingroomPic;
        }

        public void setLivingroomPic(String livingroomPic) {
            this.livingroomPic = livingroomPic;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getOperateMode() {
            return operateMode == null ? "" : operateMode;
        }

        public void setOperateMode(String operateMode) {
            this.operateMode = operateMode;
        }

        /**
         * Returns the raw Double, or null when the payload had no ordinaryPrice key.
         */
        public Double getOrdinaryPrice() {
            return ordinaryPrice;
        }

        public void setOrdinaryPrice(Double ordinaryPrice) {
            this.ordinaryPrice = ordinaryPrice;
        }

        public String getOtherPic() {
            return otherPic == null ? "" : otherPic;
        }

        public void setOtherPic(String otherPic) {
            this.otherPic = otherPic;
        }

        public String getParkingSituation() {
            return parkingSituation == null ? "" : parkingSituation;
        }

        public void setParkingSituation(String parkingSituation) {
            this.parkingSituation = parkingSituation;
        }

        public String getPresentStorey() {
            return presentStorey == null ? "" : presentStorey;
        }

        public void setPresentStorey(String presentStorey) {
            this.presentStorey = presentStorey;
        }

        /**
         * For example, a record with price 1200.5 returns 1200.5, and one without a price returns
         * null rather than 0.0.
         */
        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public Integer getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(Integer roomNum) {
            this.roomNum = roomNum;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceFeaturesPic() {
            return sourceFeaturesPic == null ? "" : sourceFeaturesPic;
        }

        public void setSourceFeaturesPic(String sourceFeaturesPic) {
            this.sourceFeaturesPic = sourceFeaturesPic;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getStudyPic() {
            return studyPic == null ? "" : studyPic;
        }

        public void setStudyPic(String studyPic) {
            this.studyPic = studyPic;
        }

        /**
         * Seasonal prices behave like price: each getter returns its own value or null, with no
         * fallback to the ordinary price.
         */
        public Double getSummerPrice() {
            return summerPrice;
        }

        public void setSummerPrice(Double summerPrice) {
            this.summerPrice = summerPrice;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Long updateDate) {
            this.updateDate = updateDate;
        }

        public String getVideo() {
            return video == null ? "" : video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Like getHouseArea, returns null when the key is absent; for example, houseArea 90 with
         * no wholeArea gives 90 from one getter and null from this one.
         */
        public Integer getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(Integer wholeArea) {
            this.wholeArea = wholeArea;
        }

        public Double getWinterPrice() {
            return winterPrice;
        }

        /**
         * Setters perform no checks, so null or negative prices are stored exactly as given.
         */
        public void setWinterPrice(Double winterPrice) {
            this.winterPrice = winterPrice;
        }

    }
}
