/*
 * Maps a detail response in which the key "list" holds one object, not an array, describing a
 * single listing. That object carries prices, areas, room counts, pictures, place names, feature
 * lists, a nearby-area record, landlord and credential records and a list of similar listings.
 * Gson fills the public fields through the @SerializedName keys, and no class here has getters, so
 * callers read fields directly and must expect null for any key the server leaves out. Field types
 * differ between the top object and its nested records: createDate is a String at the top but a
 * Long in SimilarSourcesDTO, so code reading both must handle each type. All classes implement
 * Serializable.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root; holds only the detail object.
 */
public class HouserDetailsEntity implements Serializable {

    /**
     * Declared as a single object: if the server sends a JSON array under "list", Gson fails with
     * a parse error because it expects an object.
     */
    @SerializedName("list")
    public ListDTO list;

    /**
     * Detail record for one listing; any field is null when its key is missing.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        /**
         * Prices are Integer here, so a fractional amount such as 299.5 makes Gson fail the whole
         * parse rather than round it.
         */
        @SerializedName("price")
        public Integer price;
        /**
         * The unit is separate text; the numeric price fields carry no unit themselves.
         */
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("summerPrice")
        public Integer summerPrice;
        @SerializedName("winterPrice")
        public Integer winterPrice;
        @SerializedName("ordinaryPrice")
        public Integer ordinaryPrice;
        @SerializedName("discountPrice")
        public Integer discountPrice;
        @SerializedName("features")
        public String features;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("livingroomPic")
        public String livingroomPic;
        @SerializedName("video")
        public String video;
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("studyNum")
        public Integer studyNum;
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        @SerializedName("balconyNum")
        public Integer balconyNum;
        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("bathroomArea")
        public Integer bathroomArea;
        @SerializedName("parkingSituation")
        public String parkingSituation;
        /**
         * Matched against the key exactly as spelled; changing the annotation to another spelling
         * would leave the field null.
         */
        @SerializedName("exchanage")
        public String exchanage;
        /**
         * Both a plain-string form and homeEquipList are mapped, and nothing here keeps the two
         * consistent, so callers read whichever form they need.
         */
        @SerializedName("homeEquip")
        public String homeEquip;
        @SerializedName("kitchenEquip")
        public String kitchenEquip;
        @SerializedName("coreDevice")
        public String coreDevice;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("decorationRank")
        public String decorationRank;
        @SerializedName("decorationYear")
        public String decorationYear;
        @SerializedName("townName")
        public String townName;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("sourceFeaturesPic")
        public String sourceFeaturesPic;
        @SerializedName("courtyardCompletePic")
        public String courtyardCompletePic;
        @SerializedName("balconyPic")
        public String balconyPic;
        @SerializedName("otherPic")
        public String otherPic;
        @SerializedName("studyPic")
        public String studyPic;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("isCollection")
        public String isCollection;
        @SerializedName("collectionNum")
        public Integer collectionNum;
        @SerializedName("checkinNum")
        public Integer checkinNum;
        /**
         * A String here, while the nested records declare createDate as Long.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("homeEquipList")
        public List<HomeEquipListDTO> homeEquipList;
        @SerializedName("kitchenEquipList")
        public List<KitchenEquipListDTO> kitchenEquipList;
        @SerializedName("coreDeviceList")
        public List<CoreDeviceListDTO> coreDeviceList;
        @SerializedName("featuresList")
        public List<FeaturesListDTO> featuresList;
        /**
         * Single object, null when absent.
         */
        @SerializedName("countryAroundRecord")
        public CountryAroundRecordDTO countryAroundRecord;
        @SerializedName("landlord")
        public LandlordDTO landlord;
        @SerializedName("userAptitude")
        public UserAptitudeDTO userAptitude;
        /**
         * Other listings, each with its own field set rather than a reuse of ListDTO.
         */
        @SerializedName("similarSources")
        public List<SimilarSourcesDTO> similarSources;

        /**
         * Summary of a similar listing, with region codes and names, prices, pictures and a room
         * list.
         */
        public static class SimilarSourcesDTO implements Serializable {

            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("price")
            public Integer price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("summerPrice")
            public Integer summerPrice;
            @SerializedName("winterPrice")
            public Integer winterPrice;
            @SerializedName("ordinaryPrice")
            public Integer ordinaryPrice;
            @SerializedName("features")
            public String features;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("livingroomPic")
            public String livingroomPic;
            @SerializedName("video")
            public String video;
            @SerializedName("roomNum")
            public Integer roomNum;
            @SerializedName("parkingSituation")
            public String parkingSituation;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("sourceFeaturesPic")
            public String sourceFeaturesPic;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("courtyardCompletePic")
            public String courtyardCompletePic;
            @SerializedName("balconyPic")
            public String balconyPic;
            @SerializedName("otherPic")
            public String otherPic;
            @SerializedName("studyPic")
            public String studyPic;
            /**
             * updateDate and createDate are Longs in this record.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userName")
            public String userName;
            /**
             * Key spelled as shown; the label text stays as one unsplit string.
             */
            @SerializedName("lables")
            public String lables;
            @SerializedName("scenicSpot")
            public String scenicSpot;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townName")
            public String townName;
            @SerializedName("isCollection")
            public String isCollection;
            @SerializedName("createDate")
            public Long createDate;
            /**
             * Uses FeaturesListDTOX rather than FeaturesListDTO, though both hold only code and
             * name.
             */
            @SerializedName("featuresList")
            public List<FeaturesListDTOX> featuresList;
            @SerializedName("sourceRoomList")
            public List<SourceRoomListDTO> sourceRoomList;

            /**
             * One room picture row, tied to a listing code and a room code.
             */
            public static class SourceRoomListDTO implements Serializable {

                @SerializedName("uid")
                public String uid;
                @SerializedName("roomImg")
                public String roomImg;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("roomCode")
                public String roomCode;
            }

            public static class FeaturesListDTOX implements Serializable {

                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;
            }
        }

        /**
         * Credential record; the picture field holds whatever string the server sends.
         */
        public static class UserAptitudeDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("papersType")
            public String papersType;
            @SerializedName("companyName")
            public String companyName;
            @SerializedName("socialCreditCode")
            public String socialCreditCode;
            @SerializedName("businessLicensePic")
            public String businessLicensePic;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateDate")
            public Long updateDate;
        }

        /**
         * Landlord record; sourceNum and the dates may be null when absent.
         */
        public static class LandlordDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("papersType")
            public String papersType;
            @SerializedName("userName")
            public String userName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("businessLicensePic")
            public String businessLicensePic;
            @SerializedName("sourceNum")
            public Integer sourceNum;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("deleteFlag")
            public String deleteFlag;
        }

        /**
         * uid is an Integer here, unlike the String uid of the other records, so a non-numeric
         * value fails the parse.
         */
        public static class CountryAroundRecordDTO implements Serializable {

            @SerializedName("uid")
            public Integer uid;
            @SerializedName("searchCode")
            public String searchCode;
            @SerializedName("location")
            public String location;
            @SerializedName("content")
            public String content;
            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public String type;
            @SerializedName("cityName")
            public String cityName;
        }

        /**
         * Code and name pair. The three classes below share this shape but stay separate types, so
         * each list keeps its own element class.
         */
        public static class FeaturesListDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        public static class CoreDeviceListDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        public static class KitchenEquipListDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }

        public static class HomeEquipListDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
        }
    }
}
