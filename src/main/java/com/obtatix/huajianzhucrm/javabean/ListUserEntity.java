/*
 * Maps a JSON object with a "list" array of user records through Gson; each record's string
 * getters turn a missing value into "" while the enable flag stays a boxed Integer.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListUserEntity implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("flagEnable")
        public Integer flagEnable;
        @SerializedName("phone")
        public String phone;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;

        /**
         * Unlike the string getters, returns the Integer as parsed, so it is null when
         * "flagEnable" is missing and unboxing it to int would throw NullPointerException.
         */
        public Integer getFlagEnable() {
            return flagEnable;
        }

        public String getPhone() {
            return phone == null ?"":phone;
        }

        public String getUid() {
            return uid == null ?"":uid;
        }

        public String getUserCode() {
            return userCode == null ?"":userCode;
        }

        public String getUserName() {
            return userName == null ?"":userName;
        }
    }
}
