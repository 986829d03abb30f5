/*
 * Pairs a type string with a DeDTOX value and offers getters and setters for both. getType returns
 * "" when type is null, while getDevise returns the field unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

public class ChecklistMapDTO {

    @SerializedName("type")
    public String type;
    @SerializedName("devise")
    public DeDTOX devise;

    public String getType() {
        if (type==null) return "";
        return type;
    }

    public DeDTOX getDevise() {
        return devise;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDevise(DeDTOX devise) {
        this.devise = devise;
    }
}
