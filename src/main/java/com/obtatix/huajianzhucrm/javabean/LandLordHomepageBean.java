/*
 * Maps a JSON reply whose detail object describes one designer record plus a list of model rooms,
 * each of which may embed a small designer object; Gson fills the public fields by their
 * @SerializedName keys. Callers read detail, then gettModelRoomList, then each room's getters.
 * String getters turn null into an empty string and the list getter turns null into an empty list,
 * while Long and Double getters pass null through. Flags and counts such as isCollection, isEnable
 * and modelRoomNum arrive as Strings, so any check on them compares text rather than booleans or
 * numbers.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LandLordHomepageBean implements Serializable {

    /**
     * Null when the reply lacks the detail key; there is no getter or default for it, so callers
     * check it first.
     */
    @SerializedName("detail")
    public DetailDTO detail;

    public static class DetailDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
        /**
         * designerName, level and headPic repeat fields of the TDesignerDTO inside each room, but
         * the two are separate objects that Gson fills independently.
         */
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
         * isCollection and isEnable are Strings, not booleans. getIsCollection returns "" when the
         * key is absent, so a text comparison against an expected value is false in that case
         * rather than throwing.
         */
        @SerializedName("isCollection")
        public String isCollection;
        /**
         * modelRoomNum is a String count that is not derived from tModelRoomList here, so the two
         * can disagree.
         */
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
         * Returned as read and may be null.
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
         * Never null. An absent list gives a new empty ArrayList on each call, so items added to
         * it are lost; a present list is handed out directly, and edits to it stay in the bean.
         */
        public List<TModelRoomListDTO> gettModelRoomList() {
            return tModelRoomList == null ? new ArrayList<>() : tModelRoomList;
        }

        /**
         * One model room. price and deposit are Doubles here, so absent values come back null from
         * getPrice and getDeposit, and unboxing them throws NullPointerException.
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
             * Stays null when the key is absent; getPrice adds no default.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("modelName")
            public String modelName;
            /**
             * area, studyRoom, toiletRoom, toiletNum, wideFace and depth are all Strings, so any
             * arithmetic on them needs parsing first. Their getters give "" for missing values,
             * which does not parse as a number.
             */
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
            /**
             * A collection flag for each room, kept as a String and separate from the
             * designer-level isCollection in DetailDTO.
             */
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("deposit")
            public Double deposit;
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
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("detail")
            public String detail;
            /**
             * tDesigner has no getter, so it is read through the public field and may be null.
             */
            @SerializedName("tDesigner")
            public TDesignerDTO tDesigner;

            /**
             * Follows the same null-to-empty rule as the other String getters; houseStyle exists
             * only in this room class, not in the room class inside LandlordCollectBean.
             */
            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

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

            /**
             * Unlike most getters here, returns null rather than a default when price is absent.
             */
            public Double getPrice() {
                return price;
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

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getWideFace() {
                return wideFace == null ? "" : wideFace;
            }

            /**
             * Same as getPrice: deposit may be null.
             */
            public Double getDeposit() {
                return deposit;
            }

            /**
             * Three designer fields embedded in a room. Unlike the other nested classes here, it
             * has setters, so callers can fill or replace values after parsing.
             */
            public static class TDesignerDTO implements Serializable {

                @SerializedName("level")
                public String level;
                @SerializedName("designerName")
                public String designerName;
                @SerializedName("headPic")
                public String headPic;

                /**
                 * Getters apply the empty-string default, but setters store whatever they get,
                 * null included, and the getter then turns that null back into "".
                 */
                public String getLevel() {
                    return level == null ? "" : level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getDesignerName() {
                    return designerName == null ? "" : designerName;
                }

                public void setDesignerName(String designerName) {
                    this.designerName = designerName;
                }

                public String getHeadPic() {
                    return headPic == null ? "" : headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }
            }
        }
    }
}
