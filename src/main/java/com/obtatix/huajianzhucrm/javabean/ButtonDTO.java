/*
 * Holds only the button's name, read as an empty string when the key is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 工作台按钮
 */
public class ButtonDTO implements Serializable {
    @SerializedName("name")
    public String name;

    public String getName() {
        return name == null ? "" : name;
    }
}
