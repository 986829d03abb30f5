/*
 * Wraps a VideoSourceDetailListEntity under the key obj; getObj returns null when obj is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VillageDetailBean implements Serializable {
    @SerializedName("obj")
    public VideoSourceDetailListEntity obj;

    public VideoSourceDetailListEntity getObj() {
        return obj;
    }
}
