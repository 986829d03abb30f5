/*
 * Identifies a source by its code and type, both read by Gson under the same names and returned as
 * empty strings when absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceDetailVO implements Serializable {
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceType")
    public String sourceType;

    public String getSourceCode() {
        return sourceCode == null ? "" : sourceCode;
    }

    public String getSourceType() {
        return sourceType == null ? "" : sourceType;
    }
}
