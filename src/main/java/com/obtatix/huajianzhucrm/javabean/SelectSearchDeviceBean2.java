/*
 * Parses a device search response in which each searchDevice entry may carry one model room
 * record, a devise list of typed DeBean groups, a type string and a secondLevelDevise list. Gson
 * fills the public fields by reflection using the @SerializedName keys. The entry class itself has
 * no accessors, so callers read its fields directly and must handle null for any key the JSON
 * omitted. The nested record classes add getters that turn a null string into an empty one, while
 * the two date fields stay nullable Longs.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSearchDeviceBean2 implements Serializable {
    /**
     * Left null, not empty, when the response has no searchDevice key; check it before iterating.
     */
    @SerializedName("searchDevice")
    public List<SearchDeviceDTO> searchDevice;

    public static class SearchDeviceDTO implements Serializable {

        /**
         * A single object rather than a list; null when the entry has no tModelRoom key or the key
         * holds JSON null.
         */
        @SerializedName("tModelRoom")
        public TModelRoomDTO tModelRoom;
        /**
         * Each element groups DeBean items under its own type; null when the key is missing, since
         * no getter supplies an empty list at this level.
         */
        @SerializedName("devise")
        public List<DeviseDTO> devise;
        /**
         * Plain field with no getter here, so it can be null, unlike the value from
         * DeviseDTO.getType.
         */
        @SerializedName("type")
        public String type;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList for it, and any code
         * assigning it must supply an ArrayList too.
         */
        @SerializedName("secondLevelDevise")
        public ArrayList<SecondLevelDeviseDTO> secondLevelDevise;

        /**
         * Groups DeBean items under a type string; its getters never return null, while its
         * setters accept null and store it as is.
         */
        public static class DeviseDTO implements Serializable {
            @SerializedName("de")
            public List<DeBean> de;
            /**
             * Belongs to the group and is separate from the type field of the enclosing entry.
             */
            @SerializedName("type")
            public String type;

            /**
             * Gives an empty string for a null type, so callers can compare with equals without a
             * null check.
             */
            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * For a null field this gives a new empty list on each call that is not stored, so
             * elements added to it are discarded; build a list and pass it to setDe instead.
             */
            public List<DeBean> getDe() {
                return de == null ? new ArrayList<>() : de;
            }

            public void setDe(List<DeBean> de) {
                this.de = de;
            }
        }

        /**
         * Model room record. Every String getter turns null into an empty string, so empty text
         * and an absent key look the same to callers. createDate and updateDate are returned as
         * nullable Longs.
         */
        public static class TModelRoomDTO implements Serializable {
            /**
             * Fields such as allScore, area and price are Strings, so any arithmetic needs parsing
             * first, and Integer.parseInt or Double.parseDouble throw NumberFormatException on the
             * empty string their getters return for null.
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
             * Nullable Long with no default; unboxing it to long throws NullPointerException when
             * the key was absent.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("depth")
            public String depth;
            /**
             * Only the uid is carried here; unlike the model room in the collection list, this
             * class has no tDesigner object.
             */
            @SerializedName("designerUid")
            public String designerUid;
            @SerializedName("detail")
            public String detail;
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
            /**
             * modelCode and uid are plain strings whose getters give an empty string when absent,
             * so test for emptiness, not null, before passing either on.
             */
            @SerializedName("modelCode")
            public String modelCode;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("modelVideo")
            public String modelVideo;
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
            /**
             * Follows the same nullable-Long rule as createDate.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("wideFace")
            public String wideFace;

            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }

            /**
             * Setters store the value unchanged, including null, which the matching getter then
             * reports as an empty string.
             */
            public void setAllScore(String allScore) {
                this.allScore = allScore;
            }

            public String getAppearance() {
                return appearance == null ? "" : appearance;
            }

            public void setAppearance(String appearance) {
                this.appearance = appearance;
            }

            public String getArea() {
                return area == null ? "" : area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getBedRoom() {
                return bedRoom == null ? "" : bedRoom;
            }

            public void setBedRoom(String bedRoom) {
                this.bedRoom = bedRoom;
            }

            public String getBuildingStyle() {
                return buildingStyle == null ? "" : buildingStyle;
            }

            public void setBuildingStyle(String buildingStyle) {
                this.buildingStyle = buildingStyle;
            }

            /**
             * Returns the raw field, unlike the String getters, so the result may be null.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public void setDeliveryStatus(String deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public String getDepth() {
                return depth == null ? "" : depth;
            }

            public void setDepth(String depth) {
                this.depth = depth;
            }

            public String getDesignerUid() {
                return designerUid == null ? "" : designerUid;
            }

            public void setDesignerUid(String designerUid) {
                this.designerUid = designerUid;
            }

            public String getDetail() {
                return detail == null ? "" : detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDetialPic() {
                return detialPic == null ? "" : detialPic;
            }

            public void setDetialPic(String detialPic) {
                this.detialPic = detialPic;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getLivingRoom() {
                return livingRoom == null ? "" : livingRoom;
            }

            public void setLivingRoom(String livingRoom) {
                this.livingRoom = livingRoom;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getMaterialType() {
                return materialType == null ? "" : materialType;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
            }

            public String getModelCode() {
                return modelCode == null ? "" : modelCode;
            }

            public void setModelCode(String modelCode) {
                this.modelCode = modelCode;
            }

            public String getModelName() {
                return modelName == null ? "" : modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getModelType() {
                return modelType == null ? "" : modelType;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public String getModelVideo() {
                return modelVideo == null ? "" : modelVideo;
            }

            public void setModelVideo(String modelVideo) {
                this.modelVideo = modelVideo;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSpecial() {
                return special == null ? "" : special;
            }

            public void setSpecial(String special) {
                this.special = special;
            }

            public String getStructure() {
                return structure == null ? "" : structure;
            }

            public void setStructure(String structure) {
                this.structure = structure;
            }

            public String getStudyRoom() {
                return studyRoom == null ? "" : studyRoom;
            }

            public void setStudyRoom(String studyRoom) {
                this.studyRoom = studyRoom;
            }

            public String getToiletNum() {
                return toiletNum == null ? "" : toiletNum;
            }

            public void setToiletNum(String toiletNum) {
                this.toiletNum = toiletNum;
            }

            public String getToiletRoom() {
                return toiletRoom == null ? "" : toiletRoom;
            }

            public void setToiletRoom(String toiletRoom) {
                this.toiletRoom = toiletRoom;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * May return null; check it before unboxing or comparing it as a number.
             */
            public Long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Long updateDate) {
                this.updateDate = updateDate;
            }

            public String getWideFace() {
                return wideFace == null ? "" : wideFace;
            }

            public void setWideFace(String wideFace) {
                this.wideFace = wideFace;
            }
        }

    }
}
