/*
 * Gson-mapped name/code pair. Only code has a getter, and it returns "" when the JSON omits it.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeBean implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;

    public String getCode() {
        return code == null ? "" : code;
    }
}
