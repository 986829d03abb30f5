/*
 * Gson model wrapping one NUserOccupantsDTO under the nUserOccupants key. All its fields are
 * Strings read directly, with no getters or defaults, so absent keys stay null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserOccupantsBean implements Serializable {

    @SerializedName("nUserOccupants")
    public NUserOccupantsDTO nUserOccupants;

    public static class NUserOccupantsDTO implements Serializable{

        @SerializedName("authResult")
        public String authResult;
        @SerializedName("firstName")
        public String firstName;
        /**
         * Flags such as isDelete and isAcquiesce arrive as strings, so callers compare text rather
         * than booleans.
         */
        @SerializedName("isDelete")
        public String isDelete;
        @SerializedName("isAcquiesce")
        public String isAcquiesce;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("birthdate")
        public String birthdate;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("phone")
        public String phone;
        @SerializedName("sex")
        public String sex;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userName")
        public String userName;
        @SerializedName("lastName")
        public String lastName;
    }
}
