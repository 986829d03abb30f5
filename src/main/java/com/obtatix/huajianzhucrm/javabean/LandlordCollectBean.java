/*
 * Maps a JSON reply listing collection entries, each holding a userCode, a collectionType and a
 * relateCode, and optionally a full designer record with its model rooms; Gson fills the public
 * fields by their @SerializedName keys. The designer and room classes repeat many keys of
 * LandLordHomepageBean's classes but are separate types, and price here is a String rather than a
 * Double. String getters turn null into an empty string and the room-list getter turns null into
 * an empty list. Long and Double getters, gettDesigner and the top-level list pass null through.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LandlordCollectBean implements Serializable {

    /**
     * No getter wraps this list, so it is null when the key is absent, and callers must check it
     * before iterating.
     */
    @SerializedName("userCollectionList")
    public List<UserCollectionListDTO> userCollectionList;

    public static class UserCollectionListDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        /**
         * Nothing here ties tDesigner to collectionType; whatever the type, gettDesigner returns
         * null whenever the tDesigner key is missing.
         */
        @SerializedName("collectionType")
        public String collectionType;
        @SerializedName("relateCode")
        public String relateCode;
        @SerializedName("tDesigner")
        public TDesignerDTO tDesigner;

        public String getCollectionType() {
            return collectionType == null ? "" : collectionType;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getRelateCode() {
            return relateCode == null ? "" : relateCode;
        }

        /**
         * The only object getter here without a default; chaining gettDesigner().getDesignerName()
         * throws NullPointerException when tDesigner was absent.
         */
        public TDesignerDTO gettDesigner() {
            return tDesigner;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        /**
         * A full designer record nested in each entry. Its keys match
         * LandLordHomepageBean.DetailDTO, but the classes are not related, so one cannot be passed
         * where the other is expected.
         */
        public static class TDesignerDTO implements Serializable {
            @SerializedName("uid")
            public String uid;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("designerCode")
            public String designerCode;
            @SerializedName("level")
            public String level;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("describes")
            public String describes;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("sort")
            public String sort;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            /**
             * isCollection, isEnable and modelRoomNum are Strings; their getters yield "" when the
             * key is absent.
             */
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("modelRoomNum")
            public String modelRoomNum;
            @SerializedName("isEnable")
            public String isEnable;
            @SerializedName("tModelRoomList")
            public List<TModelRoomListDTO> tModelRoomList;

            public String getAuthenticationStatus() {
                return authenticationStatus == null ? "" : authenticationStatus;
            }

            /**
             * createDate and updateDate return null when absent; the Long is not converted to any
             * date form here.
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

            public String getIsCollection() {
                return isCollection == null ? "" : isCollection;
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

            public Long getUpdateDate() {
                return updateDate;
            }

            /**
             * Never null. A missing list gives a new empty ArrayList on each call, so additions to
             * it are dropped; a present list is returned itself.
             */
            public List<TModelRoomListDTO> gettModelRoomList() {
                return tModelRoomList == null ? new ArrayList<>() : tModelRoomList;
            }

            /**
             * A room entry inside the collected designer. It has no isCollection, houseStyle or
             * tDesigner fields, so Gson ignores those keys if the reply sends them.
             */
            public static class TModelRoomListDTO implements Serializable {
                @SerializedName("uid")
                public String uid;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("modelCode")
                public String modelCode;
                @SerializedName("designerUid")
                public String designerUid;
                /**
                 * price is a String here, unlike the Double in LandLordHomepageBean's room. Gson
                 * reads a JSON number into a String field as its text, so 1200 arrives as "1200".
                 * getPrice returns "" when the key is absent, and Double.parseDouble rejects that.
                 */
                @SerializedName("price")
                public String price;
                /**
                 * deposit stays a Double, so within the same object price is text and deposit is a
                 * number; getDeposit may return null.
                 */
                @SerializedName("deposit")
                public Double deposit;
                @SerializedName("modelName")
                public String modelName;
                @SerializedName("area")
                public String area;
                @SerializedName("studyRoom")
                public String studyRoom;
                @SerializedName("toiletRoom")
                public String toiletRoom;
                @SerializedName("toiletNum")
                public String toiletNum;
                @SerializedName("wideFace")
                public String wideFace;
                @SerializedName("depth")
                public String depth;
                @SerializedName("modelType")
                public String modelType;
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("special")
                public String special;
                @SerializedName("allScore")
                public String allScore;
                @SerializedName("appearance")
                public String appearance;
                @SerializedName("bedRoom")
                public String bedRoom;
                @SerializedName("livingRoom")
                public String livingRoom;
                @SerializedName("deliveryStatus")
                public String deliveryStatus;
                @SerializedName("floor")
                public String floor;
                @SerializedName("modelVideo")
                public String modelVideo;
                @SerializedName("detialPic")
                public String detialPic;
                @SerializedName("structure")
                public String structure;
                @SerializedName("materialType")
                public String materialType;
                @SerializedName("buildingStyle")
                public String buildingStyle;
                @SerializedName("detail")
                public String detail;

                /**
                 * The String getters below follow the null-to-empty rule; an empty result means
                 * the key was absent or empty, and the two cannot be told apart.
                 */
                public String getAllScore() {
                    return allScore == null ? "" : allScore;
                }

                public String getAppearance() {
                    return appearance == null ? "" : appearance;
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

                /**
                 * Passes null through, unlike the String getters around it.
                 */
                public Double getDeposit() {
                    return deposit;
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

                /**
                 * Returns the raw text or ""; for a reply price of 99.5 it returns "99.5", which
                 * needs parsing before any arithmetic.
                 */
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
                 * Long timestamps pass null through.
                 */
                public Long getUpdateDate() {
                    return updateDate;
                }

                public String getWideFace() {
                    return wideFace == null ? "" : wideFace;
                }

                /**
                 * getArea and getModelVideo come after the other getters but follow the same rule.
                 */
                public String getArea() {
                    return area == null ? "" : area;
                }

                public String getModelVideo() {
                    return modelVideo == null ? "" : modelVideo;
                }
            }
        }
    }
}
