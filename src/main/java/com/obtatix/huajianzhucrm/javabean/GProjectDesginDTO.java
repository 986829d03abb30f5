/*
 * Maps a design image record with its type, status and image URL as strings, each getter giving ""
 * when missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 设计图
 */
public class GProjectDesginDTO implements Serializable {
    /**
     * The field spelling matches the JSON key "desginType", so changing the annotation would stop
     * Gson from filling it.
     */
    @SerializedName("desginType")
    public String desginType;
    @SerializedName("desginStatus")
    public String desginStatus;
    @SerializedName("imgUrl")
    public String imgUrl;

    public String getDesginType() {
        return desginType == null ? "" : desginType;
    }

    public String getDesginStatus() {
        return desginStatus == null ? "" : desginStatus;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }
}
