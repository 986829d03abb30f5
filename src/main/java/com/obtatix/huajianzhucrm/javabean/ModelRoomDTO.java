/*
 * Holds one model-room record parsed by Gson from JSON: layout counts, dimensions, style, media,
 * sharing text, price, timestamps and an embedded designer object. Most string getters turn a
 * missing key into "". The getters for area, bedRoom, depth, livingRoom, price, studyRoom,
 * toiletNum, toiletRoom, uid and wideFace instead return the value as parsed, which may be null.
 * The room and its designer both hold createDate and updateDate as Long values and return them
 * unchanged, so callers formatting them must handle null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelRoomDTO implements Serializable {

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
     * A boxed Long, so a missing key leaves null instead of 0; getCreateDate passes that null
     * through, and updateDate behaves the same.
     */
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("deliveryStatus")
    public String deliveryStatus;
    @SerializedName("depth")
    public String depth;
    @SerializedName("designerUid")
    public String designerUid;
    @SerializedName("detail")
    public String detail;
    /**
     * Gson fills this field only from a key spelled exactly "detialPic".
     */
    @SerializedName("detialPic")
    public String detialPic;
    @SerializedName("floor")
    public String floor;
    @SerializedName("houseStyle")
    public String houseStyle;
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
    @SerializedName("modelVideo")
    public String modelVideo;
    @SerializedName("price")
    public String price;
    @SerializedName("shareContent")
    public String shareContent;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("special")
    public String special;
    @SerializedName("structure")
    public String structure;
    @SerializedName("studyRoom")
    public String studyRoom;
    /**
     * Nested designer object. Gson builds it only when the "tDesigner" key holds an object;
     * otherwise it stays null and gettDesigner returns null.
     */
    @SerializedName("tDesigner")
    public TDesignerDTO tDesigner;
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

    public String getHouseStyle() {
        return houseStyle == null ? "" : houseStyle;
    }

    public String getAllScore() {
        return allScore == null ? "" : allScore;
    }

    public String getAppearance() {
        return appearance == null ? "" : appearance;
    }

    /**
     * Returned without the "" default, so it is null when "area" is missing; string concatenation
     * then yields the text "null", e.g. "Area: " + getArea() gives "Area: null".
     */
    public String getArea() {
        return area;
    }

    public String getBedRoom() {
        // Also passed through as parsed, with the same null caveat as getArea; livingRoom,
        // studyRoom, toiletNum and toiletRoom behave alike.
        return bedRoom;
    }

    public String getBuildingStyle() {
        return buildingStyle == null ? "" : buildingStyle;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDeliveryStatus() {
        return deliveryStatus == null ? "" : deliveryStatus;
    }

    public String getDepth() {
        return depth;
    }

    public String getDesignerUid() {
        return designerUid == null ? "" : designerUid;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public String getDetialPic() {
        return detialPic == null ? "" : detialPic;
    }

    public String getFloor() {
        return floor == null ? "" : floor;
    }

    public String getIsCollection() {
        return isCollection == null ? "" : isCollection;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getMainPic() {
        return mainPic == null ? "" : mainPic;
    }

    public String getMaterialType() {
        return materialType == null ? "" : materialType;
    }

    public String getModelCode() {
        return modelCode == null ? "" : modelCode;
    }

    public String getModelName() {
        return modelName == null ? "" : modelName;
    }

    public String getModelType() {
        return modelType == null ? "" : modelType;
    }

    public String getModelVideo() {
        return modelVideo == null ? "" : modelVideo;
    }

    public String getPrice() {
        // Price stays the string sent and is not defaulted, so any numeric parsing by callers must
        // guard against null.
        return price;
    }

    public String getShareContent() {
        return shareContent == null ? "" : shareContent;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public String getSpecial() {
        return special == null ? "" : special;
    }

    public String getStructure() {
        return structure == null ? "" : structure;
    }

    public String getStudyRoom() {
        return studyRoom;
    }

    public TDesignerDTO gettDesigner() {
        // The getter name keeps the field's lowercase t prefix. Check the result for null before
        // calling the designer's getters.
        return tDesigner;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public String getToiletRoom() {
        return toiletRoom;
    }

    public String getUid() {
        // Unlike TDesignerDTO.getUid, this returns null rather than "" when "uid" is missing.
        return uid;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getWideFace() {
        // Passed through as parsed and may be null, like depth.
        return wideFace;
    }

    /**
     * Designer summary nested under "tDesigner". Its string getters default to "", while
     * createDate, updateDate, modelRoomNum and sort are returned as boxed values that may be null.
     */
    public static class TDesignerDTO implements Serializable {
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("describes")
        public String describes;
        @SerializedName("designerCode")
        public String designerCode;
        @SerializedName("designerName")
        public String designerName;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("isEnable")
        public String isEnable;
        @SerializedName("level")
        public String level;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("modelRoomNum")
        public Integer modelRoomNum;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;

        public String getAuthenticationStatus() {
            return authenticationStatus == null ? "" : authenticationStatus;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getDescribes() {
            return describes == null ? "" : describes;
        }

        public String getDesignerCode() {
            return designerCode == null ? "" : designerCode;
        }

        public String getDesignerName() {
            return designerName == null ? "" : designerName;
        }

        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public String getIsEnable() {
            return isEnable == null ? "" : isEnable;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public Integer getModelRoomNum() {
            // A boxed Integer passed through unchanged; unboxing a missing value to int throws
            // NullPointerException, and getSort behaves the same.
            return modelRoomNum;
        }

        public Integer getSort() {
            return sort;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }
    }
}
