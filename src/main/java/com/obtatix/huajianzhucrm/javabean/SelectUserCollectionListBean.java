/*
 * Parses a user's collection list. Each userCollectionList entry holds collection metadata (type,
 * relate code, user code, creator and updater, timestamps) and may embed one model room record,
 * which in turn may embed a designer record. Gson fills the public fields by reflection from the
 * @SerializedName keys, and callers read through getters that replace null strings with empty
 * ones. Date fields and the two nested objects are returned without substitution, so they can be
 * null. There are no setters, so the tree is built only by Gson or by writing the public fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectUserCollectionListBean implements Serializable {

    /**
     * Null when the key is missing; the class gives no getter or empty-list default for it.
     */
    @SerializedName("userCollectionList")
    public List<UserCollectionListDTO> userCollectionList;

    /**
     * The nested model room class is declared first and the entry's own fields come after it; this
     * order has no effect on Gson parsing, since fields are matched by key.
     */
    public static class UserCollectionListDTO implements Serializable {


        /**
         * Has the same shape as the model room in SelectSearchDeviceBean2 plus houseStyle,
         * isCollection and a nested tDesigner. It is a separate class, so values cannot pass
         * between the two without copying field by field.
         */
        public static class TModelRoomDTO implements Serializable {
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
             * Boxed Long left null when absent; getCreateDate returns it raw, so unboxing it can
             * throw NullPointerException.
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
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("floor")
            public String floor;
            @SerializedName("houseStyle")
            public String houseStyle;
            /**
             * A String, not a boolean, so compare its text; getIsCollection returns an empty
             * string when the key is absent and never returns null.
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
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("wideFace")
            public String wideFace;
            /**
             * Null when the room has no tDesigner key; gettDesigner returns it raw, so check it
             * before reading designer fields.
             */
            @SerializedName("tDesigner")
            public TDesignerDTO tDesigner;

            /**
             * Designer record embedded in a model room. Its string getters follow the
             * null-to-empty rule, except getModelRoomNum and getSort, which return the raw field.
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
                /**
                 * modelRoomNum and sort are Strings; parse them before numeric use, and expect
                 * null from their getters when the key is absent.
                 */
                @SerializedName("modelRoomNum")
                public String modelRoomNum;
                @SerializedName("sort")
                public String sort;
                @SerializedName("uid")
                public String uid;
                @SerializedName("updateDate")
                public Long updateDate;

                public String getAuthenticationStatus() {
                    return authenticationStatus == null ? "" : authenticationStatus;
                }

                /**
                 * Nullable Long; compare or unbox it only after a null check.
                 */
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

                /**
                 * No null substitution here, so a missing modelRoomNum comes back as null, unlike
                 * the other string getters of this class.
                 */
                public String getModelRoomNum() {
                    return modelRoomNum;
                }

                /**
                 * Returns null for a missing sort, so sorting by it needs a null check or a
                 * comparator that handles null.
                 */
                public String getSort() {
                    return sort;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public Long getUpdateDate() {
                    return updateDate;
                }
            }

            /**
             * The room's String getters all map null to an empty string, so an empty result may
             * mean either an absent key or empty text.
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

            public String getModelType() {
                return modelType == null ? "" : modelType;
            }

            public String getModelVideo() {
                return modelVideo == null ? "" : modelVideo;
            }

            public String getPrice() {
                return price == null ? "" : price;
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
             * Returns the nested designer unchanged, possibly null.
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

            /**
             * Nullable Long, as with getCreateDate.
             */
            public Long getUpdateDate() {
                return updateDate;
            }

            public String getWideFace() {
                return wideFace == null ? "" : wideFace;
            }
        }


        /**
         * Entry-level fields follow the same null rules: strings become empty through getters,
         * while the Longs and tModelRoom stay nullable.
         */
        @SerializedName("collectionType")
        public String collectionType;
        @SerializedName("createBy")
        public String createBy;
        /**
         * The entry's createDate is separate from the nested room's createDate, and both are
         * nullable Longs.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("relateCode")
        public String relateCode;
        /**
         * One model room per entry; null when absent, so entries without a room must be handled
         * before reading its fields.
         */
        @SerializedName("tModelRoom")
        public TModelRoomDTO tModelRoom;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;

        /**
         * An absent collectionType reads as empty text.
         */
        public String getCollectionType() {
            return collectionType == null ? "" : collectionType;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        /**
         * Raw Long; null when the key was missing.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getRelateCode() {
            return relateCode == null ? "" : relateCode;
        }

        /**
         * Returns the embedded room as is, possibly null; chaining gettModelRoom().getUid() throws
         * NullPointerException for an entry without a room.
         */
        public TModelRoomDTO gettModelRoom() {
            return tModelRoom;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        /**
         * Nullable like getCreateDate; check it before unboxing.
         */
        public Long getUpdateDate() {
            return updateDate;
        }

        /**
         * Empty string when absent; this getter never returns null.
         */
        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }
    }
}
