/*
 * Maps a save reply through Gson into one ObjDTO describing a source record. It holds ownership
 * and audit fields, prices, areas, location, scores and status strings, plus a nested
 * SourceStepsDTO and a list of room-bed entries. None of these classes has accessors, so callers
 * read the public fields directly. Every boxed value is null when its key is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;

        @SerializedName("belongCode")
        public String belongCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * Prices are Double and areas are Integer. A fractional area such as 85.5 in the JSON
         * would not fit the Integer houseArea or wholeArea.
         */
        @SerializedName("summerPrice")
        public Double summerPrice;
        @SerializedName("winterPrice")
        public Double winterPrice;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("phone")
        public String phone;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * longitude and latitude are kept as strings, so the caller must parse them before any
         * numeric use.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("ordinaryPrice")
        public Double ordinaryPrice;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("sourceSteps")
        public SourceStepsDTO sourceSteps;
        @SerializedName("sourceRoomBedList")
        public List<SourceRoomBedListDTO> sourceRoomBedList;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("status")
        public String status;
        @SerializedName("fullScore")
        public Double fullScore;
        @SerializedName("score")
        public Double score;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("step")
        public String step;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("sort")
        public Integer sort;
        /**
         * Gson matches the key exchanage exactly as written in the annotation.
         */
        @SerializedName("exchanage")
        public String exchanage;


        /**
         * Holds one Integer per step key plus uid and sourceCode. Each Integer is null when
         * absent, and this class gives no meaning to the numbers.
         */
        public static class SourceStepsDTO implements Serializable {
            @SerializedName("uid")
            public String uid;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceSituation")
            public Integer sourceSituation;
            @SerializedName("sacilitiesServices")
            public Integer sacilitiesServices;
            @SerializedName("sourceDescription")
            public Integer sourceDescription;
            @SerializedName("rentPrice")
            public Integer rentPrice;
            @SerializedName("sourcePic")
            public Integer sourcePic;
            @SerializedName("certification")
            public Integer certification;
        }

        /**
         * This class is separate from both bed classes in RoomBedTypeBean despite the shared name.
         * It carries only roomCode, bedNum, bedSize and bedType.
         */
        public static class SourceRoomBedListDTO  implements Serializable{
            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("bedNum")
            public Integer bedNum;
            @SerializedName("bedSize")
            public String bedSize;
            @SerializedName("bedType")
            public String bedType;
        }
    }
}
