/*
 * Maps a source response through Gson into one SourceDTO holding two lists, bed entries and rooms.
 * Each room carries its own bed list. Inside the room class, the name SourceRoomBedListDTO refers
 * to the member class declared there, which shadows the sibling class of SourceDTO. The two bed
 * types differ. The room-level one has int bedNum and int isShow, both defaulting to 0, and has
 * setters. The SourceDTO-level one has bedName and an Integer bedNum, and no accessors.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoomBedTypeBean  implements Serializable {

    @SerializedName("source")
    public SourceDTO source;


    public static class SourceDTO implements Serializable {

        @SerializedName("sourceRoomBedList")
        public List<SourceRoomBedListDTO> sourceRoomBedList;
        /**
         * Filled independently of sourceRoomBedList above. Nothing in this class links a room to
         * entries of that list, other than the roomCode and sourceCode strings they both carry.
         */
        @SerializedName("sourceRoomList")
        public List<SourceRoomListDTO> sourceRoomList;

        /**
         * 房间床型
         */
        public static class SourceRoomListDTO implements Serializable {
            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;

            /**
             * The getters in this class return fields as they are, so they can return null, unlike
             * the empty-string getters of the project beans.
             */
            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * roomImg has no accessors and is reached only through the public field.
             */
            @SerializedName("roomImg")
            public String roomImg;

            public List<SourceRoomBedListDTO> getSourceRoomBedList() {
                return sourceRoomBedList;
            }

            public void setSourceRoomBedList(List<SourceRoomBedListDTO> sourceRoomBedList) {
                this.sourceRoomBedList = sourceRoomBedList;
            }

            /**
             * The element type resolves to SourceRoomListDTO.SourceRoomBedListDTO below, not
             * SourceDTO.SourceRoomBedListDTO. Each room's beds therefore carry isShow and an int
             * bedNum.
             */
            @SerializedName("sourceRoomBedList")
            public List<SourceRoomBedListDTO> sourceRoomBedList;


            public static class SourceRoomBedListDTO implements Serializable {

                /**
                 * isShow is an int read from the JSON and is 0 when absent. The setter lets
                 * callers change it after parsing.
                 */
                public int getIsShow() {
                    return isShow;
                }

                public void setIsShow(int isShow) {
                    this.isShow = isShow;
                }

                /**
                 * A primitive int, so a missing bedNum key gives 0 rather than null, and a zero in
                 * the JSON cannot be told apart from an absent key.
                 */
                @SerializedName("bedNum")
                public int bedNum;
                @SerializedName("bedSize")
                public String bedSize;
                @SerializedName("bedType")
                public String bedType;
                @SerializedName("roomCode")
                public String roomCode;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("uid")
                public String uid;
                @SerializedName("isShow")
                public int isShow;


                public int getBedNum() {
                    return bedNum;
                }

                public void setBedNum(int bedNum) {
                    this.bedNum = bedNum;
                }

                public String getBedSize() {
                    return bedSize;
                }

                public void setBedSize(String bedSize) {
                    this.bedSize = bedSize;
                }

                public String getBedType() {
                    return bedType;
                }

                public void setBedType(String bedType) {
                    this.bedType = bedType;
                }

                public String getRoomCode() {
                    return roomCode;
                }

                public void setRoomCode(String roomCode) {
                    this.roomCode = roomCode;
                }

                public String getSourceCode() {
                    return sourceCode;
                }

                public void setSourceCode(String sourceCode) {
                    this.sourceCode = sourceCode;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }
        }

        /**
         * 房间床型列表
         */
        public static class SourceRoomBedListDTO  implements Serializable {
            /**
             * bedName appears only in this bed type. bedNum is an Integer here, so it is null when
             * absent.
             */
            @SerializedName("bedName")
            public String bedName;
            @SerializedName("bedNum")
            public Integer bedNum;
            @SerializedName("bedSize")
            public String bedSize;
            @SerializedName("bedType")
            public String bedType;
            @SerializedName("roomCode")
            public String roomCode;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;
        }
    }
}
