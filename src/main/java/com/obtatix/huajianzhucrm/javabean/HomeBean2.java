/*
 * Holds the parsed shape of a JSON response whose top-level "list" array Gson fills with entries.
 * Each entry carries a "type" string plus optional slots for a model room (with a nested
 * designer), a mustLive record and two ranked lists of structures and styles. Gson writes straight
 * into the public fields through the @SerializedName keys and leaves any slot whose key is missing
 * as null. Getters turn a null String into "" but return numeric and nested-object fields
 * unchanged, so callers still need null checks for those. Every type implements Serializable, so a
 * whole parsed tree can pass through Java serialization.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object; only the "list" key is read. An absent key leaves list null, while "[]" gives an
 * empty list, so callers should test for both before indexing.
 */
public class HomeBean2 implements Serializable {

    /**
     * Renaming the Java field is harmless because the annotation fixes the JSON key; changing the
     * annotation string is what breaks the mapping, and the same holds for every annotated field
     * below.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One entry of the list. It has no getters, so its five fields are read directly, and any of
     * them is null when the server omits that key.
     */
    public static class ListDTO implements Serializable {

        /**
         * Kept as the raw string; nothing in these classes checks it against which slots are
         * actually filled.
         */
        @SerializedName("type")
        public String type;
        /**
         * Null unless the entry's JSON contains a "modelRoom" object; the same goes for mustLive
         * below.
         */
        @SerializedName("modelRoom")
        public ModelRoomDTO modelRoom;
        @SerializedName("mustLive")
        public MustLiveDTO mustLive;
        /**
         * Stays null, not empty, when "hotStructure" is missing; an empty JSON array yields an
         * empty list instead.
         */
        @SerializedName("hotStructure")
        public List<HotStructureDTO> hotStructure;
        @SerializedName("hotStyle")
        public List<HotStyleDTO> hotStyle;

        /**
         * Model room record. String fields read through their getters never come back null, while
         * the Integer, Long and Double ones can.
         */
        public static class ModelRoomDTO implements Serializable {

            @SerializedName("modelCode")
            public String modelCode;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("designerUid")
            public String designerUid;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * The JSON key is matched exactly as spelled here, so changing its spelling in the
             * annotation would stop this field from being filled.
             */
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("deliveryStatus")
            public String deliveryStatus;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("buildingStyle")
            public String buildingStyle;
            @SerializedName("materialType")
            public String materialType;
            @SerializedName("floor")
            public String floor;
            /**
             * Parsed from a JSON number into a Long; a missing key leaves null, which
             * getCreateDate passes through.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateDate")
            public Long updateDate;
            /**
             * Kept as a String rather than a boolean, so comparisons must be made against the
             * exact text the server sends.
             */
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("uid")
            public String uid;
            /**
             * For Integer fields such as this one, Gson rejects a fractional value like 2.5 with a
             * parse error instead of truncating it, and the whole response then fails to parse.
             */
            @SerializedName("studyRoom")
            public Integer studyRoom;
            @SerializedName("wideFace")
            public Integer wideFace;
            @SerializedName("depth")
            public Integer depth;
            @SerializedName("structure")
            public String structure;
            @SerializedName("toiletNum")
            public Integer toiletNum;
            @SerializedName("area")
            public Integer area;
            /**
             * Unlike the Integer counts, price is a Double, so a value such as 1299.5 parses
             * without loss.
             */
            @SerializedName("price")
            public Double price;
            /**
             * Score kept as text; it must be converted before any arithmetic.
             */
            @SerializedName("allScore")
            public String allScore;
            @SerializedName("livingRoom")
            public Integer livingRoom;
            @SerializedName("bedRoom")
            public Integer bedRoom;
            @SerializedName("toiletRoom")
            public Integer toiletRoom;
            @SerializedName("special")
            public String special;
            @SerializedName("appearance")
            public String appearance;
            @SerializedName("detail")
            public String detail;
            /**
             * Nested designer object; gettDesigner returns it as is, so a missing "tDesigner" key
             * gives null.
             */
            @SerializedName("tDesigner")
            public TDesignerDTO tDesigner;

            /**
             * Designer attached to a model room, with the same getter rules as the enclosing
             * class.
             */
            public static class TDesignerDTO implements Serializable {

                @SerializedName("uid")
                public String uid;
                @SerializedName("designerCode")
                public String designerCode;
                @SerializedName("designerName")
                public String designerName;
                @SerializedName("level")
                public String level;
                @SerializedName("isEnable")
                public String isEnable;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("headPic")
                public String headPic;
                @SerializedName("mainPic")
                public String mainPic;
                @SerializedName("modelRoomNum")
                public Integer modelRoomNum;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("describes")
                public String describes;
                @SerializedName("authenticationStatus")
                public String authenticationStatus;

                /**
                 * Null-safe getter: a response without "uid" yields "" here while the field itself
                 * stays null.
                 */
                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public String getDesignerCode() {
                    return designerCode == null ? "" : designerCode;
                }

                public String getDesignerName() {
                    return designerName == null ? "" : designerName;
                }

                public String getLevel() {
                    return level == null ? "" : level;
                }

                public String getIsEnable() {
                    return isEnable == null ? "" : isEnable;
                }

                /**
                 * Returns null when "sort" is missing, so assigning the result to an int, as in
                 * int s = getSort(), throws NullPointerException.
                 */
                public Integer getSort() {
                    return sort;
                }

                public String getHeadPic() {
                    return headPic == null ? "" : headPic;
                }

                public String getMainPic() {
                    return mainPic == null ? "" : mainPic;
                }

                public Integer getModelRoomNum() {
                    return modelRoomNum;
                }

                public Long getCreateDate() {
                    return createDate;
                }

                public Long getUpdateDate() {
                    return updateDate;
                }

                public String getDescribes() {
                    return describes == null ? "" : describes;
                }

                public String getAuthenticationStatus() {
                    return authenticationStatus == null ? "" : authenticationStatus;
                }
            }

            /**
             * getModelCode and the other String getters below never return null, so their results
             * can go straight to string methods such as isEmpty().
             */
            public String getModelCode() {
                return modelCode == null ? "" : modelCode;
            }

            public String getModelName() {
                return modelName == null ? "" : modelName;
            }

            public String getDesignerUid() {
                return designerUid == null ? "" : designerUid;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public String getDetialPic() {
                return detialPic == null ? "" : detialPic;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public String getDeliveryStatus() {
                return deliveryStatus == null ? "" : deliveryStatus;
            }

            public String getModelType() {
                return modelType == null ? "" : modelType;
            }

            public String getBuildingStyle() {
                return buildingStyle == null ? "" : buildingStyle;
            }

            public String getMaterialType() {
                return materialType == null ? "" : materialType;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            /**
             * No default is substituted for the Long dates; check for null before unboxing or
             * formatting them.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getIsCollection() {
                return isCollection == null ? "" : isCollection;
            }

            /**
             * Like the other String getters in this class, this returns "" when "uid" is absent.
             */
            public String getUid() {
                return uid == null ? "" : uid;
            }

            public Integer getStudyRoom() {
                return studyRoom;
            }

            public Integer getWideFace() {
                return wideFace;
            }

            public Integer getDepth() {
                return depth;
            }

            public String getStructure() {
                return structure == null ? "" : structure;
            }

            public Integer getToiletNum() {
                return toiletNum;
            }

            public Integer getArea() {
                return area;
            }

            public Double getPrice() {
                return price;
            }

            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }

            public Integer getLivingRoom() {
                return livingRoom;
            }

            public Integer getBedRoom() {
                return bedRoom;
            }

            public Integer getToiletRoom() {
                return toiletRoom;
            }

            public String getSpecial() {
                return special == null ? "" : special;
            }

            public String getAppearance() {
                return appearance == null ? "" : appearance;
            }

            public String getDetail() {
                return detail == null ? "" : detail;
            }

            /**
             * There is no empty-object default: returns null when the designer is absent, so a
             * chained call like gettDesigner().getDesignerName() needs a null check first.
             */
            public TDesignerDTO gettDesigner() {
                return tDesigner;
            }
        }

        /**
         * mustLive record: its Strings are null-safe through the getters, while the two Long dates
         * and contentNum may be null.
         */
        public static class MustLiveDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("modCode")
            public String modCode;
            @SerializedName("status")
            public String status;
            @SerializedName("modName")
            public String modName;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("contentNum")
            public Integer contentNum;

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getModCode() {
                return modCode == null ? "" : modCode;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getModName() {
                return modName == null ? "" : modName;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            /**
             * Returns null when "contentNum" is absent.
             */
            public Integer getContentNum() {
                return contentNum;
            }
        }

        /**
         * Ranked entry of the hotStructure list. It has the same shape as HotStyleDTO but is a
         * separate type, so each list deserializes into its own class.
         */
        public static class HotStructureDTO implements Serializable {

            @SerializedName("code")
            public String code;
            /**
             * Percentage is kept as a string, so any numeric use needs parsing first.
             */
            @SerializedName("percentage")
            public String percentage;
            @SerializedName("name")
            public String name;
            @SerializedName("sort")
            public Integer sort;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getPercentage() {
                return percentage == null ? "" : percentage;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            /**
             * sort may be null, so sorting the list by it needs a null-aware comparator.
             */
            public Integer getSort() {
                return sort;
            }
        }

        /**
         * Ranked entry of the hotStyle list, mirroring HotStructureDTO field by field.
         */
        public static class HotStyleDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("percentage")
            public String percentage;
            @SerializedName("name")
            public String name;
            @SerializedName("sort")
            public Integer sort;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getPercentage() {
                return percentage == null ? "" : percentage;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Integer getSort() {
                return sort;
            }
        }

    }
}
