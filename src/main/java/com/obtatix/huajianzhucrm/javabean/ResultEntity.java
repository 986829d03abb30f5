/*
 * Wraps a single success value that Gson fills from the key success; the getter gives an empty
 * string when it is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultEntity implements Serializable {
    @SerializedName("success")
    public String success;

    public String getSuccess() {
        return success == null ? "" : success;
    }
}
