/*
 * Gson reads a result object with success, middleNumber and msg. success is text, not a boolean,
 * so callers must compare its string value, and result is null if absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistributionPhoneBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("success")
        public String success;
        @SerializedName("middleNumber")
        public String middleNumber;
        @SerializedName("msg")
        public String msg;
    }
}
