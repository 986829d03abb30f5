/*
 * Holds a tab title with its name, code and number. It is built through the constructor or by
 * Gson, and its getters turn null into "".
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 页签标题(名称、状态编码、数量)
 */
public class OrderTitleBean implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    /**
     * The count is a string, so a caller passes text such as "3" or "" to the constructor.
     */
    @SerializedName("number")
    public String number;

    public OrderTitleBean(String name, String code, String number) {
        this.name = name;
        this.code = code;
        this.number = number;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }
}
