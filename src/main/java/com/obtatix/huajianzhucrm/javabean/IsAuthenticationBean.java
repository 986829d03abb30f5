/*
 * Mirrors a JSON reply whose userAptitude object carries a message, a success flag and a nested
 * result with its own sourceCode and success flag; Gson fills the public fields by the keys in
 * @SerializedName.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsAuthenticationBean implements Serializable {

    @SerializedName("userAptitude")
    public UserAptitudeDTO userAptitude;

    public static class UserAptitudeDTO implements Serializable {
        @SerializedName("message")
        public String message;
        @SerializedName("result")
        public ResultDTO result;
        @SerializedName("success")
        public Boolean success;

        public static class ResultDTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("success")
            public Boolean success;
        }
    }
}
