/*
 * Models a JSON payload whose "result" array holds entries. Each entry pairs an optional
 * material-delivery record, an optional model-room record and a type string, and the model room
 * nests one designer record. Gson fills the public fields through their @SerializedName keys, so a
 * Java field can be renamed only while its quoted key still matches the payload. Getters smooth
 * over absent data: String getters turn null into "", List getters into a fresh empty list, while
 * Long, Double and nested-object getters pass null through. All five classes implement
 * Serializable so a parsed tree can be Java-serialized as a whole.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindStepSourceDetailBean implements Serializable {

    /**
     * Has no getter, so callers read the list directly and must handle null when the "result" key
     * is absent or null in the JSON.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    /**
     * One element of the result array. Nothing here requires either nested record to be present,
     * so materialDelivery and tModelRoom may each be null.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("materialDelivery")
        public MaterialDeliveryDTO materialDelivery;
        @SerializedName("tModelRoom")
        public TModelRoomDTO tModelRoom;
        @SerializedName("type")
        public String type;

        /**
         * Returns the nested record exactly as parsed, possibly null; unlike the String getters it
         * substitutes no default.
         */
        public TModelRoomDTO gettModelRoom() {
            return tModelRoom;
        }

        /**
         * Null becomes "", so a payload without "type" makes getType() return "" and callers can
         * call equals on it without a null check.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Passes null through when the JSON has no "materialDelivery", so check the result before
         * reading its fields.
         */
        public MaterialDeliveryDTO getMaterialDelivery() {
            return materialDelivery;
        }

        /**
         * Delivery record: its three list getters fall back to empty lists, its String getters to
         * "", and its two timestamps stay nullable.
         */
        public static class MaterialDeliveryDTO implements Serializable {
            /**
             * The field itself stays null when the key is missing; read it through
             * getAppearanceMap() to get an empty list instead.
             */
            @SerializedName("appearanceMap")
            public List<AppearanceMapDTO> appearanceMap;
            @SerializedName("checklistMap")
            public List<ChecklistMapDTO> checklistMap;
            /**
             * Boxed Long, so an absent timestamp stays null; a non-numeric JSON value here makes
             * Gson fail the whole parse.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("doors")
            public String doors;
            @SerializedName("installationsMap")
            public List<InstallationsMapDTO> installationsMap;
            @SerializedName("materialType")
            public String materialType;
            @SerializedName("materialValue")
            public String materialValue;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("roof")
            public String roof;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("window")
            public String window;

            /**
             * Returns null when the key was absent, and unboxing that result into a long throws
             * NullPointerException.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public String getDoors() {
                return doors == null ? "" : doors;
            }

            public String getMaterialType() {
                return materialType == null ? "" : materialType;
            }

            public String getMaterialValue() {
                return materialValue == null ? "" : materialValue;
            }

            public String getModelType() {
                return modelType == null ? "" : modelType;
            }

            public String getRoof() {
                return roof == null ? "" : roof;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }

            public String getWindow() {
                return window == null ? "" : window;
            }


            /**
             * A null field gives a new empty list, so JSON without "appearanceMap" reports size 0.
             * That list is not stored back, so items added to it are lost and the next call
             * returns another empty list.
             */
            public List<AppearanceMapDTO> getAppearanceMap() {
                return appearanceMap == null ? new ArrayList<>() : appearanceMap;
            }

            /**
             * Same fallback as getAppearanceMap(): a fresh, unstored empty list when the field is
             * null.
             */
            public List<ChecklistMapDTO> getChecklistMap() {
                return checklistMap == null ? new ArrayList<>() : checklistMap;
            }

            /**
             * Same fallback as the other list getters; only a list that came from the JSON keeps
             * changes made through the returned reference.
             */
            public List<InstallationsMapDTO> getInstallationsMap() {
                return installationsMap == null ? new ArrayList<>() : installationsMap;
            }
        }

        /**
         * Model-room record. Most attributes, including price and counts such as toiletNum, arrive
         * as Strings and need parsing before numeric use, while deposit is a nullable Double.
         */
        public static class TModelRoomDTO implements Serializable {
            @SerializedName("allScore")
            public String allScore;
            @SerializedName("appearance")
            public String appearance;
            @SerializedName("bedRoom")
            public String bedRoom;
            @SerializedName("buildingStyle")
            public String buildingStyle;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("houseStyle")
            public String houseStyle;
            /**
             * Boxed Double: absent stays null, and getDeposit() returns it unchanged.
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
             * The Java name mirrors the JSON key's spelling; Gson depends only on the annotation's
             * key, so a field rename is safe while the key stays.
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
             * Kept as a String, so getPrice() returning "" means missing, and arithmetic needs an
             * explicit parse that can fail on non-numeric text.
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
            /**
             * Nested designer object, null when the key is missing; gettDesigner() returns it as
             * is.
             */
            @SerializedName("tDesigner")
            public TDesignerDTO tDesigner;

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

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            /**
             * Unboxing a null from here throws NullPointerException, so check before arithmetic.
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

            /**
             * Designer nested in the model room, with the same getter rules as the enclosing
             * classes: Strings fall back to "", Longs stay nullable.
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
                /**
                 * A String rather than a boolean, so callers compare its text; getIsEnable()
                 * yields "" when absent.
                 */
                @SerializedName("isEnable")
                public String isEnable;
                @SerializedName("level")
                public String level;
                @SerializedName("mainPic")
                public String mainPic;
                /**
                 * A count kept as text; parse it before numeric use and treat "" from the getter
                 * as missing.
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

                public Long getUpdateDate() {
                    return updateDate;
                }

            }
        }

    }
}
