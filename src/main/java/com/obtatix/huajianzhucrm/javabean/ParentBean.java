/*
 * Maps a list of code/name children under "list". ListDTO adds nothing to DeviceListDTO, so it
 * inherits that class's null-to-"" getters.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 地区/字典子项列表
 */
public class ParentBean implements Serializable {
    @SerializedName("list")
    public ArrayList<ListDTO> list;

    public static class ListDTO extends DeviceListDTO {
    }
}
