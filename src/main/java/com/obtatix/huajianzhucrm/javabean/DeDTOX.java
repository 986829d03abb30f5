/*
 * Gson-mapped record of code, name, type and price, all kept as strings, with each getter
 * returning "" for a missing value.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeDTOX implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    /**
     * Price is stored as text. A missing price reads as "", which number parsing such as
     * Double.parseDouble rejects.
     */
    @SerializedName("price")
    public String price;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }
}
