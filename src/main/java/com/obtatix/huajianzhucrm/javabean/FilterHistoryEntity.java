/*
 * Holds one set of listing filter values as private Strings, written and read only through the
 * setters and getters. Nothing here parses, validates or orders the begin and end bounds, so a
 * range such as beginPrice "500" with endPrice "100" is stored as given. Unlike EstateRimBean1 and
 * EvaluateBean, the getters return null for unset fields rather than "", and the class has neither
 * Serializable nor @SerializedName keys.
 */
package com.obtatix.huajianzhucrm.javabean;

public class FilterHistoryEntity {
    private String areaCode;
    private String sourceTypes;
    private String beginPrice;
    private String endPrice;
    private String beginAcreage;
    private String facilities;
    private String decorationStyles;
    private String endAcreage;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSourceTypes(String sourceTypes) {
        this.sourceTypes = sourceTypes;
    }

    public void setBeginPrice(String beginPrice) {
        this.beginPrice = beginPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setBeginAcreage(String beginAcreage) {
        this.beginAcreage = beginAcreage;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public void setDecorationStyles(String decorationStyles) {
        this.decorationStyles = decorationStyles;
    }

    public void setEndAcreage(String endAcreage) {
        this.endAcreage = endAcreage;
    }

    public String getSourceTypes() {
        return sourceTypes;
    }

    /**
     * Returns null until setAreaCode has been called.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getBeginPrice() {
        return beginPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getBeginAcreage() {
        return beginAcreage;
    }

    public String getDecorationStyles() {
        return decorationStyles;
    }

    public String getEndAcreage() {
        return endAcreage;
    }

    public String getFacilities() {
        return facilities;
    }
}
