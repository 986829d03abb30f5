/*
 * Models a list of entries decoded from JSON by Gson. Each ListDTO carries scalar fields plus
 * nested evaluation, designer, installation, checklist and similar-entry objects. Gson fills the
 * public fields straight from the @SerializedName keys, so absent keys leave them null. ListDTO
 * and TDesignerDTO add read-only getters that turn null strings into "" and null lists into new
 * empty lists; the other nested classes expose only raw fields. Every class implements
 * Serializable, so the whole decoded tree can be written with Java serialization.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the "list" key is mapped, and it has no getter. Callers read the public field directly and
 * must handle null when the key is missing.
 */
public class BrowsingHistoryBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * This class has getters but no setters, so any change to an entry goes through the public
     * fields, which also bypass the null defaults.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("modelName")
        public String modelName;
        /**
         * The score, room counts, dimensions and price are kept as text even when they look
         * numeric. Gson accepts a JSON number into a String field, so a value of 4.5 arrives as
         * "4.5", and any arithmetic needs the caller to parse it.
         */
        @SerializedName("allScore")
        public String allScore;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("detialPic")
        public String detialPic;
        @SerializedName("buildingStyle")
        public String buildingStyle;
        @SerializedName("houseStyle")
        public String houseStyle;
        @SerializedName("modelType")
        public String modelType;
        @SerializedName("materialType")
        public String materialType;
        @SerializedName("special")
        public String special;
        @SerializedName("toiletNum")
        public String toiletNum;
        @SerializedName("depth")
        public String depth;
        @SerializedName("wideFace")
        public String wideFace;
        @SerializedName("area")
        public String area;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("designerUid")
        public String designerUid;
        @SerializedName("bedRoom")
        public String bedRoom;
        @SerializedName("livingRoom")
        public String livingRoom;
        @SerializedName("structure")
        public String structure;
        @SerializedName("appearance")
        public String appearance;
        @SerializedName("floor")
        public String floor;
        /**
         * Deposit is the only boxed Double at this level, and getDeposit returns it without a
         * default. A missing key therefore gives null rather than 0.
         */
        @SerializedName("deposit")
        public Double deposit;
        @SerializedName("shareContent")
        public String shareContent;
        @SerializedName("toiletRoom")
        public String toiletRoom;
        @SerializedName("studyRoom")
        public String studyRoom;
        @SerializedName("modelVideo")
        public String modelVideo;
        @SerializedName("detail")
        public String detail;
        @SerializedName("modelCode")
        public String modelCode;
        @SerializedName("isCollection")
        public String isCollection;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        /**
         * The two nested objects have getters that return them as they are, so a missing key
         * yields null rather than an empty object.
         */
        @SerializedName("modelRoomEvaluate")
        public ModelRoomEvaluateDTO modelRoomEvaluate;
        @SerializedName("tDesigner")
        public TDesignerDTO tDesigner;
        @SerializedName("price")
        public String price;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * The wildcard element type gives Gson no class to bind to, so each element comes out in
         * Gson's generic Object form (maps, lists, strings, numbers) and must be read by
         * inspecting its runtime type.
         */
        @SerializedName("appearanceMap")
        public List<?> appearanceMap;
        @SerializedName("installationsMap")
        public List<InstallationsMapDTO> installationsMap;
        @SerializedName("checklistMap")
        public List<ChecklistMapDTO> checklistMap;
        /**
         * SimilarModelRoomDTO has no list of this kind itself, so decoding nests only one level
         * deep here.
         */
        @SerializedName("similarModelRoom")
        public List<SimilarModelRoomDTO> similarModelRoom;

        /**
         * Follows the null-to-"" rule shared by every String getter in ListDTO, so an empty result
         * cannot tell a missing key from an empty value.
         */
        public String getAllScore() {
            return allScore == null ? "" : allScore;
        }


        public String getAppearance() {
            return appearance == null ? "" : appearance;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public String getBedRoom() {
            return bedRoom == null ? "" : bedRoom;
        }

        public String getBuildingStyle() {
            return buildingStyle == null ? "" : buildingStyle;
        }

        /**
         * The date getters return the boxed Long unchanged, so check for null before using the
         * value.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public String getDepth() {
            return depth == null ? "" : depth;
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

        public String getHouseStyle() {
            return houseStyle == null ? "" : houseStyle;
        }

        public String getIsCollection() {
            return isCollection == null ? "" : isCollection;
        }

        public String getLivingRoom() {
            return livingRoom == null ? "" : livingRoom;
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

        public ModelRoomEvaluateDTO getModelRoomEvaluate() {
            return modelRoomEvaluate;
        }

        public String getModelType() {
            return modelType == null ? "" : modelType;
        }

        public String getModelVideo() {
            return modelVideo == null ? "" : modelVideo;
        }

        public String getPrice() {
            return price == null ? "" : price;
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
            return studyRoom == null ? "" : studyRoom;
        }

        /**
         * The name keeps the field's lowercase t. It returns null when the "tDesigner" key was
         * absent, so chained calls such as gettDesigner().getDesignerName() need a null check
         * first.
         */
        public TDesignerDTO gettDesigner() {
            return tDesigner;
        }

        public String getToiletNum() {
            return toiletNum == null ? "" : toiletNum;
        }

        public String getToiletRoom() {
            return toiletRoom == null ? "" : toiletRoom;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getWideFace() {
            return wideFace == null ? "" : wideFace;
        }

        public Double getDeposit() {
            return deposit;
        }

        /**
         * A null field gives a new empty list on each call that is not stored back, so items added
         * to it are lost. The same holds for the three list getters below.
         */
        public List<?> getAppearanceMap() {
            return appearanceMap == null ? new ArrayList<>() : appearanceMap;
        }

        public List<ChecklistMapDTO> getChecklistMap() {
            return checklistMap == null ? new ArrayList<>() : checklistMap;
        }

        public List<InstallationsMapDTO> getInstallationsMap() {
            return installationsMap == null ? new ArrayList<>() : installationsMap;
        }

        public List<SimilarModelRoomDTO> getSimilarModelRoom() {
            return similarModelRoom == null ? new ArrayList<>() : similarModelRoom;
        }

        /**
         * This class has raw fields only and no getters, so evaluate, score and lable may each be
         * null, and callers must check them one by one.
         */
        public static class ModelRoomEvaluateDTO implements Serializable {

            @SerializedName("allEvaluateNum")
            public String allEvaluateNum;
            @SerializedName("evaluate")
            public EvaluateDTO evaluate;
            @SerializedName("score")
            public ScoreDTO score;
            /**
             * The list under the key "lable" is bound as written. Each element carries a tag and a
             * count, the count held as a String.
             */
            @SerializedName("lable")
            public List<LableDTO> lable;

            public static class EvaluateDTO implements Serializable {

                @SerializedName("uid")
                public String uid;
                /**
                 * Here createDate is typed String, while updateDate beside it and the date fields
                 * elsewhere are Long. A JSON number still decodes into it as text, but it cannot
                 * be used as a Long without parsing.
                 */
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("updateBy")
                public String updateBy;
                @SerializedName("userName")
                public String userName;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("remarks")
                public String remarks;
                /**
                 * avgWillingness is a boxed Double, whereas the per-aspect willingness values
                 * below are Strings. Comparing or averaging them means parsing the Strings first.
                 */
                @SerializedName("avgWillingness")
                public Double avgWillingness;
                @SerializedName("labels")
                public String labels;
                @SerializedName("modelUid")
                public String modelUid;
                @SerializedName("prettyWillingness")
                public String prettyWillingness;
                @SerializedName("practicalWillingness")
                public String practicalWillingness;
                @SerializedName("houseStyleSillingness")
                public String houseStyleSillingness;
                @SerializedName("styleWillingness")
                public String styleWillingness;
                @SerializedName("designerWillingness")
                public String designerWillingness;
            }

            /**
             * Every score here is a String, so a JSON value such as 4 arrives as "4" and must be
             * parsed before any sums or comparisons.
             */
            public static class ScoreDTO implements Serializable {

                @SerializedName("pretty")
                public String pretty;
                @SerializedName("practical")
                public String practical;
                @SerializedName("houseStyle")
                public String houseStyle;
                @SerializedName("style")
                public String style;
                @SerializedName("allScore")
                public String allScore;
            }

            /**
             * num is text rather than an integer, so sorting labels by count needs a numeric
             * parse; sorting the raw strings would put "10" before "9".
             */
            public static class LableDTO implements Serializable {

                @SerializedName("tag")
                public String tag;
                @SerializedName("num")
                public String num;
            }
        }

        /**
         * The only nested class with getters. They follow the same null-to-"" rule for Strings and
         * return the two dates as boxed Long that may be null.
         */
        public static class TDesignerDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("designerCode")
            public String designerCode;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("describes")
            public String describes;
            @SerializedName("level")
            public String level;
            @SerializedName("modelRoomNum")
            public String modelRoomNum;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("sort")
            public String sort;
            @SerializedName("isEnable")
            public String isEnable;
            @SerializedName("updateDate")
            public Long updateDate;

            /**
             * Returns "" when the key was absent, so a missing status and an empty status read
             * alike.
             */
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

            public String getModelRoomNum() {
                return modelRoomNum == null ? "" : modelRoomNum;
            }

            public String getSort() {
                return sort == null ? "" : sort;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            /**
             * No default applies here: null comes back when the key is missing.
             */
            public Long getUpdateDate() {
                return updateDate;
            }
        }

        /**
         * Pairs a type string with one DeviseDTO. Neither has a default, so devise is null when
         * the JSON omits it.
         */
        public static class InstallationsMapDTO implements Serializable {

            @SerializedName("type")
            public String type;
            @SerializedName("devise")
            public DeviseDTO devise;

            /**
             * Raw fields only. The type and status values are kept as text, exactly as sent.
             */
            public static class DeviseDTO implements Serializable {

                @SerializedName("uid")
                public String uid;
                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;
                @SerializedName("type")
                public String type;
                @SerializedName("pic")
                public String pic;
                @SerializedName("status")
                public String status;
                @SerializedName("sort")
                public String sort;
            }
        }

        /**
         * Unlike ListDTO, each checklist item carries its price as a boxed Double, so the two
         * price fields must be handled with different types.
         */
        public static class ChecklistMapDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public String type;
            @SerializedName("pic")
            public String pic;
            @SerializedName("secondLevelName")
            public String secondLevelName;
            @SerializedName("sort")
            public String sort;
            @SerializedName("status")
            public String status;
            /**
             * Null when the key is missing, so unboxing or summing prices needs a null check per
             * item.
             */
            @SerializedName("price")
            public Double price;
        }

        /**
         * Mirrors most of ListDTO's scalar keys but has no share, houseStyle, video, nested-object
         * or list fields and no getters. Gson skips such keys if the JSON sends them, and every
         * field here is read raw and may be null.
         */
        public static class SimilarModelRoomDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("allScore")
            public String allScore;
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("modelCode")
            public String modelCode;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("designerUid")
            public String designerUid;
            @SerializedName("buildingStyle")
            public String buildingStyle;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("materialType")
            public String materialType;
            @SerializedName("special")
            public String special;
            @SerializedName("toiletNum")
            public String toiletNum;
            @SerializedName("livingRoom")
            public String livingRoom;
            @SerializedName("depth")
            public String depth;
            @SerializedName("wideFace")
            public String wideFace;
            @SerializedName("area")
            public String area;
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("price")
            public String price;
            @SerializedName("bedRoom")
            public String bedRoom;
            @SerializedName("structure")
            public String structure;
            @SerializedName("floor")
            public String floor;
            /**
             * Boxed Double like ListDTO's deposit, and null when the key is absent.
             */
            @SerializedName("deposit")
            public Double deposit;
            @SerializedName("toiletRoom")
            public String toiletRoom;
            @SerializedName("studyRoom")
            public String studyRoom;
            /**
             * Both dates are boxed Long here, matching ListDTO rather than EvaluateDTO's String
             * createDate.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("appearance")
            public String appearance;
            @SerializedName("detail")
            public String detail;

        }
    }
}
