/*
 * Gson model of an upload reply with four string fields filled by key and no getters, so any key
 * absent from the JSON is read as null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpFileBean implements Serializable {

    @SerializedName("headPic")
    public String headPic;
    @SerializedName("imgServerUrl")
    public String imgServerUrl;
    @SerializedName("success")
    public String success;
    @SerializedName("type")
    public String type;
}
