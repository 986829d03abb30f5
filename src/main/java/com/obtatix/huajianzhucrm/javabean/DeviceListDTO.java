/*
 * Code/name pair mapped by Gson. Getters return "" for null while setters store values as given,
 * so setting null still reads back as "". ParentBean.ListDTO extends it unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 设备/材料分类
 */
public class DeviceListDTO implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
