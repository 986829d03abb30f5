/*
 * Holds one design template record, parsed by Gson directly from a JSON object rather than from a
 * result wrapper. Unlike the other beans, it has setters, so a record can also be built or edited
 * in code; each setter stores its value as given, with no validation. The getters are mixed: some
 * map null to an empty string, while others return the field untouched. As a result, values such
 * as price, deposit, area, uid and both dates can come back null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 产品管理-数字空间设计模板类型表
 */
public class TModelRoomListDTO implements Serializable {

    /**
     * allScore :
     * appearance :
     * area :
     * bedRoom :
     * buildingStyle :
     * createDate :
     * deliveryStatus :
     * deposit :
     * depth :
     * designerUid :
     * detail :
     * detialPic :
     * floor :
     * livingRoom :
     * mainPic :
     * materialType :
     * modelCode :
     * modelName :
     * modelType :
     * price :
     * special :
     * structure :
     * studyRoom :
     * toiletNum :
     * toiletRoom :
     * uid :
     * updateDate :
     * wideFace :
     */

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
     * The dates are Long, so the JSON must carry a number here; a non-numeric string fails Gson's
     * parse.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("deliveryStatus")
    public String deliveryStatus;
    /**
     * deposit is a Double while price is a String, so the two cannot be added without converting
     * price first. For example, a price of "98000" needs Double.parseDouble before it can be
     * combined with a deposit of 5000.0.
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
     * The key is bound exactly as detialPic, and getDetialPic defaults a missing value to an empty
     * string.
     */
    @SerializedName("detialPic")
    public String detialPic;
    @SerializedName("floor")
    public String floor;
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
    /**
     * Kept as text. Gson accepts either a quoted or a numeric JSON value here and stores its
     * digits as a String.
     */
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

    public String getAllScore() {
        return allScore==null?"":allScore;
    }

    public String getAppearance() {
        return appearance==null?"":appearance;
    }

    /**
     * Returns null when area was absent, unlike getAllScore and getAppearance, which default to an
     * empty string. Check for null before calling String methods on the result.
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
     * May be null; unboxing the result to double without a check throws NullPointerException.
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
     * Returns null, not an empty string, when price is missing, so parsing the result needs a null
     * check first.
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
     * uid comes back raw and may be null. Calling equals on the result throws NullPointerException
     * when the key was absent.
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
     * Setters write the field directly, with no null or format check. A null set here is read back
     * as an empty string only by the getters that default, and as null by the rest.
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

    /**
     * Accepts null, which getCreateDate then returns unchanged.
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * Stores the boxed value as given, so a null deposit stays null when read through getDeposit.
     */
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

    /**
     * Accepts any text, including non-numeric values, since price is stored as a String.
     */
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

    public void setWideFace(String wideFace) {
        this.wideFace = wideFace;
    }
}
