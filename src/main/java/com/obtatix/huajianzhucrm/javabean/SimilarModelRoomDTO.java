/*
 * Holds one house model record decoded by Gson; its public fields can also be read and written
 * through accessors. Most String getters turn null into an empty string, but area, bedRoom, depth,
 * livingRoom, price, studyRoom, toiletNum, toiletRoom, uid and wideFace return the raw field and
 * can yield null. Setters store their argument unchanged, with no trimming or checks, so the
 * empty-string fallback applies only when a field is null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimilarModelRoomDTO implements Serializable {
    @SerializedName("allScore")
    public String allScore;
    @SerializedName("appearance")
    public String appearance;
    @SerializedName("area")
    public String area;
    @SerializedName("bedRoom")
    public String bedRoom;
    @SerializedName("buildingStyle")
    public String buildingStyle;
    /**
     * createDate and updateDate are boxed Long values and stay null when their keys are absent;
     * their getters pass that null through.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("deliveryStatus")
    public String deliveryStatus;
    /**
     * deposit is numeric while price is a string, so the two cannot be compared or summed without
     * parsing price first.
     */
    @SerializedName("deposit")
    public Double deposit;
    @SerializedName("depth")
    public String depth;
    @SerializedName("designerUid")
    public String designerUid;
    @SerializedName("detail")
    public String detail;
    /**
     * The Java name matches the JSON key detialPic exactly; the field can be renamed, but the
     * annotation value must stay as it is or the key will no longer bind.
     */
    @SerializedName("detialPic")
    public String detialPic;
    @SerializedName("floor")
    public String floor;
    @SerializedName("houseStyle")
    public String houseStyle;
    /**
     * Kept as a String rather than a boolean, so callers test it by string comparison; its getter
     * returns an empty string when it is null.
     */
    @SerializedName("isCollection")
    public String isCollection;
    @SerializedName("livingRoom")
    public String livingRoom;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("materialType")
    public String materialType;
    @SerializedName("modelCode")
    public String modelCode;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("modelType")
    public String modelType;
    @SerializedName("price")
    public String price;
    @SerializedName("special")
    public String special;
    @SerializedName("structure")
    public String structure;
    @SerializedName("studyRoom")
    public String studyRoom;
    @SerializedName("toiletNum")
    public String toiletNum;
    @SerializedName("toiletRoom")
    public String toiletRoom;
    @SerializedName("uid")
    public String uid;
    @SerializedName("updateDate")
    public Long updateDate;
    @SerializedName("wideFace")
    public String wideFace;

    /**
     * Returns an empty string for a null score, so the value can be concatenated or displayed
     * without a null check.
     */
    public String getAllScore() {
        return allScore==null?"":allScore;
    }

    public String getAppearance() {
        return appearance==null?"":appearance;
    }

    /**
     * Unlike most getters here, returns the raw field, so an absent area key gives null rather
     * than an empty string.
     */
    public String getArea() {
        return area;
    }

    public String getBedRoom() {
        return bedRoom;
    }

    public String getBuildingStyle() {
        return buildingStyle==null?"":buildingStyle;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus==null?"":deliveryStatus;
    }

    /**
     * Returns the boxed value; unboxing a null deposit to double throws NullPointerException.
     */
    public Double getDeposit() {
        return deposit;
    }

    public String getDepth() {
        return depth;
    }

    public String getDesignerUid() {
        return designerUid==null?"":designerUid;
    }

    public String getDetail() {
        return detail==null?"":detail;
    }

    public String getDetialPic() {
        return detialPic==null?"":detialPic;
    }

    public String getFloor() {
        return floor==null?"":floor;
    }

    public String getHouseStyle() {
        return houseStyle==null?"":houseStyle;
    }

    public String getIsCollection() {
        return isCollection==null?"":isCollection;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getMainPic() {
        return mainPic==null?"":mainPic;
    }

    public String getMaterialType() {
        return materialType==null?"":materialType;
    }

    public String getModelCode() {
        return modelCode==null?"":modelCode;
    }

    public String getModelName() {
        return modelName==null?"":modelName;
    }

    public String getModelType() {
        return modelType==null?"":modelType;
    }

    /**
     * price comes back raw and may be null, so parsing it needs a null check first;
     * Double.parseDouble(null) throws NullPointerException.
     */
    public String getPrice() {
        return price;
    }

    public String getSpecial() {
        return special==null?"":special;
    }

    public String getStructure() {
        return structure==null?"":structure;
    }

    /**
     * studyRoom, toiletNum and toiletRoom are returned raw and may be null; any numeric use needs
     * parsing guarded by a null check.
     */
    public String getStudyRoom() {
        return studyRoom;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public String getToiletRoom() {
        return toiletRoom;
    }

    /**
     * Returns null for an absent uid, whereas designerUid is turned into an empty string by its
     * getter.
     */
    public String getUid() {
        return uid;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getWideFace() {
        return wideFace;
    }

    /**
     * Setters assign the argument unchanged: passing null brings back the getter's empty-string
     * fallback for the defaulted fields, and surrounding whitespace is kept.
     */
    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBedRoom(String bedRoom) {
        this.bedRoom = bedRoom;
    }

    public void setBuildingStyle(String buildingStyle) {
        this.buildingStyle = buildingStyle;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setDesignerUid(String designerUid) {
        this.designerUid = designerUid;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDetialPic(String detialPic) {
        this.detialPic = detialPic;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseStyle(String houseStyle) {
        this.houseStyle = houseStyle;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setStudyRoom(String studyRoom) {
        this.studyRoom = studyRoom;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public void setToiletRoom(String toiletRoom) {
        this.toiletRoom = toiletRoom;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Like the other setters it does no validation, so any string, including null, is stored.
     */
    public void setWideFace(String wideFace) {
        this.wideFace = wideFace;
    }
}
